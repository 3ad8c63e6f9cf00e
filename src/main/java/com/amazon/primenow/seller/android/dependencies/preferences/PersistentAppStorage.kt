/*
 * Implements PersistentStorage on top of Preferences, keeping each value under a Key constant.
 * Strings, longs and booleans map to typed preference entries, and null, or a zero expiry, means
 * the key is absent. Logging events, per-stream Kinesis records and feature gating are turned into
 * JSON strings through JsonHandler and parsed again on every read. All streams' Kinesis records
 * share one JSON entry, so setting one stream rewrites the whole map.
 */
package com.amazon.primenow.seller.android.dependencies.preferences

import android.app.Application
import com.amazon.primenow.seller.android.core.config.jsonfile.SnowCentralKinesisRecordsFeatureGating
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.storage.PersistentStorage

/**
 * Zero doubles as "unset": an expiry stored as 0 reads back as null.
 */
private const val defaultVerboseLoggingExpiryTime = 0L

class PersistentAppStorage(application: Application, private val jsonHandler: JsonHandler) : PersistentStorage {

    /**
     * Created once per storage instance; its constructor prunes unknown keys.
     */
    private val preferences = Preferences(application)

    override fun getLastUserActivityTime(defaultValue: Long): Long {
        return preferences.get(Key.LastUserActivity, defaultValue)
    }

    override fun setLastUserActivityTime(lastActivityTime: Long) {
        preferences.put(Key.LastUserActivity, lastActivityTime)
    }

    override var phoneNumber: String?
        get() {
            return preferences.get(Key.PhoneNumber, null)
        }
        set(phoneNumber) {
            // Elvis with return: a null value removes the key instead of storing it, and the
            // setter exits there; deviceId, physicalStoreId, deviceToken and
            // SSLCertificateDirectory follow the same rule.
            preferences.put(Key.PhoneNumber, phoneNumber ?: return clearPhoneNumber())
        }

    override fun clearPhoneNumber() {
        preferences.removeKey(Key.PhoneNumber)
    }

    override var deviceId: String?
        get() {
            return preferences.get(Key.DeviceId, null)
        }
        set(deviceId) {
            preferences.put(Key.DeviceId, deviceId ?: return clearDeviceId())
        }

    override fun clearDeviceId() {
        preferences.removeKey(Key.DeviceId)
    }

    override var physicalStoreId: String?
        get() {
            return preferences.get(Key.PhysicalStoreId, null)
        }
        set(physicalStoreId) {
            preferences.put(Key.PhysicalStoreId, physicalStoreId ?: return clearPhysicalStoreId())
        }

    override fun clearPhysicalStoreId() {
        preferences.removeKey(Key.PhysicalStoreId)
    }

    override var deviceToken: String?
        get() {
            return preferences.get(Key.DeviceToken, null)
        }
        set(deviceToken) {
            preferences.put(Key.DeviceToken, deviceToken ?: return clearDeviceToken())
        }

    override fun clearDeviceToken() {
        preferences.removeKey(Key.DeviceToken)
    }

    override var verboseLoggingEnabled: Boolean
        get() {
            return preferences.get(Key.VerboseLoggingEnabled, false)
        }
        set(enabled) {
            preferences.put(Key.VerboseLoggingEnabled, enabled)
        }

    override var verboseLoggingOverrideExpiry: Long?
        get() {
            val value = preferences.get(Key.VerboseLoggingOverrideExpiry, defaultVerboseLoggingExpiryTime)
            // A stored 0 cannot be told apart from a missing key, so setting an expiry of 0 later
            // reads back as null.
            return if (value == defaultVerboseLoggingExpiryTime) null else value
        }
        set(expiry) {
            if (expiry != null) {
                preferences.put(Key.VerboseLoggingOverrideExpiry, expiry)
            } else {
                preferences.removeKey(Key.VerboseLoggingOverrideExpiry)
            }
        }

    override var verboseLoggingEvents: Array<String>?
        get() {
            return preferences.get(Key.VerboseLoggingEvents, null)?.let {
                // A parse failure is logged and yields null, the same as a missing key, but the
                // unparsable value stays stored.
                try {
                    jsonHandler.fromJson(it, Array<String>::class.java)
                } catch (e: Exception) {
                    Logger.error("Unable to parse verboseLoggingEvents from preferences")
                    null
                }
            }
        }
        set(events) {
            if (events != null) {
                // Stored as a JSON string, because Preferences only holds Long, String and Boolean
                // values.
                preferences.put(Key.VerboseLoggingEvents, jsonHandler.toJsonBlob(events))
            } else {
                preferences.removeKey(Key.VerboseLoggingEvents)
            }
        }

    override fun getSnowCentralKinesisRecords(kinesisStreamName: String): List<ByteArray> {
        // Returns the stored array as a new list; a stream with no entry gives an empty list.
        return getSnowCentralKinesisRecords()[kinesisStreamName]?.toList() ?: emptyList()
    }

    override fun setSnowCentralKinesisRecords(kinesisStreamName: String, records: List<ByteArray>) {
        // Read-modify-write of the whole map: other streams are kept and this one is replaced. A
        // stored map that cannot be parsed is treated as empty, so its other streams are gone
        // after this write.
        val recordsMap = getSnowCentralKinesisRecords()
        // An empty list stores an empty array rather than removing the stream's entry.
        recordsMap[kinesisStreamName] = records.toTypedArray()
        preferences.put(Key.SnowCentralKinesisRecords, jsonHandler.toJsonBlob(recordsMap))
    }

    private fun getSnowCentralKinesisRecords(): MutableMap<String, Array<ByteArray>> {
        val jsonRecords = preferences.get(Key.SnowCentralKinesisRecords, null)
        return if (jsonRecords != null) {
            try {
                // Each outer map value is converted with toString and parsed again as
                // Array<ByteArray>; an exception in either pass yields an empty map.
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

    override var snowCentralKinesisRecordsFeatureGating: SnowCentralKinesisRecordsFeatureGating.Value
        get() {
            val preferenceKey = Key.SnowCentralKinesisRecordsFeatureGating
            val jsonRecordsFeatureGating = preferences.get(preferenceKey, null)
            // With no stored value, the default is Value(true, empty list); unlike the other JSON
            // reads here, a parse exception is not caught and reaches the caller.
            return jsonRecordsFeatureGating?.let {
                jsonHandler.fromJson(it, SnowCentralKinesisRecordsFeatureGating.Value::class.java)
            } ?: SnowCentralKinesisRecordsFeatureGating.Value(true, listOf())
        }
        set(value) {
            preferences.put(Key.SnowCentralKinesisRecordsFeatureGating, jsonHandler.toJsonBlob(value))
        }

    override var SSLCertificateDirectory: String?
        get() {
            return preferences.get(Key.SSLCertDirectory, null)
        }
        set(uri) {
            preferences.put(Key.SSLCertDirectory, uri ?: return clearSSLCertificateDirectory())
        }

    override fun clearSSLCertificateDirectory() {
        preferences.removeKey(Key.SSLCertDirectory)
    }
}
