/*
 * Gives DiffUtil a comparison of two ticket arrays, matching items by id and treating matched
 * items as unchanged only when the JSON adapter serialises them to equal strings.
 */
package com.fenletor.goqueue.ribs.usher.util

import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.JsonAdapter
import com.fenletor.goqueue.model.Ticket

class TicketsDiffCallback(
    private val old: Array<Ticket>,
    private val new: Array<Ticket>,
    private val jsonAdapter: JsonAdapter<Ticket>
): DiffUtil.Callback() {
    //region DIFF

    override fun getOldListSize(): Int {
        return old.size
    }

    override fun getNewListSize(): Int {
        return new.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Only id decides identity, so tickets sharing an id are one row even if other fields
        // differ.
        return old[oldItemPosition].id == new[newItemPosition].id
    }

    /**
     * To determine if update is needed for ticket data.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Both tickets are serialised on every call, so any serialised field change triggers a
        // rebind.
        return jsonAdapter.toJson(old[oldItemPosition]) == jsonAdapter.toJson(new[newItemPosition])
    }

    //endregion
}
