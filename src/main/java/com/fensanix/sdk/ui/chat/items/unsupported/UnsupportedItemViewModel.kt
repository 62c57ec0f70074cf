package com.fensanix.sdk.ui.chat.items.unsupported

import androidx.lifecycle.MutableLiveData
import com.fensanix.sdk.ui.chat.items.ChatEntry

/** A message of a type the SDK does not show: its type. */
class UnsupportedItemViewModel {
    val message = MutableLiveData<String>()

    fun bind(entry: ChatEntry.Unsupported) {
        message.value = entry.message.type
    }
}
