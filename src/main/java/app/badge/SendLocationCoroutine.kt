/*
 * Waits ten seconds, then sends the given coordinates as the lat and long parameters to the
 * location URL, with ItemAdapter action 0 as the callback.
 */
package app.badge

import app.core.ApiUrls
import app.network.ItemAdapter
import ir.cybevik.operator.activity.MainActivity
import kotlinx.coroutines.delay
import net.melsatia.HttpRequest

suspend fun sendLocationCoroutine(activity: MainActivity, lat: Double, lng: Double) {
    delay(10000L)

    val hintsViewModel = activity.viewModel
    hintsViewModel.repository

    val request = HttpRequest.create(ApiUrls.location)
    request.addParam("lat", lat)
    request.addParam("long", lng)
    request.callback = ItemAdapter(0)
    request.send()
}
