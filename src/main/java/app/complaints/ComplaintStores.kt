package app.complaints

import app.model.DraftForm
import app.model.NewComplaintModel

// The complaint list's size becomes the client's first badge counter.
fun storeComplaints(cache: ReportSender, complaints: List<NewComplaintModel>) {
    cache.client.requestForClient.value = complaints.size
}

// The detailed entries' size becomes the client's second badge counter.
fun storeDrafts(cache: ReportSender, drafts: List<DraftForm>) {
    cache.client.resultForRepository.value = drafts.size
}
