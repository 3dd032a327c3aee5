/*
 * Each toggle first writes the row's checked state into the adapter at this listener's position,
 * so that state is recorded even for rows with no speed dial; only then is the selection list
 * touched.
 */
package app.calls.ui

import android.widget.CompoundButton
import com.melnerio.model.ContactClass
import com.melnerio.model.SpeedDialClass

/**
 * Keeps the picker's checked rows and its selected speed dials in step with one row's checkbox. A
 * selected speed dial is kept as the contact (name, number) that the picker's caller reads back.
 */
class SpeedDialCheckListener(
    private val adapter: SpeedDialAdapter,
    private val position: Int,
    private val speedDial: SpeedDialClass?
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        adapter.checkStates[position] = isChecked
        if (speedDial == null) return
        val contact = ContactClass(speedDial.name, speedDial.phone)
        if (isChecked) {
            // contains and remove compare a newly built ContactClass with the stored ones by that
            // class's equality, so the list holds each contact once and unchecking drops the first
            // equal entry.
            if (!adapter.selectedContacts.contains(contact)) adapter.selectedContacts.add(contact)
        } else {
            adapter.selectedContacts.remove(contact)
        }
    }
}
