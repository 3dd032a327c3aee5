package app.calls.ui

import android.widget.CompoundButton
import com.melnerio.model.SpeedDialClass

/**
 * Keeps the picker's checked rows and its selected speed dials in step with one row's checkbox.
 */
class SpeedDialCheckListener(
    private val adapter: SpeedDialAdapter,
    private val position: Int,
    private val speedDial: SpeedDialClass?
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        adapter.checkStates[position] = isChecked
        if (speedDial == null) return
        if (isChecked) {
            if (!adapter.selectedContacts.contains(speedDial)) adapter.selectedContacts.add(speedDial)
        } else {
            adapter.selectedContacts.remove(speedDial)
        }
    }
}
