/*
 * One in-memory flag shared across the process and lost when the process ends.
 */
package session

// Process-wide login state: set when the user cancels a social (Apple) login from the start screen.
object LoginState {
    @JvmField
    var socialLoginCanceled: Boolean = false
}
