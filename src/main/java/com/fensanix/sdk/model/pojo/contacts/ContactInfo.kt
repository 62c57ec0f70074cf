package com.fensanix.sdk.model.pojo.contacts

/**
 * The client's contact info, as the app sets it or the contact form takes it.
 */
data class ContactInfo(
    val name: String = "",
    val phone: String = "",
    val email: String = ""
)
