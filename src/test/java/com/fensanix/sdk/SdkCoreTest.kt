/*
 * Tests three SDK parts under Robolectric: SharedStorage values persisting across instances and
 * the difference between clearClient and clear, SdkDb replacing agents by id and clearing them,
 * and NetworkResource handing a config or an error to loadSilentlyResource callbacks.
 */
package com.fensanix.sdk

import com.fensanix.sdk.db.SdkDb
import com.fensanix.sdk.model.pojo.agent.Agent
import com.fensanix.sdk.model.pojo.config.SdkConfig
import com.fensanix.sdk.model.storage.SharedStorage
import com.fensanix.sdk.network.resource.NetworkResource
import com.fensanix.sdk.support.ext.loadSilentlyResource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.ChatServer

@RunWith(RobolectricTestRunner::class)
class SdkCoreTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun storageValuesSurviveARestartAndClearingKeepsTheSettings() {
        // Values set on one instance are read back by a new one over the same context.
        SharedStorage(context).apply {
            host = "http://localhost:1"
            widgetId = "widget-1"
            clientId = "c1"
            customData = "{\"a\":1}"
            hasSentCustomData = true
            lastReadMsgId = 7
        }
        val restarted = SharedStorage(context)
        assertEquals("c1", restarted.clientId)
        assertTrue(restarted.hasSentCustomData)
        assertEquals(7L, restarted.lastReadMsgId)

        // clearClient forgets the client id and the sent flag but keeps the custom data; clear
        // then drops that too, while host and widget id stay.
        restarted.clearClient()
        SharedStorage(context).apply {
            assertEquals("", clientId)
            assertEquals(false, hasSentCustomData)
            assertEquals("{\"a\":1}", customData)
            clear()
        }
        SharedStorage(context).apply {
            assertEquals("", customData)
            assertEquals("http://localhost:1", host)
            assertEquals("widget-1", widgetId)
        }
    }

    @Test
    fun databaseKeepsAndReplacesAgents() {
        SdkDb(context).apply {
            saveAgent(Agent("1", "Anna", status = Agent.ONLINE))
            saveAgent(Agent("2", "Boris"))
            // Same id "1" again: the second save replaces the first with all its fields, so two
            // agents remain, not three.
            saveAgent(Agent("1", "Anna K.", "Support", "http://photo", Agent.OFFLINE))
            // Closed and reopened, so the later read comes from the stored database.
            close()
        }
        val db = SdkDb(context)
        assertEquals(listOf(Agent("1", "Anna K.", "Support", "http://photo", Agent.OFFLINE), Agent("2", "Boris")), db.agents())
        db.clearAgents()
        assertEquals(emptyList<Agent>(), db.agents())
    }

    @Test
    fun networkResourceGivesTheResultOrTheError() {
        val server = ChatServer().apply { start() }
        val sdk = TestSdk(server)
        // Loads the config for one widget, waits until either callback has fired, and returns
        // whatever has arrived as a result and error pair.
        fun config(widgetId: String): Pair<SdkConfig?, String?> {
            var result: SdkConfig? = null
            var error: String? = null
            NetworkResource.Builder(sdk.schedulers)
                .createCall { sdk.sdkApi.getConfig(widgetId) }
                .handleResponse { it.result!! }
                .build()
                .asLiveData()
                .loadSilentlyResource {
                    result { result = it }
                    error { error = it }
                }
            awaitUntil { result != null || error != null }
            return result to error
        }
        val (config, noError) = config("widget-1")
        assertNull(noError)
        assertEquals(1L, config!!.siteId)
        // The socket URL is the server URL with http changed to ws, plus /chat.
        assertEquals(server.url.replace("http", "ws") + "/chat", config.chatserverUrl)
        val (noConfig, error) = config("widget-unknown")
        assertNull(noConfig)
        assertTrue(error!!.isNotBlank())
        server.shutdown()
    }
}
