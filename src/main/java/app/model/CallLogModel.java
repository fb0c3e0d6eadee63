package app.model;

/** One row of a call log list; its click hands the row itself to the list's listener. */
public class CallLogModel {
    public CallLogModel() {
    }
}
