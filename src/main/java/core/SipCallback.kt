// MainActivity's name for the app's SIP call, which the SIP code in app.ui names SipCallback: one class, two names.
package core

/**
 * A typealias adds no new type, so overloads cannot tell the names apart.
 */
typealias SipCallback = app.ui.SipCallback
