/*
 * Exercises the push library's connection service under Robolectric against a local backend. Each
 * test gets a real OkHttp client whose socket factory records every socket, a token vendor that
 * fetches tokens from the backend, and two topic listeners that append "topic:message" to a
 * blocking queue. Actions reach the service through the library's own send call. Because the
 * connection runs on other threads, the test thread polls the backend's open-socket count and the
 * queue. The configuration is global, so it is set again before every test, and the service and
 * backend are torn down after it.
 */
package com.amazon.websocketpush

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import backend.Backend
import com.amazon.websocketpush.connection.WebSocketPushConnectionService
import com.amazon.websocketpush.connection.WebSocketPushConnectionService.Action
import com.amazon.websocketpush.data.WebSocketPushMessage
import com.amazon.websocketpush.listener.WebSocketPushListener
import java.net.InetAddress
import java.net.Socket
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

// Live push as the app sets it up: configuration, the service driven by the app's lifecycle actions,
// a websocket to the backend stand-in with a token it vended, listeners by topic.
@RunWith(RobolectricTestRunner::class)
class WebSocketPushTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = Backend()
    /**
     * Sockets are added from the client's threads while a test may iterate the list to close them,
     * so a copy-on-write list is used.
     */
    private val sockets = CopyOnWriteArrayList<Socket>()
    /**
     * Listener callbacks arrive on other threads; poll with a timeout lets the test wait for them.
     */
    private val received = LinkedBlockingQueue<String>()
    /**
     * How many of the next token requests get an expired token; the vendor counts it down.
     */
    private var badTokens = 0
    /**
     * Built on the first send, so every later action reaches the same service instance.
     */
    private lateinit var service: ServiceController<WebSocketPushConnectionService>

    private fun listener(topic: String) = object : WebSocketPushListener {
        override fun topic() = topic
        override fun onMessage(message: WebSocketPushMessage) { received.add("$topic:${message.message}") }
    }

    @Before
    fun configure() {
        // start() returns the base URL that both the token request and the websocket URL are built
        // on.
        val base = backend.start()
        // Remembers each socket, so a test can drop the connection as a network loss would.
        val factory = object : SocketFactory() {
            // Real sockets come from the default factory; each overload only records the socket on
            // its way out.
            private val plain = getDefault()
            private fun kept(s: Socket) = s.also { sockets.add(it) }
            override fun createSocket() = kept(plain.createSocket())
            override fun createSocket(h: String, p: Int) = kept(plain.createSocket(h, p))
            override fun createSocket(h: String, p: Int, lh: InetAddress, lp: Int) = kept(plain.createSocket(h, p, lh, lp))
            override fun createSocket(h: InetAddress, p: Int) = kept(plain.createSocket(h, p))
            override fun createSocket(h: InetAddress, p: Int, lh: InetAddress, lp: Int) = kept(plain.createSocket(h, p, lh, lp))
        }
        val http = OkHttpClient.Builder().socketFactory(factory).build()
        WebSocketPushConfiguration.httpClient = http
        WebSocketPushConfiguration.tokenVendor = object : TokenVendor {
            override suspend fun getWebSocketConnectionUrl(): String? {
                // The first check stops the counter from going below zero, because the postfix
                // decrement compares the old value: with badTokens = 1, the first call returns the
                // expired token and leaves 0, and the next call fetches a real token.
                if (badTokens > 0 && badTokens-- > 0) return "$base/websocket?token=expired"
                // The token for device d1 is fetched with the same client, so that socket is
                // recorded too.
                val body = http.newCall(Request.Builder().url("$base/websocketpush/SnowApp/token?deviceId=d1").build())
                    .execute().body()!!.string()
                // Pulls the token value out of the JSON body with a regex; !! fails the call if
                // the body has no token field.
                return "$base/websocket?token=" + Regex("\"token\"\\s*:\\s*\"([^\"]+)\"").find(body)!!.groupValues[1]
            }
        }
        // Only orders and tasks have listeners; pushes on any other topic reach neither.
        WebSocketPushConfiguration.topicListeners = setOf(listener("orders"), listener("tasks"))
    }

    @After
    fun stop() {
        // The service exists only if a test sent an action; it is destroyed before the backend
        // shuts down.
        if (::service.isInitialized) service.destroy()
        backend.shutdown()
    }

    /** The app's call: the service is started with the action as the intent's action. */
    private fun send(action: Action, setup: Intent.() -> Unit = {}) {
        // Robolectric only records the started-service intent, so the test builds and starts the
        // service itself from that intent.
        WebSocketPushConnectionService.send(app, action)
        val intent = shadowOf(app).nextStartedService
        assertEquals(action.name, intent.action)
        // Extras such as the background delay are added to the recorded intent before it is
        // delivered.
        intent.setup()
        if (!::service.isInitialized) service = Robolectric.buildService(WebSocketPushConnectionService::class.java, intent).create()
        // Every action arrives through onStartCommand with flags 0 and start id 1.
        service.withIntent(intent).startCommand(0, 1)
    }

    /**
     * Polls every 50 ms until the condition holds, and fails naming what was awaited once the
     * deadline passes.
     */
    private fun waitFor(what: String, seconds: Int = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(50)
        }
    }

    @Test
    fun foregroundConnectsAndPushesReachTheListenerOfTheirTopicOnly() {
        send(Action.ENTER_FOREGROUND_ACTION)
        waitFor("socket") { backend.openSockets() == 1 }
        backend.push("tasks", "task-7 assigned")
        // The tasks push reaches only the tasks listener, prefixed with its topic.
        assertEquals("tasks:task-7 assigned", received.poll(5, TimeUnit.SECONDS))
        backend.push("alerts", "nobody listens")
        backend.push("orders", "order-3 changed")
        assertEquals("orders:order-3 changed", received.poll(5, TimeUnit.SECONDS))
        // Nothing else arrives within 200 ms, so the alerts push was dropped and no message was
        // delivered twice.
        assertNull(received.poll(200, TimeUnit.MILLISECONDS))
    }

    @Test
    fun backgroundStopsTheServiceAfterTheDelayUnlessTheAppReturns() {
        send(Action.ENTER_FOREGROUND_ACTION)
        waitFor("socket") { backend.openSockets() == 1 }
        send(Action.ENTER_BACKGROUND_ACTION) { putExtra("BACKGROUND_DELAY", 1L) }
        send(Action.ENTER_FOREGROUND_ACTION)
        Thread.sleep(1500)
        // A foreground right after a background with delay 1 must cancel the pending stop: after
        // 1.5 s the service still has not stopped itself.
        assertFalse(shadowOf(service.get()).isStoppedBySelf)

        // With a zero delay the service stops itself without waiting.
        send(Action.ENTER_BACKGROUND_ACTION) { putExtra("BACKGROUND_DELAY", 0L) }
        waitFor("stopSelf") { shadowOf(service.get()).isStoppedBySelf }
        // Robolectric's stopSelf only records the request, so the test destroys the service itself
        // to see the socket close.
        service.destroy()
        waitFor("disconnect") { backend.openSockets() == 0 }
    }

    @Test
    fun droppedConnectionReconnectsAndUserChangeRenewsTheSocket() {
        send(Action.ENTER_FOREGROUND_ACTION)
        waitFor("socket") { backend.openSockets() == 1 }
        // Closes every recorded socket, HTTP ones included; the service must notice the loss and
        // open a new websocket without any action being sent.
        sockets.forEach { it.close() }
        waitFor("drop") { backend.openSockets() == 0 }
        waitFor("reconnect") { backend.openSockets() == 1 }
        backend.push("orders", "after reconnect")
        assertEquals("orders:after reconnect", received.poll(5, TimeUnit.SECONDS))

        // A user or group change must close the current socket and then open a new one.
        send(Action.USER_OR_GROUP_CHANGED)
        waitFor("refresh closes") { backend.openSockets() == 0 }
        waitFor("new socket") { backend.openSockets() == 1 }
    }

    // A refused connection backs off (twice the base delay) and then tries again.
    @Test
    fun refusedConnectionIsRetriedWithinHalfAMinute() {
        // Only the first token is bad, so the retry after the refusal fetches a real token and
        // must connect within 30 s.
        badTokens = 1
        send(Action.ENTER_FOREGROUND_ACTION)
        waitFor("retry after refusal", 30) { backend.openSockets() == 1 }
    }
}
