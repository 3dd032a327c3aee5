/*
 * Backs the speed-dial picker list, one row per SpeedDialClass showing digit, name, number, flag,
 * SMS rate and a checkbox. Each row's checked state is kept in checkStates by position, not in the
 * recycled views. Every getView call rebinds all fields, so a reused row carries nothing over from
 * its previous item.
 */
package app.calls.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.globotel123.ui.R
import com.melnerio.model.SpeedDialClass
import com.melnerio.ui.SpeedDialPicker

class SpeedDialAdapter(
    picker: SpeedDialPicker,
    private val items: ArrayList<SpeedDialClass>
) : ArrayAdapter<SpeedDialClass>(picker, R.layout.speed_dial_picker_list_item, items) {
    @JvmField val selectedContacts: ArrayList<Any> = ArrayList()
    private val itemLayout: Int = R.layout.speed_dial_picker_list_item
    /**
     * Sized once from items at construction. Positions at or beyond that size are out of range for
     * it.
     */
    val checkStates: Array<Boolean> = Array(items.size) { false }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        var item = view
        val holder: SpeedDialViewHolder

        if (item == null) {
            val inflater: LayoutInflater =
                (context as Activity).layoutInflater
            item = inflater.inflate(itemLayout, parent, false)
            holder = SpeedDialViewHolder()
            holder.digit = item!!.findViewById<View>(R.id.sd_digit) as TextView
            holder.name = item.findViewById<View>(R.id.sd_name) as TextView
            holder.number = item.findViewById<View>(R.id.sd_number) as TextView
            holder.flag = item.findViewById<View>(R.id.sd_flag) as ImageView
            val icon: ImageView = item.findViewById<View>(R.id.sd_icon) as ImageView
            holder.smsIcon = item.findViewById<View>(R.id.sd_sms_icon) as ImageView
            holder.rate = item.findViewById<View>(R.id.sd_rate) as TextView
            holder.checkBox = item.findViewById<View>(R.id.sd_check_box) as CheckBox
            item.tag = holder
        } else {
            holder = item.tag as SpeedDialViewHolder
        }

        // A null entry leaves the three texts null and takes the no-rate branch below.
        val cls: SpeedDialClass? = items[position]
        val number = holder.digit

        number.text = cls?.digit
        holder.name.text = cls?.name
        holder.number.text = cls?.displayedNumber

        var smsRate = cls?.smsRate
        val smsImageView = holder.smsIcon
        val rateView = holder.rate

        // A rate string such as "0.05/sms" is shown as is. A null rate or the bare "/sms" greys
        // the icon and shows "-".
        if (smsRate != null && smsRate != "/sms") {
            // The filter has to be cleared because a recycled row may still carry the gray tint
            // from another item.
            smsImageView.colorFilter = null
            rateView.text = cls?.smsRate
        } else {
            smsImageView.setColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.gray
                )
            )
            rateView.text = "-"
        }
        val resources = context.resources
        // Resolves the flag name to a drawable id at runtime. getIdentifier returns 0 when no
        // drawable has that name.
        val imageRes = resources.getIdentifier(
            cls?.flag,
            "drawable",
            context.packageName
        )
        holder.flag.setImageResource(imageRes)
        // A click anywhere on the row toggles the checkbox, which fires its change listener.
        item?.setOnClickListener { holder.checkBox.toggle() }
        val checkBox = holder.checkBox
        // The new listener is attached before isChecked is set, so restoring the stored state
        // fires this position's listener rather than the one left over from the row's previous
        // position.
        checkBox.setOnCheckedChangeListener(SpeedDialCheckListener(this, position, cls))
        val shouldBeChecked = checkStates[position]
        checkBox.isChecked = shouldBeChecked
        return item!!
    }
}
