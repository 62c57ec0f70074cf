/*
 * Fetches the config for the stored widget id and saves what the socket needs to connect. It then
 * reports success or failure to the socket service's state. The request's LiveData is watched by
 * loadSilentlyResource, which stops watching after the first Success or Error.
 */
package com.fensanix.sdk.support.usecase

import com.fensanix.sdk.api.SdkApi
import com.fensanix.sdk.logger.Logger
import com.fensanix.sdk.model.repository.rating.RatingRepository
import com.fensanix.sdk.model.repository.upload.UploadRepository
import com.fensanix.sdk.model.storage.SharedStorage
import com.fensanix.sdk.network.resource.NetworkResource
import com.fensanix.sdk.socket.JivoWebSocketService
import com.fensanix.sdk.support.async.Schedulers
import com.fensanix.sdk.support.ext.loadSilentlyResource

/**
 * Loads the widget's config: its site and chat server go into storage, its upload and rating
 * settings into their repositories; then tells the socket service's state the outcome.
 */
class SdkConfigUseCase(
    private val schedulers: Schedulers,
    private val storage: SharedStorage,
    private val sdkApi: SdkApi,
    private val jivoWebSocketService: JivoWebSocketService,
    private val uploadRepository: UploadRepository,
    private val ratingRepository: RatingRepository,
    private val logger: Logger
) : UseCase {
    override fun execute() {
        // The widget id is read when execute is called, not when the request is made.
        val widgetId = storage.widgetId
        // The chain is built inside schedulers.ui.execute, since loadSilentlyResource, which ends
        // it, is to be called on the main thread.
        schedulers.ui.execute {
            NetworkResource.Builder(schedulers)
                .createCall { sdkApi.getConfig(widgetId) }
                .handleResponse { response ->
                    val config = response.result!!
                    storage.siteId = config.siteId.toString()
                    storage.chatserverUrl = config.chatserverUrl
                    // Missing sections turn a feature off: with no uploads block this sets (false,
                    // 0), and with no rating block it sets false.
                    uploadRepository.setSettings(config.uploads?.enabled == true, config.uploads?.maxSize ?: 0)
                    ratingRepository.setSettings(config.rating?.enabled == true)
                }
                .build()
                .asLiveData()
                .loadSilentlyResource {
                    result { jivoWebSocketService.state.configLoaded() }
                    error { message ->
                        logger.log("Config not loaded: $message")
                        jivoWebSocketService.state.configFailed(message)
                    }
                }
        }
    }
}
