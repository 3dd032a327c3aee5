/*
 * Gives companion objects a default log tag taken from their enclosing class.
 */
package app.ui

/**
 * What a screen's companion object is to the code that logs for it: the screen's log tag, which is
 * the name of the activity class the companion belongs to.
 */
interface ActivityTag {
    /**
     * InCallScreen's companion yields "InCallScreen"; an implementer that is not nested falls back
     * to its own simple name.
     */
    val tag: String
        get() = javaClass.enclosingClass?.simpleName ?: javaClass.simpleName
}

/** The type of InCallScreen's companion object. */
interface InCallScreenCompanion : ActivityTag
