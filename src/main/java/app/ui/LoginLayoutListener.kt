/*
 * Runs one of three global-layout reactions for the Login screen, chosen by handlerCode. Code 0
 * centres the logo vertically from the constraint layout's measured height and the display's real
 * size. Code 1, while the header group is shown, registers a code-2 listener on the scroll view
 * and sets up the login views. Code 2 scrolls toward the email field when the keyboard opens,
 * using isPending so that each opening scrolls only once.
 */
package app.ui

import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.globotel123.ui.R
import com.melnerio.ui.Login

class LoginLayoutListener(private val this_: Login, private val handlerCode: Int) :
    ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when (handlerCode) {
            0 -> {
                this_.constraintLayout.viewTreeObserver.removeOnGlobalLayoutListener(this_)
                val height = this_.constraintLayout.measuredHeight
                val deviceSize = Point()
                this_.windowManager.defaultDisplay.getRealSize(deviceSize)
                // For example, a 2000 px display and a 1400 px layout give a top margin of 300,
                // which is applied only because 300 + 1400 < 2000.
                val newTopMargin = (deviceSize.y - height) / 2
                val screenHeight = deviceSize.y
                val layoutParams: ConstraintLayout.LayoutParams =
                    this_.logoImage.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.topMargin = newTopMargin
                if (screenHeight > layoutParams.topMargin + height) {
                    this_.logoImage.layoutParams = layoutParams
                }
            }
            1 -> if (this_.headerGroup.visibility != View.GONE) {
                this_.scrollView.viewTreeObserver.addOnGlobalLayoutListener(
                    LoginLayoutListener(
                        this_,
                        2
                    )
                )
                this_.setUpLoginViews()
                if (!this_.resources.getBoolean(R.bool.has_forgot_password)) {
                    this_.forgotPasswordTV.visibility = View.GONE
                }
            }
            else -> if (this_.headerGroup.visibility != View.GONE) {
                val r = Rect()
                this_.scrollView.getWindowVisibleDisplayFrame(r)
                val screenHeight: Int = this_.scrollView.rootView.height
                val keypadHeight = screenHeight - r.bottom
                val location = intArrayOf(0, 0)
                this_.emailET.getLocationOnScreen(
                    location
                )
                // Aims at half the email field's y position on screen.
                val scrollViewTarget = location[1] / 2
                // The keyboard counts as open when more than 15% of the root height is covered:
                // root 2000 with frame bottom 1100 leaves 900 > 300.
                if (keypadHeight > screenHeight * 0.15) {
                    if (!this_.isPending) {
                        this_.scrollView.smoothScrollTo(0, scrollViewTarget)
                        this_.isPending = true
                    }
                } else {
                    this_.isPending = false
                }
            }
        }
    }
}
