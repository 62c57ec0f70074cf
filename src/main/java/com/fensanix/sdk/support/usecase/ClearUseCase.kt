/*
 * Wipes the SDK's storage and every repository it is given, synchronously on the calling thread.
 * It differs from DeleteClientUseCase in two ways: it calls storage.clear() rather than
 * clearClient(), and it also clears the chat state repository.
 */
package com.fensanix.sdk.support.usecase

import com.fensanix.sdk.logger.LogsRepository
import com.fensanix.sdk.model.repository.agent.AgentRepository
import com.fensanix.sdk.model.repository.chat.ChatStateRepository
import com.fensanix.sdk.model.repository.contacts.ContactFormRepository
import com.fensanix.sdk.model.repository.history.HistoryRepository
import com.fensanix.sdk.model.repository.pagination.PaginationRepository
import com.fensanix.sdk.model.repository.pending.PendingRepository
import com.fensanix.sdk.model.repository.profile.ProfileRepository
import com.fensanix.sdk.model.repository.rating.RatingRepository
import com.fensanix.sdk.model.repository.send.SendMessageRepository
import com.fensanix.sdk.model.repository.typing.TypingRepository
import com.fensanix.sdk.model.repository.upload.UploadRepository
import com.fensanix.sdk.model.storage.SharedStorage

/**
 * Forgets all the SDK keeps but its settings: the storage, the client's repositories, the logs and
 * the chat state.
 */
class ClearUseCase(
    private val storage: SharedStorage,
    private val agentRepository: AgentRepository,
    private val chatStateRepository: ChatStateRepository,
    private val historyRepository: HistoryRepository,
    private val paginationRepository: PaginationRepository,
    private val profileRepository: ProfileRepository,
    private val sendMessageRepository: SendMessageRepository,
    private val typingRepository: TypingRepository,
    private val uploadRepository: UploadRepository,
    private val pendingRepository: PendingRepository,
    private val contactFormRepository: ContactFormRepository,
    private val ratingRepository: RatingRepository,
    private val logsRepository: LogsRepository
) : UseCase {
    /**
     * Storage is cleared first, then each repository in the order listed. Nothing catches an
     * exception, so one thrown by a clear() leaves the calls after it undone.
     */
    override fun execute() {
        storage.clear()
        agentRepository.clear()
        // Only this use case resets the chat state, which includes the visibility flag
        // JivoChatViewModel checks before marking history read.
        chatStateRepository.clear()
        historyRepository.clear()
        paginationRepository.clear()
        profileRepository.clear()
        sendMessageRepository.clear()
        typingRepository.clear()
        uploadRepository.clear()
        pendingRepository.clear()
        contactFormRepository.clear()
        ratingRepository.clear()
        logsRepository.clear()
    }
}
