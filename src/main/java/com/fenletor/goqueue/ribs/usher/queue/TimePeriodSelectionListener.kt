/*
 * Forwards spinner selections to the QueueView's selectedTimePeriod by mapping each position to
 * the filter at that index in timePeriodFilters, so spinner order must match that list; clearing
 * the selection emits nothing.
 */
package com.fenletor.goqueue.ribs.usher.queue

import android.view.View
import android.widget.AdapterView
import com.fenletor.goqueue.ribs.usher.queue.util.QueueViewModel

class TimePeriodSelectionListener(private val initialValue: QueueViewModel.InitialValue,
                                  private val queueView: QueueView
) : AdapterView.OnItemSelectedListener {
   override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, position: Int, id: Long) {
      queueView.selectedTimePeriod.accept(initialValue.timePeriodFilters[position])
   }

   override fun onNothingSelected(adapterView: AdapterView<*>?) {}
}
