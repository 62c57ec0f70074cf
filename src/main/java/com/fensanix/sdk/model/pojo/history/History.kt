/*
 * Holds the list of HistoryMessage entries that make up a chat history.
 */
package com.fensanix.sdk.model.pojo.history

data class History(val messages: List<HistoryMessage>)
