/*
 * Collects the HTTP endpoint addresses of the operator app as public static final String constants
 * that callers read directly. The class is abstract and declares no instance members, so it serves
 * only as a namespace. Login and token calls go to an auth host, operatorRule goes to the site's
 * bare host, and the rest go to an api host under /api/operator with a v1 or v2 segment. Several
 * fields are aliases of others, so one address can be reached under more than one name.
 */
package app.core;


public abstract class ApiUrls {
    /**
     * Both phone-login addresses sit on the auth host, not the api host, and the verification path
     * carries its own trailing v1 segment after verification.
     */
    public static final String loginPhoneCheck = "https://auth.fleet.example/api/user/v1/login/phone/check";
    public static final String loginPhoneVerification = "https://auth.fleet.example/api/user/v1/login/phone/verification/v1";

    /**
     * userToken is on the auth host while userLogin below is on the api host, so the two are not
     * interchangeable even though both deal with the user.
     */
    public static final String userToken = "https://auth.fleet.example/api/user/v1/token";

    public static final String userLogin = "https://api.fleet.example/api/operator/v1/user/login";

    /**
     * Unlike the others, this points at the bare site host, with no /api prefix and no version
     * segment.
     */
    public static final String operatorRule = "https://fleet.example/rule/operator";

    public static final String stationInfo = "https://api.fleet.example/api/operator/v1/getStationInfo/v1";
    public static final String appInfo = "https://api.fleet.example/api/operator/v1/appInfo/v1";
    public static final String driverInfo = "https://api.fleet.example/api/operator/v1/driver/info";
    public static final String driverLock = "https://api.fleet.example/api/operator/v1/driver/lock";
    public static final String driverLink = "https://api.fleet.example/api/operator/v1/driver/link";
    public static final String driverQueue = "https://api.fleet.example/api/operator/v1/driver/queue";
    public static final String driverCallAccepted = "https://api.fleet.example/api/operator/v1/driver/call/accepted";

    public static final String profile = "https://api.fleet.example/api/operator/v1/profile";

    public static final String address = "https://api.fleet.example/api/operator/v1/address";
    public static final String position = "https://api.fleet.example/api/operator/v1/position";

    public static final String location = "https://api.fleet.example/api/operator/v1/location";

    public static final String queueEnter = "https://api.fleet.example/api/operator/v1/queue/enter";
    public static final String queueExit = "https://api.fleet.example/api/operator/v1/queue/exit";

    /**
     * serviceBase has no trailing slash, so anything joined to it must start with one;
     * serviceSearchNeshan, serviceCharter and serviceCancel are fixed children of it.
     */
    public static final String serviceBase = "https://api.fleet.example/api/operator/v1/service";
    public static final String serviceSearchNeshan = "https://api.fleet.example/api/operator/v1/service/search/neshan";
    public static final String serviceCharter = "https://api.fleet.example/api/operator/v1/service/charter";
    public static final String serviceCancel = "https://api.fleet.example/api/operator/v1/service/cancel";

    /**
     * The two address-archive endpoints differ only in destinationAddress versus sourceAddress.
     */
    public static final String destinationAddressArchive = "https://api.fleet.example/api/operator/v1/service/destinationAddress/archive";
    public static final String sourceAddressArchive = "https://api.fleet.example/api/operator/v1/service/sourceAddress/archive";

    /**
     * serviceReport uses the v2 path while serviceReportDetails stays on v1, so changing one
     * version does not move the other.
     */
    public static final String serviceReport = "https://api.fleet.example/api/operator/v2/service/report";
    public static final String serviceReportDetails = "https://api.fleet.example/api/operator/v1/service/report/details";

    public static final String dispatchWaiting = "https://api.fleet.example/api/operator/v1/dispatch/waiting";
    public static final String dispatchAccept = "https://api.fleet.example/api/operator/v1/dispatch/accept";
    public static final String dispatchAccepted = "https://api.fleet.example/api/operator/v1/dispatch/accepted";
    public static final String dispatchService = "https://api.fleet.example/api/operator/v1/dispatch/service";
    public static final String dispatchDriver = "https://api.fleet.example/api/operator/v1/dispatch/driver";
    public static final String dispatchDriverSend = "https://api.fleet.example/api/operator/v1/dispatch/driver/send";

    public static final String charge = "https://api.fleet.example/api/operator/v1/charge";

    public static final String hire = "https://api.fleet.example/api/operator/v1/hire";

    public static final String lostObject = "https://api.fleet.example/api/operator/v1/lostObject";

    public static final String surveyAccept = "https://api.fleet.example/api/operator/v1/survey/accept";
    /**
     * surveyBase and surveyRoot hold the same text, and both end in a slash, so an id appended
     * directly forms the next path segment; for example, surveyRoot + 12 gives the survey/12 path.
     */
    public static final String surveyBase = "https://api.fleet.example/api/operator/v1/survey/";
    public static final String surveyFinish = "https://api.fleet.example/api/operator/v1/survey/finish";
    public static final String surveyRoot = "https://api.fleet.example/api/operator/v1/survey/";
    /**
     * Accepting a survey pool (PoolSurveyLoader): POST surveyPoolId; the reply holds the pool's
     * questions. It is surveyAccept, which nothing else sends to.
     */
    public static final String surveyPoolQuestions = surveyAccept;
    /**
     * Opening a survey from the review list (PhoneNumberSubmitter): surveyRoot with the survey id
     * and template id appended as path segments. It is surveyRoot, which nothing else reads.
     */
    public static final String submitPhone = surveyRoot;


    /**
     * complaintRoot is the bare path, while complaintBase is the same path with a trailing slash,
     * as are the other names ending in Base, ready for a segment to be appended.
     */
    public static final String complaintRoot = "https://api.fleet.example/api/operator/v1/complaint";
    public static final String complaintBase = "https://api.fleet.example/api/operator/v1/complaint/";
    public static final String complaintAccept = "https://api.fleet.example/api/operator/v1/complaint/accept";
    public static final String complaintFinish = "https://api.fleet.example/api/operator/v1/complaint/finish";
    public static final String complaintCustomer = "https://api.fleet.example/api/operator/v1/complaint/customer";
    public static final String complaintCustomerBase = "https://api.fleet.example/api/operator/v1/complaint/customer/";
    public static final String complaintDetailBase = "https://api.fleet.example/api/operator/v1/complaint/detail/";
    public static final String complaintDriverBase = "https://api.fleet.example/api/operator/v1/complaint/driver/";
    public static final String complaintType = "https://api.fleet.example/api/operator/v1/complaint/type";
    public static final String complaintStatus = "https://api.fleet.example/api/operator/v1/complaint/status";
    public static final String complaintMissedCallSms = "https://api.fleet.example/api/operator/v1/complaint/sms/missedCall";
    public static final String complaintPriceBase = "https://api.fleet.example/api/operator/v1/complaint/price/";

    public static final String checkOut = "https://api.fleet.example/api/operator/v1/checkOut";

    public static final String stationExistDriver = "https://api.fleet.example/api/operator/v1/station/existDriver";

    public static final String reportCall = "https://api.fleet.example/api/operator/v1/report/call";

    public static final String news = "https://api.fleet.example/api/operator/v1/news";
    public static final String newsSetSeen = "https://api.fleet.example/api/operator/v1/news/setSeen";

    public static final String chat = "https://api.fleet.example/api/operator/v1/chat";
    /**
     * chatHistory holds the same address as chat; the two differ only in name.
     */
    public static final String chatHistory = "https://api.fleet.example/api/operator/v1/chat";

    public static final String rewardPlan = "https://api.fleet.example/api/operator/v1/rewardPlan";


    public static final String mistake = "https://api.fleet.example/api/operator/v1/mistake";
    public static final String mistakeAccept = "https://api.fleet.example/api/operator/v1/mistake/accept";
    /**
     * The two literals are joined at compile time, so the value is the mistake/accepted path, one
     * word longer than mistakeAccept.
     */
    public static final String mistakeAcceptWithSuffix = "https://api.fleet.example/api/operator/v1/mistake/accept" + "ed";
    public static final String mistakeReasons = "https://api.fleet.example/api/operator/v1/mistake/reasons";
    public static final String mistakeFinish = "https://api.fleet.example/api/operator/v1/mistake/finish";
    public static final String mistakeV1 = "https://api.fleet.example/api/operator/v1/mistake/v1";

    public static final String serviceFailure = "https://api.fleet.example/api/operator/v1/service/failure";
    public static final String serviceV2 = "https://api.fleet.example/api/operator/v2/service//v1";
    public static final String driverLockReason = "https://api.fleet.example/api/operator/v1/driver/reasonDriverLock";
    /**
     * serviceArea sits on the v2 path, like serviceReport.
     */
    public static final String serviceArea = "https://api.fleet.example/api/operator/v2/service/area";
    // Upper-case names ApiResponseTask reads for the dispatch and complaint requests it sends.
    public static final String SEND_TO_DRIVER = dispatchDriverSend;
    /**
     * These are compile-time copies of the camelCase constants, so editing a camelCase value
     * changes its upper-case name as well.
     */
    public static final String ACCEPT = dispatchAccept;
    public static final String UPDATE_SERVICE = dispatchService;
    public static final String CUSTOMER_COMPLAINT = complaintCustomer;
    public static final String COMPLAINT = complaintRoot;
}
