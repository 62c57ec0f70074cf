package com.fensanix.sdk.push

import com.fensanix.sdk.Jivo
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * The app's push service: hands push messages and new tokens to the SDK.
 */
open class JivoFirebaseMessagingService : FirebaseMessagingService() {
    private val remoteMessageHandler by lazy { Jivo.component.remoteMessageHandler() }

    override fun onMessageReceived(message: RemoteMessage) {
        remoteMessageHandler.handleMessage(message.data)
    }

    override fun onNewToken(token: String) {
        remoteMessageHandler.updateToken(token)
    }
}
