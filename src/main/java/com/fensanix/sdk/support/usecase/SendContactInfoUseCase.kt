/*
 * Decodes the contact info JSON kept in storage and sends it, re-encoded, over the socket, then
 * marks storage so later calls skip it.
 */
package com.fensanix.sdk.support.usecase

import com.fensanix.sdk.Jivo
import com.fensanix.sdk.model.pojo.contacts.ContactInfo
import com.fensanix.sdk.model.pojo.socket.SocketMessage
import com.fensanix.sdk.model.storage.SharedStorage
import com.fensanix.sdk.socket.transmitter.Transmitter
import com.squareup.moshi.Moshi

/**
 * Sends the stored contact info once per client, when there is any and a socket is open.
 */
class SendContactInfoUseCase(
    private val storage: SharedStorage,
    private val transmitter: Transmitter,
    moshi: Moshi
) : UseCase {
    private val adapter = moshi.adapter(ContactInfo::class.java)

    override fun execute() {
        // Blank storage, or JSON that decodes to null, ends the call.
        val contactInfo = storage.contactInfo.takeIf { it.isNotBlank() }?.let { adapter.fromJson(it) } ?: return
        if (!storage.hasSentContactInfo && transmitter.sendMessage(SocketMessage.contactInfo(adapter.toJson(contactInfo)))) {
            // Set only when sendMessage reports true, so a failed send is tried again on the next
            // call.
            storage.hasSentContactInfo = true
            Jivo.i("Contact info sent successfully")
        }
    }
}
