/*
 * Fetches two lists from the same complaint endpoint, each chosen by a different ActionHandler
 * value, parses each JSON reply into model objects and hands them to the shared ReportSender on
 * the main thread. Summaries are fetched and stored before drafts are requested, and a failed or
 * rejected first reply does not stop the second.
 */
package app.complaints

import app.complaints.ReportSender
import app.core.ApiUrls
import app.model.DraftForm
import app.model.NewComplaintModel
import app.operator.ui.ActionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.melsatia.ApiCaller
import org.json.JSONObject

class ComplaintListFetcher(private val cache: ReportSender) {

    suspend fun fetch() {
        // First request: the complaint list
        val submitted = ApiCaller.send(ApiUrls.complaintBase, ActionHandler(1)).getOrNull()
        if (submitted != null) {
            // The result is null when the reply has success false or parsing throws, an empty list
            // when data is absent, and otherwise one model per array entry.
            val complaints = try {
                run {
                    val json = JSONObject(submitted)
                    if (!json.optBoolean("success", false)) return@run null
                    val data = json.optJSONArray("data") ?: return@run emptyList()
                    (0 until data.length()).map { i ->
                        val item = data.getJSONObject(i)
                        // saveDateFormatted and id must be present or the whole batch fails, while
                        // a missing complaintType becomes an empty string.
                        NewComplaintModel(
                            item.getString("saveDateFormatted"),
                            item.getInt("id"),
                            item.optString("complaintType", "")
                        )
                    }
                }
            } catch (e: Exception) {
                null
            }
            if (complaints != null) {
                // An empty list is still stored, but a null result leaves the cache as it was.
                withContext(Dispatchers.Main) { storeComplaints(cache, complaints) }
            }
        }

        // Second request: the detailed entries with customer and status
        val drafts = ApiCaller.send(ApiUrls.complaintBase, ActionHandler(2)).getOrNull()
        if (drafts != null) {
            val formList = try {
                run {
                    val json = JSONObject(drafts)
                    if (!json.optBoolean("success", false)) return@run null
                    val data = json.optJSONArray("data") ?: return@run emptyList()
                    (0 until data.length()).map { i ->
                        val item = data.getJSONObject(i)
                        // Each key here uses a strict getter, so one entry that lacks any of them,
                        // or holds a non-number where getInt expects one, makes the catch below
                        // drop the whole list.
                        DraftForm().also { form ->
                            form.code = item.getInt("complaintId")
                            form.title = item.getString("saveDateFormatted")
                            form.body = item.getString("customerName")
                            form.note = item.getString("complaintType")
                            form.count = item.getInt("status")
                            item.getInt("customerId")
                            item.getInt("serviceId")
                        }
                    }
                }
            } catch (e: Exception) {
                null
            }
            if (formList != null) {
                withContext(Dispatchers.Main) { storeDrafts(cache, formList) }
            }
        }
    }
}
