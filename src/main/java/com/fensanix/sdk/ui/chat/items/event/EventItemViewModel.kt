package com.fensanix.sdk.ui.chat.items.event

import androidx.lifecycle.MutableLiveData
import com.fensanix.sdk.ui.chat.items.ChatEntry

/** A lost connection: the socket's close code and reason. */
class EventItemViewModel {
    val code = MutableLiveData<Int>()
    val reason = MutableLiveData<String>()

    fun bind(event: ChatEntry.Event) {
        code.value = event.code
        reason.value = event.reason
    }
}
