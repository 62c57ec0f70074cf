package com.fensanix.sdk.ui.views

import androidx.lifecycle.ViewModel
import com.fensanix.sdk.model.repository.agent.AgentRepository
import com.fensanix.sdk.model.repository.history.HistoryRepository

/**
 * The view model of a button that opens the chat. The component builds it; nothing reads it yet.
 */
@Suppress("UNUSED_PARAMETER")
class JivoChatButtonViewModel(historyRepository: HistoryRepository, agentRepository: AgentRepository) : ViewModel()
