// MainActivity's name for the app's SIP account, which the SIP code in app.ui names SipAccount: one class, two names.
package core

/**
 * An alias, not a subclass: instances pass between both names freely.
 */
typealias SipAccountHelper = app.ui.SipAccount
