package com.amazon.primenow.seller.android.core.config

import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.RefreshArcusConfigEvent
import com.amazon.primenow.seller.android.core.utils.SnowTimer
import com.amazon.primenow.seller.android.core.validation.ErrorResponse
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.properties.ReadWriteProperty

/**
 * Once this many sync failures occur with nothing stored, refresh returns false but still tries to
 * fetch.
 */
const val maxFailedRefreshConfigAttempts = 2

/**
 * A generic class representing a remotely configurable config. The [T] type is the data which actually gets
 * serialized from the network response. The [V] type is the exposed type that the outside world sees.
 */
abstract class RemoteConfig<T : RemoteConfigRefreshable, V>(
    private val manager: RemoteConfigManager,
    private val remoteConfigType: RemoteConfigType,
    private val timer: SnowTimer,
    private val jsonHandler: JsonHandler,
    storage: ReadWriteProperty<Any?, T?>,
) {
    /**
     * Reads and writes go through the supplied delegate, so the stored value outlives this object
     * only if the delegate keeps it.
     */
    protected var storage: T? by storage

    private val configId: String
        get() = remoteConfigType.id

    var requireRefresh = true

    /**
     * Nothing here resets this count, and a later success does not clear it.
     */
    var failedAttemptToRefreshConfig = 0

    /**
     * Class the sync response is parsed into.
     */
    protected abstract val type: Class<T>

    /**
     * Synchronize our config file against the server. This will do something like check if it has
     * expired and fetch the latest data if so.
     *
     * We also keep track of how many times we have failed to retrieve data from the remote
     * endpoint, at most [maxFailedRefreshConfigAttempts].
     */
    suspend fun refresh(): Boolean {
        // Computed before the sync, and returned as is on error or throttle. Example: with nothing
        // stored, failures 0 and 1 return true, and from the third call on it returns false.
        requireRefresh = storage == null && failedAttemptToRefreshConfig < maxFailedRefreshConfigAttempts

        // The timer is only going to expire after we've actually fetched the config. A timeout
        // will be set from the [refreshIntervalSeconds] field after the object is actually
        // retrieved.
        if (timer.isExpired || storage == null) {
            // The manager must call exactly one callback, once. No call leaves this suspended, and
            // a second call throws.
            suspendCoroutine { continuation ->
                manager.sync(configId, { response, didUpdate ->
                    val refreshable = try {
                        jsonHandler.fromJson(response, type)
                    } catch (e: Exception) {
                        // A parse failure keeps the old data and timer and does not count as a
                        // failed attempt.
                        log(errorResponse = ErrorResponse(e))
                        null
                    }

                    refreshable?.let {
                        // Only a successful parse moves the timer, so an expired timer stays
                        // expired until data arrives.
                        timer.setTimeout(refreshable.refreshIntervalSeconds, TimeUnit.SECONDS)
                        storage = refreshable
                        log(didUpdate)
                    }

                    // Any delivered response ends the need to refresh, even if it failed to parse.
                    requireRefresh = false
                    continuation.resume(requireRefresh)
                }, {
                    failedAttemptToRefreshConfig++
                    log(errorResponse = it)
                    continuation.resume(requireRefresh)
                }, { waitPeriod ->
                    log(errorResponse = ErrorResponse(message = "Request throttled. Wait period: $waitPeriod"))
                    // With data stored, the wait period postpones the next fetch. With nothing
                    // stored, the next call fetches anyway.
                    failedAttemptToRefreshConfig++
                    timer.setTimeout(waitPeriod, TimeUnit.MILLISECONDS)
                    continuation.resume(requireRefresh)
                })
            }
        }

        return requireRefresh
    }

    protected fun log(changed: Boolean = false, errorResponse: ErrorResponse? = null) {
        Logger.log(RefreshArcusConfigEvent(configId, changed, errorResponse))
    }
}
