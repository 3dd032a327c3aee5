/*
 * Fills one two-line system list row per call record of CallInfo, with the start time above and
 * the duration below.
 */
package app.ui

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.melnerio.model.CallLog
import com.melnerio.ui.CallInfo

/**
 * Calls of one recent-call entry on CallInfo: when each started and how long it lasted.
 */
class CallLogAdapter(private val callInfo: CallInfo, private val logs: List<CallLog>) : BaseAdapter() {
    override fun getCount(): Int = logs.size

    override fun getItem(position: Int): Any = logs[position]

    /**
     * Row ids are the records' own ids.
     */
    override fun getItemId(position: Int): Long = logs[position].id

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as it is; only a missing one is inflated.
        val row = convertView
            ?: LayoutInflater.from(callInfo).inflate(android.R.layout.simple_list_item_2, parent, false)
        // startDate is read as epoch milliseconds and duration as seconds, so a duration of 125
        // shows as 02:05.
        val log = logs[position]
        (row.findViewById<View>(android.R.id.text1) as TextView).text =
            DateUtils.formatDateTime(callInfo, log.startDate, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)
        (row.findViewById<View>(android.R.id.text2) as TextView).text = DateUtils.formatElapsedTime(log.duration.toLong())
        return row
    }
}
