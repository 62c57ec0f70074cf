/*
 * Holds the contact form's state: three editable fields seeded from the contact info stored at
 * construction, validity flags derived from them, and canSend, which combines those flags with
 * whether contact info already exists. sendContactForm stores the fields as a ContactInfo only
 * while canSend is true and nothing has been stored yet.
 */
package com.fensanix.sdk.ui.chat.items.contacts

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.map
import com.fensanix.sdk.model.pojo.contacts.ContactInfo
import com.fensanix.sdk.model.repository.agent.AgentRepository
import com.fensanix.sdk.model.repository.contacts.ContactFormRepository
import com.fensanix.sdk.model.storage.SharedStorage

/**
 * The contact form: the fields, filled with the stored contact info, their checks, and sending the
 * contact info once.
 */
class ContactFormItemViewModel(
    storage: SharedStorage,
    private val contactFormRepository: ContactFormRepository,
    agentRepository: AgentRepository
) {
    /**
     * A snapshot read once at construction; later repository changes do not reseed the fields.
     */
    private val stored = contactFormRepository.state.contactInfo

    val name = MediatorLiveData(stored?.name.orEmpty())
    val phone = MediatorLiveData(stored?.phone.orEmpty())
    val email = MediatorLiveData(stored?.email.orEmpty())
    val isNameValid: LiveData<Boolean> = name.map { it.isNotBlank() }
    val isPhoneValid: LiveData<Boolean> = phone.map { Patterns.PHONE.matcher(it).matches() }
    val isEmailValid: LiveData<Boolean> = email.map { Patterns.EMAIL_ADDRESS.matcher(it).matches() }
    val hasSentContacts: LiveData<Boolean> = contactFormRepository.observableState.map { it.contactInfo != null }
    val hasAgentsOnline: LiveData<Boolean> = agentRepository.observableState.map { agents -> agents.any { it.isOnline } }
    /**
     * Recomputed whenever any of the four sources emits. As a MediatorLiveData it follows them
     * only while observed, so its value stays null, and sending stays blocked, until something
     * observes it. A blank name, for example, makes isNameValid false and so canSend false.
     */
    val canSend: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        listOf(isNameValid, isPhoneValid, isEmailValid, hasSentContacts).forEach { source ->
            addSource(source) { value = isNameValid.value == true && isPhoneValid.value == true && isEmailValid.value == true && hasSentContacts.value == false }
        }
    }

    fun sendContactForm() {
        // The second check reads the repository directly, so repeated calls cannot store contact
        // info twice even before canSend has updated.
        if (canSend.value == true && contactFormRepository.state.contactInfo == null) {
            contactFormRepository.setContactInfo(ContactInfo(name.value.orEmpty(), phone.value.orEmpty(), email.value.orEmpty()))
        }
    }
}
