/*
 * Queues byte-array records for the Kinesis stream that streamName picks for the current
 * marketplace. After every change it mirrors the list into persistent storage under that stream
 * name, and it uploads the records as one JSON batch to the metrics path of the marketplace's
 * network resource domain. Switching marketplace saves the current list and loads the new stream's
 * list, so each stream keeps its own queue. submitAllRecords sends a snapshot and removes the sent
 * records only on success, from the stream they were taken from.
 */
package com.amazon.primenow.seller.android.dependencies.kinesis

import android.app.Activity
import android.net.Uri
import com.amazon.primenow.seller.android.core.authorization.SessionManager
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.storage.PersistentStorage
import com.amazon.primenow.seller.android.marketplace.MarketplaceStore
import java.io.IOException
import java.util.Base64
import java.util.UUID
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

class SnowCentralKinesisRecorder(
    marketplaceStore: MarketplaceStore,
    private val httpClient: OkHttpClient,
    private val jsonHandler: JsonHandler,
    private val sessionManager: SessionManager<Activity>,
    private val persistentStorage: PersistentStorage
) : KinesisRecorder {
    override lateinit var kinesisStreamName: String
    private var baseUrl: String
    /**
     * This is the in-memory copy of the records stored under kinesisStreamName. Each mutating
     * method writes the whole list back to storage so pending records survive restarts.
     */
    private var records: MutableList<ByteArray>

    init {
        val marketplace = marketplaceStore.retrieveCurrentMarketplace()
        kinesisStreamName = streamName(marketplace)
        baseUrl = marketplace.networkResourceDomain
        // Starts from whatever was persisted for this stream, or from an empty list when storage
        // has nothing.
        records = persistentStorage.getSnowCentralKinesisRecords(kinesisStreamName).orEmpty().toMutableList()
    }

    override fun updateMarketplace(marketplace: Marketplace) {
        // Saves the outgoing stream's list before switching, so its pending records stay stored
        // under the old name and are reloaded when that marketplace comes back.
        persistentStorage.setSnowCentralKinesisRecords(kinesisStreamName, records)

        kinesisStreamName = streamName(marketplace)
        baseUrl = marketplace.networkResourceDomain
        records = persistentStorage.getSnowCentralKinesisRecords(kinesisStreamName).orEmpty().toMutableList()

    }

    override fun saveRecord(record: ByteArray) {
        records.add(record)
        persistentStorage.setSnowCentralKinesisRecords(kinesisStreamName, records)
    }

    @Throws(IOException::class)
    override fun submitAllRecords() {
        // With no records or no authenticated session it sends nothing and returns, and the
        // records stay queued for a later call.
        if (!records.isNullOrEmpty() && sessionManager.isAuthenticated()) {
            // Captures the name now, because updateMarketplace may switch kinesisStreamName while
            // the blocking request runs.
            val kinesisStream = kinesisStreamName
            // Lists of 500 records or fewer are sent whole.
            val recordsSnapshot = if (records.size > 500) records.subList(0, 499) else records
            // Each record becomes base64 Data with a fresh random UUID as its PartitionKey, placed
            // beside the captured stream name.
            val formattedRecords = mapOf(
                "Records" to recordsSnapshot.map { mapOf(
                    "Data" to Base64.getEncoder().encodeToString(it),
                    "PartitionKey" to UUID.randomUUID().toString()) },
                "StreamName" to kinesisStream
            )
            val request = Request.Builder()
                .url(Uri.parse(baseUrl).buildUpon().appendEncodedPath("metrics").build().toString())
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonHandler.toJsonBlob(formattedRecords)))
                .build()

            // execute blocks until the response arrives, and use closes the response once it has
            // been handled.
            return httpClient.newCall(request).execute().use {
                Logger.debug("submitAllRecords sent ${records.size} records through SnowCentral: $it")

                val contentType = it.body()?.contentType()?.type()

                when {
                    !it.isSuccessful || contentType == "text" -> throw Exception(it.message())
                    kinesisStream == kinesisStreamName -> {
                        // The stream is unchanged, so the sent records are dropped from memory and
                        // the remainder is persisted.
                        records.removeAll(recordsSnapshot)
                        persistentStorage.setSnowCentralKinesisRecords(kinesisStream, records)
                    }
                    // The stream changed while sending; drop the sent records from the stream they came from
                    else -> {
                        val foreignRecords = persistentStorage.getSnowCentralKinesisRecords(kinesisStream).orEmpty().toMutableList()
                        foreignRecords.removeAll(recordsSnapshot)
                        persistentStorage.setSnowCentralKinesisRecords(kinesisStream, foreignRecords)
                    }
                }
            }
        }
    }

    /**
     * Returns the live list rather than a copy, so callers see later changes to it.
     */
    fun getCurrentRecords(): List<ByteArray> = records

    /**
     * Removes the given records from the current stream's list and persists the result.
     */
    fun removeRecords(records: List<ByteArray>) {
        this.records.removeAll(records)
        persistentStorage.setSnowCentralKinesisRecords(kinesisStreamName, this.records)
    }
}
