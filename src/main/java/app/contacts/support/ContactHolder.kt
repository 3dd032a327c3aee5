/*
 * Caches every view of a contact-details number row, including a ShimmerFrameLayout for each of
 * the call and sms rate texts. All fields are lateinit, so reading one before it is set throws.
 */
package app.contacts.support

import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Views of one number row of the contact details list, kept in the row's tag.
 */
class ContactHolder {
    lateinit var flag: ImageView
    lateinit var smsButton: ImageView
    lateinit var callButton: ImageView
    lateinit var numberText: TextView
    lateinit var smsRateText: TextView
    lateinit var callRateText: TextView
    lateinit var numberTypeText: TextView
    lateinit var prefixText: TextView
    lateinit var countryText: TextView
    lateinit var asteriskText: TextView
    lateinit var smsContainer: RelativeLayout
    lateinit var countryDetailsContainer: RelativeLayout
    lateinit var callRateShimmer: ShimmerFrameLayout
    lateinit var smsRateShimmer: ShimmerFrameLayout
}
