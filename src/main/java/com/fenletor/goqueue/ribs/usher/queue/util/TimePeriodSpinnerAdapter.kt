/*
 * Supplies the rows of a time-period filter spinner: the closed spinner shows a plain text label,
 * while the open drop-down shows a custom item with an optional remote icon, the label and a row
 * position. Both paths read the same filter array, showing the string passed in for the None
 * filter and the name for a Code filter.
 */
package com.fenletor.goqueue.ribs.usher.queue.util

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter

import androidx.appcompat.widget.AppCompatTextView

import com.fenletor.goqueue.R
import com.fenletor.goqueue.glide.GlideApp
import com.fenletor.goqueue.ribs.usher.queue.QueueInteractor
import com.fenletor.goqueue.ribs.usher.queue.ui.TimePeriodSpinnerItem

class TimePeriodSpinnerAdapter(context: Context, timePeriodFilters: Array<QueueInteractor.TimePeriodFilter>, private val nonFilterString: String): ArrayAdapter<QueueInteractor.TimePeriodFilter>(context, R.layout.textview_usher_queue_timeperiod, timePeriodFilters) {
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Reuses convertView when given, so the inflated layout's root must be an
        // AppCompatTextView or the cast throws.
        val view = (convertView ?: LayoutInflater.from(context).inflate(R.layout.textview_usher_queue_timeperiod, parent, false)) as AppCompatTextView
        val item = getItem(position)
        if (item != null) view.text = when (item) {
            is QueueInteractor.TimePeriodFilter.None -> nonFilterString
            is QueueInteractor.TimePeriodFilter.Code -> item.name
        }

        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = (convertView ?: LayoutInflater.from(context).inflate(R.layout.viewgroup_usher_queue_timeperiodspinneritem, parent, false)) as TimePeriodSpinnerItem
        val item = getItem(position)
        if (item != null) {
            if (item is QueueInteractor.TimePeriodFilter.Code && item.iconUrl != null) {
                GlideApp.with(context).load(item.iconUrl).into(view.icon)
            } else {
                // A recycled drop-down view may still hold another row's icon, so an item without
                // a URL cancels any pending Glide load and empties the image.
                GlideApp.with(context).clear(view.icon)
                view.icon.setImageDrawable(null)
            }
            view.icon.visibility = when (item) {
                is QueueInteractor.TimePeriodFilter.None -> View.GONE
                is QueueInteractor.TimePeriodFilter.Code -> View.VISIBLE
            }
            view.textView.text = when (item) {
                is QueueInteractor.TimePeriodFilter.None -> nonFilterString
                is QueueInteractor.TimePeriodFilter.Code -> item.name
            }
        }
        // Marks the row's place in the list: with three items, positions 0, 1 and 2 become First,
        // Middle and Last, and a lone item is First because that test runs first.
        view.row = if (position == 0) {
            TimePeriodSpinnerItem.Row.First
        } else if (position == count - 1) {
            TimePeriodSpinnerItem.Row.Last
        } else {
            TimePeriodSpinnerItem.Row.Middle
        }

        return view
    }
}
