// Stand-in for the backend's wire format: small Gson helpers used to build and read the JSON bodies
// that the shopper app's data models (APP/data/**/model) send and parse.
package backend

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive

/**
 * Builds and reads Gson trees for request and response bodies. obj, arr and json turn Kotlin
 * values into JSON, dropping null entries from objects and maps but keeping nulls inside arrays.
 * The JsonObject readers treat a JSON null like an absent key. parse turns blank text into an
 * empty object and unparsable text into a 400 ApiError, as need and needObj do for missing fields.
 */
internal val gson: Gson = GsonBuilder().create()

/** An answer that the app reads as SnowCoreErrorResponse: {"type": ..., "message": ..., "pickableStatus": ...}. */
internal class ApiError(val status: Int, val type: String, message: String, val pickableStatus: String? = null) :
    Exception(message) {
    fun body(): JsonObject = obj("type" to type, "message" to message, "pickableStatus" to pickableStatus)
}

internal object Errors {
    const val SNOWFILL = "com.amazon.snowfill.model.service."
    const val SNOWSHARE = "com.amazon.snowshare.model."
    const val SNOWCOMM = "com.amazon.snowcomm.model.service."
    const val SNOWCENTRAL = "com.amazon.snowcentral.model.service."

    fun notFound(what: String) = ApiError(404, SNOWFILL + "ResourceNotFoundException", "$what not found")
    fun badRequest(message: String) = ApiError(400, SNOWSHARE + "BadRequestException", message)
    fun invalidRequest(message: String) = ApiError(400, SNOWFILL + "InvalidRequestException", message)
    fun invalidTask(id: String) = ApiError(404, SNOWSHARE + "InvalidTaskException", "Unknown task $id")
    fun illegalTransition(message: String) = ApiError(409, SNOWSHARE + "IllegalStateTransitionException", message)
    fun invalidShopper(message: String) = ApiError(401, SNOWSHARE + "InvalidShopperException", message)
}

/** Builds a JsonObject; null values are left out, as Gson does when the app serialises its models. */
internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject {
    val o = JsonObject()
    for ((k, v) in pairs) if (v != null) o.add(k, json(v))
    return o
}

internal fun arr(items: Iterable<Any?>): JsonArray {
    val a = JsonArray()
    items.forEach { a.add(json(it)) }
    return a
}

internal fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is Map<*, *> -> JsonObject().also { o -> v.forEach { (k, x) -> if (x != null) o.add(k.toString(), json(x)) } }
    is Iterable<*> -> arr(v)
    is Array<*> -> arr(v.asList())
    else -> gson.toJsonTree(v)
}

internal fun parse(text: String): JsonElement =
    if (text.isBlank()) JsonObject() else try {
        JsonParser.parseString(text)
    } catch (e: Exception) {
        throw Errors.badRequest("Body is not JSON: ${e.message}")
    }

internal fun JsonObject.el(key: String): JsonElement? = get(key)?.takeIf { !it.isJsonNull }
internal fun JsonObject.str(key: String): String? = el(key)?.let { if (it.isJsonPrimitive) it.asString else null }
internal fun JsonObject.num(key: String): Double? = el(key)?.let { if (it.isJsonPrimitive && it.asJsonPrimitive.isNumber) it.asDouble else it.asString.toDoubleOrNull() }
internal fun JsonObject.int(key: String): Int? = num(key)?.toInt()
internal fun JsonObject.bool(key: String): Boolean? = el(key)?.asBoolean
internal fun JsonObject.o(key: String): JsonObject? = el(key)?.takeIf { it.isJsonObject }?.asJsonObject
internal fun JsonObject.a(key: String): JsonArray = el(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
internal fun JsonObject.strings(key: String): List<String> = a(key).filter { !it.isJsonNull }.map { it.asString }
internal fun JsonArray.objects(): List<JsonObject> = filter { it.isJsonObject }.map { it.asJsonObject }

/** A required string field of a request body; its absence is the app's fault, so a 400. */
internal fun JsonObject.need(key: String): String = str(key) ?: throw Errors.badRequest("Missing field $key")
internal fun JsonObject.needObj(key: String): JsonObject = o(key) ?: throw Errors.badRequest("Missing object $key")
