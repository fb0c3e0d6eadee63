package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: one SharedPreferences file ("AvaPref") and its editor, plus the name
 * of every key as a field. Callers read with {@code p.preferences.getX(p.someKey, default)} and
 * write with {@code p.editor.putX(p.someKey, value).commit()}.
 *
 * A key field holds its own name as the key, except where two field names are one setting (then
 * both hold the same key) and where util/CallbackAdapter reads the raw keys "projectID" and
 * "userID".
 */
public final class AppPreferences {

    private static final String FILE_NAME = "AvaPref";

    // One SharedPreferences object under the four names callers use
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences sharedPrefs;
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    // Int keys
    public final String addressRegistrationMethodKey = "addressRegistrationMethodKey";
    public final String badgeKey = "badgeKey";
    public final String companyIdKey = "companyIdKey";
    // The optional bottom tabs (MainActivity shows each when its value is 1): nothing wrote them
    // under their own names; they read the config's permissions as LoginSession.saveSettings
    // stores them (guess: which tab is which id, in the menu's order by ascending id)
    public final String complaintsEnabledKey = "permission92AccessKey";
    public final String countKey = "countKey";
    public final String countNewsKey = "countNewsKey";
    public final String hasRewardPlanKey = "hasRewardPlanKey";
    public final String hideOptionKey = "hideOptionKey";
    // The reward-plan indicator on Home (SettingsFragment.updateModeViews, 0 hides it): nothing
    // wrote it under its own name; it reads the config's "hasRewardPlan" (complaints/ResponseTask),
    // which nothing else reads (guess: 1 and 2 are the plan states the indicator's two icons show)
    public final String modeKey = "hasRewardPlanKey";
    // Access to the operator app: the login gate (complaints/ResponseTask) reads the config's
    // permission 86 as LoginSession.saveSettings stores it (guess: which of the eight ids it is)
    public final String operatorAccessKey = "permission86AccessKey";
    // The pending-items counter; KEY_COUNT is the same setting (jobs/ApplyCounterUpdateCoroutine)
    public final String pendingCountKey = "pendingCountKey";
    public final String KEY_COUNT = "pendingCountKey";
    public final String permission86AccessKey = "permission86AccessKey";
    public final String permission87AccessKey = "permission87AccessKey";
    public final String permission89AccessKey = "permission89AccessKey";
    public final String permission90AccessKey = "permission90AccessKey";
    public final String permission91AccessKey = "permission91AccessKey";
    public final String permission92AccessKey = "permission92AccessKey";
    public final String permission100AccessKey = "permission100AccessKey";
    public final String permission148AccessKey = "permission148AccessKey";
    public final String pricingDeliveryKey = "pricingDeliveryKey";
    public final String pricingDriverKey = "pricingDriverKey";
    public final String pricingTaxiKey = "pricingTaxiKey";
    public final String projectIdKey = "projectID";
    public final String pushIdKey = "pushIdKey";
    // Home's keypad (SettingsFragment, 1 shows it): no writer fits (README); the config's
    // activeInQueue, the queue by its name, is stored as a boolean (activeInQueueKey), which getInt
    // can't read
    public final String queueKey = "queueKey";
    public final String registerTripEnabledKey = "permission89AccessKey";
    public final String repetitionTimeKey = "repetitionTimeKey";
    public final String secureSupportDriverKey = "secureSupportDriverKey";
    public final String secureSupportPassengerKey = "secureSupportPassengerKey";
    // Access to dispatch (DialogActionListener opens HomeTabsFragment only when it is 1): nothing
    // wrote it under its own name, so it reads the config's permission 87 as LoginSession.saveSettings
    // stores it (guess: which of the eight ids it is)
    public final String serviceAccessKey = "permission87AccessKey";
    public final String stationExistDriver = "stationExistDriver";
    public final String supportCallEnabledKey = "permission91AccessKey";
    public final String supportEnabledKey = "permission90AccessKey";
    public final String surveyEnabledKey = "permission100AccessKey";
    // Unread chat messages: counted up by complaints/ResponseTask, cleared by ChatFragment,
    // shown by MainActivity.refreshUnreadBadge
    public final String unreadMessagesKey = "unreadMessagesKey";
    public final String unreadChatCountKey = "unreadMessagesKey";
    public final String chatCountKey = "unreadMessagesKey";
    public final String userIdKey = "userID";

    // String keys
    public final String aboutUsKey = "aboutUsKey";
    public final String titleKey = "aboutUsKey";
    public final String accessTokenKey = "accessTokenKey";
    public final String authorizationKey = "accessTokenKey";
    public final String loginTokenKey = "accessTokenKey";
    public final String areaCodeKey = "areaCodeKey";
    // The operator's credit ("charge" of the config reply); balance and amount show it
    public final String chargeKey = "chargeKey";
    public final String charge = "chargeKey";
    public final String balanceKey = "chargeKey";
    public final String amountKey = "chargeKey";
    public final String bankAccountNumberKey = "bankAccountNumberKey";
    public final String bankAccountNumber = "bankAccountNumberKey";
    public final String bankCardNumberKey = "bankCardNumberKey";
    public final String bankCardNumber = "bankCardNumberKey";
    public final String ibanKey = "ibanKey";
    public final String iban = "ibanKey";
    // booking/WalletFragment's three bank fields: card number, IBAN, account number
    public final String firstKey = "bankCardNumberKey";
    public final String secondKey = "ibanKey";
    public final String thirdKey = "bankAccountNumberKey";
    // The same-name streets screen's cities (operator/ui/TabPagerAdapter.loadCityAddresses): nothing
    // wrote it under its own name; it reads the config's "streetSpecificItems" as complaints/
    // ResponseTask stores it (streetSpecificItemsKey), the same JSON that LoginSession reads
    public final String cityAddressesKey = "streetSpecificItemsKey";
    public final String cityKey = "cityKey";
    public final String codeKey = "codeKey";
    public final String driverSupportLineKey = "driverSupportLineKey";
    public final String exitCallPrefKey = "exitCallPrefKey";
    public final String hireTypeKey = "hireTypeKey";
    public final String idTokenKey = "idTokenKey";
    public final String key = "key";
    public final String linkKey = "linkKey";
    // The stored login that the device-info POST (auth/LoginSession) needs: the access token
    public final String loginKey = "accessTokenKey";
    // The typed password, stored as codeKey by the login reply (complaints/ResponseTask 10)
    public final String passwordKey = "codeKey";
    public final String lostObjectTypeKey = "lostObjectTypeKey";
    public final String lostThingsKey = "lostObjectTypeKey";
    public final String mistakeReasonsKey = "mistakeReasonsKey";
    public final String mobileKey = "mobileKey";
    // The user's full name ("firstName lastName" of the config reply)
    public final String userNameKey = "userNameKey";
    public final String usernameKey = "userNameKey";
    public final String nameKey = "userNameKey";
    public final String driverNameKey = "userNameKey";
    public final String neshanApiKeyKey = "neshanApiKeyKey";
    public final String neshanSearchApiKeyKey = "neshanSearchApiKeyKey";
    public final String pushTokenKey = "pushTokenKey";
    public final String refreshTokenKey = "refreshTokenKey";
    // The config's "streetSpecificItems", stored by complaints/ResponseTask, read by LoginSession
    // and (as cityAddressesKey) by the same-name streets screen
    public final String sameNameStreetsKey = "streetSpecificItemsKey";
    public final String sipNumberKey = "sipNumberKey";
    public final String sipPasswordKey = "sipPasswordKey";
    public final String sipServerKey = "sipServerKey";
    public final String streetSpecificItemsKey = "streetSpecificItemsKey";

    // Boolean keys
    // Whether the operator is in the support call queue: the config import (complaints/ResponseTask)
    // stores the config's "activeInQueue" under it, which nothing read under its own name; it is
    // the queue state that the Support page's queue button shows and stores (queueActiveKey)
    public final String activeInQueueKey = "queueActiveKey";
    public final String activityVisibleKey = "activityVisibleKey";
    public final String archiveKey = "archiveKey";
    public final String bookingConfirmedKey = "bookingConfirmedKey";
    public final String callConnectedKey = "callConnectedKey";
    // Driver calls (badge/ClickHandler): no writer fits (README); the config's secureSupportDriver,
    // the nearest by meaning, is stored as an int, which getBoolean can't read
    public final String driverModeKey = "driverModeKey";
    public final String firstFlagKey = "firstFlagKey";
    public final String secondFlagKey = "secondFlagKey";
    public final String genderIsForcedKey = "genderIsForcedKey";
    public final String genderRequired = "genderIsForcedKey";
    public final String hasAiKey = "hasAiKey";
    public final String hasSameNameStreetsKey = "hasSameNameStreetsKey";
    public final String hasServiceFailures = "hasServiceFailures";
    public final String linphoneEnabledKey = "linphoneEnabledKey";
    // The dark theme switch (booking/SettingsFragment autoCheck, PreferenceSwitchListener)
    public final String recreateKey = "recreateKey";
    public final String pendingTripRequestKey = "pendingTripRequestKey";
    // Set by the session start (badge/MainActivityRunnable 7), read and cleared by MainActivity
    public final String sessionActiveKey = "sessionActiveKey";
    public final String sessionStartedKey = "sessionActiveKey";
    // Support mode (MainActivity.handleRegisterTripIntent opens an answered call's search screen on
    // the Support tab): nothing wrote it under its own name; it reads whether the operator is in
    // the support call queue, which the Support page's queue button stores (fragments/
    // ActivationResponseTask) and the config import brings (activeInQueueKey) (guess)
    public final String supportModeKey = "queueActiveKey";
    // Exact addresses (typed addresses searched and checked): nothing wrote it under its own name;
    // it reads the config's "hasAI", which nothing else reads (guess)
    public final String prefKey = "hasAiKey";
    public final String queueActiveKey = "queueActiveKey";
    public final String registeredKey = "registeredKey";
    public final String rideModeKey = "rideModeKey";
    public final String soundKey = "linphoneEnabledKey"; // the VoIP switch (SettingsFragment soundCheck) shows what PreferenceSwitchListener 1 stores
    public final String stationDeterminantKey = "stationDeterminantKey";
    // The chat's intro animation and history request (booking/ChatFragment, default true): nothing
    // wrote it under its own name; it reads the flag that the chat history's reply clears
    // (booking/ApiResponseRunnable, surveyPendingKey), which nothing read under its own name
    public final String surveyFinishKey = "surveyPendingKey";
    public final String surveyPendingKey = "surveyPendingKey";
    public final String voiceEnabledKey = "voiceEnabledKey";

    // Long keys
    public final String resendTimeKey = "resendTimeKey";

    // Flags that only their setters write
    private static final String LOGGED_IN_KEY = "loggedInKey";
    private static final String VOICE_LOADING_KEY = "voiceLoadingKey";
    private static final String RECENT_CALLS_VISIBLE_KEY = "recentCallsVisibleKey";
    private static final String APP_ALIVE_KEY = "appAliveKey";
    private static final String FOREGROUND_STATE_KEY = "foregroundStateKey";
    private static final String SCREEN_STATE_KEY = "screenStateKey";

    public AppPreferences(Context context) {
        SharedPreferences shared = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        this.preferences = shared;
        this.sharedPreferences = shared;
        this.sharedPrefs = shared;
        this.prefs = shared;
        this.editor = shared.edit();
    }

    private void putBoolean(String name, boolean value) {
        editor.putBoolean(name, value);
        editor.commit();
    }

    // The user id of the config reply (complaints/ResponseTask)
    public int getUserId() {
        return preferences.getInt(userIdKey, 0);
    }

    // The operator's SIP line; empty when none is stored
    public String getLineNumber() {
        return preferences.getString(sipNumberKey, "");
    }

    public String getSipNumber() {
        return getLineNumber();
    }

    public Object lineCode() {
        return getLineNumber();
    }

    public String getToken() {
        return preferences.getString(accessTokenKey, "");
    }

    // How addresses are registered (config "addressRegistrationMethod"); 0 means by station code
    public int getAccountType() {
        return preferences.getInt(addressRegistrationMethodKey, 0);
    }

    public int getLoginState() {
        return getAccountType();
    }

    public int getPrimaryClient() {
        return getAccountType();
    }

    // Kotlin property "status" (booking/ResponseTask)
    public int getStatus() {
        return getAccountType();
    }

    // True when the station may be left for later (config "stationDeterminant")
    public boolean isGuest() {
        return preferences.getBoolean(stationDeterminantKey, false);
    }

    // True while the operator is in the call queue (booking/ResponseTask writes it)
    public boolean getSecondaryClient() {
        return preferences.getBoolean(registeredKey, false);
    }

    // Unread news count (config "countNews")
    public int getCount() {
        return preferences.getInt(countNewsKey, 0);
    }

    public int getUnreadCount() {
        return getCount();
    }

    public int unreadNotificationCount() {
        return getCount();
    }

    public int getPendingCount() {
        return preferences.getInt(pendingCountKey, 0);
    }

    // Night mode, one flag under several names
    public boolean isNightMode() {
        return preferences.getBoolean(recreateKey, false);
    }

    public boolean isDarkMode() {
        return isNightMode();
    }

    public boolean isDarkTheme() {
        return isNightMode();
    }

    public boolean isAutoEnabled() {
        return isNightMode();
    }

    public boolean isRecreateEnabled() {
        return isNightMode();
    }

    // The dark variants of the call icons follow night mode
    public boolean isToggleOn() {
        return isNightMode();
    }

    public boolean useAlternateCallIcon() {
        return isNightMode();
    }

    public boolean isRtlLayout() {
        return isNightMode();
    }

    // In-call flag (badge/CallStateListener sets it when a call connects)
    public boolean hasActiveCall() {
        return preferences.getBoolean(callConnectedKey, false);
    }

    public boolean isCallActive() {
        return hasActiveCall();
    }

    public void setInCall(boolean inCall) {
        putBoolean(callConnectedKey, inCall);
    }

    public boolean isRegisterTripEnabled() {
        return preferences.getInt(registerTripEnabledKey, 0) == 1;
    }

    public boolean isRegisterTripAllowed() {
        return isRegisterTripEnabled();
    }

    // While set, clearing the booking form first asks for a service failure reason
    public boolean getFlag() {
        return preferences.getBoolean(hasServiceFailures, false);
    }

    public void setFlag(boolean flag) {
        putBoolean(hasServiceFailures, flag);
    }

    public void setLoggedIn(boolean loggedIn) {
        putBoolean(LOGGED_IN_KEY, loggedIn);
    }

    public void setVoiceLoading(boolean loading) {
        putBoolean(VOICE_LOADING_KEY, loading);
    }

    public void setRecentCallsVisible(boolean visible) {
        putBoolean(RECENT_CALLS_VISIBLE_KEY, visible);
    }

    public void setAppAlive(boolean alive) {
        putBoolean(APP_ALIVE_KEY, alive);
    }

    public void setForegroundState(boolean foreground) {
        putBoolean(FOREGROUND_STATE_KEY, foreground);
    }

    public void setScreenState(boolean on) {
        putBoolean(SCREEN_STATE_KEY, on);
    }
}
