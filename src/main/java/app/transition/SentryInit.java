/*
 * One class implements several callback interfaces and chooses its behavior from the type code
 * given at construction; the shared static instances carry codes 0 to 4. When used as a Sentry
 * options configuration, code 5 installs a new instance with code 6 as the before-send callback.
 * That callback's execute tags each event with the stored username and attaches the stored user
 * id. The tab strategy inflates a custom view for each tab, the filter accepts every item, and b
 * returns null.
 */
package app.transition;

import android.widget.LinearLayout;
import android.widget.TextView;

import app.complaint.ListDialogBinding;
import app.complaint.ServiceHolder;
import app.config.ConfigSource;
import app.control.ControlListener;
import app.core.AppGlobals;
import app.core.AppPreferences;
import app.item.FilterItem;
import app.result.ResultCallback;
import app.result.ResultData;
import app.support.util.ItemFilter;
import app.view.ViewUtils;
import app.voice.VoiceModule;

import io.sentry.Hint;
import io.sentry.Sentry;
import io.sentry.SentryEvent;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import ir.cybevik.operator.app.MyApplication;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;
import java.util.HashMap;

public final class SentryInit
        implements Sentry.OptionsConfiguration, SentryOptions.BeforeSendCallback, TabLayoutMediator.TabConfigurationStrategy, io.sentry.J_2, ControlListener, ItemFilter, ResultCallback {
    /**
     * Only configure branches on this code; execute, apply, b, onResult and onConfigureTab act the
     * same for every instance.
     */
    public final int type;


    public static final SentryInit oneInstance = new SentryInit(1);

    public static final SentryInit twoInstance = new SentryInit(2);

    public static final SentryInit threeInstance = new SentryInit(3);

    public static final SentryInit fourInstance = new SentryInit(4);

    public static final SentryInit zeroInstance = new SentryInit(0);

    public SentryInit(int i) {
        this.type = i;
    }

    public SentryInit(ConfigSource source) {
        this.type = 10;
    }

    @Override
    public void configure(SentryOptions sentryOptions) {
        int type = this.type;
        SentryOptions options = (SentryAndroidOptions) sentryOptions;
        // Only code 5 changes the options; every other code takes the default branch, which sets
        // no option.
        switch (type) {
            case 5:
                AppGlobals appGlobals = MyApplication.appHolder;
                Intrinsics.checkNotNullParameter(options, "options");
                // The callback is a fresh instance with code 6, whose execute enriches each event
                // before it is sent.
                options.setBeforeSend(new SentryInit(6));
                break;
            default:
                Date date = io.sentry.android.core.L_2.a_3;
                break;
        }
    }

    @Override
    public boolean apply(Object obj) {
        FilterItem item = (FilterItem) obj;
        // Every item passes regardless of its content; an object that is not a FilterItem fails at
        // the cast.
        return true;
    }

    @Override
    public Object b() {
        return null;
    }

    /**
     * The event is always returned after the tags are set, so this callback never drops an event.
     */
    public SentryEvent execute(SentryEvent event, Hint hint) {
        AppGlobals appGlobals = MyApplication.appHolder;
        AppPreferences prefs = AppGlobals.getPrefManager();
        String fullName = prefs.preferences.getString(prefs.usernameKey, "");
        // Throws if the stored username came back null, before any tag is written.
        Intrinsics.checkNotNull(fullName);
        event.setTag("username", fullName);
        Integer userId = AppGlobals.getPrefManager().getUserId();
        // setExtra creates the extra map on first use, so an existing map keeps its entries.
        event.setExtra("userId", userId);
        return event;
    }

    @Override
    public void onResult(ResultData resultData) {
        ((VoiceModule) ServiceHolder.voiceInstance.quaternary).getClass();
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int i) {
        AppGlobals appGlobals = MyApplication.appHolder;

        // A new binding is inflated on each call, so every tab gets its own view rather than a
        // shared one.
        ListDialogBinding binding = ListDialogBinding.inflate(AppGlobals.getActivity().getLayoutInflater());
        TextView textView = (TextView) binding.title;
        LinearLayout root = (LinearLayout) binding.root;
        ViewUtils.applyStyle(root);
        TextView actionIcon = (TextView) binding.actionIcon;
        // 8 is View.GONE, and both branches below also keep the icon hidden.
        actionIcon.setVisibility(8);

        // Position 0 gets the first label and every other position gets the second.
        if (i == 0) {
            textView.setText("جدید");
            actionIcon.setVisibility(8);
        } else {
            textView.setText("بررسی");
            actionIcon.setVisibility(8);
        }

        // Throws if the root is null before it would be set as the tab's custom view.
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        tab.setCustomView(root);
    }
}
