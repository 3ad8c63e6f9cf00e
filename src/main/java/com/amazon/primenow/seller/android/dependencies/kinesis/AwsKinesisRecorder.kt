package com.amazon.primenow.seller.android.dependencies.kinesis

import android.content.Context
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.marketplace.MarketplaceStore

/**
 * This is the AWS(Amazon Web Service) specific implementation of a Kinesis Recorder
 *
 * In order for kinesis client to work, we will need to pass the identityPoolId, regions and kinesisStreamName.
 *
 * Events to Kinesis can be temporarily persisted to disk by using the [saveRecord] or [saveRecords] methods.
 * These events are submitted to Amazon Kinesis when [submitAllRecords] [KinesisRecorder::submitAllRecords] is called.
 *
 */
class AwsKinesisRecorder(
        marketplaceStore: MarketplaceStore,
        private val context: Context
) : KinesisRecorder {

    /**
     * Always assigned by updateMarketplace, which init runs, so it is set before any other member
     * is used.
     */
    override lateinit var kinesisStreamName: String

    private lateinit var kinesisRecorder: com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder

    init {
        // Runs during construction so both lateinit properties hold values before saveRecord or
        // submitAllRecords can be called.
        updateMarketplace(marketplaceStore.retrieveCurrentMarketplace())
    }

    override fun updateMarketplace(marketplace: Marketplace) {
        // Stream name and recorder are replaced together so saved records always name the stream
        // of the recorder's own region group.
        kinesisStreamName = streamName(marketplace)
        kinesisRecorder = KinesisRecorderFactory.newKinesisRecorder(context, marketplace.countryCode)
    }

    override fun saveRecord(record: ByteArray) {
        // The stream is captured when the record is saved, not when it is submitted.
        kinesisRecorder.saveRecord(record, kinesisStreamName)
    }

    override fun submitAllRecords() {
        kinesisRecorder.submitAllRecords()
    }

    fun saveRecords(records: List<ByteArray>) {
        // Each record is saved on its own; an empty list saves nothing.
        records.forEach { saveRecord(it) }
    }
}
