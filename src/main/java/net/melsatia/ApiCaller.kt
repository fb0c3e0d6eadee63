package net.melsatia

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Suspend wrapper around [HttpRequest]: sends one request and resumes with the reply's body. */
object ApiCaller {

    /**
     * Creates a request for [url], lets [configure] add to it (path segments, fields), sends it on
     * an IO thread and returns the body text of a 2xx reply, or a failure (no connection, non-2xx
     * status). No callback is called and no retry dialog is shown: the caller handles the result.
     *
     * [configure] is typed `Function1<*, *>` because the caller passes operator.ui.ActionHandler,
     * a raw Java Function1; it is called with the HttpRequest.
     */
    suspend fun send(url: String, configure: Function1<*, *>): Result<String> {
        val request = HttpRequest.create(url)
        @Suppress("UNCHECKED_CAST")
        (configure as (HttpRequest) -> Any?)(request)
        return withContext(Dispatchers.IO) { runCatching { request.exchange() } }
    }
}
