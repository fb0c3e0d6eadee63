package app.model;

/**
 * One answered call of the call-history dialog, with its recording. The reply parser fills
 * startTime, soundUrl, voiceId and source or destination; the list, the player and the copy action
 * read date, url, fileName, phoneNumber, description and reason.
 */
public class CallRecord {
    public String startTime, soundUrl, voiceId, source, destination;
    public String date, url, fileName, phoneNumber, description, reason;

    public CallRecord() {
    }
}
