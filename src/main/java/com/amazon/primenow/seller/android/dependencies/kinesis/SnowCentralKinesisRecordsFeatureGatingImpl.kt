/*
 * Decides whether SnowCentral Kinesis record submission is disabled for a marketplace. It uses a
 * gating value loaded from persistent storage at construction and replaced by refresh, which
 * downloads a JSON document. Each successful refresh writes the new value through to storage so it
 * survives restarts.
 */
package com.amazon.primenow.seller.android.dependencies.kinesis

import com.amazon.primenow.seller.android.core.config.jsonfile.SnowCentralKinesisRecordsFeatureGating
import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.core.logging.Logger
import com.amazon.primenow.seller.android.core.marketplace.Marketplace
import com.amazon.primenow.seller.android.core.marketplace.Stage
import com.amazon.primenow.seller.android.core.storage.PersistentStorage
import java.io.IOException
import okhttp3.CacheControl
import okhttp3.OkHttpClient
import okhttp3.Request

class SnowCentralKinesisRecordsFeatureGatingImpl(private val httpClient: OkHttpClient, private val jsonHandler: JsonHandler, private val persistentStorage: PersistentStorage) : SnowCentralKinesisRecordsFeatureGating {
    /**
     * Starts from the last stored value, so isDisabled works before any refresh.
     */
    private var value = persistentStorage.snowCentralKinesisRecordsFeatureGating

    private fun setValue(value: SnowCentralKinesisRecordsFeatureGating.Value) {
        this.value = value
        persistentStorage.snowCentralKinesisRecordsFeatureGating = value
    }

    @Throws(IOException::class)
    override fun refresh() {
        val request = Request.Builder()
            .url("https://config.example/feature-gating/snow-central-kinesis-records.json")
            .cacheControl(CacheControl.FORCE_NETWORK)
            .build()

        httpClient.newCall(request).execute().use {
            if (it.isSuccessful) {
                // A successful response without a body leaves the current value unchanged.
                it.body()?.string()?.let { rawValue ->
                    Logger.debug("Retrieved SnowCentralKinesisRecordsFeatureGating: $rawValue")
                    setValue(jsonHandler.fromJson(rawValue, SnowCentralKinesisRecordsFeatureGating.Value::class.java))
                }
            } else {
                // Any non-success status throws and keeps the previous value.
                throw Exception(it.message())
            }
        }
    }

    /**
     * Mock stages are always disabled; otherwise overrideCountries inverts global. With global
     * true, a listed country is disabled and the rest are enabled. With global false, only listed
     * countries stay enabled, so a country absent from the list is disabled.
     */
    override fun isDisabled(marketplace: Marketplace) =
        marketplace.stage == Stage.MOCK ||
                (value.global && value.overrideCountries.contains(marketplace.countryCode.string)) ||
                (!value.global && !value.overrideCountries.contains(marketplace.countryCode.string))
}
