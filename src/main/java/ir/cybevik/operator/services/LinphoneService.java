package ir.cybevik.operator.services;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothHeadset;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.core.AppPreferences;
import app.voip.support.BluetoothHeadsetListener;
import app.voip.support.BluetoothScoThread;
import app.voip.support.CallBanner;
import app.voip.support.CallStateSwitchMap;
import app.voip.support.ServiceBinder;

import ir.cybevik.operator.app.MyApplication;

import org.linphone.core.Address;
import org.linphone.core.AuthInfo;
import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import org.linphone.core.Factory;
import org.linphone.core.ProxyConfig;
import org.linphone.core.tools.Log;

/**
 * The app's SIP service. It owns the linphone Core (published as MyApplication.linphoneCore and
 * MyApplication.core), registers the operator's SIP line from the preferences, runs in the
 * foreground, shows incoming calls (on MainActivity's call banner while it is in front, otherwise
 * notification 205 and IncomingCallActivity) and routes call
 * audio to a Bluetooth headset over SCO.
 */
public final class LinphoneService extends Service {

    public static final int FOREGROUND_NOTIFICATION_ID = 204;
    /** The incoming-call notification; MainActivity and IncomingCallActivity cancel it by this id. */
    public static final int INCOMING_CALL_NOTIFICATION_ID = 205;
    private static final String SERVICE_CHANNEL_ID = "linphone_service";
    private static final String INCOMING_CALL_CHANNEL_ID = "incoming_call";
    // The screens are named, not referenced by class, so the service does not depend on them
    // at compile time; the manifest declares both.
    private static final String INCOMING_CALL_ACTIVITY = "ir.cybevik.operator.activity.IncomingCallActivity";
    private static final String MAIN_ACTIVITY = "ir.cybevik.operator.activity.MainActivity";

    public static volatile LinphoneService instance;
    /** The main-thread handler; core.iterate() runs on it, and callers post delayed work on it. */
    public static final Handler handler = new Handler(Looper.getMainLooper());
    /** The number of the call ringing now (or last answered); null when no call rings. */
    public static String callerNumber;
    /** Set when the incoming-call screen has shown the current call. */
    public static boolean incomingCallShown;
    /** Told when the ringing is over (answered, declined or ended); the incoming screen closes. */
    private static Function0<Unit> callListener;

    /** MainActivity while it is bound (set by LinphoneServiceConnection and MainActivity). */
    public Activity activity;
    public Context context;
    public Core core;
    /** True while the SIP line is configured with registering on. */
    public boolean isActive;

    public AudioManager audioManager;
    public BluetoothAdapter bluetoothAdapter;
    public final BroadcastReceiver bluetoothReceiver = new BluetoothReceiver();
    public boolean bluetoothConnected;
    public boolean bluetoothScoConnected;

    private Timer timer;
    /** The incoming call that rang last; its answer opens MainActivity. */
    private Call incomingCall;
    /** True while MainActivity's call banner shows the incoming call (it was in front when it rang). */
    private boolean bannerShown;
    private final CoreListenerStub coreListener = new CoreListenerStub() {
        @Override
        public void onCallStateChanged(Core core, Call call, Call.State state, String message) {
            LinphoneService.this.onCallStateChanged(core, call, state);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = this;
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        startForeground(FOREGROUND_NOTIFICATION_ID, buildServiceNotification());

        core = Factory.instance().createCore(getFilesDir().getAbsolutePath() + "/.linphonerc", null, this);
        MyApplication.linphoneCore = core;
        MyApplication.core = core;
        core.addListener(coreListener);
        configure(true);
        core.start();

        // The Core answers the network only from iterate(), so it runs every 20 ms on the main
        // thread.
        timer = new Timer("Linphone scheduler");
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(() -> {
                    Core c = core;
                    if (c != null) {
                        c.iterate();
                    }
                });
            }
        }, 0, 20);

        startBluetooth();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new ServiceBinder();
    }

    @Override
    public void onDestroy() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        try {
            unregisterReceiver(bluetoothReceiver);
        } catch (IllegalArgumentException e) {
            // Never registered: no headset profile was connected.
        }
        Core c = core;
        if (c != null) {
            c.removeListener(coreListener);
            c.stop();
        }
        core = null;
        if (MyApplication.linphoneCore == c) {
            MyApplication.linphoneCore = null;
            MyApplication.core = null;
        }
        isActive = false;
        cancelIncomingCallNotification();
        if (instance == this) {
            instance = null;
        }
        stopForeground(true);
        super.onDestroy();
    }

    // ---- SIP line ----

    /**
     * Sets the SIP line up again from the preferences (sipNumberKey, sipPasswordKey,
     * sipServerKey), registering it when register is true. Without a number or server no line is
     * set up.
     */
    public void configure(boolean register) {
        Core c = core;
        if (c == null) {
            return;
        }
        AppPreferences prefs = MyApplication.prefManager;
        String number = prefs.preferences.getString(prefs.sipNumberKey, "");
        String password = prefs.preferences.getString(prefs.sipPasswordKey, "");
        String server = prefs.preferences.getString(prefs.sipServerKey, "");
        c.clearProxyConfig();
        c.clearAllAuthInfo();
        if (number == null || number.isEmpty() || server == null || server.isEmpty()) {
            Log.w("[Linphone Service] No SIP line stored, nothing to register");
            isActive = false;
            return;
        }
        Factory factory = Factory.instance();
        String host = server.startsWith("sip:") ? server.substring(4) : server;
        AuthInfo authInfo = factory.createAuthInfo(number, null, password, null, null, host);
        c.addAuthInfo(authInfo);
        ProxyConfig proxyConfig = c.createProxyConfig();
        Address identity = factory.createAddress("sip:" + number + "@" + host);
        proxyConfig.setIdentityAddress(identity);
        proxyConfig.setServerAddr("sip:" + host);
        proxyConfig.enableRegister(register);
        c.addProxyConfig(proxyConfig);
        c.setDefaultProxyConfig(proxyConfig);
        isActive = register;
    }

    /** Unregisters the SIP line and forgets it and its credentials; the service keeps running. */
    public void release() {
        Core c = core;
        if (c != null) {
            c.clearProxyConfig();
            c.clearAllAuthInfo();
        }
        isActive = false;
    }

    // ---- calls ----

    private void onCallStateChanged(Core core, Call call, Call.State state) {
        if (state == Call.State.IncomingReceived) {
            Address remote = call.getRemoteAddress();
            callerNumber = remote != null ? remote.getUsername() : null;
            incomingCallShown = false;
            incomingCall = call;
            showIncomingCall(callerNumber);
            return;
        }
        switch (CallStateSwitchMap.mapping[state.ordinal()]) {
            case 1: // Connected
                setAudioInCallMode();
                if (call == incomingCall && bannerShown) {
                    // Answered from MainActivity's banner, whose click routes the number itself.
                    notifyCallListener();
                    MyApplication.prefManager.setInCall(true);
                } else if (call == incomingCall) {
                    // An answered incoming call: the operator registers a trip for the caller,
                    // so MainActivity opens with the number.
                    cancelIncomingCallNotification();
                    notifyCallListener();
                    AppPreferences prefs = MyApplication.prefManager;
                    prefs.setInCall(true);
                    prefs.editor.putBoolean(prefs.pendingTripRequestKey, true).commit();
                    Intent intent = new Intent().setClassName(this, MAIN_ACTIVITY);
                    intent.putExtra("tellNumber", callerNumber);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                }
                break;
            case 2: // End
            case 3: // Error
                cancelIncomingCallNotification();
                if (call == incomingCall) {
                    incomingCall = null;
                    callerNumber = null;
                    if (bannerShown) {
                        bannerShown = false;
                        CallBanner.hide(MyApplication.currentActivity);
                    }
                }
                MyApplication.prefManager.setInCall(false);
                notifyCallListener();
                break;
            case 4: // OutgoingInit
                setAudioInCallMode();
                break;
            case 5: // StreamsRunning
                setAudioInCallMode();
                if (bluetoothConnected) {
                    changeBluetoothSco(true);
                }
                break;
            case 6: // Released
                if (core.getCallsNb() == 0) {
                    if (audioManager != null) {
                        audioManager.setMode(AudioManager.MODE_NORMAL);
                    }
                    changeBluetoothSco(false);
                }
                break;
            default:
                break;
        }
    }

    private void showIncomingCall(String number) {
        bannerShown = CallBanner.show(MyApplication.currentActivity, number);
        if (bannerShown) {
            return;
        }
        Intent screen = new Intent().setClassName(this, INCOMING_CALL_ACTIVITY);
        screen.putExtra("tellNumber", number);
        screen.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(INCOMING_CALL_CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(INCOMING_CALL_CHANNEL_ID,
                        "تماس ورودی", NotificationManager.IMPORTANCE_HIGH));
            }
            PendingIntent open = PendingIntent.getActivity(this, INCOMING_CALL_NOTIFICATION_ID, screen,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            manager.notify(INCOMING_CALL_NOTIFICATION_ID, new NotificationCompat.Builder(this, INCOMING_CALL_CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.sym_call_incoming)
                    .setContentTitle("تماس ورودی")
                    .setContentText(number)
                    .setCategory(NotificationCompat.CATEGORY_CALL)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setOngoing(true)
                    .setContentIntent(open)
                    .build());
        }
        try {
            startActivity(screen);
        } catch (Exception e) {
            // A start from the background can be refused; the notification still opens it.
            Log.w("[Linphone Service] Can't show the incoming call screen: ", e);
        }
    }

    private void cancelIncomingCallNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(INCOMING_CALL_NOTIFICATION_ID);
        }
    }

    private static void notifyCallListener() {
        Function0<Unit> listener = callListener;
        if (listener != null) {
            listener.invoke();
        }
    }

    private static Core currentCore() {
        LinphoneService service = instance;
        return service != null ? service.core : MyApplication.linphoneCore;
    }

    /** The incoming-call screen shows the call: the notification is no longer needed. */
    public static void onIncomingCallShown() {
        incomingCallShown = true;
        LinphoneService service = instance;
        if (service != null) {
            service.cancelIncomingCallNotification();
        }
    }

    /** Answers the current call. */
    public static void acceptCall() {
        Core c = currentCore();
        Call call = c != null ? c.getCurrentCall() : null;
        if (call != null) {
            call.accept();
        }
    }

    /** Declines the ringing call, or hangs up the current one. */
    public static void declineCall() {
        Core c = currentCore();
        Call call = c != null ? c.getCurrentCall() : null;
        if (call != null) {
            call.terminate();
        }
    }

    public static void setCallListener(Function0<Unit> listener) {
        callListener = listener;
    }

    // ---- audio and Bluetooth ----

    private void setAudioInCallMode() {
        if (audioManager != null && audioManager.getMode() != AudioManager.MODE_IN_COMMUNICATION) {
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        }
    }

    /** Asks for the HEADSET profile; BluetoothHeadsetListener then registers bluetoothReceiver. */
    private void startBluetooth() {
        try {
            bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                Log.i("[Audio Manager] [Bluetooth] Adapter enabled");
                bluetoothConnected = false;
                bluetoothScoConnected = false;
                bluetoothAdapter.getProfileProxy(context, new BluetoothHeadsetListener(this), BluetoothProfile.HEADSET);
            }
        } catch (SecurityException e) {
            // No BLUETOOTH_CONNECT permission: calls use the phone's own audio.
            Log.w("[Audio Manager] [Bluetooth] ", e);
        }
    }

    public synchronized boolean isBluetoothScoOn() {
        return bluetoothScoConnected;
    }

    public synchronized void setBluetoothScoConnected(boolean connected) {
        bluetoothScoConnected = connected;
        if (audioManager != null) {
            audioManager.setBluetoothScoOn(connected);
        }
    }

    /** Starts or stops SCO; it takes several tries, so BluetoothScoThread retries in the background. */
    public synchronized void changeBluetoothSco(boolean enable) {
        if (enable == bluetoothScoConnected || audioManager == null) {
            Log.i("[Audio Manager] [Bluetooth] SCO already ", enable ? "enabled" : "disabled", ", skipping");
            return;
        }
        new BluetoothScoThread(this, enable).start();
    }

    /** Headset connection and SCO audio changes, registered by BluetoothHeadsetListener. */
    private final class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (BluetoothHeadset.ACTION_CONNECTION_STATE_CHANGED.equals(action)) {
                int state = intent.getIntExtra(BluetoothProfile.EXTRA_STATE, BluetoothProfile.STATE_DISCONNECTED);
                if (state == BluetoothProfile.STATE_CONNECTED) {
                    Log.i("[Audio Manager] [Bluetooth] Bluetooth headset connected");
                    bluetoothConnected = true;
                    Core c = core;
                    if (c != null && c.getCallsNb() > 0) {
                        changeBluetoothSco(true);
                    }
                } else if (state == BluetoothProfile.STATE_DISCONNECTED) {
                    Log.i("[Audio Manager] [Bluetooth] Bluetooth headset disconnected");
                    bluetoothConnected = false;
                    changeBluetoothSco(false);
                }
            } else if (AudioManager.ACTION_SCO_AUDIO_STATE_UPDATED.equals(action)) {
                int state = intent.getIntExtra(AudioManager.EXTRA_SCO_AUDIO_STATE, AudioManager.SCO_AUDIO_STATE_DISCONNECTED);
                if (state == AudioManager.SCO_AUDIO_STATE_CONNECTED) {
                    Log.i("[Audio Manager] [Bluetooth] Bluetooth headset SCO connected");
                    setBluetoothScoConnected(true);
                } else if (state == AudioManager.SCO_AUDIO_STATE_DISCONNECTED) {
                    Log.i("[Audio Manager] [Bluetooth] Bluetooth headset SCO disconnected");
                    setBluetoothScoConnected(false);
                }
            } else {
                Log.i("[Audio Manager] [Bluetooth] ", action);
            }
        }
    }

    // ---- notifications ----

    private android.app.Notification buildServiceNotification() {
        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26 && manager != null && manager.getNotificationChannel(SERVICE_CHANNEL_ID) == null) {
            manager.createNotificationChannel(new NotificationChannel(SERVICE_CHANNEL_ID,
                    "سرویس تماس", NotificationManager.IMPORTANCE_LOW));
        }
        Intent main = new Intent().setClassName(this, MAIN_ACTIVITY);
        PendingIntent open = PendingIntent.getActivity(this, FOREGROUND_NOTIFICATION_ID, main,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return new NotificationCompat.Builder(this, SERVICE_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_phone_call)
                .setContentTitle("سرویس تماس فعال است")
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setOngoing(true)
                .setContentIntent(open)
                .build();
    }
}
