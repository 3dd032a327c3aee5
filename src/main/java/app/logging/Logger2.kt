// The name under which some files import the app's logger, logging.WriteLog.
package app.logging

/**
 * An alias adds no type: Logger2 and WriteLog are the same class.
 */
typealias Logger2 = logging.WriteLog
