package com.amazon.primenow.seller.android.core.storage

import com.amazon.primenow.seller.android.core.config.jsonfile.SnowCentralKinesisRecordsFeatureGating

/**
 * Persistent storage for values. Helpful to store things that you want preserved across app
 * killing.
 *
 * NOTE: USE CAREFULLY - only put things here that you'd expect to be preserved for a long time.
 */
interface PersistentStorage {

    /**
     * A String containing the phone number
     */
    var phoneNumber: String?

    /**
     * A String containing the device token.
     */
    var deviceToken: String?

    /**
     * A String of the DeviceID
     */
    var deviceId: String?

    /**
     * Clear stored phoneNumber.
     */
    fun clearPhoneNumber()

    /**
     * Clear stored deviceToken.
     */
    fun clearDeviceToken()

    /**
     * Clear stored deviceId.
     */
    fun clearDeviceId()

    /**
     * Returns the time that the user was last active, or [default] when none is stored.
     */
    fun getLastUserActivityTime(default: Long): Long

    /**
     * Sets the time that the user was last active.
     */
    fun setLastUserActivityTime(value: Long)

    /**
     * Returns a boolean value indicating if verbose logging override is enabled.
     */
    var verboseLoggingEnabled: Boolean

    /**
     * Returns an array of string of categories (events) that will be overridden into Verbose logging.
     */
    var verboseLoggingEvents: Array<String>?

    /**
     * Returns the expiry time of the verbose logging override.
     */
    var verboseLoggingOverrideExpiry: Long?

    /**
     * The SnowCentral Kinesis records feature gating value for this device.
     */
    var snowCentralKinesisRecordsFeatureGating: SnowCentralKinesisRecordsFeatureGating.Value

    /**
     * A nullable directory path; clearSSLCertificateDirectory removes it instead of callers
     * assigning null.
     */
    var SSLCertificateDirectory: String?

    fun clearSSLCertificateDirectory()
    /**
     * Returns Kinesis records
     * @param kinesisStreamName
     */
    fun getSnowCentralKinesisRecords(kinesisStreamName: String): List<ByteArray>?

    /**
     * Sets Kinesis records
     * @param kinesisStreamName
     * @param value Kinesis Records
     */
    fun setSnowCentralKinesisRecords(kinesisStreamName: String, value: List<ByteArray>)

    /**
     * A String of the physical store ID
     */
    var physicalStoreId: String?

    fun clearPhysicalStoreId()
}
