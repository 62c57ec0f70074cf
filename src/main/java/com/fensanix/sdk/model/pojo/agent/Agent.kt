package com.fensanix.sdk.model.pojo.agent

/**
 * An agent of the chat, as `atom/user` and its siblings describe it.
 */
data class Agent(
    val id: String,
    val name: String = "",
    val title: String = "",
    val photo: String = "",
    val status: String = OFFLINE
) {
    val isOnline get() = status == ONLINE

    companion object {
        const val ONLINE = "online"
        const val OFFLINE = "offline"
    }
}
