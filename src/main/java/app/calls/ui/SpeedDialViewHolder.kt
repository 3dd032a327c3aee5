/*
 * A plain holder of a picker row's views; every field is lateinit, so reading one before the row
 * builder sets it throws UninitializedPropertyAccessException.
 */
package app.calls.ui

import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

/**
 * Views of one row of the speed-dial picker, kept in the row's tag.
 */
class SpeedDialViewHolder {
    lateinit var digit: TextView
    lateinit var name: TextView
    lateinit var number: TextView
    lateinit var flag: ImageView
    lateinit var smsIcon: ImageView
    lateinit var rate: TextView
    lateinit var checkBox: CheckBox
}
