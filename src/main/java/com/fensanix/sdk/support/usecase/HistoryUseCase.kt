package com.fensanix.sdk.support.usecase

import com.fensanix.sdk.api.SdkApi
import com.fensanix.sdk.model.pojo.history.HistoryMessage
import com.fensanix.sdk.model.repository.history.HistoryRepository
import com.fensanix.sdk.model.storage.SharedStorage
import com.fensanix.sdk.network.resource.NetworkResource
import com.fensanix.sdk.support.async.Schedulers
import com.fensanix.sdk.support.ext.loadSilentlyResource

internal class HistoryUseCase(
    private val schedulers: Schedulers,
    private val sdkApi: SdkApi,
    private val storage: SharedStorage,
    private val historyRepository: HistoryRepository
): UseCase {

    override fun execute() {
        val clientId = storage.clientId
        if (clientId.isBlank()) {
            return
        }
        val widgetId = storage.widgetId
        schedulers.ui.execute {
            createRequest(clientId, storage.siteId.toLong(), widgetId).loadSilentlyResource {
                result { messages ->
                    val last: HistoryMessage? = messages.lastOrNull()
                    if (last != null && historyRepository.state.lastReadMsgId < last.msgId) {
                        historyRepository.hasUnreadMessages = true
                    }
                }
                error { }
            }
        }
    }

    private fun createRequest(clientId: String, siteId: Long, widgetId: String) =
        NetworkResource.Builder(schedulers)
            .createCall { sdkApi.getHistory(clientId, siteId, widgetId) }
            .handleResponse { it.result?.messages.orEmpty() }
            .build()
            .asLiveData()
}
