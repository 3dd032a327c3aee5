/*
 * Fills a list with a contact's phone numbers, one row per entry, and hands taps on a row to
 * ContactItemClickListener. Rows follow the view-holder pattern: a new row is inflated and its
 * child views are cached in a ContactHolder on the row's tag, while a recycled row reuses that
 * holder. Because of this, every field set for one number must be set again for the next one. The
 * screen changes the rows through updateSearchResults and the rate placeholders through loading,
 * and both changes show only after a redraw.
 */
package app.contacts.support

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.facebook.shimmer.ShimmerFrameLayout
import app.core.AppSessionHelper
import com.globotel123.ui.R
import com.google.android.gms.internal.measurement.g7_2
import com.melnerio.managers.ManageNumbers
import com.melnerio.model.ContactNumberClass
import com.melnerio.model.SmsThread
import com.melnerio.ui.contact.ContactInfo
import dagger.hilt.android.EntryPointAccessors

class PhoneNumberAdapter(
    @JvmField val context: Context,
    val contact: ArrayList<ContactNumberClass>?) : BaseAdapter() {

    val layoutResourceId = R.layout.contact_info_item
    /**
     * Looked up once from the application's Hilt graph when the adapter is built. The click
     * listener uses it to place calls.
     */
    val callHelper: AppSessionHelper =
        EntryPointAccessors.fromApplication(context, ContactAdapterEntryPoint::class.java).appSessionHelper()
    var smsThread: SmsThread? = null

    @JvmField val manageNumbers = ManageNumbers()

    /**
     * When true, getView makes the shimmer placeholders over the rates visible instead of hiding
     * them. A change shows only after notifyDataSetChanged.
     */
    @JvmField
    var loading = false

    /** Set by the contact screen, which lists a contact's numbers and not speed dials. */
    var isSpeedDialsMode = false

    /**
     * Shows the given numbers and redraws the list. The rows are replaced in place, since the
     * screen may pass the same list this adapter was built with.
     */
    fun updateSearchResults(items: List<ContactNumberClass>) {
        val rows = contact ?: return
        // Identity check: if the screen passes the backing list itself, clearing it first would
        // also empty items, addAll would then add nothing, and no rows would remain.
        if (items !== rows) {
            rows.clear()
            rows.addAll(items)
        }
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        // A null list counts as empty, so the list never asks getView for a row and the non-null
        // assertion there is not reached.
        return contact?.size ?: 0
    }

    override fun getItem(position: Int): Any {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ContactHolder
        var row = convertView
        if (row == null) {
            // Inflating uses the activity's layout inflater, so context must be an Activity; any
            // other context throws a ClassCastException here.
            val inflater = (context as Activity).layoutInflater
            row = inflater.inflate(layoutResourceId, parent, false)
            holder = ContactHolder()
            holder.flag = row!!.findViewById<View>(R.id.contact_flag) as ImageView
            holder.smsButton = row.findViewById<View>(R.id.contact_sms_btn) as ImageView
            holder.callButton = row.findViewById<View>(R.id.contact_call_btn) as ImageView
            holder.numberText = row.findViewById<View>(R.id.contact_number) as TextView
            holder.smsRateText = row.findViewById<View>(R.id.contact_sms_rate) as TextView
            holder.callRateText = row.findViewById<View>(R.id.contact_call_rate) as TextView
            holder.numberTypeText = row.findViewById<View>(R.id.contact_number_type) as TextView
            holder.prefixText = row.findViewById<View>(R.id.contact_number_prefix) as TextView
            holder.countryText = row.findViewById<View>(R.id.contact_number_country) as TextView
            holder.asteriskText = row.findViewById<View>(R.id.contact_number_asterisk) as TextView
            holder.smsContainer = row.findViewById<View>(R.id.contact_item_sms_container) as RelativeLayout
            holder.countryDetailsContainer = row.findViewById<View>(R.id.contact_country_details_container) as RelativeLayout
            holder.callRateShimmer = row.findViewById<View>(R.id.shimmer_view_container_call_rate) as ShimmerFrameLayout
            holder.smsRateShimmer = row.findViewById<View>(R.id.shimmer_view_container_sms_rate) as ShimmerFrameLayout
            row.tag = holder
        } else {
            // A recycled row already carries the holder it was given when it was inflated.
            holder = row.tag as ContactHolder
        }
        val cnc = contact!![position]

        // A primary entry shows its type field on the number line and no prefix. Other entries
        // show the alias as the prefix and the normalized number.
        if (cnc.primary) {
            holder.prefixText.text = ""
            holder.numberText.text = cnc.type
        } else {
            holder.prefixText.text = cnc.alias
            holder.numberText.text = cnc.normalized
        }

        // A null or empty display number both show as "-".
        val displayNumber = if (cnc.displayNumber == null || cnc.displayNumber == "") "-" else cnc.displayNumber
        holder.numberTypeText.text = displayNumber

        if(loading){
            holder.callRateShimmer.startShimmer()
            holder.smsRateShimmer.stopShimmer()
            holder.callRateShimmer.visibility = View.VISIBLE
            holder.smsRateShimmer.visibility = View.VISIBLE
        }else{
            holder.callRateShimmer.stopShimmer()
            holder.smsRateShimmer.stopShimmer()
            holder.callRateShimmer.visibility = View.GONE
            holder.smsRateShimmer.visibility = View.GONE
        }

        if(!AppSessionHelper.hasSms(context)){
            holder.smsContainer.visibility = View.GONE
        }

        // Flag, country and rate details are filled only on the ContactInfo screen. Anywhere else
        // that area and both rate texts are hidden.
        if(context is ContactInfo){
            // Getting correct flag for number
            val drawableName = context.resources.getIdentifier(cnc.countryCode?.flag,
                "drawable", context.packageName)
            holder.flag.setImageResource(drawableName)

            // calling label followed by the country name
            holder.countryText.text = g7_2.k(context.getString(R.string.calling), cnc.countryCode?.name ?: "")
            // Non-primary numbers get a dimmed flag, an asterisk and lighter gray text. Both
            // branches set all three because the row may be recycled from the other kind.
            if (!cnc.primary) {
                holder.flag.alpha = 0.5f
                holder.asteriskText.visibility = View.VISIBLE
                holder.countryText.setTextColor(ContextCompat.getColor(context, R.color.gray))
            } else{
                holder.flag.alpha = 1f
                holder.asteriskText.visibility = View.GONE
                holder.countryText.setTextColor(ContextCompat.getColor(context, R.color.gray_dark))
            }

            // Setting call and sms rates
            if (cnc.extra != null) {
                holder.callButton.setColorFilter(null)
                holder.callRateText.text = cnc.extra
            } else {
                // With no call rate, the call button is tinted gray and the rate shows "-". When a
                // rate is present, the tint is cleared so a recycled row does not stay gray.
                holder.callButton.setColorFilter(ContextCompat.getColor(context, R.color.gray))
                holder.callRateText.text = "-"
            }
            // The SMS rate is filled only when hasSms is true, matching the check above that hides
            // the SMS container otherwise.
            if(AppSessionHelper.hasSms(context)){
                if (cnc.note != null) {
                    holder.smsButton.setColorFilter(null)
                    holder.smsRateText.text = cnc.note
                } else {
                    holder.smsButton.setColorFilter(ContextCompat.getColor(context, R.color.gray))
                    holder.smsRateText.text = "-"
                }
            }
        }else{
            holder.countryDetailsContainer.visibility = View.GONE
            holder.callRateText.visibility = View.GONE
            holder.smsRateText.visibility = View.GONE
            // setPadding takes pixels, so these offsets are not scaled by screen density.
            holder.smsButton.setPadding(25,0,0,0)
            if(!AppSessionHelper.hasSms(context)){
                holder.callButton.setPadding(15,0,0,0)
            }
        }

        // Set OnClick event
        row.setOnClickListener(ContactItemClickListener(cnc, this, 0))
        // The last argument picks the action in ContactItemClickListener: 0 for the row, which
        // calls, and 1 for the SMS area. New listeners are set on every bind so that a recycled
        // row never keeps the previous number.
        holder.smsContainer.setOnClickListener(ContactItemClickListener(cnc, this, 1))

        return row
    }
}

/** The name the contact-support listeners use for the number adapter. */
typealias ContactAdapter = PhoneNumberAdapter
