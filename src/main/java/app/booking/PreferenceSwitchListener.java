/*
 * Reacts to compound-button toggles for two stored boolean flags, with mode choosing which one.
 * Mode 0 stores the recreate flag and recreates the current activity. Any other mode stores the
 * flag LinphoneService reads, then reconfigures or releases a running service. Each branch first
 * compares the stored value with the new state and does nothing when they match.
 */
package app.booking;

import android.widget.CompoundButton;

import app.core.AppGlobals;
import app.core.AppPreferences;
import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.services.LinphoneService;

public final class PreferenceSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;

    public PreferenceSwitchListener(int i) {
        this.mode = i;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.mode) {
            case 0:
                AppGlobals appGlobals = MyApplication.appHolder;
                if (!(AppGlobals.getPrefManager().isRecreateEnabled() == z)) {
                    AppPreferences prefManager = AppGlobals.getPrefManager();
                    // commit() writes synchronously, so the flag is already saved when recreate()
                    // rebuilds the activity.
                    prefManager.editor.putBoolean(prefManager.recreateKey, z).commit();
                    MyApplication.currentActivity.recreate();
                    return;
                }
                return;
            default:
                AppGlobals appGlobals2 = MyApplication.appHolder;
                AppPreferences prefManager2 = AppGlobals.getPrefManager();
                if (prefManager2.preferences.getBoolean(prefManager2.linphoneEnabledKey, false) != z) {
                    AppPreferences prefManager3 = AppGlobals.getPrefManager();
                    prefManager3.editor.putBoolean(prefManager3.linphoneEnabledKey, z).commit();
                    // Only the preference is saved when no service instance exists.
                    LinphoneService linphoneService = LinphoneService.instance;
                    if (linphoneService != null) {
                        AppPreferences prefManager4 = MyApplication.prefs;
                        // Re-reads the just-written flag through MyApplication.prefs; when it is
                        // true the service is configured with true and the rest is skipped.
                        if (prefManager4.preferences.getBoolean(prefManager4.linphoneEnabledKey, false)) {
                            linphoneService.configure(true);
                            return;
                        }
                        // With the flag off, an active service is released, and an idle one is
                        // configured with the value of the local_voip resource boolean.
                        if (linphoneService.isActive) {
                            linphoneService.release();
                        } else if (linphoneService.context.getResources().getBoolean(R.bool.local_voip)) {
                            linphoneService.configure(true);
                        } else {
                            linphoneService.configure(false);
                        }
                    }
                }
                return;
        }
    }
}
