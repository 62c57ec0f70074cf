/*
 * Splits an agent's text into its markdown body and its trailing button lines.
 */
package com.fensanix.sdk.ui.chat.items.message.text.agent

import com.fensanix.sdk.model.repository.agent.AgentRepository
import com.fensanix.sdk.ui.chat.items.ChatEntry
import com.fensanix.sdk.ui.chat.items.message.general.MessageItemViewModel

/**
 * An agent's text: its markdown, and its buttons, the lines starting with "> " that end it.
 */
class AgentTextItemViewModel(agentRepository: AgentRepository) : MessageItemViewModel(agentRepository) {
    var text = ""
        private set
    var buttons = emptyList<String>()
        private set

    override fun bind(entry: ChatEntry.Message) {
        super.bind(entry)
        val lines = entry.data.lines()
        // Counts only the final run of "> " lines. For "Pick one\n> Yes\n> No" that is 2, so the
        // text is "Pick one" and the buttons are Yes and No. A "> " line followed by plain text
        // stays in the body.
        val count = lines.takeLastWhile { it.startsWith(BUTTON) }.size
        text = lines.dropLast(count).joinToString("\n")
        // With a count of zero this gives an empty list, and the body is the whole message.
        buttons = lines.takeLast(count).map { it.removePrefix(BUTTON) }
    }

    private companion object {
        const val BUTTON = "> "
    }
}
