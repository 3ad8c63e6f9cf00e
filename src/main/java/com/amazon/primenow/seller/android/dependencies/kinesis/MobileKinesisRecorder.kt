/*
 * Collects app log events, attaches the shared context properties and a timestamp, turns them into
 * JSON and queues them on one of two Kinesis recorders, which a feature gate picks for the current
 * marketplace. All record building and submission run on one background thread, so events,
 * marketplace switches and flushes are handled in the order they were queued. A timer flushes
 * queued records every 90 seconds, and a marketplace change flushes pending records before both
 * recorders are pointed at the new marketplace. Verbose events are saved only while a server-sent
 * override is active and unexpired, and the override state is written through to persistent
 * storage.
 */
package com.amazon.primenow.seller.android.dependencies.kinesis

import android.util.Log
import com.amazon.primenow.seller.android.common.CrashReporter
import com.amazon.primenow.seller.android.core.config.jsonfile.SnowCentralKinesisRecordsFeatureGating
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.logging.LogLevel
import com.amazon.primenow.seller.android.core.logging.LogRecorder
import com.amazon.primenow.seller.android.core.logging.LoggableEvent
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.logging.events.VerboseLoggingOverrideEvent
import com.amazon.primenow.seller.android.core.logging.properties.LogProperties
import com.amazon.primenow.seller.android.core.logging.properties.PageProperties
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.storage.PersistentStorage
import com.amazon.primenow.seller.android.core.utils.iso8601DateFormatter
import com.amazon.primenow.seller.android.core.websocket.listener.VerboseLoggingListener
import com.amazon.primenow.seller.android.core.websocket.message.VerboseLoggingOverride
import com.amazon.primenow.seller.android.marketplace.MarketplaceStore
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

class MobileKinesisRecorder(private val marketplaceStore: MarketplaceStore,
                            private val persistentStorage: PersistentStorage,
                            private val awsKinesisRecorder: AwsKinesisRecorder,
                            private val snowCentralKinesisRecorder: SnowCentralKinesisRecorder,
                            private val jsonHandler: JsonHandler,
                            private val snowCentralKinesisRecordsFeatureGating: SnowCentralKinesisRecordsFeatureGating
): LogRecorder, VerboseLoggingListener {
    /**
     * Single thread keeps recordEvent and flushEvents tasks in order, and it is the only thread
     * that uses dateFormatter.
     */
    private val executor: ExecutorService by lazy {
        Executors.newSingleThreadExecutor()
    }
    private val timer: Timer = Timer()
    private val submitEventsInterval: Long = TimeUnit.SECONDS.toMillis(90)
    /**
     * Evaluated on every access, so a marketplace switch also changes which recorder receives new
     * records.
     */
    private val kinesisRecorder: KinesisRecorder get() {
        return if (snowCentralKinesisRecordsFeatureGating.isDisabled(recorderMarketplace)) awsKinesisRecorder else snowCentralKinesisRecorder
    }

    /**
     * Concurrent set because addProperties and removeProperties run on the caller's thread while
     * recordEvent copies the set on the executor thread.
     */
    private val additionalProperties: ConcurrentHashMap.KeySetView<LogProperties, Boolean> =
        ConcurrentHashMap.newKeySet<LogProperties>()

    private val dateFormatter: SimpleDateFormat = iso8601DateFormatter()

    /**
     * The observer runs on every assignment and pushes the new marketplace to both recorders; the
     * initial value does not trigger it, which is why init calls update itself.
     */
    private var recorderMarketplace: Marketplace by Delegates.observable(marketplaceStore.retrieveCurrentMarketplace()) { _,_,marketplace ->
        update(marketplace)
    }

    // Verbose logging only counts as enabled until the override expires
    override var verboseLoggingEnabled: Boolean = persistentStorage.verboseLoggingEnabled
        get() {
            // With no expiry stored, verbose logging is off whatever the flag says.
            with(verboseLoggingOverrideExpiry) {
                if (this == null) return false

                return if (System.currentTimeMillis() < this) {
                    field
                } else {
                    // Only the stored expiry is cleared; the in-memory expiry stays in place and
                    // keeps failing the time check, so the result stays false.
                    persistentStorage.verboseLoggingOverrideExpiry = null
                    false
                }
            }
        }
        set(value) {
            field = value
            // Written through so the setting outlives the process and is read back on the next
            // construction.
            persistentStorage.verboseLoggingEnabled = value
        }

    override var verboseLoggingOverrideExpiry: Long? = persistentStorage.verboseLoggingOverrideExpiry
        set(value) {
            field = value
            persistentStorage.verboseLoggingOverrideExpiry = value
        }

    override var verboseLoggingEvents: Array<String> = persistentStorage.verboseLoggingEvents ?: emptyArray()
        set(value) {
            field = value
            persistentStorage.verboseLoggingEvents = value
        }

    init {
        update(recorderMarketplace)
        val task: TimerTask = object : TimerTask() {
            override fun run() = flushEvents()
        }
        // The first flush runs right away, then one runs every 90,000 ms.
        timer.schedule(task, Date(), submitEventsInterval)
    }

    override fun addProperties(properties: LogProperties) {
        if (properties is PageProperties) {
            // A page "id" value is also handed to the crash reporter so crash reports carry the
            // current page.
            properties.values?.let {
                it["id"]?.apply {
                    CrashReporter.setPageId(this)
                }
            }
        }

        // Remove existing properties with same type before adding to set
        additionalProperties.removeAll { it.type == properties.type }
        additionalProperties.add(properties)
    }

    override fun removeProperties(type: LogProperties.Type) {
        // Matches on key rather than type, so every entry sharing that key is dropped.
        additionalProperties.removeAll { it.key == type.key }
    }

    override fun recordEvent(event: LoggableEvent, overrideProperties: List<LogProperties>) {
        executor.execute {
            try {
                val eventMarketplace = marketplaceStore.retrieveCurrentMarketplace()
                val eventTime = dateFormatter.format(Date())

                // Pending records are submitted before the switch so they go out under the
                // marketplace they were recorded in.
                if (eventMarketplace.countryCode != recorderMarketplace.countryCode) {
                    submitKinesisRecords()

                    recorderMarketplace = eventMarketplace
                }

                val shouldSaveRecord = getShouldSaveRecord(event)
                // Returns from the executor task only; the marketplace switch above has already
                // been applied.
                if (!shouldSaveRecord) return@execute

                val propertySets: MutableMap<String, MutableMap<String, Any>> = mutableMapOf()
                // Works on a copy, so override properties replace same-type entries for this event
                // only and leave the shared set unchanged.
                val properties = additionalProperties.toMutableList().apply {
                    overrideProperties.forEach { props ->
                        removeAll { it.type == props.type }
                        add(props)
                    }
                }

                properties.forEach {
                    // Entries with the same key merge into one map, and later entries win on
                    // clashing names: {a=1} then {a=2,b=3} under one key gives {a=2,b=3}.
                    propertySets[it.key]?.putAll(it.values) ?: run { propertySets[it.key] = it.values.toMutableMap() }
                }

                // Map `+` lets the right side win, so event properties named "name" or "level"
                // replace those values, and a property set keyed "event" or "@timestamp" would
                // replace those entries.
                val kinesisRecord = mapOf("event" to mapOf("name" to event.name, "level" to event.level) + event.eventProperties) +
                        mapOf("@timestamp" to eventTime) +
                        propertySets

                val jsonEvent = jsonHandler.toJsonBlob(kinesisRecord).toByteArray()

                kinesisRecorder.saveRecord(jsonEvent)
            } catch (e: Exception) {
                CrashReporter.log(e)
            }
        }
    }

    private fun getShouldSaveRecord(event: LoggableEvent): Boolean {
        return when (event.level) {
            // DEBUG events are never sent; VERBOSE events need the override active and either an
            // empty event filter or a filter naming this event.
            LogLevel.ERROR, LogLevel.WARN, LogLevel.INFO -> true
            LogLevel.DEBUG -> false
            LogLevel.VERBOSE ->
                verboseLoggingEnabled && (verboseLoggingEvents.isEmpty() || verboseLoggingEvents.any { it == event.name })
        }
    }

    override fun flushEvents() {
        // Queued on the same executor, so the flush runs after every recordEvent task submitted
        // before it.
        executor.execute {
            try {
                submitKinesisRecords()
            } catch (e: Exception) {
                CrashReporter.log(e)
            }
        }
    }

    override fun onVerboseLoggingMessage(id: String, priority: Long, message: VerboseLoggingOverride) {
        // Compared case-insensitively; any value other than "enabled" turns verbose logging off.
        val verboseLoggingEnabled = message.value.lowercase(Locale.getDefault()) == "enabled"
        this.verboseLoggingEnabled = verboseLoggingEnabled
        // The ttl is in seconds: a ttl of 300 sets the expiry to now plus 300,000 ms.
        this.verboseLoggingOverrideExpiry = System.currentTimeMillis() + (message.ttl * 1000)
        this.verboseLoggingEvents = message.events ?: emptyArray()
        // The override change is itself recorded, and it goes through the same level filtering as
        // any other event.
        recordEvent(
            VerboseLoggingOverrideEvent(
                verboseLoggingEnabled,
                message.ttl,
                message.events
            )
        )
    }

    internal fun update(marketplace: Marketplace) {
        // Both recorders are kept in step because the gate can pick either of them for later
        // records.
        awsKinesisRecorder.updateMarketplace(marketplace)
        snowCentralKinesisRecorder.updateMarketplace(marketplace)
    }

    private fun logOnDevice(event: LoggableEvent) {
        when (event.level) {
            LogLevel.ERROR -> Log.e(event.name, event.toString())
            LogLevel.WARN -> Log.w(event.name, event.toString())
            LogLevel.INFO -> Log.i(event.name, event.toString())
            LogLevel.DEBUG -> Log.d(event.name, event.toString())
            LogLevel.VERBOSE -> Log.v(event.name, event.toString())
            else -> {}
        }
    }

    private fun submitKinesisRecords() {
        try {
            // If SnowCentral submission throws, its queued records are moved to the AWS recorder
            // and removed from SnowCentral, so each record is queued in only one place before the
            // AWS submit.
            snowCentralKinesisRecorder.submitAllRecords()
        } catch (e: Exception) {
            Logger.error("Failed to submit records through SnowCentral: $e")
            val failedRecords = snowCentralKinesisRecorder.getCurrentRecords()
            awsKinesisRecorder.saveRecords(failedRecords)
            snowCentralKinesisRecorder.removeRecords(failedRecords)
        }
        // Runs in every case; an exception here reaches the caller's catch block and is logged to
        // the crash reporter.
        awsKinesisRecorder.submitAllRecords()
    }
}
