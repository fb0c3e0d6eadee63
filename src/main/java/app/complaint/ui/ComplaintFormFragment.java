/*
 * Shows the complaint filter form and ties it to the shared AppSettings filter. onCreateView
 * inflates the layout and checks that every required view exists. It then wraps those views in a
 * ComplaintFormBinding and sends the complaint-type request, whose response goes to
 * resultListener. Next it resets the filter and widgets, and only then attaches the check box and
 * radio listeners. initSpinner turns a JSON list of complaint types into spinner labels plus a
 * parallel list of items. onPause and onStop repeat the same reset, so no filter choice outlives
 * the form's time in the foreground.
 */
package app.complaint.ui;

import app.operator.ui.TintedArrayAdapter;

import app.ui2.SearchTextWatcher;
import app.ui2.SpinnerItemSelectedListener;

import app.badge.ResultDispatcher;

import app.dialog2.PermissionPrompt;

import app.model.ComplaintItem;

import app.core.ApiUrls;
import app.core.AppSettings;

import app.support.util.MiscUtils;
import app.support.util.TextUtils2;

import views.ViewUtils;


import kotlin.jvm.internal.Intrinsics;

import net.melsatia.HttpRequest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;

import io.sentry.Sentry;

import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ComplaintFormFragment extends Fragment {
    /**
     * Null until onCreateView succeeds; read it through getBinding(), which throws instead of
     * returning null.
     */
    public ComplaintFormBinding binding;
    /**
     * Prefix for the error text logged when initSpinner cannot parse the server's list.
     */
    public final String logTag = ComplaintFormFragment.class.getSimpleName();
    /**
     * Added as the text field's change watcher in onCreateView.
     */
    public final SearchTextWatcher textWatcher = new SearchTextWatcher(this, 1);
    /**
     * Set as the listener of the complaint-type request sent from onCreateView.
     */
    public final ResultDispatcher resultListener = new ResultDispatcher(22, this);

    /**
     * Builds two lists in parallel. The label list gets a placeholder at position 0, so each label
     * sits one position after its ComplaintItem. For
     * [{"id":7,"description":"A"},{"id":9,"description":"B"}] the items are [7, 9] and the labels
     * are [placeholder, A, B], so label position 2 belongs to item index 1.
     */
    public static final void initSpinner(ComplaintFormFragment complaintFormFragment, String str) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        try {
            JSONArray jSONArray = new JSONArray(str);
            arrayList2.add(0, "انتخاب نشده");
            int length = jSONArray.length();
            for (int i = 0; i < length; i++) {
                // getJSONObject, getInt and getString throw JSONException when an entry or key is
                // missing or has the wrong type, which ends the whole loop in the catch below.
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                Intrinsics.checkNotNullExpressionValue(jSONObject, "getJSONObject(...)");
                ComplaintItem complaintItem = new ComplaintItem();
                jSONObject.getString("description");
                complaintItem.id = jSONObject.getInt("id");
                arrayList.add(complaintItem);
                arrayList2.add(jSONObject.getString("description"));
            }
            ((Spinner) complaintFormFragment.getBinding().items).setAdapter(new TintedArrayAdapter(MyApplication.appHolder.getActivity(), R.layout.spinner_item, arrayList2));
            ((Spinner) complaintFormFragment.getBinding().items).setOnItemSelectedListener(new SpinnerItemSelectedListener(1, arrayList));
        } catch (JSONException e) {
            // On a parse error neither the adapter nor the selection listener is set, so the
            // spinner keeps whatever it had before. The failure is printed, sent to Sentry and
            // logged with the fragment's tag.
            e.printStackTrace();
            Sentry.captureException(e);
            TextUtils2.logError(e, complaintFormFragment.logTag + " class, initSpinner method");
        }
    }

    /**
     * The Intrinsics call always throws, so the trailing throw null is never reached.
     */
    public final ComplaintFormBinding getBinding() {
        ComplaintFormBinding permissionPrompt = this.binding;
        if (permissionPrompt != null) {
            return permissionPrompt;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Ignores the passed inflater and container and inflates with no parent; the returned binding
     * root becomes the fragment's view.
     */
    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.complaint_form, (ViewGroup) null, false);
        // i always holds the id being looked up, so when a lookup returns null the exception at
        // the end names that view: if check_3 is missing, the message carries check_3's resource
        // name. The five radio buttons must exist, but only their group goes into the binding.
        int i = R.id.check_1;
        CheckBox checkBox = (CheckBox) MiscUtils.findViewByIdRecursive(inflate, R.id.check_1);
        if (checkBox != null) {
            i = R.id.check_2;
            CheckBox checkBox2 = (CheckBox) MiscUtils.findViewByIdRecursive(inflate, R.id.check_2);
            if (checkBox2 != null) {
                i = R.id.check_3;
                CheckBox checkBox3 = (CheckBox) MiscUtils.findViewByIdRecursive(inflate, R.id.check_3);
                if (checkBox3 != null) {
                    i = R.id.check_4;
                    CheckBox checkBox4 = (CheckBox) MiscUtils.findViewByIdRecursive(inflate, R.id.check_4);
                    if (checkBox4 != null) {
                        i = R.id.check_5;
                        CheckBox checkBox5 = (CheckBox) MiscUtils.findViewByIdRecursive(inflate, R.id.check_5);
                        if (checkBox5 != null) {
                            i = R.id.edit_text;
                            EditText editText = (EditText) MiscUtils.findViewByIdRecursive(inflate, R.id.edit_text);
                            if (editText != null) {
                                i = R.id.edit_text_layout;
                                LinearLayout linearLayout = (LinearLayout) MiscUtils.findViewByIdRecursive(inflate, R.id.edit_text_layout);
                                if (linearLayout != null) {
                                    i = R.id.filterUserRadio1;
                                    RadioButton radioButton = (RadioButton) MiscUtils.findViewByIdRecursive(inflate, R.id.filterUserRadio1);
                                    if (radioButton != null) {
                                        i = R.id.filterUserRadio2;
                                        RadioButton radioButton2 = (RadioButton) MiscUtils.findViewByIdRecursive(inflate, R.id.filterUserRadio2);
                                        if (radioButton2 != null) {
                                            i = R.id.filterUserRadio3;
                                            RadioButton radioButton3 = (RadioButton) MiscUtils.findViewByIdRecursive(inflate, R.id.filterUserRadio3);
                                            if (radioButton3 != null) {
                                                i = R.id.filterUserRadio4;
                                                RadioButton radioButton4 = (RadioButton) MiscUtils.findViewByIdRecursive(inflate, R.id.filterUserRadio4);
                                                if (radioButton4 != null) {
                                                    i = R.id.filterUserRadio5;
                                                    RadioButton radioButton5 = (RadioButton) MiscUtils.findViewByIdRecursive(inflate, R.id.filterUserRadio5);
                                                    if (radioButton5 != null) {
                                                        i = R.id.radio_group_1;
                                                        RadioGroup radioGroup = (RadioGroup) MiscUtils.findViewByIdRecursive(inflate, R.id.radio_group_1);
                                                        if (radioGroup != null) {
                                                            i = R.id.spinner;
                                                            Spinner spinner = (Spinner) MiscUtils.findViewByIdRecursive(inflate, R.id.spinner);
                                                            if (spinner != null) {
                                                                // The binding is stored first, since every later
                                                                // step reads views through getBinding().
                                                                this.binding = new ComplaintFormBinding((LinearLayout) inflate, checkBox, checkBox2, checkBox3, checkBox4, checkBox5, editText, linearLayout, radioGroup, spinner);
                                                                // 16 is SOFT_INPUT_ADJUST_RESIZE, so the window
                                                                // resizes when the keyboard opens and the text field
                                                                // stays reachable.
                                                                requireActivity().getWindow().setSoftInputMode(16);
                                                                ViewUtils.prepareRoot((LinearLayout) getBinding().context);
                                                                // The listener is assigned before send() so that the
                                                                // response is delivered to resultListener.
                                                                HttpRequest httpRequestCreate = HttpRequest.create(ApiUrls.complaintType);
                                                                httpRequestCreate.listener = this.resultListener;
                                                                httpRequestCreate.send();
                                                                ((Spinner) getBinding().items).setEnabled(false);
                                                                ((LinearLayout) getBinding().adapter).setEnabled(false);
                                                                ((EditText) getBinding().binding).setEnabled(false);
                                                                ((EditText) getBinding().binding).addTextChangedListener(this.textWatcher);
                                                                // This reset runs while no listeners are attached,
                                                                // so the setChecked(false) and clearCheck() calls
                                                                // that follow fire nothing. The text field, its
                                                                // layout and the spinner start disabled to match the
                                                                // unchecked launcher box. userId 0 lies outside the
                                                                // 1 to 5 that RadioModeListener writes.
                                                                AppSettings.getInstance().filter.userId = 0;
                                                                AppSettings.getInstance().filter.count = 0;
                                                                AppSettings.getInstance().filter.flagC = false;
                                                                AppSettings.getInstance().filter.lastValue = "0";
                                                                AppSettings.getInstance().filter.flagE = false;
                                                                AppSettings.getInstance().filter.flagF = false;
                                                                AppSettings.getInstance().filter.flagG = false;
                                                                AppSettings.getInstance().filter.flagH = false;
                                                                ((RadioGroup) getBinding().repository).clearCheck();
                                                                ((CheckBox) getBinding().launcher).setChecked(false);
                                                                ((CheckBox) getBinding().dialog).setChecked(false);
                                                                ((CheckBox) getBinding().permissionLauncher).setChecked(false);
                                                                ((CheckBox) getBinding().resultCallback).setChecked(false);
                                                                ((CheckBox) getBinding().settingsLauncher).setChecked(false);
                                                                ((RadioGroup) getBinding().repository).setOnCheckedChangeListener(new RadioModeListener());
                                                                ((CheckBox) getBinding().launcher).setOnCheckedChangeListener(new CheckBoxListener(this, 0));
                                                                ((CheckBox) getBinding().dialog).setOnCheckedChangeListener(new CheckBoxListener(this, 1));
                                                                ((CheckBox) getBinding().permissionLauncher).setOnCheckedChangeListener(new CheckBoxListener(this, 2));
                                                                ((CheckBox) getBinding().resultCallback).setOnCheckedChangeListener(new CheckBoxListener(this, 3));
                                                                ((CheckBox) getBinding().settingsLauncher).setOnCheckedChangeListener(new CheckBoxListener(this, 4));
                                                                // The binding root is handed back as the fragment's
                                                                // view; the not-null check fails at once if it were
                                                                // null.
                                                                LinearLayout linearLayout2 = (LinearLayout) getBinding().context;
                                                                Intrinsics.checkNotNullExpressionValue(linearLayout2, "getRoot(...)");
                                                                return linearLayout2;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns the id kept in i
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Clears the shared filter each time the fragment pauses. Unlike in onCreateView, the
     * listeners are attached now. Unchecking a checked launcher box runs CheckBoxListener's
     * unchecked branch, which empties and disables the text field, layout and spinner.
     * clearCheck() fires RadioModeListener with no checked id, so userId stays at the 0 just
     * written.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        AppSettings.getInstance().filter.userId = 0;
        AppSettings.getInstance().filter.count = 0;
        AppSettings.getInstance().filter.flagC = false;
        AppSettings.getInstance().filter.lastValue = "0";
        AppSettings.getInstance().filter.flagE = false;
        AppSettings.getInstance().filter.flagF = false;
        AppSettings.getInstance().filter.flagG = false;
        AppSettings.getInstance().filter.flagH = false;
        ((RadioGroup) getBinding().repository).clearCheck();
        ((CheckBox) getBinding().launcher).setChecked(false);
        ((CheckBox) getBinding().dialog).setChecked(false);
        ((CheckBox) getBinding().permissionLauncher).setChecked(false);
        ((CheckBox) getBinding().resultCallback).setChecked(false);
        ((CheckBox) getBinding().settingsLauncher).setChecked(false);
    }

    /**
     * Same reset as onPause. If nothing changed since then, the boxes are already unchecked and
     * setChecked(false) fires no listener.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onStop() {
        super.onStop();
        AppSettings.getInstance().filter.userId = 0;
        AppSettings.getInstance().filter.count = 0;
        AppSettings.getInstance().filter.flagC = false;
        AppSettings.getInstance().filter.lastValue = "0";
        AppSettings.getInstance().filter.flagE = false;
        AppSettings.getInstance().filter.flagF = false;
        AppSettings.getInstance().filter.flagG = false;
        AppSettings.getInstance().filter.flagH = false;
        ((RadioGroup) getBinding().repository).clearCheck();
        ((CheckBox) getBinding().launcher).setChecked(false);
        ((CheckBox) getBinding().dialog).setChecked(false);
        ((CheckBox) getBinding().permissionLauncher).setChecked(false);
        ((CheckBox) getBinding().resultCallback).setChecked(false);
        ((CheckBox) getBinding().settingsLauncher).setChecked(false);
    }
}
