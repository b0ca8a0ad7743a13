/*
 * Looks up the date header's text view by id in a row's view and stores it on the holder. The
 * constructor sets the field, and unbind clears both the holder reference and that field.
 */
package com.fenletor.goqueue.ribs.usher.booking.search_reservation.util;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenletor.goqueue.R;

public final class SearchResultsAdapter$DateHeaderViewHolder_ViewBinding implements Unbinder {
    private SearchResultsAdapter.DateHeaderViewHolder target;

    public SearchResultsAdapter$DateHeaderViewHolder_ViewBinding(SearchResultsAdapter.DateHeaderViewHolder target,
            View source) {
        this.target = target;
        target.date = Utils.findRequiredViewAsType(
                source,
                R.id.textView_usher_booking_searchReservation_dateHeader,
                "field 'date'",
                AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        SearchResultsAdapter.DateHeaderViewHolder target = this.target;
        if (target == null) {
            // A second unbind finds the target already null and fails, so a double release shows
            // up at once.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.date = null;
    }
}
