package app.model;

/**
 * One answered call of the call-history dialog, with its recording. The reply parser (ApiResponseTask
 * 20) fills date (starttime), url (soundUrl), fileName (voiceId), phoneNumber and description (src)
 * or reason (dst); the list, the player and the copy action read them. startTime, soundUrl,
 * voiceId, source and destination are only ever cleared.
 */
public class CallRecord {
    public String startTime, soundUrl, voiceId, source, destination;
    public String date, url, fileName, phoneNumber, description, reason;

    public CallRecord() {
    }
}
