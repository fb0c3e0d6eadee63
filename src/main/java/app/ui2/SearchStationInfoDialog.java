/*
 * Holds the state of the station info search and sends the search request. submitReport switches
 * the MainBinding's flipper to its loading page, starts the animation, hides the keyboard and
 * sends a request whose reply goes to the ResultDispatcher stored in callback. DeferredUiTask
 * later flips to another page and stops the animation on the same binding. The dialog lives in a
 * static field, so dismissDialog works without an instance.
 */
package app.ui2;

import android.app.Dialog;
import android.content.res.AssetManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.badge.ResultDispatcher;
import app.core.ApiUrls;
import app.dialog2.MainBinding;
import app.support.util.TextUtils2;
import net.melsatia.HttpRequest;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.Executor;
import io.sentry.Sentry;

/**
 * Keeps one shared dialog in a static field. binding is cast to MainBinding in submitReport but to
 * Executor in the androidx.profileinstaller code R8 merged in here (removed: not served, no caller).
 */
public final class SearchStationInfoDialog {
    /**
     * Shared by all instances; dismissDialog clears it.
     */
    public static Dialog searchDialog;
    public String title;
    public boolean loading;
    /**
     * Cast to MainBinding here and in DeferredUiTask, so it must hold one before either runs.
     */
    public Object binding;
    public Object assetLoader;
    public Serializable pendingData;
    public Object pendingExtra;
    public Serializable pendingState;
    /**
     * Must be a ResultDispatcher, or null, when submitReport runs, since it is cast and set as the
     * request callback.
     */
    public Object callback;
    /** The StationInfoModel rows of the last reply (ApiResponseTask), replaced on every reply. */
    public ArrayList stations;

    public static void dismissDialog() {
        try {
            Dialog d = searchDialog;
            if (d != null) {
                d.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
            Sentry.captureException(e);
            TextUtils2.logError(e, "SearchStationInfoDialog class, dismiss method");
        }
        // Cleared even when dismiss threw, so a failed dismissal never leaves the old dialog in
        // the field.
        searchDialog = null;
    }

    public void submitReport(String oilType, String searchHint) {
        ((MainBinding) this.binding).viewFlipper.setDisplayedChild(1);
        ((MainBinding) this.binding).animationView.showAnimation();
        View view = ((MainBinding) this.binding).rootView;
        if (view != null) {
            InputMethodManager inputMethodManager;
            Object systemService = view.getContext().getSystemService("input_method");
            if (systemService instanceof InputMethodManager) {
                inputMethodManager = (InputMethodManager) systemService;
            } else {
                inputMethodManager = null;
            }
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        HttpRequest d = HttpRequest.create(ApiUrls.stationInfo);
        d.addParam("" + TextUtils2.normalize(oilType));
        // String concatenation sends the text "null" if searchHint is null; the third parameter is
        // always "0".
        d.addParam("" + searchHint);
        d.addParam("0");
        d.callback = (ResultDispatcher) this.callback;
        d.send();
    }

}
