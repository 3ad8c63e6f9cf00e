package com.amazon.primenow.seller.android.dependencies.preferences

import android.app.Application
import com.amazon.primenow.seller.android.core.config.jsonfile.SnowCentralKinesisRecordsFeatureGating
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.storage.PersistentStorage

private const val defaultVerboseLoggingExpiryTime = 0L

/**
 * Maps each setting to one Key; structured values are stored as JSON strings produced by
 * jsonHandler.
 */
class PersistentAppStorage(application: Application, private val jsonHandler: JsonHandler) : PersistentStorage {

    private val preferences = Preferences(application)

    override fun getLastUserActivityTime(defaultValue: Long): Long {
        return preferences.get(Key.LastUserActivity, defaultValue)
    }

    override fun setLastUserActivityTime(lastActivityTime: Long) {
        preferences.put(Key.LastUserActivity, lastActivityTime)
    }

    override fun getPhoneNumber(): String? {
        return preferences.get(Key.PhoneNumber, null)
    }

    override fun setPhoneNumber(phoneNumber: String) {
        preferences.put(Key.PhoneNumber, phoneNumber)
    }

    override fun clearPhoneNumber() {
        preferences.removeKey(Key.PhoneNumber)
    }

    override fun getDeviceId(): String? {
        return preferences.get(Key.DeviceId, null)
    }

    override fun setDeviceId(deviceId: String) {
        preferences.put(Key.DeviceId, deviceId)
    }

    override fun clearDeviceId() {
        preferences.removeKey(Key.DeviceId)
    }

    override fun getPhysicalStoreId(): String? {
        return preferences.get(Key.PhysicalStoreId, null)
    }

    override fun setPhysicalStoreId(physicalStoreId: String) {
        preferences.put(Key.PhysicalStoreId, physicalStoreId)
    }

    override fun clearPhysicalStoreId() {
        preferences.removeKey(Key.PhysicalStoreId)
    }

    override fun getDeviceToken(): String? {
        return preferences.get(Key.DeviceToken, null)
    }

    override fun setDeviceToken(deviceToken: String) {
        preferences.put(Key.DeviceToken, deviceToken)
    }

    override fun clearDeviceToken() {
        preferences.removeKey(Key.DeviceToken)
    }

    override fun getVerboseLoggingEnabled(): Boolean {
        return preferences.get(Key.VerboseLoggingEnabled, false)
    }

    override fun setVerboseLoggingEnabled(enabled: Boolean) {
        preferences.put(Key.VerboseLoggingEnabled, enabled)
    }

    /**
     * 0 is the "unset" marker, so a stored expiry of 0 reads back as null.
     */
    override fun getVerboseLoggingOverrideExpiry(): Long? {
        val value = preferences.get(Key.VerboseLoggingOverrideExpiry, defaultVerboseLoggingExpiryTime)
        return if (value == defaultVerboseLoggingExpiryTime) null else value
    }

    /**
     * Null removes the key rather than storing the marker value.
     */
    override fun setVerboseLoggingOverrideExpiry(expiry: Long?) {
        if (expiry != null) {
            preferences.put(Key.VerboseLoggingOverrideExpiry, expiry)
        } else {
            preferences.removeKey(Key.VerboseLoggingOverrideExpiry)
        }
    }

    /**
     * An unparseable stored value is logged and read as null; the stored string itself is left in
     * place.
     */
    override fun getVerboseLoggingEvents(): Array<String>? {
        return preferences.get(Key.VerboseLoggingEvents, null)?.let {
            try {
                jsonHandler.fromJson(it, Array<String>::class.java)
            } catch (e: Exception) {
                Logger.error("Unable to parse verboseLoggingEvents from preferences")
                null
            }
        }
    }

    override fun setVerboseLoggingEvents(events: Array<String>?) {
        if (events != null) {
            preferences.put(Key.VerboseLoggingEvents, jsonHandler.toJsonBlob(events))
        } else {
            preferences.removeKey(Key.VerboseLoggingEvents)
        }
    }

    /**
     * Returns a copy; a stream with no saved records gives an empty list.
     */
    override fun getSnowCentralKinesisRecords(kinesisStreamName: String): List<ByteArray> {
        return getSnowCentralKinesisRecords()[kinesisStreamName]?.toList() ?: emptyList()
    }

    /**
     * Read-modify-write of the whole map: this stream's list is replaced and other streams are
     * kept. If the stored JSON cannot be parsed, it is overwritten with just this stream.
     */
    override fun setSnowCentralKinesisRecords(kinesisStreamName: String, records: List<ByteArray>) {
        val recordsMap = getSnowCentralKinesisRecords()
        recordsMap[kinesisStreamName] = records.toTypedArray()
        preferences.put(Key.SnowCentralKinesisRecords, jsonHandler.toJsonBlob(recordsMap))
    }

    /**
     * Parses the stored map, then each value again as an array of byte arrays; any failure logs
     * and returns an empty map.
     */
    private fun getSnowCentralKinesisRecords(): MutableMap<String, Array<ByteArray>> {
        val jsonRecords = preferences.get(Key.SnowCentralKinesisRecords, null)
        return if (jsonRecords != null) {
            try {
                jsonHandler.fromJson(jsonRecords, Map::class.java).map {
                    Pair(it.key.toString(), jsonHandler.fromJson(it.value.toString(), Array<ByteArray>::class.java))
                }.toMap().toMutableMap()
            } catch (e: Exception) {
                Logger.error("Unable to parse SnowCentralKinesisRecords from preferences: $e")
                mutableMapOf()
            }
        } else {
            mutableMapOf()
        }
    }

    /**
     * With nothing stored, the default is Value(true, empty list).
     */
    override fun getSnowCentralKinesisRecordsFeatureGating(): SnowCentralKinesisRecordsFeatureGating.Value {
        val preferenceKey = Key.SnowCentralKinesisRecordsFeatureGating
        val jsonRecordsFeatureGating = preferences.get(preferenceKey, null)
        return jsonRecordsFeatureGating?.let {
            jsonHandler.fromJson(it, SnowCentralKinesisRecordsFeatureGating.Value::class.java)
        } ?: SnowCentralKinesisRecordsFeatureGating.Value(true, listOf())
    }

    override fun setSnowCentralKinesisRecordsFeatureGating(value: SnowCentralKinesisRecordsFeatureGating.Value) {
        preferences.put(Key.SnowCentralKinesisRecordsFeatureGating, jsonHandler.toJsonBlob(value))
    }

    override fun getSSLCertificateDirectory(): String? {
        return preferences.get(Key.SSLCertDirectory, null)
    }

    override fun setSSLCertificateDirectory(uri: String) {
        preferences.put(Key.SSLCertDirectory, uri)
    }

    override fun clearSSLCertificateDirectory() {
        preferences.removeKey(Key.SSLCertDirectory)
    }
}
