package com.fensanix.sdk.model.repository.contacts

import androidx.lifecycle.LiveData
import com.fensanix.sdk.model.pojo.contacts.ContactInfo

/**
 * The client's contact info, kept in storage, and whether it has gone out to the current client.
 */
interface ContactFormRepository {
    val state: ContactFormState
    val observableState: LiveData<ContactFormState>

    /** Keeps the contact info and sends it once, now or on the next connect. */
    fun setContactInfo(contactInfo: ContactInfo)

    /** Reads what storage holds again, as after it was cleared or the info went out. */
    fun clear()
}

data class ContactFormState(val contactInfo: ContactInfo? = null, val sent: Boolean = false)
