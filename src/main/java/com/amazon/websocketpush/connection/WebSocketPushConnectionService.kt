/*
 * Keeps one WebSocket push session open while the app is in the foreground and stops it a set time
 * after the app moves to the background. Callers deliver an Action through send, and
 * onStartCommand maps it to starting the session, refreshing it, or scheduling stopSelf. onCreate
 * launches an IO coroutine that passes each received text to onMessage, which decodes the JSON and
 * routes it to listeners by topic. Stopping the service runs onDestroy, which closes the session
 * and cancels the coroutine scope.
 */
package com.amazon.websocketpush.connection

import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder

import com.amazon.websocketpush.WebSocketPushConfiguration
import com.amazon.websocketpush.data.WebSocketPushMessage
import com.google.gson.Gson

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class WebSocketPushConnectionService : Service() {

    companion object {
        /**
         * The action's name becomes the intent action, and updateSession turns it back into an
         * Action. Nothing is started if the ActivityManager or the process list is null.
         */
        fun send(context: Context, serviceAction: Action) {
            val intent = Intent(context, WebSocketPushConnectionService::class.java)
            intent.action = serviceAction.name

            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            if (manager != null) {
                val appProcesses = manager.runningAppProcesses
                // Only start the service while the first listed process is in the foreground
                if (appProcesses != null &&
                    appProcesses[0].importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                ) {
                    context.startService(intent)
                }
            }
        }

        fun stop(context: Context) {
            context.stopService(Intent(context, WebSocketPushConnectionService::class.java))
        }
    }

    enum class Action {
        ENTER_FOREGROUND_ACTION, ENTER_BACKGROUND_ACTION, USER_OR_GROUP_CHANGED
    }

    /**
     * Created on first access in onCreate. It stays null when no OkHttpClient is configured.
     */
    private val session by lazy { WebSocketPushConfiguration.createSession() }
    private val gson by lazy { Gson() }

    /**
     * These values are read from the shared configuration on each use, so later reassignments take
     * effect.
     */
    private val logger get() = WebSocketPushConfiguration.logger
    private val topicListeners get() = WebSocketPushConfiguration.topicListeners

    private var backgroundDisconnectJob: Job? = null
    private val clientScope = CoroutineScope(Dispatchers.IO)
    /**
     * Set by the background and foreground actions. The delayed disconnect job checks it before
     * stopping the service.
     */
    private var isInBackground = false

    override fun onCreate() {
        super.onCreate()
        session?.let { nonNullSession ->
            clientScope.launch {
                for (message in nonNullSession.messageReceiveChannel) {
                    onMessage(message.text)
                }
            }
        } ?: run {
            logger.error("createSession returned null, stopping service")
            stopSelf()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val action = intent?.action
        if (action != null) {
            session?.let { nonNullSession ->
                updateSession(intent, action, nonNullSession)
            }
        }
        // Not sticky, so a killed service is not recreated with a null intent.
        return START_NOT_STICKY
    }

    private fun updateSession(intent: Intent, action: String, nonNullSession: WebSocketPushConnectionSession) {
        // The action string must be an Action name, which send sets from Action.name.
        when (Action.valueOf(action)) {
            Action.USER_OR_GROUP_CHANGED ->
                nonNullSession.refresh()
            Action.ENTER_FOREGROUND_ACTION -> {
                isInBackground = false
                // Cancelling the pending job stops an earlier background countdown from ending the
                // service after the app returns to the foreground.
                backgroundDisconnectJob?.cancel()
                nonNullSession.start()
            }
            Action.ENTER_BACKGROUND_ACTION -> {
                isInBackground = true
                backgroundDisconnect(
                    intent.getLongExtra(
                        BACKGROUND_DELAY_KEY, defaultBackgroundDisconnectDelaySeconds
                    )
                )
            }
        }
    }

    private fun backgroundDisconnect(backgroundDisconnectDelaySeconds: Long) {
        // Only one stop is pending at a time, and each new background action restarts the
        // countdown.
        backgroundDisconnectJob?.cancel()
        backgroundDisconnectJob = clientScope.launch {
            delay(TimeUnit.SECONDS.toMillis(backgroundDisconnectDelaySeconds))
            if (isInBackground && isActive) {
                stopSelf()
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private fun onMessage(text: String) {
        try {
            // Errors from parsing or from any listener are caught and logged, so one bad message
            // does not end the receive loop.
            val message = gson.fromJson(text, WebSocketPushMessage::class.java)
            // Each listener whose topic equals the message's topic receives the message. If no
            // listener matches, the message is dropped.
            topicListeners.filter { it.topic() == message.topic }
                .forEach { it.onMessage(message) }
        } catch (e: Exception) {
            logger.error("Error on message ”$text”: ${e.localizedMessage ?: e.message ?: ""}")
        }
    }

    override fun onDestroy() {
        session?.close()
        super.onDestroy()
        // Cancelling clientScope ends the receive loop and any pending disconnect job.
        clientScope.cancel()
    }
}

private const val BACKGROUND_DELAY_KEY = "BACKGROUND_DELAY"
/**
 * Used by ENTER_BACKGROUND_ACTION when the intent has no BACKGROUND_DELAY extra.
 */
const val defaultBackgroundDisconnectDelaySeconds = 60L
