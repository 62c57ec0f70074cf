/*
 * Adds the offline notice to the chat list: the delegate accepts only the OfflineMessage entry and
 * inflates its layout, and the holder has nothing to bind.
 */
package com.fensanix.sdk.ui.chat.items.offline

import android.view.View
import android.view.ViewGroup
import com.fensanix.sdk.R
import com.fensanix.sdk.support.dg.AdapterDelegate
import com.fensanix.sdk.ui.chat.items.ChatEntry

class OfflineMessageItemDelegate : AdapterDelegate<ChatEntry>() {
    /**
     * Compares with ==, so the match is on that one value, not on a type.
     */
    override fun isForViewType(item: ChatEntry) = item == ChatEntry.OfflineMessage

    override fun onCreateViewHolder(parent: ViewGroup) = OfflineMessageItemViewHolder(parent.inflate(R.layout.dg_item_offline_message))
}

/** Tells the client that no agent is online; its text is the layout's. */
class OfflineMessageItemViewHolder(view: View) : AdapterDelegate.ViewHolder<ChatEntry>(view) {
    override fun bind(item: ChatEntry) = Unit
}
