/*
 * Shows the app's dialogs and toasts, hides the soft keyboard, shakes views, sizes lists to fit
 * their rows and lays a one-time tip over a screen. Injected callers use the instance methods,
 * which forward to the dialog builder or to companion functions. The companion's JvmStatic forms
 * give Java callers the same work, with the ManageUI passed first. Every dialog path ends in
 * showCustomDialog, which builds the dialog, shows it and wires its buttons.
 */
package com.melnerio.managers

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.view.doOnPreDraw
import com.globotel123.ui.R
import logging.WriteLog
import javax.inject.Inject

/**
 * Dialogs, toasts, the keyboard and small view helpers shared by the screens.
 *
 * A dialog's callback gets [BUTTON_OK] when its main button is pressed and [CANCELED] when the
 * second button ([singleButton] false) is pressed or a cancelable dialog is dismissed with Back or
 * a touch outside (AlertDialogButtonClickListener).
 */
class ManageUI @Inject constructor() {

    /**
     * From Java this method is showCustomDialogFor; the name showCustomDialog there means the
     * static forms below, which take the ManageUI first.
     */
    @JvmName("showCustomDialogFor")
    fun showCustomDialog(
        activity: Activity, title: String?, message: String?, icon: Int?, showProgress: Boolean,
        cancelable: Boolean, buttonText: String?, singleButton: Boolean, callback: ((Int) -> Any?)?
    ): AlertDialog {
        val builder = AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(cancelable)
        if (icon != null) builder.setIcon(icon)
        // A progress dialog gets no buttons, so its callback can only hear CANCELED, from Back or
        // an outside touch. When the dialog is not cancelable, the caller has to dismiss the
        // returned dialog.
        if (showProgress) {
            builder.setView(ProgressBar(activity))
        } else {
            // The default label is OK for one button and Yes for two. These null listeners are
            // replaced once the dialog is shown; with no callback they stay null, and a press just
            // closes the dialog.
            builder.setPositiveButton(buttonText ?: activity.getString(if (singleButton) R.string.ok else R.string.yes), null)
            if (!singleButton) builder.setNegativeButton(R.string.no, null)
        }
        // Set even when callback is null; the safe call then lets Back or an outside touch simply
        // close the dialog.
        builder.setOnCancelListener { callback?.invoke(CANCELED) }
        val dialog = builder.create()
        // Skipped while the activity is finishing. The dialog is still returned, unshown, and its
        // buttons, not yet created, get no listeners below.
        if (!activity.isFinishing) dialog.show()
        // The buttons exist once the dialog is shown: each closes it and reports to the callback.
        if (callback != null && !showProgress) {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener(AlertDialogButtonClickListener(dialog, callback, 0))
            // With singleButton true there is no negative button, so getButton returns null and
            // only the main button is wired.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setOnClickListener(AlertDialogButtonClickListener(dialog, callback, 1))
        }
        return dialog
    }

    fun showMessage(
        activity: Activity, title: String?, message: String?, icon: Int?, showProgress: Boolean,
        cancelable: Boolean, buttonText: String?, singleButton: Boolean, callback: ((Int) -> Any?)?
    ): AlertDialog = showCustomDialog(activity, title, message, icon, showProgress, cancelable, buttonText, singleButton, callback)

    fun showAlertDialog(
        activity: Activity, title: String?, message: String?, icon: Int?, showProgress: Boolean,
        cancelable: Boolean, buttonText: String?, singleButton: Boolean, callback: ((Int) -> Any?)?
    ): AlertDialog = showCustomDialog(activity, title, message, icon, showProgress, cancelable, buttonText, singleButton, callback)

    /** A failed or canceled login: [kind] 1 (canceled) shows a toast, any other kind a dialog. */
    fun showLoginError(message: String, logText: String, kind: Int, activity: Activity) {
        WriteLog.log(activity, activity.javaClass, logText)
        // Any kind but 1 gives a non-cancelable dialog titled R.string.failed with a single OK
        // button; with no callback, pressing OK only closes it.
        if (kind == 1) {
            Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
        } else {
            showCustomDialog(activity, activity.getString(R.string.failed), message, null, false, false, null, true, null)
        }
    }

    fun showMessage(message: String, logText: String, kind: Int, activity: Activity) =
        showLoginError(message, logText, kind, activity)

    /**
     * Without the JvmName, this method and the companion's JvmStatic hideKeyboard would have the
     * same JVM signature in ManageUI, and the class would not compile.
     */
    @JvmName("hideKeyboardFor")
    fun hideKeyboard(context: Context, windowToken: IBinder?) = Companion.hideKeyboard(context, windowToken)

    @JvmName("showOnBoardingTipsFor")
    fun showOnBoardingTips(activity: Activity, screen: String, parent: ViewGroup) =
        Companion.showOnBoardingTips(activity, screen, parent)

    fun adjustListViewHeight(listView: ListView) = fitListViewHeight(listView)

    companion object {
        const val BUTTON_OK = 1
        const val CANCELED = 2

        @JvmStatic
        fun showCustomDialog(
            ui: ManageUI, activity: Activity, title: String?, message: String?, icon: Int?, showProgress: Boolean,
            cancelable: Boolean, buttonText: String?, singleButton: Boolean, callback: ((Int) -> Any?)?
        ): AlertDialog = ui.showCustomDialog(activity, title, message, icon, showProgress, cancelable, buttonText, singleButton, callback)

        /** The form with the mask of the arguments left at their defaults; every argument is given. */
        @JvmStatic
        fun showCustomDialog(
            ui: ManageUI, activity: Activity, title: String?, message: String?, icon: Int?, showProgress: Boolean,
            cancelable: Boolean, buttonText: String?, singleButton: Boolean, callback: ((Int) -> Any?)?, mask: Int
        ): AlertDialog = ui.showCustomDialog(activity, title, message, icon, showProgress, cancelable, buttonText, singleButton, callback)

        @JvmStatic
        fun showDialog(
            ui: ManageUI, activity: Activity, title: String?, message: String?, icon: Int?, showProgress: Boolean,
            cancelable: Boolean, buttonText: String?, singleButton: Boolean, callback: ((Int) -> Any?)?, mask: Int
        ): AlertDialog = ui.showCustomDialog(activity, title, message, icon, showProgress, cancelable, buttonText, singleButton, callback)

        @JvmStatic
        fun hideKeyboard(context: Context, windowToken: IBinder?) {
            // The cast is to a nullable type, so a context with no input method service makes this
            // a no-op instead of throwing. Flags 0 asks for no special hiding rules.
            val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            manager?.hideSoftInputFromWindow(windowToken, 0)
        }

        /** Shakes a view sideways, to point at a field that needs the user's attention. */
        @JvmStatic
        fun shakeView(view: View) {
            // The x offset goes from 0 to 20 px through CycleInterpolator(4f), whose sine runs
            // between -1 and 1. The view therefore swings 20 px to either side of its place four
            // times in 500 ms, 125 ms per swing, and ends where it started.
            val shake = TranslateAnimation(0f, 20f, 0f, 0f)
            shake.duration = 500
            shake.interpolator = CycleInterpolator(4f)
            view.startAnimation(shake)
        }

        /** Sets a list's height to the sum of its rows, so that it shows them all inside a scroll view. */
        @JvmStatic
        fun fitListViewHeight(listView: ListView) {
            val adapter = listView.adapter ?: return
            // Rows are measured against the list's width, which it has once laid out.
            if (listView.width == 0) {
                // doOnPreDraw runs once, just before the next draw, when layout has given the list
                // its width; the measuring then starts over.
                listView.doOnPreDraw { fitListViewHeight(listView) }
                return
            }
            var height = 0
            // AT_MOST lets a row be narrower than the list but wraps its text at the list's width,
            // and the UNSPECIFIED height lets each row take its full height.
            val widthSpec = View.MeasureSpec.makeMeasureSpec(listView.width, View.MeasureSpec.AT_MOST)
            for (i in 0 until adapter.count) {
                val item = adapter.getView(i, null, listView)
                item.measure(widthSpec, View.MeasureSpec.UNSPECIFIED)
                height += item.measuredHeight
            }
            val params = listView.layoutParams
            // Dividers sit only between rows: 3 rows of 100 px with 2 px dividers give 300 + 2 × 2
            // = 304. maxOf keeps an empty adapter at 0 instead of one negative divider.
            params.height = height + listView.dividerHeight * maxOf(adapter.count - 1, 0)
            listView.layoutParams = params
            listView.requestLayout()
        }

        /** On a screen's first showing, covers it with a tip layer, telling what the screen is for, that a tap removes. */
        @JvmStatic
        fun showOnBoardingTips(activity: Activity, screen: String, parent: ViewGroup) {
            val prefs = activity.getSharedPreferences("onboarding_tips", Context.MODE_PRIVATE)
            // The flag is written before the layer is added, so each screen key shows its tip only
            // once, even if the tip is never tapped. apply writes in the background.
            if (prefs.getBoolean(screen, false)) return
            prefs.edit().putBoolean(screen, true).apply()
            val layer = TextView(activity)
            layer.setBackgroundColor(Color.argb(0xB0, 0, 0, 0))
            layer.setTextColor(Color.WHITE)
            layer.gravity = Gravity.CENTER
            layer.setText(if (screen == "more_menu") R.string.tip_more_menu else R.string.tip_dial_pad)
            layer.setPadding(48, 0, 48, 0)
            // Setting a click listener makes the layer clickable, so it takes the taps meant for
            // the views below until a tap removes it.
            layer.setOnClickListener { parent.removeView(it) }
            // Added as the last child and matching the parent, so it draws over the earlier
            // children and covers the whole parent.
            parent.addView(layer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }
}
