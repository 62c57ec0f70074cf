package com.fensanix.sdk.ui.chat.items.welcome

import android.view.View
import android.view.ViewGroup
import com.fensanix.sdk.R
import com.fensanix.sdk.support.dg.AdapterDelegate
import com.fensanix.sdk.ui.chat.items.ChatEntry

class WelcomeMessageItemDelegate : AdapterDelegate<ChatEntry>() {
    override fun isForViewType(item: ChatEntry) = item == ChatEntry.Welcome

    override fun onCreateViewHolder(parent: ViewGroup) = WelcomeMessageItemViewHolder(parent.inflate(R.layout.dg_item_welcome))
}

/** The greeting at the top of the chat; its text is the layout's. */
class WelcomeMessageItemViewHolder(view: View) : AdapterDelegate.ViewHolder<ChatEntry>(view) {
    override fun bind(item: ChatEntry) = Unit
}
