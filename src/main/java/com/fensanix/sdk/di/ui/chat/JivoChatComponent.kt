/*
 * Subcomponent that injects the chat fragment from the chat fragment module.
 */
package com.fensanix.sdk.di.ui.chat

import com.fensanix.sdk.ui.chat.JivoChatFragment
import dagger.Subcomponent

@Subcomponent(modules = [JivoChatFragmentModule::class])
interface JivoChatComponent {
    fun inject(fragment: JivoChatFragment)
}
