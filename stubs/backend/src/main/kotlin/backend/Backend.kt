// Stand-in for the shopper app's whole backend (the server behind Marketplace.networkResourceDomain
// and webSocketPushUrl), run on this machine: the JSON API (Api), the sign-in page (Pages), the
// websocket push endpoint that com.amazon.websocketpush connects to, and media upload URLs.
// The app is pointed at it with the system property shopper.backend=<the URL start() returns>.
package backend

import com.google.gson.JsonObject
import java.io.File
import java.net.InetAddress
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer

class Backend(private val seed: File? = null) {
    private var state = State.load(seed)
    private var views = Views(state)
    private var api = Api(state, views)
    private var pages = Pages(state)
    private val server = MockWebServer()
    private val sockets = CopyOnWriteArrayList<WebSocket>()
    private var baseUrl = ""
    private val serverLog = java.util.logging.Logger.getLogger(MockWebServer::class.java.name).apply { level = java.util.logging.Level.WARNING }

    /** Starts the server on the loopback address and returns its base URL, http://<loopback>:<port>. */
    fun start(): String {
        val address = InetAddress.getLoopbackAddress()
        server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = serve(request)
        })
        server.start(address, 0)
        baseUrl = "http://${address.hostAddress}:${server.port}"
        return baseUrl
    }

    /** Sends a message on a topic to every open websocket, as the WebSocketPushMessage JSON the library parses. */
    fun push(topic: String, message: String) {
        val text = obj("topic" to topic, "id" to UUID.randomUUID().toString(), "priority" to 1, "message" to message,
            "senderId" to "backend", "age" to 0).toString()
        sockets.forEach { it.send(text) }
    }

    /** Starts over from the seed, as at start(): shoppers, orders and tasks as seeded, sessions and records gone. */
    fun reset() {
        state = State.load(seed)
        views = Views(state)
        api = Api(state, views)
        pages = Pages(state)
    }

    fun shutdown() {
        sockets.forEach { it.close(1001, "server shutdown") }
        sockets.clear()
        server.shutdown()
    }

    /** Sets (or with null removes) the remote configuration the remote-configuration service answers for an app id. */
    fun remoteConfig(appId: String, json: String?) = synchronized(state) {
        if (json == null) state.remoteConfigs.remove(appId) else state.remoteConfigs[appId] = parse(json).asJsonObject
    }

    /** The remote configuration answered for an app id now, or null. */
    fun remoteConfigJson(appId: String): String? = synchronized(state) { state.remoteConfigs[appId]?.toString() }

    /** Ends a shopper's sessions on the server side (by login), as an expired sign-in does. */
    fun endSessions(login: String) = synchronized(state) {
        state.shoppers.firstOrNull { it.login == login }?.let { sh -> state.sessions.values.removeAll { it == sh.id } }
    }

    /** Number of websocket connections open now. */
    fun openSockets(): Int = sockets.size

    /** The PIN last sent to a phone number by snow/phoneNumber/verification (the stand-in's "SMS"). */
    fun pinFor(phoneNumber: String): String? = synchronized(state) { state.pins[phoneNumber] }

    /** Bytes stored by a PUT to an upload URL, by the URL the app was given. */
    fun uploaded(url: String): ByteArray? = synchronized(state) { state.media[url.substringAfterLast('/')] }

    /** The order as GET snow/orders/... answers it (SnowFillOrder JSON), or null for an unknown aggregation id. */
    fun orderJson(aggregationId: String): String? = synchronized(state) { state.order(aggregationId)?.let { views.order(it, null).toString() } }

    /** The procurement lists whose customer the app has called (snow/communication/call), in order. */
    fun calls(): List<String> = synchronized(state) { state.calls.mapNotNull { it.str("aggregationId") } }

    /** A seeded shopper's current state (ShopperState name), by login. */
    fun shopperState(login: String): String? = synchronized(state) { state.shoppers.firstOrNull { it.login == login }?.state }

    /** Client invoice ids captured for an order, by aggregation id. */
    fun invoiceIds(aggregationId: String): List<String> = synchronized(state) { state.order(aggregationId)?.invoices.orEmpty().mapNotNull { it.str("clientInvoiceId") } }

    /** Reward ids a seeded shopper (by login) has not acknowledged yet. */
    fun pendingRewardIds(login: String): List<String> = synchronized(state) {
        state.shoppers.firstOrNull { it.login == login }?.let { sh -> state.rewards[sh.id].orEmpty().flatMap { it.strings("rewardIds") } }.orEmpty()
    }

    /** A seeded shopper's pick zones as last sent with their state (null: none sent), by login. */
    fun shopperZones(login: String): List<String>? = synchronized(state) { state.shoppers.firstOrNull { it.login == login }?.zones }

    /** Coaching instruction ids a seeded shopper (by login) has acted on. */
    fun coachingActed(login: String): Set<String> = synchronized(state) { state.shoppers.firstOrNull { it.login == login }?.actedCoaching?.toSet().orEmpty() }

    /** A task's assignment state (UNASSIGNED, ASSIGNED, INTERRUPTED, ...) and whether a web task is done, by id. */
    fun taskState(taskId: String): String? = synchronized(state) { state.task(taskId, null)?.let { if ((it as? DataTask)?.done == true) "DONE" else it.assignmentState } }

    /** The action a seeded shopper (by login) took on an announcement (e.g. ACKNOWLEDGE), or null. */
    fun announcementAction(login: String, id: String): String? = synchronized(state) {
        state.shoppers.firstOrNull { it.login == login }?.let { state.announcementActions[it.id]?.get(id) }
    }

    /** Decoded metric records the app posted to /metrics, by stream name. */
    fun metricRecords(stream: String): List<String> = synchronized(state) { state.metrics[stream].orEmpty().toList() }

    /** What the app posted as item feedback, item-location feedback and item-not-found verifications, as JSON text. */
    fun itemReports(): String = synchronized(state) {
        obj("itemFeedback" to state.itemFeedback, "locationFeedback" to state.locationFeedback, "infVerifications" to state.infVerifications).toString()
    }

    /** Interrupts a task as a manager would: its shoppers must acknowledge (interruption/acknowledge). */
    fun interrupt(taskId: String) = synchronized(state) {
        val task = state.task(taskId, null) ?: throw IllegalArgumentException("Unknown task $taskId")
        task.assignmentState = "INTERRUPTED_PENDING_ACKNOWLEDGEMENT"
        task.shoppers.forEach { id -> state.shoppers.firstOrNull { it.id == id }?.state = "INTERRUPTED_PENDING_ACKNOWLEDGEMENT" }
    }

    private fun cookies(request: RecordedRequest): Map<String, String> =
        request.headers.values("Cookie").flatMap { it.split(';') }.map { it.trim() }.filter { it.contains('=') }
            .associate { it.substringBefore('=') to it.substringAfter('=') }

    private fun html(status: Int, body: String) =
        MockResponse().setResponseCode(status).setHeader("Content-Type", "text/html; charset=utf-8").setBody(body)

    private fun jsonResponse(status: Int, body: Any) =
        MockResponse().setResponseCode(status).setHeader("Content-Type", "application/json; charset=utf-8").setBody(body.toString())

    private fun serve(request: RecordedRequest): MockResponse = try {
        route(request)
    } catch (e: ApiError) {
        jsonResponse(e.status, e.body())
    } catch (e: Exception) {
        jsonResponse(500, obj("type" to Errors.SNOWSHARE + "ServiceException", "message" to (e.message ?: e.toString())))
    }

    private fun route(request: RecordedRequest): MockResponse {
        val url = request.requestUrl
        val path = url.encodedPath()
        val method = request.method ?: "GET"
        val bytes = request.body.readByteArray()
        val sessionToken = cookies(request)[pages.sessionCookie]
        val shopper = synchronized(state) {
            when (sessionToken) {
                null -> state.shoppers.firstOrNull()
                else -> state.sessions[sessionToken]?.let { id -> state.shoppers.first { it.id == id } }
            }
        }

        // ------------------------------------------------------------ websocket push
        if (path == "/websocket") {
            val token = url.queryParameter("token")
            val deviceId = synchronized(state) { token?.let { state.websocketTokens.remove(it) } }
            if (deviceId == null || request.getHeader("Upgrade")?.lowercase() != "websocket")
                throw ApiError(401, Errors.SNOWSHARE + "BadRequestException", "Invalid websocket token")
            return MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                override fun onOpen(webSocket: WebSocket, response: Response) { sockets.add(webSocket) }
                override fun onClosing(webSocket: WebSocket, code: Int, reason: String) { webSocket.close(1000, null); sockets.remove(webSocket) }
                override fun onClosed(webSocket: WebSocket, code: Int, reason: String) { sockets.remove(webSocket) }
                override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) { sockets.remove(webSocket) }
            })
        }

        // ------------------------------------------------------------ web pages
        if (path == "/" && method == "GET") {
            if (sessionToken != null && shopper != null) return html(200, pages.signedIn(shopper))
            return html(200, pages.signInForm(url.encodedQuery() ?: "", null))
        }
        if (path == "/signin" && method == "POST") {
            val form = pages.form(String(bytes, Charsets.UTF_8))
            val token = synchronized(state) { pages.signIn(form["login"], form["password"]) }
                ?: return html(401, pages.signInForm(form["return"] ?: "", "Unknown login or wrong password."))
            val back = form["return"].orEmpty()
            return MockResponse().setResponseCode(303)
                .setHeader("Location", if (back.isEmpty()) "/" else "/?$back")
                .addHeader("Set-Cookie", "${pages.sessionCookie}=$token; Path=/")
                .setHeader("Content-Type", "text/html; charset=utf-8").setBody("")
        }
        if (path == "/signout") {
            synchronized(state) { sessionToken?.let { state.sessions.remove(it) } }
            return MockResponse().setResponseCode(303).setHeader("Location", "/")
                .addHeader("Set-Cookie", "${pages.sessionCookie}=; Path=/; Max-Age=0").setBody("")
        }
        if (path == "/auth" && method == "GET") return html(200, synchronized(state) { pages.account(shopper) })
        if (path == "/auth/delete" && method == "POST" && sessionToken != null && shopper != null) {
            // Closing the account ends all its sessions; the site then shows /auth/deleted/..., which the app watches for.
            synchronized(state) { state.closedAccounts.add(shopper.id); state.sessions.values.removeAll { it == shopper.id } }
            return MockResponse().setResponseCode(303).setHeader("Location", "/auth/deleted/done")
                .addHeader("Set-Cookie", "${pages.sessionCookie}=; Path=/; Max-Age=0").setBody("")
        }
        if (path.startsWith("/auth/deleted/") && method == "GET") return html(200, pages.accountDeleted())
        // The remote-configuration service: a configuration by app id, as the seed or a test set it.
        if (path.startsWith("/remoteConfiguration/") && method == "GET")
            return synchronized(state) { state.remoteConfigs[url.pathSegments().last()] }?.let { jsonResponse(200, it) }
                ?: throw Errors.notFound("Remote configuration ${url.pathSegments().last()}")
        if (path.startsWith("/storemap/") && method == "GET")
            return synchronized(state) { pages.storeMap(path.removePrefix("/storemap/")) }?.let { html(200, it) } ?: throw Errors.notFound("Product")
        if (path == "/kpi" && method == "GET") return html(200, synchronized(state) { pages.kpi(shopper) })
        if (path.startsWith("/tools/") && method == "GET") return html(200, synchronized(state) { pages.tool(path.removePrefix("/tools/"), url.queryParameter("jobId")) })
        // A pickup task's page completes it for the signed-in shopper, then shows it again.
        if (path.startsWith("/tools/") && method == "POST" && shopper != null) {
            val jobId = url.queryParameter("jobId") ?: throw Errors.badRequest("Missing jobId")
            synchronized(state) { api.complete(shopper, state.task(jobId, null) ?: throw Errors.invalidTask(jobId)) }
            return MockResponse().setResponseCode(303).setHeader("Location", "$path?jobId=$jobId").setBody("")
        }
        val announcement = Regex("/snow/announcements/([^/]+)").matchEntire(path)
        if (announcement != null && method == "GET")
            return synchronized(state) { pages.announcement(announcement.groupValues[1]) }?.let { html(200, it) }
                ?: throw Errors.notFound("Announcement ${announcement.groupValues[1]}")

        // ------------------------------------------------------------ media
        if (path.startsWith("/media/")) {
            val key = path.removePrefix("/media/")
            return synchronized(state) {
                when (method) {
                    "PUT" -> {
                        if (!state.mediaRequests.containsKey(key)) throw Errors.notFound("Upload URL $key")
                        if (bytes.isEmpty()) throw Errors.badRequest("Empty upload")
                        state.media[key] = bytes
                        MockResponse().setResponseCode(200)
                    }
                    "GET" -> state.media[key]?.let {
                        MockResponse().setHeader("Content-Type", if (key.endsWith(".png")) "image/png" else "image/jpeg").setBody(Buffer().write(it))
                    } ?: throw Errors.notFound("Media $key")
                    else -> throw Errors.notFound("Operation $method")
                }
            }
        }

        // ------------------------------------------------------------ JSON API
        // An unknown or ended session is sent to the sign-in page, as the real service does (the app takes HTML for "signed out").
        if (sessionToken != null && shopper == null) return MockResponse().setResponseCode(302).setHeader("Location", "/").setBody("")
        val query = url.queryParameterNames().associateWith { url.queryParameterValues(it).filterNotNull() }
        val decodedPath = url.pathSegments().joinToString("/")
        val req = Req(method, decodedPath, query, String(bytes, Charsets.UTF_8), bytes, shopper, baseUrl)
        val res = synchronized(state) { api.handle(req) }
        val response = MockResponse().setResponseCode(res.status).setHeader("Content-Type", res.contentType)
        return if (res.bytes != null) response.setBody(Buffer().write(res.bytes)) else response.setBody((res.body ?: JsonObject()).toString())
    }
}
