// The name under which some files import the app's logger, logging.WriteLog.
package logging

/**
 * A type alias, not a subclass: both names are one type.
 */
typealias Logger2 = WriteLog
