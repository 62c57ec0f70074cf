/*
 * A RecyclerView adapter whose view type is an index into the delegate list, so onCreateViewHolder
 * finds the same delegate again from that index. Reassigning items computes a DiffUtil diff on the
 * thread that sets them and sends only the resulting row changes.
 */
package com.fensanix.sdk.support.dg.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.fensanix.sdk.support.dg.AdapterDelegate

/**
 * Shows [items] through the first delegate that takes each one; a new list is diffed against the
 * shown one by [itemId] and equality.
 */
class SimpleDiffAdapter<T : Any>(
    delegates: Set<AdapterDelegate<T>>,
    private val itemId: (T) -> Any
) : RecyclerView.Adapter<AdapterDelegate.ViewHolder<T>>() {
    /**
     * The set's iteration order fixes the indices, so it decides which delegate wins when several
     * accept an entry.
     */
    private val delegates = delegates.toList()

    var items: List<T> = emptyList()
        set(value) {
            val old = field
            // The new list is stored before dispatchUpdatesTo, because the notifications it sends
            // make RecyclerView read getItemCount and items, which must already be the new ones.
            field = value
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = old.size
                override fun getNewListSize() = value.size
                override fun areItemsTheSame(oldPosition: Int, newPosition: Int) = itemId(old[oldPosition]) == itemId(value[newPosition])
                // Entries with the same id but unequal contents count as changed, so their holders
                // are bound again.
                override fun areContentsTheSame(oldPosition: Int, newPosition: Int) = old[oldPosition] == value[newPosition]
            }).dispatchUpdatesTo(this)
        }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) = delegates.indexOfFirst { it.isForViewType(items[position]) }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = delegates[viewType].onCreateViewHolder(parent)

    override fun onBindViewHolder(holder: AdapterDelegate.ViewHolder<T>, position: Int) = holder.bind(items[position])
}
