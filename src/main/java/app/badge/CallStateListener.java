package app.badge;

import android.content.Intent;
import android.content.SharedPreferences;

import app.core.AppGlobals;
import app.core.AppPreferences;

import ir.cybevik.operator.activity.CallActivity;
import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;

import org.linphone.core.Call;
import org.linphone.core.Core;
import org.linphone.core.CoreListenerStub;
import kotlin.jvm.internal.Intrinsics;
import app.support.util.TextUtils2;

/**
 * Leaves the call screen for MainActivity when a call ends or connects.
 */
public final class CallStateListener extends CoreListenerStub {
    public final CallActivity activity;

    public CallStateListener(final CallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallStateChanged(final Core core, final Call call, final Call.State state, final String s) {
        Intrinsics.checkNotNullParameter(core, "core");
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(state, "state");
        Intrinsics.checkNotNullParameter(s, "message");
        final CallActivity activity = this.activity;
        if (state == Call.State.End || state == Call.State.Released) {
            final AppGlobals appHolder = MyApplication.appHolder;
            activity.startActivity(new Intent(AppGlobals.getContext(), (Class)MainActivity.class));
            // Finishes the activity held by AppGlobals, which need not be this listener's
            // activity.
            AppGlobals.getActivity().finish();
        }
        else if (state == Call.State.Connected) {
            activity.remoteName = TextUtils2.parseAreaCode(call.getRemoteAddress().getUsername());
            final Intent intent = new Intent(activity, MainActivity.class);
            final AppGlobals appHolder2 = MyApplication.appHolder;
            final AppPreferences prefManager = AppGlobals.getPrefManager();
            final SharedPreferences.Editor editor = prefManager.editor;
            // commit writes synchronously, so the connected flag is stored before MainActivity
            // starts.
            editor.putBoolean(prefManager.callConnectedKey, true);
            editor.commit();
            intent.putExtra("tellNumber", activity.remoteName);
            // 268435456 is FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(268435456);
            activity.startActivity(intent);
            AppGlobals.getActivity().finish();
        }
    }
}
