package com.fenletor.goqueue.ribs.usher.booking.util

import androidx.recyclerview.widget.DiffUtil
import com.squareup.moshi.JsonAdapter
import com.fenletor.goqueue.model.Reservation

class ReservationsDiffCallback<T>(
        private val old: Array<T>,
        private val new: Array<T>,
        private val jsonAdapter: JsonAdapter<Reservation>
): DiffUtil.Callback()
        where T: Any {

    override fun getOldListSize(): Int = old.size
    override fun getNewListSize(): Int = new.size

    // Called by the DiffUtil to decide whether two object represent the same Item.
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = old[oldItemPosition]
        val newItem = new[newItemPosition]
        // Items of different runtime classes are never the same item. Reservations match by id;
        // other types match by their toString text.
        return oldItem::class == newItem::class &&
                if (oldItem is Reservation && newItem is Reservation) {
                    oldItem.id == newItem.id
                } else {
                    oldItem.toString() == newItem.toString()
                }
    }

    // Called by the DiffUtil when it wants to check whether two items have the same data.
    // DiffUtil uses this information to detect if the contents of an item has changed.
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = old[oldItemPosition]
        val newItem = new[newItemPosition]
        // DiffUtil calls this only for pairs already judged the same item, so both classes match
        // here. Reservations compare by their JSON, so only fields the adapter writes count.
        return if (oldItem is Reservation && newItem is Reservation) {
            jsonAdapter.toJson(oldItem) == jsonAdapter.toJson(newItem)
        } else {
            oldItem.toString() == newItem.toString()
        }
    }
}
