/*
 * Turns a fixed integer code into one click behaviour. Each behaviour acts on whichever activity
 * AppGlobals reports as current when the click happens, so one instance can serve views on any
 * screen. Depending on the code, a click presses back, opens the operator rules page through an
 * implicit VIEW intent, sends an ApiRequests built around PhoneVerifyFragment, LoginFragment or
 * DriverRequestFragment, or pauses VoicePlayer, sometimes followed by a back press.
 */
package app.operator.ui2;

import app.support.VoicePlayer;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.auth.LoginFragment;
import app.auth.PhoneVerifyFragment;
import app.callstate.DriverRequestFragment;
import app.core.ApiUrls;
import app.core.AppGlobals;
import app.support.ApiRequests;

public final class ActionClickListener implements View.OnClickListener {
    // Selects which action this shared listener performs.
    public final int action;

    /**
     * Any int is accepted; values outside 0 to 13 reach the default branch.
     */
    public ActionClickListener(int i) {
        this.action = i;
    }

    @Override
    public final void onClick(View view) {
        // Codes 0 to 3 and 9 to 11 all press back, codes 5 and 6 both open the rules page, and
        // code 4 does nothing.
        switch (this.action) {
            case 0:
                AppGlobals.getCurrentActivity().onBackPressed();
                return;
            case 1:
                AppGlobals.getCurrentActivity().onBackPressed();
                return;
            case 2:
                AppGlobals.getCurrentActivity().onBackPressed();
                return;
            case 3:
                AppGlobals.getCurrentActivity().onBackPressed();
                return;
            case 4:
                return;
            case 5:
                // startActivity is not guarded, so on a device with no handler for the VIEW intent
                // this click raises ActivityNotFoundException.
                Intent intent = new Intent("android.intent.action.VIEW");
                String str = ApiUrls.operatorRule;
                intent.setData(Uri.parse("https://www.company.example/rule/operator"));
                AppGlobals.getCurrentActivity().startActivity(intent);
                return;
            case 6:
                Intent intent2 = new Intent("android.intent.action.VIEW");
                String str2 = ApiUrls.operatorRule;
                intent2.setData(Uri.parse("https://www.company.example/rule/operator"));
                AppGlobals.getCurrentActivity().startActivity(intent2);
                return;
            case 7:
                ApiRequests.of(AppGlobals.getCurrentActivity(), new PhoneVerifyFragment());
                ApiRequests request = ApiRequests.instance;
                // The flag is cleared on ApiRequests.instance, which is read after of(...) and
                // before send(), so this call order has to stay.
                request.addToBackStack = false;
                request.send();
                return;
            case 8:
                ApiRequests.of(AppGlobals.getCurrentActivity(), new LoginFragment());
                ApiRequests request2 = ApiRequests.instance;
                request2.addToBackStack = false;
                request2.send();
                return;
            case 9:
                AppGlobals.getCurrentActivity().onBackPressed();
                return;
            case 10:
                AppGlobals.getCurrentActivity().onBackPressed();
                return;
            case 11:
                AppGlobals.getCurrentActivity().onBackPressed();
                return;
            case 12:
                VoicePlayer.getVoiceInstance();
                VoicePlayer.pauseVoice();
                return;
            case 13:
                VoicePlayer.getVoiceInstance();
                VoicePlayer.pauseVoice();
                // This is the same pause as code 12, followed by a back press on the current
                // activity.
                AppGlobals.getCurrentActivity().onBackPressed();
                return;
            default:
                // Unlike codes 7 and 8, the back-stack flag is left as of(...) produced it.
                ApiRequests.of(AppGlobals.getCurrentActivity(), new DriverRequestFragment()).send();
                return;
        }
    }
}
