/*
 * Gathers many unrelated roles into one class whose integer type, fixed by the constructor that
 * built the instance, decides what the three untyped slots first, second and third hold. The roles
 * include reading styled attributes from a TypedArray, pooling objects, preparing and adjusting
 * image load options, decoding images from a buffered stream or a file descriptor, fetching or
 * creating view models from a keyed store, measuring layout widgets, detecting the development
 * platform, sending crash reports, and builders that check required properties. Each method casts
 * the slots to the types its role expects and ignores type, so a method called on an instance
 * built for another role fails with a ClassCastException or NullPointerException. Only clone,
 * toString, decodeBitmap and getImageType branch on type themselves.
 */
package app.holder

import android.content.ClipDescription
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.MenuItem

import androidx.lifecycle.b0_2
import androidx.lifecycle.d0_2
import androidx.lifecycle.f1_2
import androidx.lifecycle.i1_2
import androidx.lifecycle.k1_2
import androidx.lifecycle.n1_2
import androidx.lifecycle.q1_2
import androidx.lifecycle.t1_2
import androidx.lifecycle.v_2

import appcompatres.DrawableManager
import appcompatres.FontCallback

import arrays.ArrayHelpers

import bitmappool.BitmapStore
import bitmappool.ByteArrayCache

import bitmapres.BitmapHolder
import bitmapres.BufferedInput

import coil.request.NullRequestDataException

import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.google.android.gms.internal.measurement.g7_2
import com.google.android.gms.internal.measurement.w4_2

import componentfactory.ComponentFactory

import contentinfo.DescriptionSource

import contenturi.ContentUriSource

import crashcore.CommonHelpers
import crashcore.CrashCallback
import crashcore.CrashController

import crashmodel.BuildIdEntry
import crashmodel.SignalInfo

import decodeoptions.DecodeSettings

import defaults.DefaultValues

import drawables.DrawableLoader

import engine.HeldResource

import extras.CreationData
import extras.EmptyCreationData
import extras.MutableCreationData

import fontcompat.FontLoader

import gif.GifImageDrawable

import imageloader.LoaderEngine

import imagerequest.CacheMode
import imagerequest.ErrorOutcome
import imagerequest.LoadOptions
import imagerequest.LoadRequest

import imagesize.DimensionConstants
import imagesize.ScaleMode
import imagesize.TargetSize

import imagetarget.ViewBoundTarget
import imagetarget.ViewBoundTargetImpl

import imageutil.DeviceQuirks
import imageutil.HardwareGate
import imageutil.LimitedHardwareGate
import imageutil.NetworkMonitor
import imageutil.RequestUtils
import imageutil.SimpleHardwareGate
import imageutil.SupportedConfigs

import java.io.IOException
import java.io.InputStream
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

import layoutmeasure.Concat
import layoutmeasure.Measurement
import layoutmeasure.Measurer

import layoutwidgets.Widget
import layoutwidgets.WidgetContainer

import linkedcomponent.LinkedComponent

import logging.Logger

import menu.ProviderEntry

import pool.ObjectPool

import pools.ObjectFactory
import pools.Poolable
import pools.Resetter

import provider.ValueProvider

import queuefile.ElementConsumer
import queuefile.ElementStream

import reflection.KotlinClassRef

import reflectimpl.ClassRefImpl
import reflectimpl.ReflectionLookup

import rescompat.ColorLists

import rewind.DataRewinder

import runtime.TypeChecks

import scheduling.SchedulingValue

import settings.AppSettings

import solver.Strings
import solver.Variable
import solver.VariableRow

import storage.BoundQuery
import storage.Database

import support.ComponentBundle
import support.ContextProvider
import support.ImageSupport
import support.PrimaryComponent
import support.SecondaryComponent

import taskutil.TaskHelpers

import tasks.Pending
import tasks.PendingResult
import tasks.SuccessStep

import transcode.DrawableTranscoder

import transportctx.TransportInfo

import transportpriority.PriorityLevel

import twilight.TwilightState

import viewmodelkeys.ViewModelKeys

/**
 * Multi-purpose holder: [type] selects the role of an instance and how
 * [first], [second] and [third] are interpreted.
 */
open class TypedHolder : DescriptionSource, ContentUriSource, DrawableTranscoder, ObjectPool, ValueProvider,
    SuccessStep, ElementConsumer, Cloneable {

    /**
     * Role tag set by every constructor; values are compared only in clone, toString, decodeBitmap
     * and getImageType, so a new role needs a value those branches do not already claim.
     */
    @JvmField
    var type: Int = 0
    /**
     * First slot; its type depends on the role, for example the Context for the TypedArray role,
     * the pooled object factory for the pool role and the rewinder for type 12.
     */
    @JvmField
    var first: Any? = null
    /**
     * Second slot; for the TypedArray role it holds the TypedArray that every attribute getter
     * reads, and for the layout role the single Measurement reused by each measure call.
     */
    @JvmField
    var second: Any? = null
    /**
     * Third slot; for example the pool for the pool role, the hardware gate for the image role,
     * the crash callback for crash reporting, and the cached TypedValue that getFont creates
     * lazily.
     */
    @JvmField
    var third: Any? = null

    /**
     * Builds a role from the tag alone: 17, 18, 23, 28 and 29 leave all slots null, 20 gets two
     * c_2 instances built from an empty string, 0 and null plus an empty list that clone fills, 24
     * gets DefaultValues.create(), and any other value gets empty lists.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            17 -> Unit
            18 -> Unit
            20 -> {
                first = com.google.android.gms.internal.measurement.c_2("", 0L, null)
                second = com.google.android.gms.internal.measurement.c_2("", 0L, null)
                third = ArrayList<Any?>()
            }
            23 -> Unit
            24 -> {
                first = DefaultValues.create()
            }
            28 -> Unit
            29 -> Unit
            else -> {
                // Collections.emptyList is immutable, so any code that tries to add to these slots
                // throws UnsupportedOperationException.
                first = Collections.emptyList<Any>()
                second = Collections.emptyList<Any>()
            }
        }
    }

    /**
     * Defaults to type 23, which the tag constructor leaves with all three slots null.
     */
    constructor() : this(23)

    /**
     * Type 16 keeps the three list references as passed; changes the caller makes to those lists
     * show through the slots.
     */
    constructor(firstList: ArrayList<*>, secondList: ArrayList<*>, thirdList: ArrayList<*>) {
        type = 16
        first = firstList
        second = secondList
        third = thirdList
    }

    /**
     * Note the argument order: the first parameter goes to third, the second to first and the
     * third to second, unlike the five-argument overload below.
     */
    constructor(thirdValue: Any?, firstValue: Any?, secondValue: Any?, type: Int) {
        this.type = type
        third = thirdValue
        first = firstValue
        second = secondValue
    }

    /**
     * marker is never stored; it only selects this overload, which assigns the values to first,
     * second and third in argument order.
     */
    constructor(firstValue: Any?, secondValue: Any?, thirdValue: Any?, type: Int, marker: Int) {
        this.type = type
        first = firstValue
        second = secondValue
        third = thirdValue
    }

    /**
     * Type 19 keeps the name in third, the component in first and the factory in second.
     */
    constructor(name: String, component: LinkedComponent, factory: ComponentFactory) {
        type = 19
        third = name
        first = component
        second = factory
    }

    /**
     * Type 20 keeps source in first and a clone of it in second; clone() builds its copy through
     * this constructor and then fills third.
     */
    constructor(source: com.google.android.gms.internal.measurement.c_2) {
        type = 20
        first = source
        second = source.clone() as com.google.android.gms.internal.measurement.c_2
        third = ArrayList<Any?>()
    }

    /**
     * Image-request role (type 11): first is the loader, second the network monitor that
     * fallbackConfig queries, third the hardware gate used by prepareRequest and fallbackConfig.
     */
    constructor(loader: LoaderEngine, monitor: NetworkMonitor) {
        type = 11
        first = loader
        second = monitor
        val sdk = Build.VERSION.SDK_INT
        // Worked cases: on SDK 28 without the device quirk the gate is SimpleHardwareGate(true);
        // on SDK 26 or 27 it is LimitedHardwareGate; below 26, or whenever
        // DeviceQuirks.hardwareBlocked is set, it is SimpleHardwareGate(false).
        third = if (sdk >= 26 && !DeviceQuirks.hardwareBlocked) {
            // API 26 and 27 get the limited variant
            if (sdk != 26 && sdk != 27) SimpleHardwareGate(true) else LimitedHardwareGate()
        } else {
            SimpleHardwareGate(false)
        }
    }

    /**
     * Type 8: the no-argument Handler binds to the calling thread's Looper, so this constructor
     * must run on a thread that has one, and postFrameCallback later posts to that thread.
     */
    constructor(owner: b0_2) {
        type = 8
        first = d0_2(owner)
        second = Handler()
    }

    /**
     * Type 0: first is set before the two helpers are built; each helper is given this holder, the
     * database, and the number passed unchanged.
     */
    constructor(database: Database) {
        type = 0
        first = database
        second = InsertHelper(this, database, 6)
        third = StatementHelper(this, database, 2)
    }

    /**
     * Type 9, used by getOrCreateViewModel: first is the keyed store, second the factory, third
     * the default creation extras copied for each new instance.
     */
    constructor(store: t1_2, factory: q1_2, extras: CreationData) {
        type = 9
        first = store
        second = factory
        third = extras
    }

    /**
     * Type 4 puts the rows in third and second; first is left null, and toString reads it.
     */
    constructor(primaryRow: VariableRow, secondaryRow: VariableRow) {
        type = 4
        third = primaryRow
        second = secondaryRow
    }

    /**
     * Type 12 (stream decoding): both null checks run before the DataRewinder is created, so a
     * missing pool or parser list fails before the stream is wrapped; this layout is the one
     * decodeBitmap and getImageType expect for type 12.
     */
    constructor(pool: ByteArrayCache?, stream: InputStream, list: List<*>?) {
        type = 12
        if (pool == null) {
            throw NullPointerException("Argument must not be null")
        }
        second = pool
        if (list == null) {
            throw NullPointerException("Argument must not be null")
        }
        third = list
        first = DataRewinder(stream, pool)
    }

    /**
     * Type 6: a CopyOnWriteArrayList lets onMenuItemSelected iterate over a snapshot while entries
     * are added or removed, without ConcurrentModificationException.
     */
    constructor(callback: Runnable) {
        type = 6
        second = CopyOnWriteArrayList<ProviderEntry>()
        third = HashMap<Any?, Any?>()
        first = callback
    }

    /**
     * Type 3, the styled-attribute role built by the obtainFrom helpers; every attribute getter
     * below reads the TypedArray in second and resolves resources through the Context in first.
     */
    constructor(context: Context, typedArray: TypedArray) {
        type = 3
        first = context
        second = typedArray
    }

    /**
     * Type 2: getLastKnownLocation2 queries the LocationManager in second; third starts as a fresh
     * TwilightState.
     */
    constructor(context: Context, locationManager: LocationManager) {
        type = 2
        third = TwilightState()
        first = context
        second = locationManager
    }

    /**
     * Type 5 (layout): first is the list that collectMatchConstraints rebuilds, second the
     * Measurement shared by every measure call, third the container that measureWidget lays out.
     */
    constructor(container: WidgetContainer) {
        type = 5
        first = ArrayList<Any?>()
        second = Measurement()
        third = container
    }

    /**
     * Type 13 (file-descriptor decoding) orders the slots differently from type 12: pool in first,
     * parser list in second, rewinder in third, which is what the non-12 branches of decodeBitmap
     * and getImageType read.
     */
    constructor(descriptor: ParcelFileDescriptor, list: List<*>?, pool: ByteArrayCache?) {
        type = 13
        if (pool == null) {
            throw NullPointerException("Argument must not be null")
        }
        first = pool
        if (list == null) {
            throw NullPointerException("Argument must not be null")
        }
        second = list
        third = DataRewinder(descriptor)
    }

    /**
     * The marker is ignored; this delegates straight to the single-argument constructor.
     */
    constructor(provider: w4_2, marker: Int) : this(provider)

    /**
     * Type 25 detects the development platform: first becomes "Unity" or "Flutter" or stays null,
     * and second holds the Unity version string when it is found.
     */
    constructor(provider: w4_2) {
        type = 25
        third = provider
        // Looks up the string resource by name; the code treats any nonzero id as Unity being
        // present and reads the version from it.
        val resourceId: Int = CommonHelpers.getResourceId(provider.u as Context, "com.google.firebase.crashlytics.unity_version", "string")
        val logger = Logger.instance
        if (resourceId != 0) {
            first = "Unity"
            second = (provider.u as Context).resources.getString(resourceId)
            logger.info("Unity Editor version is: " + second as String)
            return
        }
        // Flutter is detected only by whether the asset opens: the stream is closed at once, and
        // an IOException, such as a missing asset, clears the flag.
        if ((provider.u as Context).assets != null) {
            var found = true
            try {
                val stream: InputStream? =
                    (provider.u as Context).assets.open("flutter_assets/NOTICES.Z")
                if (stream != null) {
                    stream.close()
                }
            } catch (error: IOException) {
                found = false
            }
            if (found) {
                first = "Flutter"
                second = null
                logger.info("Development platform is: Flutter")
                return
            }
        }
        // No platform matched, so both slots are cleared explicitly.
        first = null
        second = null
    }

    companion object {
        @JvmField
        var sharedInstance: TypedHolder? = null

        /**
         * Non-hardware configs are always allowed. A hardware config is refused when the request
         * disallows hardware, or when the target is view-bound and its view is attached to a
         * window but not hardware accelerated. A detached view does not block it.
         */
        @JvmStatic
        fun isHardwareConfigAllowed(request: LoadRequest, config: Bitmap.Config?): Boolean {
            var allowed = true
            if (ImageSupport.isHardwareConfig(config)) {
                if (!request.allowHardware) {
                    return false
                } else {
                    val target = request.target
                    if (target is ViewBoundTarget) {
                        // Relies on every ViewBoundTarget being a ViewBoundTargetImpl; any other
                        // implementation would throw ClassCastException here.
                        val view = (target as ViewBoundTargetImpl).view
                        if (view.isAttachedToWindow && !view.isHardwareAccelerated) {
                            allowed = false
                        }
                    }
                }
            }
            return allowed
        }

        /**
         * The holder owns the obtained TypedArray; callers must finish reading and then call
         * recycle2, after which the getters must not be used.
         */
        @JvmStatic
        fun obtainFromStyle(context: Context, resId: Int, attrs: IntArray): TypedHolder {
            return TypedHolder(context, context.obtainStyledAttributes(resId, attrs))
        }

        @JvmStatic
        fun obtainFromSet(context: Context, set: AttributeSet?, attrs: IntArray): TypedHolder {
            return TypedHolder(context, context.obtainStyledAttributes(set, attrs))
        }

        /**
         * The 0 passed as defStyleRes means no fallback style resource, so only the set and
         * defStyleAttr supply values.
         */
        @JvmStatic
        fun obtainFromSetWithStyle(context: Context, set: AttributeSet?, attrs: IntArray, defStyleAttr: Int): TypedHolder {
            return TypedHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0))
        }

        /**
         * For NullRequestDataException the fallback image is tried first and the error image only
         * if that resolves to null; any other error goes straight to the error image. The drawable
         * in the result may still be null.
         */
        @JvmStatic
        fun errorResult(request: LoadRequest, error: Throwable): ErrorOutcome {
            var drawable: Drawable?
            if (error is NullRequestDataException) {
                drawable = RequestUtils.resolveDrawable(request, request.fallbackImage, request.fallbackRes, request.defaults.fallbackImage)
                if (drawable == null) {
                    drawable = RequestUtils.resolveDrawable(request, request.errorImage, request.errorRes, request.defaults.errorImage)
                }
            } else {
                drawable = RequestUtils.resolveDrawable(request, request.errorImage, request.errorRes, request.defaults.errorImage)
            }
            return ErrorOutcome(drawable, request, error);
        }
    }

    /**
     * Returns i2 when attribute i holds no resource id, following TypedArray.getResourceId.
     */
    fun getResourceId2(i: Int, i2: Int): Int {
        val typedArray: TypedArray = second as TypedArray;
        return typedArray.getResourceId(i, i2);
    }

    fun text2(i: Int): String? {
        val typedArray: TypedArray = second as TypedArray;
        return typedArray.getString(i);
    }

    /**
     * Returns the distinct tags of one work spec. A null id binds SQL NULL, and the comparison
     * work_spec_id=NULL is never true, so the result is an empty list. Null tag values are kept as
     * null entries.
     */
    fun getTagsForWorkSpec(workSpecId: String?): ArrayList<String?> {
        val statement = BoundQuery.acquire(
            1,
            "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?"
        )
        if (workSpecId == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, workSpecId)
        }
        val database = first as Database
        // The database is prepared before the query runs, and the cursor is read inside try so
        // that the finally block always closes it and releases the pooled statement, even if
        // reading throws.
        database.ensureReady()
        val query: Cursor = DbQueries.query(first as Database, statement, false)
        try {
            val arrayList = ArrayList<String?>(query.count)
            while (query.moveToNext()) {
                arrayList.add(if (query.isNull(0)) null else query.getString(0))
            }
            return arrayList
        } finally {
            query.close()
            statement.release()
        }
    }

    fun getText2(i: Int): CharSequence? {
        val typedArray: TypedArray = second as TypedArray;
        return typedArray.getText(i);
    }

    /**
     * Returns the view model stored under key when it matches the requested class. Otherwise it
     * creates one through the factory and stores it, replacing and calling b() on any older entry.
     * A missing key gives a null existing value, which fails the instance check and leads to
     * creation.
     */
    fun getOrCreateViewModel(modelClass: KotlinClassRef, key: String): n1_2 {
        val store = this.first as t1_2
        val existing = store.a[key] as n1_2?
        val jClass = (modelClass as ClassRefImpl).jClass
        val arities = ClassRefImpl.functionArities
        val arity = arities[jClass] as Int?
        if (if (arity != null) TypeChecks.isFunctionOfArity(arity, existing)
            else (if (jClass.isPrimitive) TypeChecks.javaObjectType(ReflectionLookup.kotlinClass(jClass)) else jClass).isInstance(existing)
        ) {
            val factory = this.second as q1_2
            // Only a factory of type i1_2 with d set passes the reused instance, its e and d to
            // f1_2.b before returning it.
            if (factory is i1_2) {
                val lifecycle = factory.d
                if (lifecycle != null) {
                    val registry = factory.e!!
                    f1_2.b(existing!!, registry, lifecycle)
                }
            }
            return existing!!
        } else {
            // New instances get third's default extras wrapped in a new MutableCreationData, with
            // key added under ViewModelKeys.viewModelKey.
            val extras: CreationData = MutableCreationData(this.third as CreationData)
            extras.values.put(ViewModelKeys.viewModelKey, key)
            val created: n1_2
            // An Error from the call with extras triggers one retry with
            // EmptyCreationData.instance; exceptions are not caught and propagate.
            created = try {
                (this.second as q1_2).a(modelClass, extras)
            } catch (error: Error) {
                (this.second as q1_2).a(modelClass, EmptyCreationData.instance)
            }
            val currentStore: t1_2 = this.first as t1_2;
            val previous: n1_2? = currentStore.a.put(key, created) as n1_2?;
            if (previous != null) {
                previous.b();
            }
            return created;
        }
    }

    fun getTypedArray(): TypedArray {
        return second as TypedArray;
    }

    fun hasValue2(i: Int): Boolean {
        val typedArray: TypedArray = second as TypedArray;
        return typedArray.hasValue(i);
    }

    /**
     * Fills the shared Measurement from the widget, runs the measurer and writes the measured size
     * and baseline back to the widget. It returns needsSolverPass, which is cleared first so that
     * only the measurer can set it. The Measurement is reused, so calls must not overlap.
     */
    fun measure(strategy: Int, widget: Widget, measurer: Measurer): Boolean {
        val measurement = second as Measurement;
        measurement.horizontalBehaviour = widget.dimensionBehaviours[0];
        measurement.verticalBehaviour = widget.dimensionBehaviours[1];
        measurement.horizontalDimension = widget.getWidth();
        (second as Measurement).verticalDimension = widget.getHeight();
        (second as Measurement).needsSolverPass = false;
        (second as Measurement).strategy = strategy;
        val horizontalMatch = (second as Measurement).horizontalBehaviour == 3;
        val verticalMatch = (second as Measurement).verticalBehaviour == 3;
        val horizontalRatio = horizontalMatch && (widget.dimensionRatio > 0.0f);
        val verticalRatio = verticalMatch && (widget.dimensionRatio > 0.0f);
        val defaults = widget.matchConstraintDefaults
        // Worked case: horizontal behaviour 3 with dimensionRatio 1.5 and
        // matchConstraintDefaults[0] 4 reaches the measurer as behaviour 1; with ratio 0 it stays
        // 3.
        if (horizontalRatio && defaults[0] == 4) {
            (second as Measurement).horizontalBehaviour = 1;
        }
        if (verticalRatio && defaults[1] == 4) {
            (second as Measurement).verticalBehaviour = 1;
        }
        measurer.measure(widget, second as Measurement);
        widget.setWidth((second as Measurement).measuredWidth);
        widget.setHeight((second as Measurement).measuredHeight);
        widget.hasBaseline = (second as Measurement).measuredHasBaseline;
        widget.setBaselineDistance((second as Measurement).measuredBaseline);
        (second as Measurement).strategy = 0;
        return (second as Measurement).needsSolverPass;
    }

    /**
     * Stops at the first provider that handles the item, so provider order sets priority; returns
     * false for an empty list.
     */
    fun onMenuItemSelected(item: MenuItem): Boolean {
        for (entry in second as CopyOnWriteArrayList<ProviderEntry>) {
            if (entry.provider.onMenuItemSelected(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the requested config only when there are no transformations or the config is in
     * validConfigs, and otherwise forces ARGB_8888. A hardware config that is kept is still
     * downgraded when isHardwareConfigAllowed or the gate rejects it. Example: one transformation
     * and a config outside validConfigs gives ARGB_8888, and allowRgb565 is false whatever the
     * request says.
     */
    fun prepareRequest(request: LoadRequest, size: TargetSize): LoadOptions {
        var config = request.bitmapConfig;
        val transformations = request.transformations;
        if (transformations.isEmpty() || (ArrayHelpers.contains(config, SupportedConfigs.validConfigs))) {
            if (ImageSupport.isHardwareConfig(config)) {
                if (!isHardwareConfigAllowed(request, config) || !(third as HardwareGate).canUseHardware(size)) {
                    config = Bitmap.Config.ARGB_8888;
                }
            }
        } else {
            config = Bitmap.Config.ARGB_8888;
        }
        val width = size.width;
        val undefined = DimensionConstants.undefined;
        // If either dimension equals the undefined constant, the scale is forced to FIT instead of
        // the request's scale.
        val scale = if (width == undefined || size.height == undefined) ScaleMode.FIT else request.scale;
        val allowRgb565 = (request.allowRgb565 && transformations.isEmpty()) && (config != Bitmap.Config.ALPHA_8);
        return LoadOptions(
            request.context,
            config,
            request.colorSpace,
            size,
            scale,
            RequestUtils.allowsInexactSize(request),
            allowRgb565,
            request.premultipliedAlpha,
            request.cacheKey,
            request.headers,
            request.tags,
            request.parameters,
            request.memoryPolicy,
            request.diskPolicy,
            request.networkPolicy
        );
    }

    /**
     * Always peeks index 19 of the TypedArray and takes no index argument.
     */
    fun peekValue2(): TypedValue? {
        val typedArray: TypedArray = second as TypedArray;
        return typedArray.peekValue(19);
    }

    /**
     * Runs the previously stored runnable synchronously before replacing it, so the earlier event
     * is delivered before the new one. The new runnable is kept in third and posted at the front
     * of the Handler queue.
     */
    fun postFrameCallback(event: v_2) {
        var runnable: k1_2? = this.third as k1_2?;
        if (runnable != null) {
            runnable.run();
        }
        runnable = k1_2(first as d0_2, event);
        this.third = runnable;
        val handler = second as Handler;
        handler.postAtFrontOfQueue(runnable);
    }

    /**
     * Recycles the TypedArray in second; every attribute getter of this holder reads that array,
     * so none may be called afterwards.
     */
    fun recycle2() {
        val typedArray: TypedArray = second as TypedArray;
        typedArray.recycle();
    }

    /**
     * Builder setter for buildBinary; null is rejected here with a message naming the property.
     */
    fun setBackendName(name: String?) {
        if (name == null) {
            throw NullPointerException("Null backendName");
        }
        this.first = name;
    }

    /**
     * Stores the priority in third, which buildBinary requires to be non-null.
     */
    fun setPriority(priority: PriorityLevel?) {
        if (priority == null) {
            throw NullPointerException("Null priority");
        }
        this.third = priority;
    }

    /**
     * The container's min sizes are zeroed while width and height are set, then restored, with
     * negative values clamped to 0 (a minWidth of -5 comes back as 0). The optimization level and
     * layout are then applied to the container stored in third at construction.
     */
    fun measureWidget(container: WidgetContainer, optimizationLevel: Int, width: Int, height: Int) {
        val minWidth = container.minWidth;
        val minHeight = container.minHeight;
        container.minWidth = 0;
        container.minHeight = 0;
        container.setWidth(width);
        container.setHeight(height);
        if (minWidth < 0) {
            container.minWidth = 0;
        } else {
            container.minWidth = minWidth;
        }
        if (minHeight < 0) {
            container.minHeight = 0;
        } else {
            container.minHeight = minHeight;
        }
        (this.third as WidgetContainer?)!!.optimizationLevel = optimizationLevel;
        (this.third as WidgetContainer?)!!.layout();
    }

    /**
     * Rebuilds the list in first with the children whose horizontal or vertical behaviour is 3,
     * for example [1, 3] is kept and [1, 1] skipped, then marks the dependency graph dirty.
     */
    fun collectMatchConstraints(container: WidgetContainer) {
        (this.first as ArrayList<Widget>).clear();
        val size = container.children.size
        for (i in 0 until size) {
            val widget = container.children[i] as Widget
            val behaviours = widget.dimensionBehaviours
            if (!(behaviours[0] == 3 || behaviours[1] == 3)) {
                continue
            } else {
                (this.first as ArrayList<Widget>).add(widget)
            }
        }
        container.dependencyGraph.dirty = true
    }

    /**
     * Re-checks options just before loading: a hardware config the gate now refuses becomes
     * ARGB_8888, and enabled network reads are disabled while the monitor reports offline. If
     * nothing changed, the same instance is returned; otherwise a copy with the two values
     * replaced.
     */
    fun fallbackConfig(options: LoadOptions): LoadOptions {
        var result: LoadOptions = options
        var config = options.config
        var networkPolicy = options.networkPolicy
        var rebuild: Boolean = false
        val hardware = ImageSupport.isHardwareConfig(config)
        if (hardware && !(third as HardwareGate).canUseHardwareNow()) {
            config = Bitmap.Config.ARGB_8888
            rebuild = true
        }
        if (options.networkPolicy.readEnabled) {
            val monitor = second as NetworkMonitor
            // The monitor is started and read under its own lock, so online is never read before
            // ensureStarted has run in this call.
            synchronized(monitor) {
                monitor.ensureStarted();
                if (!monitor.online) {
                    networkPolicy = CacheMode.DISABLED
                    rebuild = true
                }
            }
        }
        if (rebuild) {
            val context = options.context
            val colorSpace = options.colorSpace
            val size = options.size
            val scale = options.scale
            val allowInexactSize = options.allowInexactSize
            val allowRgb565 = options.allowRgb565
            val premultipliedAlpha = options.premultipliedAlpha
            val cacheKey = options.cacheKey
            val headers = options.headers
            val tags = options.tags
            val parameters = options.parameters
            val memoryPolicy = options.memoryPolicy
            val diskPolicy = options.diskPolicy
            result = LoadOptions(
                context,
                config,
                colorSpace,
                size,
                scale,
                allowInexactSize,
                allowRgb565,
                premultipliedAlpha,
                cacheKey,
                headers,
                tags,
                parameters,
                memoryPolicy,
                diskPolicy,
                networkPolicy
            )
        }
        return result
    }

    /**
     * Clip-description role: returns second, which may be null.
     */
    override fun getClipDescription(): ClipDescription? {
        return second as ClipDescription?
    }

    /**
     * Marks a Poolable instance as released and resets it with the Resetter in second, then
     * returns whatever the pool in third reports for taking it back.
     */
    override fun release(instance: Any?): Boolean {
        if (instance is Poolable) {
            val verifier = instance.getVerifier()
            verifier.released = true
        }
        (second as Resetter).reset(instance)
        return (third as ObjectPool).release(instance)
    }

    /**
     * Always returns null.
     */
    override fun getEmpty(): Any? {
        return null
    }

    /**
     * Only type 20 can be cloned; every other type throws CloneNotSupportedException. The copy is
     * built from a clone of first, so its second is a clone of that new first rather than of
     * this.second. Each entry of third is cloned into the copy's list.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        when (this.type) {
            20 -> {
                val copy = TypedHolder(
                    (this.first as com.google.android.gms.internal.measurement.c_2).clone() as com.google.android.gms.internal.measurement.c_2
                )
                for (entry in this.third as List<com.google.android.gms.internal.measurement.c_2>) {
                    (copy.third as MutableList<Any?>).add(entry.clone() as com.google.android.gms.internal.measurement.c_2)
                }
                return copy
            }
            else -> {
                throw CloneNotSupportedException()
            }
        }
    }

    /**
     * Content-URI role: first holds the primary URI and third the fallback.
     */
    override fun getUri(): Uri? {
        return first as Uri?
    }

    override fun onStop() {}

    override fun getFallbackUri(): Uri? {
        return third as Uri?
    }

    /**
     * Takes an instance from the pool in third and creates one with the factory in first when the
     * pool returns null, logging at verbose level (2). The instance is marked not released before
     * it is returned, mirroring release.
     */
    override fun acquire(): Any? {
        var instance = (third as ObjectPool).acquire()
        if (instance == null) {
            instance = (first as ObjectFactory).create()
            if (Log.isLoggable("FactoryPools", 2)) {
                Log.v("FactoryPools", "Created new " + instance!!.javaClass)
            }
        }
        if (instance is Poolable) {
            val verifier = instance.getVerifier()
            verifier.released = false
        }
        return instance
    }

    /**
     * Collects the name of every missing property before failing. Example: delta and
     * maxAllowedDelay null gives "Missing required properties: delta maxAllowedDelay".
     */
    fun buildConfig(): SchedulingValue {
        var str = ""
        if (first as Long? == null) {
            str = "$str delta"
        }
        if (second as Long? == null) {
            str = "$str maxAllowedDelay"
        }
        if (third as Set<*>? == null) {
            str = g7_2.k(str, " flags")
        }
        if (str.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:".plus(str))
        }
        return SchedulingValue(
            first as Long?,
            second as Long?,
            third as Set<*>?
        )
    }

    /**
     * Reads length bytes into the buffer in first at the offset held in second[0], then advances
     * that offset (10 with length 4 becomes 14). The offset moves only if the read succeeds, and
     * the stream is closed either way.
     */
    @Throws(IOException::class)
    override fun readFully(length: Int, stream: ElementStream) {
        try {
            stream.read(first as ByteArray?, (second as IntArray?)!![0], length)
            val positions = second as IntArray?
            positions!![0] = positions[0] + length
        } finally {
            stream.close()
        }
    }

    /**
     * Bitmap drawables are wrapped with the pool in first and passed to the transcoder in second,
     * with null when the bitmap is null. Gif drawables go to the transcoder in third with the
     * original resource. Any other drawable yields null. The resource must not be null.
     */
    override fun transcodeDrawable(resource: HeldResource?, settings: DecodeSettings): HeldResource? {
        val drawable = resource!!.get() as Drawable
        if (drawable is BitmapDrawable) {
            val bitmapTranscoder = second as DrawableTranscoder
            val bitmap = drawable.bitmap
            return bitmapTranscoder.transcodeDrawable(
                if (bitmap != null) BitmapHolder(
                    bitmap,
                    first as BitmapStore
                ) else null, settings
            )
        } else if (drawable is GifImageDrawable) {
            return (third as DrawableTranscoder).transcodeDrawable(resource, settings)
        }

        return null
    }

    /**
     * Same required-property check as buildConfig, for arch, libraryName and buildId.
     */
    fun buildLibrary(): BuildIdEntry {
        var str = ""
        if (first as String? == null) {
            str = "$str arch"
        }
        if (second as String? == null) {
            str = "$str libraryName"
        }
        if (third as String? == null) {
            str = g7_2.k(str, " buildId")
        }
        if (str.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:".plus(str))
        }
        return BuildIdEntry(
            first as String?, second as String?,
            third as String?
        )
    }

    /**
     * Null settings log a warning and yield an already completed result. Otherwise two tasks are
     * combined: sending the controller's pending reports, and sending reports on the executor in
     * first, with the session id from second only when the callback's useSessionId is set.
     */
    override fun sendCrashReport(settings: Any?): PendingResult {
        val appSettings = settings as AppSettings?
        val result: PendingResult
        if (appSettings == null) {
            Logger.instance.warning("Received null app settings, cannot send reports at crash time.", null)
            result = TaskHelpers.completed(null)
        } else {
            val tasks = arrayOfNulls<Pending>(2)
            tasks[0] = CrashController.sendPending((third as CrashCallback).controller as CrashController)
            val callback = third as CrashCallback
            val sender = (callback.controller as CrashController).reportsSender
            tasks[1] = sender.sendReports(
                if (callback.useSessionId) second as String? else null, first as Executor
            )
            result = TaskHelpers.whenAll(Arrays.asList(*tasks))
        }
        return result
    }

    /**
     * Fails listing whichever of name, code and address are null; all three are required.
     */
    fun buildFrame(): SignalInfo {
        var str = String()
        if (first as String? == null) {
            str = "$str name"
        }
        if (second as String? == null) {
            str = "$str code"
        }
        if (third as Long? == null) {
            str = g7_2.k(str, " address")
        }
        if (str.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:".plus(str))
        }
        return SignalInfo(
            first as String?, second as String?,
            third as Long?
        )
    }

    /**
     * Only backendName and priority are required; the byte array in second may be null.
     */
    fun buildBinary(): TransportInfo {
        var str = ""
        if (first as String? == null) {
            str = "$str backendName"
        }
        if (third as PriorityLevel? == null) {
            str = "$str priority"
        }
        if (str.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:".plus(str))
        }
        return TransportInfo(
            first as String?, second as ByteArray?,
            third as PriorityLevel?
        )
    }

    /**
     * Type 12 resets the buffered stream to its start before decoding, so bytes already read by
     * getImageType do not shift the decode. Other types rewind the file descriptor instead.
     */
    fun decodeBitmap(options: BitmapFactory.Options?): Bitmap? {
        val bitmap: Bitmap?
        when (this.type) {
            12 -> {
                val rewinder = this.first as DataRewinder
                (rewinder.buffer as BufferedInput).reset()
                bitmap =
                    BitmapFactory.decodeStream((rewinder.buffer as BufferedInput), null, options)
            }
            else -> {
                bitmap = BitmapFactory.decodeFileDescriptor(
                    (this.third as DataRewinder)
                        .rewind().fileDescriptor, null, options
                )
            }
        }
        return bitmap
    }

    fun getBoolean2(i: Int, b: Boolean): Boolean {
        val typedArray: TypedArray = second as TypedArray;
        return typedArray.getBoolean(i, b);
    }

    /**
     * Prefers ColorLists.load for a resource id. It falls back to the TypedArray when the
     * attribute has no value, the id is 0, as for an inline color, or the load returns null.
     */
    fun getColorStateList2(i: Int): ColorStateList? {
        if ((second as TypedArray).hasValue(i)) {
            val resourceId = (second as TypedArray).getResourceId(i, 0)
            if (resourceId != 0) {
                val colorStateList =
                    ColorLists.load((first as Context), (resourceId))
                if (colorStateList != null) {
                    return colorStateList
                }
            }
        }
        return (second as TypedArray).getColorStateList(i)
    }

    fun getDimensionPixelOffset2(i: Int, i2: Int): Int {
        val typedArray: TypedArray = second as TypedArray;
        return typedArray.getDimensionPixelOffset(i, i2);
    }

    fun getDimensionPixelSize2(i: Int, i2: Int): Int {
        val typedArray: TypedArray = second as TypedArray;
        return typedArray.getDimensionPixelSize(i, i2);
    }

    /**
     * For type 4, prints nine strengthVector entries (indices 0 to 8) of the variable in first,
     * each followed by a space, between "[ " and "] ", then appends the variable. A null first
     * gives "[ ] null".
     */
    override fun toString(): String {
        when (this.type) {
            4 -> {
                val variable: Variable? = first as Variable?;
                var text: String = "[ ";
                if (variable != null) {
                    for (i in 0..8) {
                        text = Strings.builderOf(text).append((first as Variable).strengthVector[i]).append(" ").toString();
                    }
                }
                return Concat.builderOf(text, "] ").append(first as Variable?).toString();
            }
            else -> return super.toString()
        }
    }

    /**
     * Unlike getColorStateList2, a null result from DrawableLoader.load is returned as is; the
     * TypedArray is used only when there is no value or no resource id.
     */
    fun getDrawable2(i: Int): Drawable? {
        if ((second as TypedArray).hasValue(i)) {
            val resourceId = (second as TypedArray).getResourceId(i, 0)
            if (resourceId != 0) {
                return DrawableLoader.load((first as Context), (resourceId))
            }
        }
        return (second as TypedArray).getDrawable(i)
    }

    /**
     * Has no TypedArray fallback: an absent attribute or a value without a resource id returns
     * null. The manager's lookup runs under its lock.
     */
    fun getCachedDrawable(i: Int): Drawable? {
        if ((second as TypedArray).hasValue(i)) {
            val resourceId = (second as TypedArray).getResourceId(i, 0)
            if (resourceId != 0) {
                val manager = DrawableManager.get()
                val context = (first as Context)
                synchronized(manager) {
                    return manager.resources.getDrawable(
                        (resourceId), context, true
                    )
                }
            }
        }
        return null
    }

    /**
     * Returns null for a missing font resource or a restricted context. The TypedValue in third is
     * created on first use and reused by later calls.
     */
    fun getFont(i: Int, style: Int, callback: FontCallback): Typeface? {
        val resourceId = (second as TypedArray).getResourceId(i, 0)
        if (resourceId == 0) {
            return null
        } else {
            if (third as TypedValue? == null) {
                third = TypedValue()
            }
            val context = first as Context
            return if (!context.isRestricted) FontLoader.loadFont(
                context,
                (resourceId), (third as TypedValue), (style), callback, true, false
            ) else null
        }
    }

    /**
     * Both branches start reading from the beginning of the data: type 12 resets the buffered
     * stream, and other types pass the rewinder and pool from the type 13 slot layout to
     * ImageSupport.getType.
     */
    @Throws(IOException::class)
    fun getImageType(): ImageType {
        val imageType: ImageType
        when (this.type) {
            12 -> {
                val parsers = this.third as List<*>
                val rewinder = this.first as DataRewinder
                (rewinder.buffer as BufferedInput).reset()
                val stream = rewinder.buffer as BufferedInput
                imageType = ImageSupport.getStreamType(this.second as ByteArrayCache, stream, parsers)
            }
            else -> {
                imageType = ImageSupport.getType(
                    this.second as List<*>,
                    w4_2((this.third as DataRewinder), (this.first as ByteArrayCache), 5))
            }
        }
        return imageType
    }

    fun getInt2(i: Int, i2: Int): Int {
        val typedArray: TypedArray =
            second as TypedArray
        return typedArray.getInt(i, i2)
    }

    /**
     * Returns the last location only for an enabled provider. Any exception, such as a
     * SecurityException when location permission is missing, is logged and gives null.
     */
    fun getLastKnownLocation2(provider: String): Location? {
        try {
            if ((second as LocationManager).isProviderEnabled(provider)) {
                return (second as LocationManager).getLastKnownLocation(provider)
            }
        } catch (exception: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", exception)
        }
        return null
    }

    /**
     * Builds a bundle from the two providers and the module context; a null context throws instead
     * of returning a partial bundle.
     */
    override fun get(): Any {
        val primary = (first as ValueProvider).get()
        val secondary = (second as ValueProvider).get() as SecondaryComponent
        val context = (third as ContextProvider).module.context
        if (context == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return ComponentBundle(primary as PrimaryComponent, secondary, context)
    }
}
