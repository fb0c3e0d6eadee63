package app.complaint.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

/**
 * The views of the complaint filter form (layout complaint_form), as ComplaintFormFragment finds
 * them. The field names are the ones the form and its listeners (CheckBoxListener,
 * RadioModeListener) read: launcher, dialog, permissionLauncher, resultCallback and
 * settingsLauncher are check boxes 1 to 5, binding is the text field, adapter its layout,
 * repository the radio group of the guilty party, items the complaint-type spinner and context
 * the root.
 */
public final class ComplaintFormBinding {
    public final View context;
    public final View launcher;
    public final View dialog;
    public final View permissionLauncher;
    public final View resultCallback;
    public final View settingsLauncher;
    public final View binding;
    public final View adapter;
    public final View repository;
    public final View items;

    public ComplaintFormBinding(LinearLayout root, CheckBox check1, CheckBox check2, CheckBox check3, CheckBox check4, CheckBox check5, EditText editText, LinearLayout editTextLayout, RadioGroup radioGroup, Spinner spinner) {
        this.context = root;
        this.launcher = check1;
        this.dialog = check2;
        this.permissionLauncher = check3;
        this.resultCallback = check4;
        this.settingsLauncher = check5;
        this.binding = editText;
        this.adapter = editTextLayout;
        this.repository = radioGroup;
        this.items = spinner;
    }
}
