/*
 * Shared message item state, unchanged, for a client's text.
 */
package com.fensanix.sdk.ui.chat.items.message.text.client

import com.fensanix.sdk.model.repository.agent.AgentRepository
import com.fensanix.sdk.ui.chat.items.message.general.MessageItemViewModel

class ClientTextItemViewModel(agentRepository: AgentRepository) : MessageItemViewModel(agentRepository)
