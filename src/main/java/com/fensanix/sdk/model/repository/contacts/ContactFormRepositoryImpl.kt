/*
 * Mirrors the contact info and its sent flag from SharedStorage: every change writes storage
 * first, then clear() rereads storage, so the state is rebuilt from storage each time.
 */
package com.fensanix.sdk.model.repository.contacts

import com.fensanix.sdk.model.pojo.contacts.ContactInfo
import com.fensanix.sdk.model.repository.StateRepository
import com.fensanix.sdk.model.storage.SharedStorage
import com.fensanix.sdk.support.async.Schedulers
import com.fensanix.sdk.support.usecase.SendContactInfoUseCase
import com.squareup.moshi.Moshi

class ContactFormRepositoryImpl(
    schedulers: Schedulers,
    private val storage: SharedStorage,
    moshi: Moshi,
    private val sendContactInfoUseCase: SendContactInfoUseCase
) : StateRepository<ContactFormState>(schedulers.ui, ContactFormState()), ContactFormRepository {

    private val adapter = moshi.adapter(ContactInfo::class.java)

    init {
        clear()
    }

    override fun setContactInfo(contactInfo: ContactInfo) {
        storage.contactInfo = adapter.toJson(contactInfo)
        // The flag is reset before the use case runs, so new info counts as unsent even if older
        // info went out.
        storage.hasSentContactInfo = false
        sendContactInfoUseCase.execute()
        // Rereads storage after the use case, taking the sent flag as it then stands.
        clear()
    }

    override fun clear() {
        update {
            // Blank stored JSON gives null contact info; malformed JSON makes Moshi throw.
            ContactFormState(storage.contactInfo.takeIf { it.isNotBlank() }?.let { adapter.fromJson(it) }, storage.hasSentContactInfo)
        }
    }
}
