package com.amazon.primenow.seller.android.dependencies.kinesis

import com.amazon.primenow.seller.android.core.marketplace.CountryCode.*
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import java.io.IOException

/**
 * Interface/Class helps with sending messages to kinesis stream in AWS.
 * Events to Kinesis can be temporarily persisted to disk by using the [saveRecord] [KinesisRecorder::saveRecord] method.
 * These events are submitted to Amazon Kinesis when [submitAllRecords] [KinesisRecorder::submitAllRecords] is called.
 */
interface KinesisRecorder {

    /**
     * Update kinesisRecorder to use correct kinesis stream name and kinesis directory name
     */
    fun updateMarketplace(marketplace: Marketplace)

    /**
     * Kinesis stream name where messages are sent to
     */
    var kinesisStreamName: String

    /**
     * Save record to local file
     * These will be send to aws by calling [submitAllRecords][KinesisRecorder::submitAllRecords]
     */
    fun saveRecord(record: ByteArray)

    /**
     * Submit all records to aws, that are currently saved in the local file
     */
    @Throws(IOException::class)
    fun submitAllRecords()

    /**
     * Kinesis stream name for the region of the marketplace's country.
     */
    fun streamName(marketplace: Marketplace): String =
            when (marketplace.countryCode) {
                // The when has no else branch, so a new CountryCode fails to compile until it is
                // put in a group. These groups must match the directory, region and identity pool
                // groups in KinesisRecorderFactory, or records reach a stream in another region.
                US -> "snow-event-stream-na"
                DE, ES, GB, FR, IN, IT, AE, EG, SA -> "snow-event-stream-eu"
                JP, SG, AU -> "snow-event-stream-jp"
            }
}
