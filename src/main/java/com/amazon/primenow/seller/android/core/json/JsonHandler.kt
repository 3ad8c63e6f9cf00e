package com.amazon.primenow.seller.android.core.json

import java.lang.reflect.Type

/**
 * A protocol designed to make converting JSON data to and from a class/type agnostic
 */
interface JsonHandler {

    /**
     * Parse a JSON blob into a desired class type
     *
     * @param jsonBlob JSON blob as a string value
     * @param toClass The class type to use for parsing
     */
    fun <T> fromJson(jsonBlob: String, toClass: Class<T>): T

    /**
     * Parse a JSON blob into a desired object type
     *
     * @param jsonBlob JSON blob as a string value
     * @param toType The object type to parse out of the JSON blob
     */
    fun <T> fromJson(jsonBlob: String, toType: Type): T

    /**
     * Parse an object into a JSON blob
     *
     * @param object The value to convert to a JSON string
     */
    fun toJsonBlob(`object`: Any): String
}
