/*
 * Fills a list view with a contact's phone numbers, one row per ContactNumberClass showing the
 * number and its type. Rows are recycled: a ContactHolder kept in the view's tag caches both
 * TextViews, so findViewById runs only when a row is first inflated. A null contacts list counts
 * as empty.
 */
package app.calls.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import app.core.AppSessionHelper
import com.globotel123.ui.R
import com.melnerio.model.ContactNumberClass
import dagger.hilt.EntryPoints

class SelectContactAdapter(
    private val context: Activity,
    private val contacts: ArrayList<ContactNumberClass>?
) : BaseAdapter() {
    /**
     * Resolved at construction through the Hilt entry point on the given activity.
     */
    private val helper: AppSessionHelper =
        EntryPoints.get(context, SelectContactEntryPoint::class.java).appSessionHelper()
    private val itemLayout: Int = R.layout.select_contact_item

    override fun getCount(): Int {
        return contacts?.size ?: 0
    }

    /**
     * Returns the position itself rather than the contact, so callers of getItem get an Int.
     */
    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var view = convertView
        val holder: ContactHolder
        if (view == null) {
            val inflater: LayoutInflater =
                context.layoutInflater
            view = inflater.inflate(itemLayout, parent, false)
            holder = ContactHolder()
            holder.number = view!!.findViewById<View>(R.id.number) as TextView
            holder.numberType = view.findViewById<View>(R.id.number_type) as TextView
            view.tag = holder
        } else {
            holder = view.tag as ContactHolder
        }

        // getCount reports 0 for a null list, so a list view asks for no rows in that case and the
        // !! is not reached.
        val item: ContactNumberClass = contacts!![position]

        val number = holder.number
        number.text =
            item.number
        // The number is also kept as the TextView's tag, so it can be read later from the view
        // alone.
        number.tag =
            item.number
        val numberType = holder.numberType
        // A null type and an empty type both end up as the title-cased "-". Any other type is
        // title-cased as given.
        if (item.type != null) {
            var qw =
                item.type!!
            if (item.type == "") {
                qw = "-"
            }
            qw = AppSessionHelper.toTitleCase(qw)
            numberType.text =
                qw
        } else {
            numberType.text = AppSessionHelper.toTitleCase("-")
        }
        return view
    }
}
