package com.fensanix.sdk.support.usecase

import com.fensanix.sdk.Jivo
import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.model.storage.SharedStorage
import com.fensanix.sdk.socket.transmitter.Transmitter

class SendCustomDataUseCase(
    private val storage: SharedStorage,
    private val messageTransmitter: Transmitter
) : UseCase {
    override fun execute() {
        if (!storage.hasSentCustomData &&
            storage.customData.isNotBlank()
        ) {
            messageTransmitter.sendMessage(SocketMessage.customData(storage.customData))
            storage.hasSentCustomData = true
            Jivo.i("Custom data sent successfully")
        }
    }
}
