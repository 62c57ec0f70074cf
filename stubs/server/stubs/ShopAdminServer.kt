package stubs

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import okhttp3.Protocol
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate

/**
 * Stand-in for the shops' admin API: serves GET /admin/mobile/clients.json over HTTPS on this
 * machine's port 443, as the app addresses a shop by its host alone. The shop is the request's
 * host; its clients and the tokens that may read them come from a clients file of its own:
 * {"<host>": {"tokens": [..], "clients": [{"name", "surname", "middlename", "phone",
 * "last_order_number"}]}}. `q` is matched against the clients' phone digits, `last_order=true`
 * adds the last order number, `sort=last_order` with `sort_order` orders by it. The server's
 * certificate becomes this JVM's trust store, so the app's default HTTPS client accepts it.
 */
class ShopAdminServer(private val clientsFile: File) {
    private val server = MockWebServer()
    private val gson = Gson()

    fun start(port: Int = 443) {
        val certificate = HeldCertificate.Builder()
            .addSubjectAlternativeName("localhost")
            .apply { shops().keySet().forEach { addSubjectAlternativeName(it) } }
            .build()
        trust(certificate)
        server.useHttps(HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false)
        // HTTP/1.1 keeps the Host header, which names the shop.
        server.protocols = listOf(Protocol.HTTP_1_1)
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        }
        server.start(InetAddress.getByName("localhost"), port)
    }

    fun shutdown() = server.shutdown()

    private fun shops(): JsonObject = gson.fromJson(clientsFile.readText(), JsonObject::class.java)

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl ?: return MockResponse().setResponseCode(400)
        val host = request.getHeader("Host")?.substringBefore(':') ?: ""
        val shop = shops().getAsJsonObject(host)
        if (request.method != "GET" || url.encodedPath != "/admin/mobile/clients.json" || shop == null) {
            return MockResponse().setResponseCode(404)
        }
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ")
        if (shop.getAsJsonArray("tokens").none { it.asString == token }) {
            return MockResponse().setResponseCode(401)
        }
        val query = digits(url.queryParameter("q") ?: "")
        var clients = shop.getAsJsonArray("clients").map { it.asJsonObject }
            .filter { query.isNotEmpty() && digits(it.get("phone").asString).takeLast(10) == query.takeLast(10) }
        if (url.queryParameter("sort") == "last_order") {
            clients = clients.sortedBy { it.get("last_order_number")?.takeUnless { n -> n.isJsonNull }?.asInt ?: Int.MIN_VALUE }
            if (url.queryParameter("sort_order") == "desc") clients = clients.reversed()
        }
        val body = clients.map { client ->
            JsonObject().apply {
                listOf("name", "surname", "middlename").forEach { add(it, client.get(it)) }
                if (url.queryParameter("last_order") == "true") add("last_order_number", client.get("last_order_number"))
            }
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))
    }

    private fun digits(text: String) = text.filter { it.isDigit() }

    private fun trust(certificate: HeldCertificate) {
        val store = KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setCertificateEntry("shop", certificate.certificate)
        }
        val file = File.createTempFile("shop-trust", ".p12").apply { deleteOnExit() }
        file.outputStream().use { store.store(it, "stand-in".toCharArray()) }
        System.setProperty("javax.net.ssl.trustStore", file.path)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in")
    }
}
