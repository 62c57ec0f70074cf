package stubs

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.io.InputStream
import java.io.PrintStream
import java.net.URLConnection
import java.nio.file.Files
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartReader
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

/**
 * Stand-in for the chat's servers, over plain HTTP and WebSocket on localhost. It keeps its widgets
 * (widgetId -> siteId), clients, their messages, push tokens and uploaded files in memory.
 * REST: GET /widgets/{widgetId}/config (chatserverUrl ws://localhost:<port>/chat),
 * GET /history/{siteId}/{widgetId}/{clientId} (the last 20 messages), PUT and DELETE
 * /push/{clientId} ({"token", "platform"}), POST /media/{siteId}/{widgetId}/{clientId}
 * (multipart part `file`) and GET /media/files/{fileId}/{filename}.
 * WebSocket /chat/{siteId}/{widgetId}[?clientId=]: one JSON frame {type, id, data, from, timestamp}
 * per text frame. On connect: atom/me.id, atom/me.url.path, status/me.url.path, atom/user per agent,
 * atom/me.history. Client texts and media are stored (msgId grows per client from 1) and answered with
 * atom/message.id then atom/message.ack; atom/me.history asks for the 20 before a msgId; custom data,
 * contact info, rating and acks of agent messages are kept. The agent side is played by a test through
 * the members below or by a person at a terminal (`main`, `console`).
 */
class ChatServer(
    private val widgets: Map<String, Long> = mapOf("widget-1" to 1L),
    agents: List<Agent> = listOf(Agent("1", "Anna", "Support")),
) {
    data class Agent(val id: String, val name: String, val title: String = "", val photo: String = "", val online: Boolean = true)

    /** A frame a client sent. */
    data class Frame(val type: String, val id: String?, val data: String?)

    /** A stored message (the protocol's HistoryMessage); [read] turns true when the client acks an agent message. */
    data class Message(val msgId: Long, val type: String, val data: String, val from: String, val timestamp: Long) {
        @Transient @Volatile var read = false
    }

    class StoredFile(val id: String, val name: String, val contentType: String, val bytes: ByteArray)

    private class Client(val id: String, val siteId: Long, val widgetId: String) {
        val messages = mutableListOf<Message>()
        val frames = mutableListOf<Frame>()
        val awaited = mutableSetOf<Int>()
        var socket: WebSocket? = null
        var customData: String? = null
        var contactInfo: String? = null
        var rating: String? = null
        var pushToken: String? = null
    }

    private val server = MockWebServer()
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val lock = ReentrantLock()
    private val changed = lock.newCondition()
    private val agentsById = LinkedHashMap(agents.associateBy { it.id })
    private val firstAgent = agents.first().id
    private val clients = LinkedHashMap<String, Client>()
    private val files = LinkedHashMap<String, StoredFile>()
    private val connections = mutableListOf<String>()
    private var connectionsAwaited = 0
    @Volatile private var lastClient: String? = null
    @Volatile private var printer: PrintStream? = null

    /** While set, WebSocket upgrades are answered with HTTP 503. */
    @Volatile var refuse = false

    /** The REST base URL (the SDK's `host`), e.g. http://localhost:1234. */
    val url: String get() = server.url("/").toString().removeSuffix("/")

    fun start(port: Int = 0) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                try { route(request) } catch (e: Exception) { status(400) }
        }
        server.start(port)
    }

    fun shutdown() = server.shutdown()

    // The agent side. Stored messages go into the client's history; every frame goes out at once
    // when the client is connected (otherwise a stored message arrives with the history).

    /** Stores an agent message of any type (text, media, or one the SDK does not know) and sends it; returns its msgId. */
    fun send(clientId: String, type: String, data: String, agentId: String = firstAgent): Long = lock.withLock {
        val client = client(clientId)
        val message = Message(client.messages.size + 1L, type, data, agentId, now()).also { client.messages += it }
        client.socket?.send(frame("type" to type, "id" to "${message.msgId}", "from" to agentId, "data" to data, "timestamp" to message.timestamp))
        message.msgId
    }

    /** A text; each button becomes a last line "> <button>". */
    fun say(clientId: String, text: String, buttons: List<String> = emptyList(), agentId: String = firstAgent): Long =
        send(clientId, "text/plain", text + buttons.joinToString("") { "\n> $it" }, agentId)

    /** A media message: the bytes go into the file store, the message carries their URL, name and size. */
    fun sendFile(clientId: String, type: String, name: String, bytes: ByteArray, agentId: String = firstAgent): Long =
        send(clientId, type, media(store(name, type, bytes)), agentId)

    /** Any frame, not stored (e.g. an unknown type). */
    fun sendRaw(clientId: String, type: String, data: String? = null, id: String? = null, from: String? = null) {
        lock.withLock { client(clientId).socket?.send(frame("type" to type, "id" to id, "from" to from, "data" to data)) }
    }

    fun typing(clientId: String, on: Boolean, agentId: String = firstAgent) = sendRaw(clientId, "atom/user.typing", "$on", agentId)

    fun requestRating(clientId: String) = sendRaw(clientId, "atom/chat.rate", "")

    // Agents belong to the server: a change is kept (later connections see it) and sent to every connected client.
    fun setAgentOnline(agentId: String, online: Boolean) = updateAgent(agentId, "atom/user", null) { it.copy(online = online) }
    fun setAgentName(agentId: String, name: String) = updateAgent(agentId, "atom/user.name", name) { it.copy(name = name) }
    fun setAgentTitle(agentId: String, title: String) = updateAgent(agentId, "atom/user.title", title) { it.copy(title = title) }
    fun setAgentPhoto(agentId: String, photo: String) = updateAgent(agentId, "atom/user.photo", photo) { it.copy(photo = photo) }

    /** Closes the client's open socket with 1011 "refused", as the server does when it refuses a connection. */
    fun drop(clientId: String) = lock.withLock {
        val client = client(clientId)
        client.socket?.close(1011, "refused")
        client.socket = null
    }

    // What arrived.

    fun connectedClients(): List<String> = lock.withLock { clients.values.filter { it.socket != null }.map { it.id } }
    fun history(clientId: String): List<Message> = lock.withLock { client(clientId).messages.toList() }
    fun frames(clientId: String): List<Frame> = lock.withLock { client(clientId).frames.toList() }
    fun customData(clientId: String): String? = lock.withLock { client(clientId).customData }
    fun contactInfo(clientId: String): String? = lock.withLock { client(clientId).contactInfo }
    fun rating(clientId: String): String? = lock.withLock { client(clientId).rating }
    fun pushToken(clientId: String): String? = lock.withLock { client(clientId).pushToken }
    fun files(): List<StoredFile> = lock.withLock { files.values.toList() }

    /** The next connection (new or reconnect) not yet awaited; returns its client id. */
    fun awaitConnection(timeoutMs: Long = 5000): String = await(timeoutMs, "a connection") {
        connections.getOrNull(connectionsAwaited)?.also { connectionsAwaited++ }
    }

    /** The client's first frame of [type] not yet returned by this call. */
    fun awaitFrame(clientId: String, type: String, timeoutMs: Long = 5000): Frame = await(timeoutMs, "$type from $clientId") {
        val client = client(clientId)
        client.frames.indices.firstOrNull { it !in client.awaited && client.frames[it].type == type }
            ?.let { client.awaited += it; client.frames[it] }
    }

    /** Plays the agent from a terminal, acting on the most recently connected client; prints what clients send. */
    fun console(input: InputStream, output: PrintStream) {
        printer = output
        output.println("commands: say <text> (\\n: new line, \"> x\" lines: buttons), image <path>, file <path>, " +
            "send <type> <data>, raw <type> <data>, typing on|off, name|title|photo <value>, online, offline, rate, " +
            "drop, refuse on|off, clients, history")
        input.bufferedReader().lineSequence().forEach { line ->
            runCatching { command(line.trim(), output) }.onFailure { output.println("error: ${it.message}") }
        }
    }

    private fun command(line: String, out: PrintStream) {
        val word = line.substringBefore(' ')
        val rest = line.substringAfter(' ', "")
        val client = { lastClient ?: error("no client has connected yet") }
        when (word) {
            "" -> {}
            "say" -> say(client(), rest.replace("\\n", "\n"))
            "image", "file" -> {
                val file = File(rest)
                val type = (Files.probeContentType(file.toPath()) ?: URLConnection.guessContentTypeFromName(file.name))
                    ?.takeIf { it.substringBefore('/') in MEDIA } ?: if (word == "image") "image/jpeg" else "application/octet-stream"
                sendFile(client(), type, file.name, file.readBytes())
            }
            "send" -> send(client(), rest.substringBefore(' '), rest.substringAfter(' ', ""))
            "raw" -> sendRaw(client(), rest.substringBefore(' '), rest.substringAfter(' ', ""))
            "typing" -> typing(client(), rest == "on")
            "name" -> setAgentName(firstAgent, rest)
            "title" -> setAgentTitle(firstAgent, rest)
            "photo" -> setAgentPhoto(firstAgent, rest)
            "online", "offline" -> setAgentOnline(firstAgent, word == "online")
            "rate" -> requestRating(client())
            "drop" -> drop(client())
            "refuse" -> refuse = rest == "on"
            "clients" -> lock.withLock { clients.values.forEach { out.println("${it.id} ${if (it.socket != null) "connected" else "offline"}") } }
            "history" -> history(client()).forEach { out.println("${it.msgId} ${it.from} ${it.type}: ${it.data}") }
            else -> out.println("unknown command: $word")
        }
    }

    // REST

    private fun route(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return status(400)
        val path = url.pathSegments
        val method = request.method
        return when {
            method == "GET" && path.size == 3 && path[0] == "widgets" && path[2] == "config" -> {
                val siteId = widgets[path[1]] ?: return status(404)
                json("siteId" to siteId, "chatserverUrl" to "ws://${server.hostName}:${server.port}/chat",
                    "uploads" to mapOf("enabled" to true, "maxSize" to 10485760), "rating" to mapOf("enabled" to true))
            }
            method == "GET" && path.size == 3 && path[0] == "chat" -> connect(request, path[1], path[2], url.queryParameter("clientId"))
            method == "GET" && path.size == 4 && path[0] == "media" && path[1] == "files" -> {
                val file = lock.withLock { files[path[2]] }?.takeIf { it.name == path[3] } ?: return status(404)
                MockResponse().setHeader("Content-Type", file.contentType).setBody(Buffer().write(file.bytes))
            }
            path.size == 2 && path[0] == "push" -> {
                val client = lock.withLock { clients[path[1]] } ?: return status(404)
                when (method) {
                    "PUT" -> {
                        val token = runCatching { JsonParser.parseString(request.body.readUtf8()).asJsonObject.str("token") }
                            .getOrNull() ?: return status(400)
                        lock.withLock { client.pushToken = token }
                        json()
                    }
                    "DELETE" -> json().also { lock.withLock { client.pushToken = null } }
                    else -> status(405)
                }
            }
            path.size == 4 && path[0] in listOf("history", "media") -> {
                val client = lock.withLock { clients[path[3]] }
                    ?.takeIf { "${it.siteId}" == path[1] && it.widgetId == path[2] } ?: return status(404)
                when ("$method ${path[0]}") {
                    "GET history" -> json("messages" to page(client, Long.MAX_VALUE))
                    "POST media" -> upload(request)
                    else -> status(405)
                }
            }
            else -> status(404)
        }
    }

    private fun upload(request: RecordedRequest): MockResponse {
        val boundary = request.getHeader("Content-Type")?.toMediaTypeOrNull()?.parameter("boundary") ?: return status(400)
        val reader = MultipartReader(request.body, boundary)
        val part = generateSequence { reader.nextPart() }
            .firstOrNull { it.headers["Content-Disposition"]?.contains(Regex("""\bname="file"""")) == true } ?: return status(400)
        val name = Regex("""filename="([^"]*)"""").find(part.headers["Content-Disposition"]!!)?.groupValues?.get(1)
            ?.takeIf { it.isNotEmpty() } ?: return status(400)
        val file = store(name, part.headers["Content-Type"] ?: "application/octet-stream", part.body.readByteArray())
        return MockResponse().setHeader("Content-Type", "application/json").setBody(media(file))
    }

    // WebSocket

    private fun connect(request: RecordedRequest, siteId: String, widgetId: String, clientId: String?): MockResponse {
        if (refuse) return status(503)
        if (widgets[widgetId]?.toString() != siteId) return status(404)
        if (!request.getHeader("Upgrade").equals("websocket", ignoreCase = true)) return status(400)
        val client = lock.withLock {
            clientId?.let { clients[it] }?.takeIf { "${it.siteId}" == siteId && it.widgetId == widgetId }
                ?: Client("c" + UUID.randomUUID().toString().take(8), widgets.getValue(widgetId), widgetId).also { clients[it.id] = it }
        }
        return MockResponse().withWebSocketUpgrade(Listener(client.id))
    }

    private inner class Listener(private val clientId: String) : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            lock.withLock {
                val client = client(clientId)
                client.socket = webSocket
                lastClient = clientId
                webSocket.send(frame("type" to "atom/me.id", "data" to clientId))
                webSocket.send(frame("type" to "atom/me.url.path", "data" to "/${client.siteId}/${client.widgetId}?clientId=$clientId"))
                webSocket.send(frame("type" to "status/me.url.path", "data" to "/status/${client.siteId}/$clientId"))
                agentsById.values.forEach { webSocket.send(frame("type" to "atom/user", "id" to it.id, "data" to user(it))) }
                webSocket.send(frame("type" to "atom/me.history", "data" to gson.toJson(page(client, Long.MAX_VALUE))))
                connections += clientId
                changed.signalAll()
            }
            printer?.println("$clientId connected")
        }

        override fun onMessage(webSocket: WebSocket, text: String) = receive(clientId, webSocket, text)

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(1000, null)
            closed(webSocket)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) = closed(webSocket)

        private fun closed(webSocket: WebSocket) {
            lock.withLock {
                val client = clients[clientId]?.takeIf { it.socket === webSocket } ?: return
                client.socket = null
            }
            printer?.println("$clientId disconnected")
        }
    }

    private fun receive(clientId: String, socket: WebSocket, text: String) {
        val json = runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
        val frame = Frame(json.str("type") ?: return, json.str("id"), json.str("data"))
        lock.withLock {
            val client = client(clientId)
            client.frames += frame
            when (frame.type) {
                "text/plain" -> accept(client, frame, socket)
                "atom/message.ack" -> client.messages.find { "${it.msgId}" == frame.id && it.from != client.id }?.read = true
                "atom/me.history" -> socket.send(frame("type" to "atom/me.history",
                    "data" to gson.toJson(page(client, frame.data?.toLongOrNull() ?: Long.MAX_VALUE))))
                "atom/me.custom-data" -> client.customData = frame.data
                "atom/me.contact-info" -> client.contactInfo = frame.data
                "atom/chat.rate" -> client.rating = frame.data
                else -> if (frame.type.substringBefore('/') in MEDIA) accept(client, frame, socket)
            }
            changed.signalAll()
        }
        printer?.println("$clientId -> ${frame.type} id=${frame.id} data=${frame.data}")
    }

    /** A client's text or media message: stored, then its msgId, then the agent side's ack. */
    private fun accept(client: Client, frame: Frame, socket: WebSocket) {
        val message = Message(client.messages.size + 1L, frame.type, frame.data ?: "", client.id, now()).also { client.messages += it }
        socket.send(frame("type" to "atom/message.id", "id" to frame.id, "data" to "${message.msgId}"))
        socket.send(frame("type" to "atom/message.ack", "id" to "${message.msgId}"))
    }

    // Helpers

    private fun updateAgent(agentId: String, type: String, value: String?, change: (Agent) -> Agent) = lock.withLock {
        val agent = change(agentsById[agentId] ?: throw IllegalArgumentException("unknown agent $agentId"))
        agentsById[agentId] = agent
        clients.values.forEach { it.socket?.send(frame("type" to type, "id" to agentId, "data" to (value ?: user(agent)))) }
    }

    private fun client(id: String) = lock.withLock { clients[id] ?: throw IllegalArgumentException("unknown client $id") }

    /** Up to 20 of the client's messages before [before], oldest first. */
    private fun page(client: Client, before: Long) = lock.withLock { client.messages.filter { it.msgId < before }.takeLast(20) }

    private fun store(name: String, type: String, bytes: ByteArray) =
        lock.withLock { StoredFile("${files.size + 1}", name, type, bytes).also { files[it.id] = it } }

    private fun media(file: StoredFile) = gson.toJson(mapOf("url" to fileUrl(file), "name" to file.name, "size" to file.bytes.size))

    private fun fileUrl(file: StoredFile) =
        server.url("/media/files/").newBuilder().addPathSegment(file.id).addPathSegment(file.name).build().toString()

    private fun user(agent: Agent) = gson.toJson(mapOf("name" to agent.name, "title" to agent.title, "photo" to agent.photo,
        "status" to if (agent.online) "online" else "offline"))

    private fun frame(vararg fields: Pair<String, Any?>) = gson.toJson(fields.filter { it.second != null }.toMap())

    private fun json(vararg fields: Pair<String, Any?>) =
        MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(fields.toMap()))

    private fun status(code: Int) = MockResponse().setResponseCode(code)

    private fun now() = System.currentTimeMillis() / 1000

    private fun JsonObject.str(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString

    private fun <T : Any> await(timeoutMs: Long, what: String, find: () -> T?): T {
        lock.lock()
        try {
            var left = TimeUnit.MILLISECONDS.toNanos(timeoutMs)
            while (true) {
                find()?.let { return it }
                if (left <= 0) throw AssertionError("timed out waiting for $what")
                left = changed.awaitNanos(left)
            }
        } finally {
            lock.unlock()
        }
    }

    companion object {
        private val MEDIA = setOf("image", "video", "audio", "application")

        /** `main [port]` (default 8089): the server with widget-1 (site 1) and agent Anna, played from this terminal. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = ChatServer()
            server.start(args.firstOrNull()?.toInt() ?: 8089)
            println("Chat stand-in at ${server.url}: widgets ${server.widgets}, agents ${server.agentsById.values}")
            server.console(System.`in`, System.out)
            server.shutdown()
        }
    }
}
