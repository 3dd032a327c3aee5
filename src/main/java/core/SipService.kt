// MainActivity's name for the app's SIP wrapper, which the SIP code in app.ui names SipService: one class, two names.
package core

/**
 * Constructors and members are exactly app.ui.SipService's; the alias adds nothing.
 */
typealias SipService = app.ui.SipService
