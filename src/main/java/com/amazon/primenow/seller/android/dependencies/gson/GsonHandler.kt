/*
 * Implements JsonHandler with Gson, registering SnowCentralTaskAdapter so a requested
 * SnowCentralTask decodes into its concrete subclass.
 */
package com.amazon.primenow.seller.android.dependencies.gson

import com.amazon.primenow.seller.android.core.json.JsonHandler
import com.amazon.primenow.seller.android.data.tasks.model.SnowCentralTask
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type

class GsonHandler: JsonHandler {

    /**
     * A custom getter, so each call builds a new Gson; no instance is kept between calls.
     */
    private val jsonHandler: Gson
        get() {
            return GsonBuilder()
                    .registerTypeAdapter(SnowCentralTask::class.java, SnowCentralTaskAdapter())
                    .create()
        }

    override fun <T> fromJson(jsonBlob: String, toClass: Class<T>): T {
        return jsonHandler.fromJson(jsonBlob, toClass)
    }

    /**
     * The Type overload decodes generic types, such as lists, that a Class cannot express.
     */
    override fun <T> fromJson(json: String, toType: Type): T {
        return jsonHandler.fromJson(json, toType)
    }

    override fun toJsonBlob(`object`: Any): String {
        return jsonHandler.toJson(`object`)
    }
}
