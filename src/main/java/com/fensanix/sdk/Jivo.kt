package com.fensanix.sdk

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.lifecycle.LiveData
import com.fensanix.sdk.di.DaggerJivoSdkComponent
import com.fensanix.sdk.di.JivoSdkComponent
import com.fensanix.sdk.di.modules.SdkModule
import com.fensanix.sdk.model.pojo.contacts.ContactInfo
import com.fensanix.sdk.socket.JivoWebSocketService

/**
 * The SDK's entry point: [init] it in the application's onCreate, then show
 * [com.fensanix.sdk.ui.chat.JivoChatFragment].
 */
object Jivo {
    private const val TAG = "FensanixSdk"

    internal lateinit var component: JivoSdkComponent
        private set

    /** Builds the SDK for the shop's support widget. */
    fun init(context: Context, widgetId: String) {
        component = DaggerJivoSdkComponent.builder().sdkModule(SdkModule(context, widgetId)).build()
    }

    /** The chat API's address, a setting of the app. */
    fun setServer(host: String) {
        component.storage().host = host
    }

    /** Data about the client for the agents, sent once to each client. */
    fun setCustomData(customData: String) {
        component.storage().apply {
            this.customData = customData
            hasSentCustomData = false
        }
    }

    /** The client's contact info, sent once to each client. */
    fun setContactInfo(contactInfo: ContactInfo) {
        component.contactFormRepository().setContactInfo(contactInfo)
    }

    /** Whether an agent wrote something the client has not read; [checkUnreadMessages] asks the server. */
    val unreadMessages: LiveData<Boolean>
        get() = component.historyRepository().observableHasUnreadMessages

    fun checkUnreadMessages() {
        component.historyUseCase().get().execute()
    }

    /** Stops the pushes of the current client. */
    fun unsubscribePushToken() {
        component.unsubscribePushTokenUseCaseProvider().get().execute()
    }

    /** Closes the chat's connection and forgets the client and all the SDK keeps but its settings. */
    fun clear() {
        val context = component.sdkContext().context
        context.startService(Intent(context, JivoWebSocketService::class.java).setAction(JivoWebSocketService.ACTION_STOP))
        component.clearUseCaseProvider().get().execute()
    }

    fun d(message: String) {
        Log.d(TAG, message)
    }

    fun i(message: String) {
        Log.i(TAG, message)
    }
}
