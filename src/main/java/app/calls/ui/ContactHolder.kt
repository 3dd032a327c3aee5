/*
 * Both lateinit views must be assigned before any read, or Kotlin throws.
 */
package app.calls.ui

import android.widget.TextView

/**
 * Views of one row of the select-contact dialog, kept in the row's tag.
 */
class ContactHolder {
    lateinit var number: TextView
    lateinit var numberType: TextView
}
