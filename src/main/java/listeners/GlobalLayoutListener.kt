/*
 * Runs on every layout pass of the root's tree, measures how much of the window the keyboard
 * covers, and keeps one flag so each keyboard opening scrolls at most once.
 */
package listeners

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ScrollView

/**
 * Keeps the focused field of a scrolling form in sight: when the keyboard opens (the visible
 * frame loses more than 15% of the root height) the form scrolls once to the field that has the
 * focus; closing the keyboard re-arms it.
 */
class GlobalLayoutListener(private val root: View, private val activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    private var keyboardVisible = false

    override fun onGlobalLayout() {
        val frame = Rect()
        root.getWindowVisibleDisplayFrame(frame)
        val height = root.rootView.height
        val keyboardHeight = height - frame.bottom
        // Example: a root height of 2000 and a visible frame bottom of 1200 give 800, above the
        // 300 threshold, so the keyboard counts as open.
        if (keyboardHeight > height * 0.15) {
            if (!keyboardVisible) {
                keyboardVisible = true
                val focused = activity.currentFocus
                if (root is ScrollView && focused != null) {
                    val bounds = Rect()
                    focused.getDrawingRect(bounds)
                    (root as ViewGroup).offsetDescendantRectToMyCoords(focused, bounds)
                    root.smoothScrollTo(0, bounds.top)
                }
            }
        } else {
            keyboardVisible = false
        }
    }
}
