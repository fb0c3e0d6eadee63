package app.core;

public final class AppSettings {

    public static AppSettings instance = null;

    public String token;
    public int userId;
    public boolean firstFlag;
    public String lastValue;
    public boolean secondFlag, thirdFlag, fourthFlag, fifthFlag;
    public int count;

    /**
     * The same instance under the names the complaint screens reach it by; getInstance sets them.
     * The form (ComplaintFormFragment), which is also the complaint screen's result page, writes
     * userId (guilty party), count (the reason from the spinner), lastValue (the text field: lock
     * days, "0" when not chosen) and the five flagC..flagH boxes (flagC: lock the driver, which
     * enables the text field and the spinner); ComplaintClickListener checks them and
     * ComplaintFragment sends them.
     */
    public static AppSettings filter, complaintState;
    public boolean flagC, flagE, flagF, flagG, flagH;

    /**
     * The same instance as the signed-in operator's session (ApiResponseTask 21 sends its voipId
     * with an operator complaint). voipId starts as "0", the value the mistake report also sends
     * when no call id is known.
     */
    public static AppSettings currentUser;
    public String voipId = "0";

    /**
     * Lazily builds the single shared instance with defaults: token "0", user id 0, empty last
     * value, every flag false, count 0.
     */
    public static AppSettings getInstance() {
        if (instance == null) {
            AppSettings appSettings = new AppSettings();
            appSettings.token = "0";
            appSettings.userId = 0;
            appSettings.firstFlag = false;
            appSettings.lastValue = "";
            appSettings.secondFlag = false;
            appSettings.thirdFlag = false;
            appSettings.fourthFlag = false;
            appSettings.fifthFlag = false;
            appSettings.count = 0;
            instance = appSettings;
            filter = complaintState = appSettings;
            currentUser = appSettings;
        }
        return instance;
    }

}
