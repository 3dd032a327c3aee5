/*
 * Implements several single-method interfaces in one class, and the integer kind chooses how each
 * method behaves. findValueByNumber maps wire numbers to constants of a per-kind enum. test
 * evaluates a flag, construct makes an empty collection, get reads a Boolean, and parseSettings
 * turns a JSON settings reply into SettingsData. The secondary constructors only fix kind, so the
 * constructor used decides every branch. Because kind is a var, reassigning it later changes the
 * branch every method takes.
 */
package app.analytics

import android.util.Log

import com.google.android.gms.internal.measurement.g7_2
import com.google.android.gms.internal.measurement.ga_2
import com.google.android.gms.internal.measurement.ha_2
import com.google.android.gms.internal.measurement.ja_2
import com.google.android.gms.internal.measurement.ua_2
import com.google.android.gms.internal.measurement.w8_2
import com.google.android.gms.internal.measurement.wa_2
import com.google.android.gms.internal.measurement.x8_2
import com.google.android.gms.internal.measurement.xa_2
import com.google.android.gms.internal.measurement.z8_2
import com.google.gson.internal.ObjectConstructor
import com.google.protobuf.Internal

import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.ConcurrentSkipListMap

import org.json.JSONObject

import apitypes.ChangeType
import apitypes.MetricKind
import apitypes.ResourceHistory
import campaigns.OverflowPolicy
import campaigns.Trigger
import coroutines.await
import events.EventListener
import events.IdProvider
import features.Features
import flags.FlagValue
import installations.FirebaseInstallations
import installations.InstallationsSource
import limits.EventLimits
import logging.LogSource
import logging.NetworkClientErrorReason
import logging.StatusCode
import registry.FlagKeys
import sessions.InstallationInfo
import settings.SettingsData
import settings.SettingsParser
import timing.Timer

/**
 * Any kind a method does not list falls into that method's else branch. For example, kind 4 gives
 * LogSource lookups, a LinkedHashMap from construct and the last branch of get.
 */
open class TypedDispatcher(var kind: Int) :
    ValueSource,
    Internal.EnumLiteMap<Internal.EnumLite>,
    Timer,
    SettingsParser,
    IdProvider,
    EventListener,
    ObjectConstructor<Any> {

    /**
     * Returns null for any number not listed under the selected kind. For example, kind 6 with
     * number 4 gives null, and so does any negative number.
     */
    override fun findValueByNumber(number: Int): Internal.EnumLite? {
        when (kind) {
            5 -> {
                val result: Internal.EnumLite? = when (number) {
                    0 -> ChangeType.CHANGE_TYPE_UNSPECIFIED
                    1 -> ChangeType.ADDED
                    2 -> ChangeType.REMOVED
                    3 -> ChangeType.MODIFIED
                    else -> null
                }
                return result
            }

            6 -> {
                val result: Internal.EnumLite? = when (number) {
                    0 -> MetricKind.METRIC_KIND_UNSPECIFIED
                    1 -> MetricKind.GAUGE
                    2 -> MetricKind.DELTA
                    3 -> MetricKind.CUMULATIVE
                    else -> null
                }
                return result
            }

            7 -> {
                val result: Internal.EnumLite? = when (number) {
                    0 -> ResourceHistory.HISTORY_UNSPECIFIED
                    1 -> ResourceHistory.ORIGINALLY_SINGLE_PATTERN
                    2 -> ResourceHistory.FUTURE_MULTI_PATTERN
                    else -> null
                }
                return result
            }

            14 -> {
                val result: Internal.EnumLite? = when (number) {
                    0 -> Trigger.UNKNOWN_TRIGGER
                    1 -> Trigger.APP_LAUNCH
                    2 -> Trigger.ON_FOREGROUND
                    else -> null
                }
                return result
            }

            15 -> {
                val result: Internal.EnumLite? = when (number) {
                    0 -> OverflowPolicy.POLICY_UNSPECIFIED
                    1 -> OverflowPolicy.DISCARD_OLDEST
                    2 -> OverflowPolicy.IGNORE_NEWEST
                    else -> null
                }
                return result
            }

            // Only kind 20 hands the lookup to StatusCode.forNumber instead of a local table.
            20 -> return StatusCode.forNumber(number)

            21 -> {
                val result: Internal.EnumLite? = when (number) {
                    0 -> NetworkClientErrorReason.NETWORK_CLIENT_ERROR_REASON_UNKNOWN
                    1 -> NetworkClientErrorReason.GENERIC_CLIENT_ERROR
                    else -> null
                }
                return result
            }

            else -> {
                // Kinds 4, 8, 9 and 23, which the secondary constructors set, all end up here.
                val result: Internal.EnumLite? = when (number) {
                    0 -> LogSource.SOURCE_UNKNOWN
                    1 -> LogSource.FL_LEGACY_V1
                    else -> null
                }
                return result
            }
        }
    }

    /**
     * The argument is cast without checks, and a wrong type throws ClassCastException. Kind 11
     * expects a Boolean and negates it. Other kinds expect a Map and pass only when the entry
     * under FlagKeys.primaryKey is a FlagValue whose enabled is true, so a missing entry gives
     * false.
     */
    override fun test(customValue: Any): Boolean {
        when (kind) {
            11 -> return !(customValue as Boolean)
            else -> {
                val flag = (customValue as Map<*, *>)[FlagKeys.primaryKey] as FlagValue?
                return flag != null && flag.enabled
            }
        }
    }

    /**
     * Every call returns a new empty collection: kind 27 gives an insertion-ordered set, kind 28 a
     * sorted concurrent map, and any other kind an insertion-ordered map.
     */
    override fun construct(): Any {
        when (kind) {
            27 -> return LinkedHashSet<Any>()
            28 -> return ConcurrentSkipListMap<Any, Any>()
            else -> return LinkedHashMap<Any, Any>()
        }
    }

    /**
     * Each branch reads one supplier and casts its result to a type, which throws if the cast
     * fails and is otherwise discarded. It then returns a different value cast to Boolean. Kinds
     * above 2 all share the last pair.
     */
    override fun get(): Any {
        when (kind) {
            0 -> {
                ha_2.u.get() as ga_2
                return ja_2.f.a() as Boolean
            }

            1 -> {
                ha_2.u.get() as ga_2
                return ja_2.d.a() as Boolean
            }

            2 -> {
                ua_2.u.get() as xa_2
                return wa_2.a.a() as Boolean
            }

            else -> {
                x8_2.u.get() as w8_2
                return z8_2.a.a() as Boolean
            }
        }
    }

    /**
     * Returns 1 whatever the two factors are; subclasses can override it.
     */
    open fun getStartScaleAdjustment(scaleFactor: Float, magnetFactor: Float): Float {
        return 1f
    }

    /**
     * Uses wall-clock time, so results can jump when the device clock is changed.
     */
    override fun now(): Long {
        return System.currentTimeMillis()
    }

    /**
     * Does nothing, since now() keeps no state to clear.
     */
    override fun reset() {
    }

    /**
     * Missing top-level numeric keys fall back to the defaults below. A missing features object
     * makes getJSONObject throw JSONException.
     */
    override fun parseSettings(appInfo: AppInfo, json: JSONObject): SettingsData {
        // These values will be used if the server's reply is missing a value.
        val settingsVersion = json.optInt("settings_version", 0)
        // Measured in seconds, and only used when expires_at is absent.
        val cacheDuration = json.optInt("cache_duration", 3600)
        val onDemandUploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2)
        val onDemandBackoffStepDurationSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60)

        // Both branches read max_custom_exception_events with default 8 and pair it with a fixed
        // 4. The else branch reads from an empty JSONObject, so it always yields 8.
        val sessionData: EventLimits =
            if (json.has("session")) {
                val sessionJson = json.getJSONObject("session")
                EventLimits(
                    sessionJson.optInt("max_custom_exception_events", 8),
                    4,
                )
            } else {
                EventLimits(
                    JSONObject().optInt("max_custom_exception_events", 8),
                    4,
                )
            }

        val featureFlagData = json.getJSONObject("features").run {
            Features(
                collectReports = optBoolean("collect_reports", true),
                collectAnrs = optBoolean("collect_anrs", false),
                collectBuildIds = optBoolean("collect_build_ids", false),
            )
        }

        // Calculates the expire time for cached settings.
        val expiresAtMillis =
            if (json.has("expires_at")) {
                // optLong gives 0 when expires_at holds something that cannot be read as a number.
                json.optLong("expires_at")
            } else {
                // Converting to Long before multiplying keeps large durations from overflowing
                // Int. For example, 3600 seconds becomes now plus 3,600,000 ms.
                System.currentTimeMillis() + (cacheDuration.toLong() * 1000)
            }

        return SettingsData(
            expiresAtMillis = expiresAtMillis,
            eventLimits = sessionData,
            featureFlags = featureFlagData,
            onDemandUploadRatePerMinute = onDemandUploadRatePerMinute,
            onDemandBackoffBase = onDemandBackoffBase,
            onDemandBackoffStepDurationSeconds = onDemandBackoffStepDurationSeconds,
        )
    }

    /**
     * Ignores every event.
     */
    override fun onEvent(timestamp: Long, name: String) {
    }

    /**
     * Reports that there is no default id.
     */
    override fun defaultId(): String? {
        return null
    }

    /**
     * Both calls sit inside try blocks, so a failed cast to FirebaseInstallations or a failed task
     * is logged and replaced by an empty string instead of being thrown.
     */
    suspend fun fetchInstallationId(installations: InstallationsSource): InstallationInfo {
        val authToken =
            try {
                (installations as FirebaseInstallations).getToken().await().token
            } catch (exception: Exception) {
                Log.w("InstallationId", "Error getting authentication token.", exception)
                ""
            }
        // The id request starts only after the token request has finished or failed, because each
        // await suspends in turn.
        val identifier =
            try {
                (installations as FirebaseInstallations).getId().await()
            } catch (exception: Exception) {
                Log.w("InstallationId", "Error getting Firebase installation id .", exception)
                ""
            }
        // InstallationInfo takes the id first and the token second.
        return InstallationInfo(identifier, authToken)
    }

    /**
     * The argument is ignored; it only picks the kind. DispatchHost gives 23, any other object 8,
     * g7_2 9, and no argument 4. Kotlin chooses the most specific overload, so a DispatchHost or
     * g7_2 argument does not reach the Any? constructor.
     */
    constructor(host: DispatchHost) : this(23)

    constructor(source: Any?) : this(8)

    constructor(config: g7_2) : this(9)

    constructor() : this(4)
}
