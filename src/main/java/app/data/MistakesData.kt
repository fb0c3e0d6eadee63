package app.data

import app.complaints.ApiClient
import app.core.ApiUrls
import app.model.AllMistakesModel
import app.model.PendingMistakesModel
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.melsatia.ApiCaller
import net.melsatia.HttpRequest
import org.json.JSONArray
import org.json.JSONObject

/*
 * The mistakes data layer: the requests of the two mistake tabs of the support page, made through
 * the secondary client (AppGlobals.getSecondaryClient(), the mistakes view models' repository).
 * Every reply has the shape {success, message, data}.
 *
 *  - new mistakes:       GET  ApiUrls.mistake                 -> data: [{id, type, saveDate}]
 *  - accept a mistake:   POST ApiUrls.mistakeAccept           (mistakeId)
 *  - accepted mistakes:  GET  ApiUrls.mistakeAcceptWithSuffix -> data: [PendingMistakesModel fields]
 *  - save the result:    POST ApiUrls.mistakeFinish           (culprit, result, mistakeId, operatorSip, reason)
 */

/** One parsed {success, message, data} reply; [data] is the raw "data" value, or null. */
class PageLoadEvent(
    @JvmField val success: Boolean,
    @JvmField val message: String,
    @JvmField val data: Any?
) {
    companion object {
        /** Parses a reply body; throws JSONException when it is not a JSON object. */
        @JvmStatic
        fun parse(body: String): PageLoadEvent {
            val json = JSONObject(body)
            val data = json.opt("data")
            return PageLoadEvent(
                json.optBoolean("success", false),
                text(json, "message") ?: "",
                if (data == JSONObject.NULL) null else data
            )
        }
    }
}

/** A mistakes request that failed; [message] is the text to show the operator. */
class MistakeRequestException(message: String, cause: Throwable? = null) : IOException(message, cause)

// "Error connecting to the server" (the text HttpRequest shows for the same failure)
private const val CONNECTION_ERROR = "\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637 \u0628\u0627 \u0633\u0631\u0648\u0631"

// "Error"
private const val GENERIC_ERROR = "\u062e\u0637\u0627"

/**
 * Sends one request and parses its reply. No connection or a non-2xx status gives a failure with
 * [CONNECTION_ERROR]; a body that is not a JSON object gives a failure with [GENERIC_ERROR]. A
 * reply with "success": false is still a successful Result: the callers decide what it means.
 */
private suspend fun request(url: String, configure: (HttpRequest) -> Unit): Result<PageLoadEvent> {
    val body = ApiCaller.send(url, configure).getOrElse {
        return Result.failure(MistakeRequestException(CONNECTION_ERROR, it))
    }
    return try {
        Result.success(PageLoadEvent.parse(body))
    } catch (e: Exception) {
        Result.failure(MistakeRequestException(GENERIC_ERROR, e))
    }
}

/** The reply's data, or a failure with the server's message when "success" is not true. */
private fun PageLoadEvent.requireSuccess(): PageLoadEvent {
    if (!success) {
        throw MistakeRequestException(message.ifEmpty { GENERIC_ERROR })
    }
    return this
}

/** The string value of [key], or null when it is absent or JSON null. */
private fun text(json: JSONObject, key: String): String? {
    val value = json.opt(key)
    return if (value == null || value == JSONObject.NULL) null else value.toString()
}

/** Maps every object of a "data" array; a missing or non-array data gives an empty list. */
private fun <T> items(data: Any?, map: (JSONObject) -> T): List<T> {
    val array = data as? JSONArray ?: return emptyList()
    return (0 until array.length()).map { map(array.getJSONObject(it)) }
}

private fun newMistake(item: JSONObject) = AllMistakesModel(
    item.getInt("id"),
    item.optInt("type"),
    text(item, "saveDate")
)

private fun acceptedMistake(item: JSONObject) = PendingMistakesModel(
    item.getInt("mistakeId"),
    item.optInt("serviceId"),
    item.optInt("userTripRegisterId"),
    item.optInt("originStationCode"),
    text(item, "saveDate"),
    text(item, "acceptDate"),
    text(item, "description"),
    text(item, "tell"),
    text(item, "mobile"),
    text(item, "driverMobile"),
    item.optInt("driverId"),
    text(item, "originAddress"),
    // The destinations stay JSON array text; the detail screen parses them.
    text(item, "destinationJArr"),
    text(item, "customerName"),
    text(item, "voiceLink"),
    text(item, "price"),
    item.optInt("inputServiceType"),
    item.optInt("type"),
    item.optInt("calClass")
)

/**
 * The new-mistakes list, emitted once per collection. A failed request, a "success": false reply
 * (its message) or a malformed item throws from the flow.
 */
fun ApiClient.loadMistakes(): Flow<List<AllMistakesModel>> = flow {
    val reply = request(ApiUrls.mistake) { }.getOrThrow().requireSuccess()
    emit(items(reply.data, ::newMistake))
}

/**
 * The accepted-mistakes list, emitted once per collection as a Result: failures (no connection,
 * "success": false with its message, a malformed item) come as a failed Result, not as an
 * exception.
 */
fun ApiClient.loadPendingMistakes(): Flow<Result<List<PendingMistakesModel>>> = flow {
    emit(request(ApiUrls.mistakeAcceptWithSuffix) { }.mapCatching { items(it.requireSuccess().data, ::acceptedMistake) })
}

/**
 * Accepts the new mistake [id]: it leaves the new list and joins the accepted one. A
 * "success": false reply is a failure carrying the server's message.
 */
suspend fun ApiClient.deleteMistake(id: Int): Result<PageLoadEvent> =
    request(ApiUrls.mistakeAccept) { it.addParam("mistakeId", id) }.mapCatching { it.requireSuccess() }

/**
 * Saves the result of the accepted mistake [mistakeId] (save-mistake-result dialog): who was at
 * fault, the result, the operator's SIP number (0 when none) and the reason id. Gives the reply's
 * (success, message); only a failed request is a failed Result.
 */
suspend fun ApiClient.submitMistakeResult(culprit: Int, result: Int, mistakeId: Int, operatorSip: Int, reason: Int): Result<Pair<Boolean, String>> =
    request(ApiUrls.mistakeFinish) {
        it.addParam("culprit", culprit)
        it.addParam("result", result)
        it.addParam("mistakeId", mistakeId)
        it.addParam("operatorSip", operatorSip)
        it.addParam("reason", reason)
    }.map { Pair(it.success, it.message) }
