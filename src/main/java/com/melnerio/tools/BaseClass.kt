/*
 * Holds the app's session values (tokens, provisioning data, rates country, a cached response and
 * the current URL) in companion-object fields, with instance properties that only forward to them.
 * Every instance reads and writes the same values. So does Java code through the @JvmField
 * statics. The values last as long as the process and start as null.
 */
package com.melnerio.tools

import com.melnerio.model.ProvisioningInfo

/**
 * The session state of the running app. Every instance reads and writes the same static values,
 * so a fresh BaseClass sees what the login stored.
 */
class BaseClass {

    /** Setting it (the home screen reads the stored session on each start) also sets loginToken. */
    var sessionToken: String?
        get() = Companion.sessionToken
        set(value) {
            Companion.sessionToken = value
            // Both tokens change together only here. Writing loginToken on its own never touches
            // sessionToken, so after a login in this process the two can differ.
            Companion.loginToken = value
        }

    var loginToken: String?
        get() = Companion.loginToken
        set(value) { Companion.loginToken = value }

    var provisioningInfo: ProvisioningInfo?
        get() = Companion.provisioningInfo
        set(value) { Companion.provisioningInfo = value }

    var ratesCountry: String?
        get() = Companion.ratesCountry
        set(value) { Companion.ratesCountry = value }

    var cachedResponse: String?
        get() = Companion.cachedResponse
        set(value) { Companion.cachedResponse = value }

    var currentUrl: String?
        get() = Companion.currentUrl
        set(value) { Companion.currentUrl = value }

    companion object {
        @JvmField var sessionToken: String? = null
        /**
         * The session token the More menu's loads carry (MoreMenuFragment): set by a login in this
         * process (ApiCallsRef) and, on a start with a stored session, with sessionToken.
         */
        @JvmField var loginToken: String? = null
        @JvmField var provisioningInfo: ProvisioningInfo? = null
        @JvmField var ratesCountry: String? = null
        @JvmField var cachedResponse: String? = null
        @JvmField var currentUrl: String? = null
    }
}
