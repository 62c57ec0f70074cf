/*
 * Holds the history as one list sorted by msgId and merged by id, plus the delivered ids and the
 * last read id; the last read id is persisted in SharedStorage and reloaded on clear. After each
 * change that can affect it, the unread flag is recomputed.
 */
package com.fensanix.sdk.model.repository.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fensanix.sdk.model.pojo.history.HistoryMessage
import com.fensanix.sdk.model.repository.StateRepository
import com.fensanix.sdk.model.repository.profile.ProfileRepository
import com.fensanix.sdk.model.storage.SharedStorage
import com.fensanix.sdk.support.async.Schedulers

class HistoryRepositoryImpl(
    private val schedulers: Schedulers,
    private val storage: SharedStorage,
    private val profileRepository: ProfileRepository
) : StateRepository<HistoryState>(schedulers.ui, HistoryState(lastReadMsgId = storage.lastReadMsgId)), HistoryRepository {

    private val unreadData = MutableLiveData(false)

    override val observableHasUnreadMessages: LiveData<Boolean> = unreadData

    /**
     * Written from any thread; the setter posts the field as read on the ui thread, so the latest
     * write is what LiveData shows.
     */
    @Volatile
    override var hasUnreadMessages = false
        set(value) {
            field = value
            schedulers.ui.execute { unreadData.value = hasUnreadMessages }
        }

    override fun addMessages(messages: List<HistoryMessage>) {
        val newState = update { state ->
            val byId = state.messages.associateBy { it.msgId } + messages.associateBy { it.msgId }
            state.copy(messages = byId.values.sortedBy { it.msgId })
        }
        hasUnreadMessages = hasUnread(newState)
    }

    override fun setDelivered(msgId: Long) {
        update { it.copy(deliveredIds = it.deliveredIds + msgId) }
    }

    override fun markAsRead(msgId: Long) {
        // maxOf keeps the mark from moving back: with 10 read, markAsRead(7) leaves 10.
        val newState = update { it.copy(lastReadMsgId = maxOf(it.lastReadMsgId, msgId)) }
        storage.lastReadMsgId = newState.lastReadMsgId
        hasUnreadMessages = hasUnread(newState)
    }

    override fun clear() {
        update { HistoryState(lastReadMsgId = storage.lastReadMsgId) }
        hasUnreadMessages = false
    }

    /**
     * A message is unread when it is above lastReadMsgId and its sender is not the current client.
     */
    private fun hasUnread(state: HistoryState) = state.messages.any {
        it.msgId > state.lastReadMsgId && it.from != profileRepository.state.clientId
    }
}
