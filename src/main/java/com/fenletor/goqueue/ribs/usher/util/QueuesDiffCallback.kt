/*
 * Gives DiffUtil a comparison of two queue arrays, matching items by uniqueCode and treating
 * matched items as unchanged only when the JSON adapter serialises them to equal strings.
 */
package com.fenletor.goqueue.ribs.usher.util

import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.JsonAdapter
import com.fenletor.goqueue.model.Queue

class QueuesDiffCallback(
    private val old: Array<Queue>,
    private val new: Array<Queue>,
    private val jsonAdapter: JsonAdapter<Queue>
): DiffUtil.Callback() {
    //region DIFF

    override fun getOldListSize(): Int {
        return old.size
    }

    override fun getNewListSize(): Int {
        return new.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Only uniqueCode decides identity, so queues sharing a code are one row even if other
        // fields differ.
        return old[oldItemPosition].uniqueCode == new[newItemPosition].uniqueCode
    }

    /**
     * To determine if update is needed for queues, by comparing their JSON from [jsonAdapter].
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Both queues are serialised on every call, so a change in any serialised field marks the
        // row as changed.
        return jsonAdapter.toJson(old[oldItemPosition]) == jsonAdapter.toJson(new[newItemPosition])
    }

    //endregion
}
