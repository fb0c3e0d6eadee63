/*
 * Holds direct references to the views of the fragment_service_register layout so callers skip
 * repeated id lookups. inflate builds the view tree and hands it to bind, which resolves each id
 * through find and passes the results positionally to the constructor. The constructor only stores
 * them and sets the root and spinner aliases. Because find throws at the first absent id, a
 * binding returned by bind holds no null view, and it stays tied to the tree it was built from.
 */
package app.dialog2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import ir.cybevik.operator.R;

import ir.cybevik.operator.customViews.CustomLottieView;

public final class ScreenBinding {
    /**
     * Assigned from the constructor's first argument, as are root and rootView, so all three are
     * the same object; bind supplies the inflated root cast to LinearLayout.
     */
    public final LinearLayout rootLayout;
    /**
     * Each numbered field is bound from the id of the same type and number, e.g. button3 from
     * R.id.screenButton3, so renaming an id means editing its find call in bind.
     */
    public final Button button1;
    public final Button button2;
    public final Button button3;
    public final Button button4;
    public final Button button5;
    public final Button button6;
    /**
     * checkBox1-3 come from screenCheckBox1-3. Like every field here they are final, so a binding
     * cannot be re-pointed at the views of a re-inflated layout.
     */
    public final CheckBox checkBox1;
    public final CheckBox checkBox2;
    public final CheckBox checkBox3;
    /**
     * bind casts each lookup to its field type, so an id that resolves to a view of another class
     * fails with ClassCastException rather than the missing-view NullPointerException.
     */
    public final EditText editText1;
    public final EditText editText2;
    public final EditText editText3;
    public final EditText editText4;
    public final EditText editText5;
    public final EditText editText6;
    public final EditText editText7;
    public final EditText editText8;
    public final EditText editText9;
    /**
     * imageView1-19 are looked up in numeric order in bind; the order only decides which missing
     * id is reported first.
     */
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final ImageView imageView9;
    public final ImageView imageView10;
    public final ImageView imageView11;
    public final ImageView imageView12;
    public final ImageView imageView13;
    public final ImageView imageView14;
    public final ImageView imageView15;
    public final ImageView imageView16;
    public final ImageView imageView17;
    public final ImageView imageView18;
    public final ImageView imageView19;
    /**
     * relativeLayout1-4 sit between the image views and the linear layouts in declaration,
     * constructor and bind order alike.
     */
    public final RelativeLayout relativeLayout1;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final RelativeLayout relativeLayout4;
    /**
     * Linear layouts and view flippers interleave the same way in declarations, constructor
     * parameters and bind: linearLayout1-5, viewFlipper1-3, linearLayout6-12, viewFlipper4,
     * linearLayout13-18, with viewFlipper5-11 near the end. A new view must go in at matching
     * positions in all three.
     */
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;
    public final ViewFlipper viewFlipper1;
    public final ViewFlipper viewFlipper2;
    public final ViewFlipper viewFlipper3;
    public final LinearLayout linearLayout6;
    public final LinearLayout linearLayout7;
    public final LinearLayout linearLayout8;
    public final LinearLayout linearLayout9;
    public final LinearLayout linearLayout10;
    public final LinearLayout linearLayout11;
    public final LinearLayout linearLayout12;
    public final ViewFlipper viewFlipper4;
    public final LinearLayout linearLayout13;
    public final LinearLayout linearLayout14;
    public final LinearLayout linearLayout15;
    public final LinearLayout linearLayout16;
    public final LinearLayout linearLayout17;
    public final LinearLayout linearLayout18;
    /**
     * lottieView1-4 are cast to LottieAnimationView and customLottieView1-2 to CustomLottieView;
     * each cast must match the class the layout declares for that id.
     */
    public final LottieAnimationView lottieView1;
    public final LottieAnimationView lottieView2;
    public final LottieAnimationView lottieView3;
    public final LottieAnimationView lottieView4;
    public final CustomLottieView customLottieView1;
    public final CustomLottieView customLottieView2;
    /**
     * radioButton1-7 and radioGroup1-3 are stored independently; this class keeps no link between
     * a button and a group.
     */
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final RadioButton radioButton3;
    public final RadioButton radioButton4;
    public final RadioButton radioButton5;
    public final RadioButton radioButton6;
    public final RadioButton radioButton7;
    public final RadioGroup radioGroup1;
    public final RadioGroup radioGroup2;
    public final RadioGroup radioGroup3;
    /**
     * autoCompleteTextView1-4 follow the same screenAutoCompleteTextViewN id pattern and are cast
     * in bind like the other fields.
     */
    public final AutoCompleteTextView autoCompleteTextView1;
    public final AutoCompleteTextView autoCompleteTextView2;
    public final AutoCompleteTextView autoCompleteTextView3;
    public final AutoCompleteTextView autoCompleteTextView4;
    /**
     * The one child looked up by an unnumbered id, screenScrollView.
     */
    public final ScrollView scrollView;
    /**
     * spinner1-11 are bound in numeric order. Changing which spinner is numbered 10 or 11 also
     * changes what the stop-time aliases point at.
     */
    public final Spinner spinner1;
    public final Spinner spinner2;
    public final Spinner spinner3;
    public final Spinner spinner4;
    public final Spinner spinner5;
    public final Spinner spinner6;
    public final Spinner spinner7;
    public final Spinner spinner8;
    public final Spinner spinner9;
    public final Spinner spinner10;
    public final Spinner spinner11;
    /**
     * textView1-5 come from screenTextView1-5 and are the only plain TextView fields.
     */
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    /**
     * viewFlipper5-11 come after the text views everywhere, though they continue the numbering of
     * viewFlipper1-4 declared earlier.
     */
    public final ViewFlipper viewFlipper5;
    public final ViewFlipper viewFlipper6;
    public final ViewFlipper viewFlipper7;
    public final ViewFlipper viewFlipper8;
    public final ViewFlipper viewFlipper9;
    public final ViewFlipper viewFlipper10;
    public final ViewFlipper viewFlipper11;
    /** The root under the names callers use (rootLayout). */
    public final LinearLayout root;
    /**
     * A third name for the root; getRoot returns rootLayout, which is the same object.
     */
    public final LinearLayout rootView;
    /** The two stop-time spinners (SpinnerSelectionListener default kind): spinner10 and spinner11. */
    public final Spinner spStopTime;
    public final Spinner spStopTimeInTaxi;

    /**
     * Stores every argument unchanged, with no null or type checks beyond the parameter types.
     * Many parameters share a type, so swapping two of them still compiles and silently mis-binds.
     * bind, the caller shown here, passes them in declaration order. A direct call with nulls
     * yields fields that bind would never leave null.
     */
    public ScreenBinding(
            LinearLayout rootLayout,
            Button button1, Button button2, Button button3, Button button4,
            Button button5, Button button6,
            CheckBox checkBox1, CheckBox checkBox2, CheckBox checkBox3,
            EditText editText1, EditText editText2, EditText editText3,
            EditText editText4, EditText editText5, EditText editText6,
            EditText editText7, EditText editText8, EditText editText9,
            ImageView imageView1, ImageView imageView2, ImageView imageView3,
            ImageView imageView4, ImageView imageView5, ImageView imageView6,
            ImageView imageView7, ImageView imageView8, ImageView imageView9,
            ImageView imageView10, ImageView imageView11, ImageView imageView12,
            ImageView imageView13, ImageView imageView14, ImageView imageView15,
            ImageView imageView16, ImageView imageView17, ImageView imageView18,
            ImageView imageView19,
            RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
            RelativeLayout relativeLayout3, RelativeLayout relativeLayout4,
            LinearLayout linearLayout1, LinearLayout linearLayout2,
            LinearLayout linearLayout3, LinearLayout linearLayout4,
            LinearLayout linearLayout5,
            ViewFlipper viewFlipper1, ViewFlipper viewFlipper2,
            ViewFlipper viewFlipper3, LinearLayout linearLayout6,
            LinearLayout linearLayout7, LinearLayout linearLayout8,
            LinearLayout linearLayout9, LinearLayout linearLayout10,
            LinearLayout linearLayout11, LinearLayout linearLayout12,
            ViewFlipper viewFlipper4,
            LinearLayout linearLayout13, LinearLayout linearLayout14,
            LinearLayout linearLayout15, LinearLayout linearLayout16,
            LinearLayout linearLayout17, LinearLayout linearLayout18,
            LottieAnimationView lottieView1, LottieAnimationView lottieView2,
            LottieAnimationView lottieView3, LottieAnimationView lottieView4,
            CustomLottieView customLottieView1, CustomLottieView customLottieView2,
            RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3,
            RadioButton radioButton4, RadioButton radioButton5, RadioButton radioButton6,
            RadioButton radioButton7,
            RadioGroup radioGroup1, RadioGroup radioGroup2, RadioGroup radioGroup3,
            AutoCompleteTextView autoCompleteTextView1, AutoCompleteTextView autoCompleteTextView2,
            AutoCompleteTextView autoCompleteTextView3, AutoCompleteTextView autoCompleteTextView4,
            ScrollView scrollView,
            Spinner spinner1, Spinner spinner2, Spinner spinner3, Spinner spinner4,
            Spinner spinner5, Spinner spinner6, Spinner spinner7, Spinner spinner8,
            Spinner spinner9, Spinner spinner10, Spinner spinner11,
            TextView textView1, TextView textView2, TextView textView3,
            TextView textView4, TextView textView5,
            ViewFlipper viewFlipper5, ViewFlipper viewFlipper6,
            ViewFlipper viewFlipper7, ViewFlipper viewFlipper8,
            ViewFlipper viewFlipper9, ViewFlipper viewFlipper10,
            ViewFlipper viewFlipper11) {
        this.rootLayout = rootLayout;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.editText1 = editText1;
        this.editText2 = editText2;
        this.editText3 = editText3;
        this.editText4 = editText4;
        this.editText5 = editText5;
        this.editText6 = editText6;
        this.editText7 = editText7;
        this.editText8 = editText8;
        this.editText9 = editText9;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.imageView18 = imageView18;
        this.imageView19 = imageView19;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.viewFlipper1 = viewFlipper1;
        this.viewFlipper2 = viewFlipper2;
        this.viewFlipper3 = viewFlipper3;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
        this.linearLayout8 = linearLayout8;
        this.linearLayout9 = linearLayout9;
        this.linearLayout10 = linearLayout10;
        this.linearLayout11 = linearLayout11;
        this.linearLayout12 = linearLayout12;
        this.viewFlipper4 = viewFlipper4;
        this.linearLayout13 = linearLayout13;
        this.linearLayout14 = linearLayout14;
        this.linearLayout15 = linearLayout15;
        this.linearLayout16 = linearLayout16;
        this.linearLayout17 = linearLayout17;
        this.linearLayout18 = linearLayout18;
        this.lottieView1 = lottieView1;
        this.lottieView2 = lottieView2;
        this.lottieView3 = lottieView3;
        this.lottieView4 = lottieView4;
        this.customLottieView1 = customLottieView1;
        this.customLottieView2 = customLottieView2;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.radioButton4 = radioButton4;
        this.radioButton5 = radioButton5;
        this.radioButton6 = radioButton6;
        this.radioButton7 = radioButton7;
        this.radioGroup1 = radioGroup1;
        this.radioGroup2 = radioGroup2;
        this.radioGroup3 = radioGroup3;
        this.autoCompleteTextView1 = autoCompleteTextView1;
        this.autoCompleteTextView2 = autoCompleteTextView2;
        this.autoCompleteTextView3 = autoCompleteTextView3;
        this.autoCompleteTextView4 = autoCompleteTextView4;
        this.scrollView = scrollView;
        this.spinner1 = spinner1;
        this.spinner2 = spinner2;
        this.spinner3 = spinner3;
        this.spinner4 = spinner4;
        this.spinner5 = spinner5;
        this.spinner6 = spinner6;
        this.spinner7 = spinner7;
        this.spinner8 = spinner8;
        this.spinner9 = spinner9;
        this.spinner10 = spinner10;
        this.spinner11 = spinner11;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.viewFlipper5 = viewFlipper5;
        this.viewFlipper6 = viewFlipper6;
        this.viewFlipper7 = viewFlipper7;
        this.viewFlipper8 = viewFlipper8;
        this.viewFlipper9 = viewFlipper9;
        this.viewFlipper10 = viewFlipper10;
        this.viewFlipper11 = viewFlipper11;
        // The aliases are set last from the same parameters, and every field is final. So root,
        // rootView and rootLayout never differ, nor do spStopTime and spinner10, or
        // spStopTimeInTaxi and spinner11.
        this.root = rootLayout;
        this.rootView = rootLayout;
        this.spStopTime = spinner10;
        this.spStopTimeInTaxi = spinner11;
    }

    /**
     * Returns the same object as the root and rootView fields.
     */
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /** The form view (layout fragment_service_register) under its root. */
    public static ScreenBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the view itself. Passing parent still
        // lets the inflater build the root's layout params from it; with a null parent the XML
        // root's layout params are dropped. With attachToParent true, a null parent makes addView
        // throw NullPointerException.
        View root = inflater.inflate(R.layout.fragment_service_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing view throws with the new tree already attached to
        // parent.
        return bind(root);
    }

    /** Looks up every view of the form; a missing one fails at once with its id name. */
    public static ScreenBinding bind(View root) {
        // Lookups run top to bottom and the first missing id throws, so later ids go unchecked and
        // the message names only that first one.
        Button button1 = (Button) find(root, R.id.screenButton1);
        Button button2 = (Button) find(root, R.id.screenButton2);
        Button button3 = (Button) find(root, R.id.screenButton3);
        Button button4 = (Button) find(root, R.id.screenButton4);
        Button button5 = (Button) find(root, R.id.screenButton5);
        Button button6 = (Button) find(root, R.id.screenButton6);
        CheckBox checkBox1 = (CheckBox) find(root, R.id.screenCheckBox1);
        CheckBox checkBox2 = (CheckBox) find(root, R.id.screenCheckBox2);
        CheckBox checkBox3 = (CheckBox) find(root, R.id.screenCheckBox3);
        EditText editText1 = (EditText) find(root, R.id.screenEditText1);
        EditText editText2 = (EditText) find(root, R.id.screenEditText2);
        EditText editText3 = (EditText) find(root, R.id.screenEditText3);
        EditText editText4 = (EditText) find(root, R.id.screenEditText4);
        EditText editText5 = (EditText) find(root, R.id.screenEditText5);
        EditText editText6 = (EditText) find(root, R.id.screenEditText6);
        EditText editText7 = (EditText) find(root, R.id.screenEditText7);
        EditText editText8 = (EditText) find(root, R.id.screenEditText8);
        EditText editText9 = (EditText) find(root, R.id.screenEditText9);
        ImageView imageView1 = (ImageView) find(root, R.id.screenImageView1);
        ImageView imageView2 = (ImageView) find(root, R.id.screenImageView2);
        ImageView imageView3 = (ImageView) find(root, R.id.screenImageView3);
        ImageView imageView4 = (ImageView) find(root, R.id.screenImageView4);
        ImageView imageView5 = (ImageView) find(root, R.id.screenImageView5);
        ImageView imageView6 = (ImageView) find(root, R.id.screenImageView6);
        ImageView imageView7 = (ImageView) find(root, R.id.screenImageView7);
        ImageView imageView8 = (ImageView) find(root, R.id.screenImageView8);
        ImageView imageView9 = (ImageView) find(root, R.id.screenImageView9);
        ImageView imageView10 = (ImageView) find(root, R.id.screenImageView10);
        ImageView imageView11 = (ImageView) find(root, R.id.screenImageView11);
        ImageView imageView12 = (ImageView) find(root, R.id.screenImageView12);
        ImageView imageView13 = (ImageView) find(root, R.id.screenImageView13);
        ImageView imageView14 = (ImageView) find(root, R.id.screenImageView14);
        ImageView imageView15 = (ImageView) find(root, R.id.screenImageView15);
        ImageView imageView16 = (ImageView) find(root, R.id.screenImageView16);
        ImageView imageView17 = (ImageView) find(root, R.id.screenImageView17);
        ImageView imageView18 = (ImageView) find(root, R.id.screenImageView18);
        ImageView imageView19 = (ImageView) find(root, R.id.screenImageView19);
        RelativeLayout relativeLayout1 = (RelativeLayout) find(root, R.id.screenRelativeLayout1);
        RelativeLayout relativeLayout2 = (RelativeLayout) find(root, R.id.screenRelativeLayout2);
        RelativeLayout relativeLayout3 = (RelativeLayout) find(root, R.id.screenRelativeLayout3);
        RelativeLayout relativeLayout4 = (RelativeLayout) find(root, R.id.screenRelativeLayout4);
        LinearLayout linearLayout1 = (LinearLayout) find(root, R.id.screenLinearLayout1);
        LinearLayout linearLayout2 = (LinearLayout) find(root, R.id.screenLinearLayout2);
        LinearLayout linearLayout3 = (LinearLayout) find(root, R.id.screenLinearLayout3);
        LinearLayout linearLayout4 = (LinearLayout) find(root, R.id.screenLinearLayout4);
        LinearLayout linearLayout5 = (LinearLayout) find(root, R.id.screenLinearLayout5);
        ViewFlipper viewFlipper1 = (ViewFlipper) find(root, R.id.screenViewFlipper1);
        ViewFlipper viewFlipper2 = (ViewFlipper) find(root, R.id.screenViewFlipper2);
        ViewFlipper viewFlipper3 = (ViewFlipper) find(root, R.id.screenViewFlipper3);
        LinearLayout linearLayout6 = (LinearLayout) find(root, R.id.screenLinearLayout6);
        LinearLayout linearLayout7 = (LinearLayout) find(root, R.id.screenLinearLayout7);
        LinearLayout linearLayout8 = (LinearLayout) find(root, R.id.screenLinearLayout8);
        LinearLayout linearLayout9 = (LinearLayout) find(root, R.id.screenLinearLayout9);
        LinearLayout linearLayout10 = (LinearLayout) find(root, R.id.screenLinearLayout10);
        LinearLayout linearLayout11 = (LinearLayout) find(root, R.id.screenLinearLayout11);
        LinearLayout linearLayout12 = (LinearLayout) find(root, R.id.screenLinearLayout12);
        ViewFlipper viewFlipper4 = (ViewFlipper) find(root, R.id.screenViewFlipper4);
        LinearLayout linearLayout13 = (LinearLayout) find(root, R.id.screenLinearLayout13);
        LinearLayout linearLayout14 = (LinearLayout) find(root, R.id.screenLinearLayout14);
        LinearLayout linearLayout15 = (LinearLayout) find(root, R.id.screenLinearLayout15);
        LinearLayout linearLayout16 = (LinearLayout) find(root, R.id.screenLinearLayout16);
        LinearLayout linearLayout17 = (LinearLayout) find(root, R.id.screenLinearLayout17);
        LinearLayout linearLayout18 = (LinearLayout) find(root, R.id.screenLinearLayout18);
        LottieAnimationView lottieView1 = (LottieAnimationView) find(root, R.id.screenLottieView1);
        LottieAnimationView lottieView2 = (LottieAnimationView) find(root, R.id.screenLottieView2);
        LottieAnimationView lottieView3 = (LottieAnimationView) find(root, R.id.screenLottieView3);
        LottieAnimationView lottieView4 = (LottieAnimationView) find(root, R.id.screenLottieView4);
        CustomLottieView customLottieView1 = (CustomLottieView) find(root, R.id.screenCustomLottieView1);
        CustomLottieView customLottieView2 = (CustomLottieView) find(root, R.id.screenCustomLottieView2);
        RadioButton radioButton1 = (RadioButton) find(root, R.id.screenRadioButton1);
        RadioButton radioButton2 = (RadioButton) find(root, R.id.screenRadioButton2);
        RadioButton radioButton3 = (RadioButton) find(root, R.id.screenRadioButton3);
        RadioButton radioButton4 = (RadioButton) find(root, R.id.screenRadioButton4);
        RadioButton radioButton5 = (RadioButton) find(root, R.id.screenRadioButton5);
        RadioButton radioButton6 = (RadioButton) find(root, R.id.screenRadioButton6);
        RadioButton radioButton7 = (RadioButton) find(root, R.id.screenRadioButton7);
        RadioGroup radioGroup1 = (RadioGroup) find(root, R.id.screenRadioGroup1);
        RadioGroup radioGroup2 = (RadioGroup) find(root, R.id.screenRadioGroup2);
        RadioGroup radioGroup3 = (RadioGroup) find(root, R.id.screenRadioGroup3);
        AutoCompleteTextView autoCompleteTextView1 = (AutoCompleteTextView) find(root, R.id.screenAutoCompleteTextView1);
        AutoCompleteTextView autoCompleteTextView2 = (AutoCompleteTextView) find(root, R.id.screenAutoCompleteTextView2);
        AutoCompleteTextView autoCompleteTextView3 = (AutoCompleteTextView) find(root, R.id.screenAutoCompleteTextView3);
        AutoCompleteTextView autoCompleteTextView4 = (AutoCompleteTextView) find(root, R.id.screenAutoCompleteTextView4);
        ScrollView scrollView = (ScrollView) find(root, R.id.screenScrollView);
        Spinner spinner1 = (Spinner) find(root, R.id.screenSpinner1);
        Spinner spinner2 = (Spinner) find(root, R.id.screenSpinner2);
        Spinner spinner3 = (Spinner) find(root, R.id.screenSpinner3);
        Spinner spinner4 = (Spinner) find(root, R.id.screenSpinner4);
        Spinner spinner5 = (Spinner) find(root, R.id.screenSpinner5);
        Spinner spinner6 = (Spinner) find(root, R.id.screenSpinner6);
        Spinner spinner7 = (Spinner) find(root, R.id.screenSpinner7);
        Spinner spinner8 = (Spinner) find(root, R.id.screenSpinner8);
        Spinner spinner9 = (Spinner) find(root, R.id.screenSpinner9);
        Spinner spinner10 = (Spinner) find(root, R.id.screenSpinner10);
        Spinner spinner11 = (Spinner) find(root, R.id.screenSpinner11);
        TextView textView1 = (TextView) find(root, R.id.screenTextView1);
        TextView textView2 = (TextView) find(root, R.id.screenTextView2);
        TextView textView3 = (TextView) find(root, R.id.screenTextView3);
        TextView textView4 = (TextView) find(root, R.id.screenTextView4);
        TextView textView5 = (TextView) find(root, R.id.screenTextView5);
        ViewFlipper viewFlipper5 = (ViewFlipper) find(root, R.id.screenViewFlipper5);
        ViewFlipper viewFlipper6 = (ViewFlipper) find(root, R.id.screenViewFlipper6);
        ViewFlipper viewFlipper7 = (ViewFlipper) find(root, R.id.screenViewFlipper7);
        ViewFlipper viewFlipper8 = (ViewFlipper) find(root, R.id.screenViewFlipper8);
        ViewFlipper viewFlipper9 = (ViewFlipper) find(root, R.id.screenViewFlipper9);
        ViewFlipper viewFlipper10 = (ViewFlipper) find(root, R.id.screenViewFlipper10);
        ViewFlipper viewFlipper11 = (ViewFlipper) find(root, R.id.screenViewFlipper11);
        // The root cast runs only after every lookup, so missing children are reported before a
        // root of the wrong type, which fails here with ClassCastException.
        return new ScreenBinding((LinearLayout) root, button1, button2, button3, button4, button5, button6, checkBox1, checkBox2, checkBox3, editText1, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12, imageView13, imageView14, imageView15, imageView16, imageView17, imageView18, imageView19, relativeLayout1, relativeLayout2, relativeLayout3, relativeLayout4, linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5, viewFlipper1, viewFlipper2, viewFlipper3, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, linearLayout12, viewFlipper4, linearLayout13, linearLayout14, linearLayout15, linearLayout16, linearLayout17, linearLayout18, lottieView1, lottieView2, lottieView3, lottieView4, customLottieView1, customLottieView2, radioButton1, radioButton2, radioButton3, radioButton4, radioButton5, radioButton6, radioButton7, radioGroup1, radioGroup2, radioGroup3, autoCompleteTextView1, autoCompleteTextView2, autoCompleteTextView3, autoCompleteTextView4, scrollView, spinner1, spinner2, spinner3, spinner4, spinner5, spinner6, spinner7, spinner8, spinner9, spinner10, spinner11, textView1, textView2, textView3, textView4, textView5, viewFlipper5, viewFlipper6, viewFlipper7, viewFlipper8, viewFlipper9, viewFlipper10, viewFlipper11);
    }

    /**
     * Wraps ViewBindings.findChildViewById with the throw that every lookup in bind relies on; it
     * returns only non-null views.
     */
    private static View find(View root, int id) {
        // Searches only the root's children and their subtrees, in child order. The root's own id
        // never matches, and a non-ViewGroup root makes every lookup fail. With duplicate ids, the
        // first child subtree holding one wins.
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message carries the id's full package:type/name form; an id missing from the
            // resources makes getResourceName throw Resources.NotFoundException first.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }
}
