/*
 * Shows one survey question as a pager page. onCreateView inflates and binds the layout, and
 * onViewCreated fills it from the local Room database. The question text is read by id from
 * tblSurveyQuestions and shown after a bold number prefix. Each tblSurveyAnswers row for that id
 * becomes a styled RadioButton whose check listener receives the answer and its index. Both
 * queries run synchronously on the thread that calls onViewCreated, and onCreateView must set
 * binding before any getBinding call.
 */
package app.survey.ui;

import app.util.DriverInfoBinding;
import kotlin.collections.CollectionsKt;
import app.complaint.AddressHolder;
import app.complaint.SurveyAnswerEntry;
import androidx.room.util.CursorUtil;
import androidx.viewbinding.ViewBindings;
import app.support.util.MiscUtils;
import app.support.util.TextUtils2;
import app.task.TaskRunnable;
import kotlin.text.StringsKt;
import app.ui2.SearchTextWatcher;
import views.ViewUtils;

import android.database.Cursor;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;

import java.util.ArrayList;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class SurveyQuestionFragment extends Fragment {

    /**
     * 1-based number shown in the title prefix; only 1 can turn on the hint panel.
     */
    public final int questionNumber;
    /**
     * Key for both database queries: id in tblSurveyQuestions and surveyTemplateQuestionId in
     * tblSurveyAnswers.
     */
    public final int questionId;
    public final String questionHint;
    public int position;
    /**
     * Set in onCreateView; getBinding throws UninitializedPropertyAccessException while it is
     * still null.
     */
    public DriverInfoBinding binding;

    public SurveyQuestionFragment(int questionNumber, int questionId, String questionHint) {
        this.questionNumber = questionNumber;
        this.questionId = questionId;
        this.questionHint = questionHint;
    }

    public final DriverInfoBinding getBinding() {
        DriverInfoBinding driverInfoBinding = this.binding;
        if (driverInfoBinding != null) {
            return driverInfoBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup parent, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The layout is inflated without a parent, so it is not attached here; the fragment
        // framework attaches the returned root.
        View view = getLayoutInflater().inflate(2131492983, null, false);
        // i holds the id currently being looked up. If any of the six child views is missing, the
        // exception below names that resource.
        int i = R.id.answerInput;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.answerInput);
        if (textView != null) {
            i = 2131296527;
            EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131296527);
            if (editText != null) {
                i = R.id.optionsGroup;
                RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, R.id.optionsGroup);
                if (radioGroup != null) {
                    i = R.id.secondNav;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.secondNav);
                    if (linearLayout != null) {
                        i = R.id.txtRegisterDate;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.txtRegisterDate);
                        if (textView2 != null) {
                            i = R.id.termValidationCode;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.termValidationCode);
                            if (textView3 != null) {
                                this.binding = new DriverInfoBinding((ScrollView) view, textView, editText, radioGroup, linearLayout, textView2, textView3);
                                ScrollView root = (ScrollView) getBinding().root;
                                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                return root;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName(i) puts the missing view's
        // resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewUtils.configureView((ScrollView) getBinding().root);
        int i = this.questionNumber;
        String str = this.questionHint;
        // The hint panel is set to GONE unless this is question 1 and the hint is non-empty. A
        // hint made only of spaces passes this check but skips cleaning, and is shown as it is.
        if (i != 1 || str.length() <= 0) {
            ((LinearLayout) getBinding().topLeftCorner).setVisibility(8);
        } else {
            TextView textView = (TextView) getBinding().topRightCorner;
            if (!StringsKt.isBlank(str)) {
                // Any exception during cleaning is swallowed. str then keeps the raw hint, or the
                // trimmed text if only the regex step failed.
                try {
                    // HTML becomes plain text, char 160 becomes a normal space, and the result is
                    // trimmed and whitespace runs collapse to one space. For example,
                    // "A&nbsp;&nbsp; B" becomes "A B".
                    str = StringsKt.trim(StringsKt.replace(Html.fromHtml(str).toString(), (char) 160, ' ', false)).toString();
                    Pattern compile = Pattern.compile("\\s+");
                    Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                    Intrinsics.checkNotNullParameter(str, "input");
                    String replaceAll = compile.matcher(str).replaceAll(" ");
                    Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                    str = replaceAll;
                } catch (Exception unused) {
                }
            }
            textView.setText(str);
            ((LinearLayout) getBinding().topLeftCorner).setVisibility(0);
            ((TextView) getBinding().topRightCorner).post(new TaskRunnable(1, (Object) this));
        }
        TextView textView2 = (TextView) getBinding().txt_quality_length;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        StyleSpan styleSpan = new StyleSpan(1);
        int length = spannableStringBuilder.length();
        // Only the number prefix is bold. For question 3, the text from
        // TextUtils2.formatNumber("3") plus ". " is appended, and the span covers offset 0 to the
        // end of that prefix; the question text appended next stays regular.
        spannableStringBuilder.append(TextUtils2.formatNumber(String.valueOf(i)) + ". ");
        spannableStringBuilder.setSpan(styleSpan, length, spannableStringBuilder.length(), 17);
        AddressHolder questionDao = MyApplication.Companion.getDatabase().getFailureReasonDao();
        // Pooled Room query with one bound argument; it is released in the finally block together
        // with the cursor, even if reading fails.
        RoomSQLiteQuery questionQuery = RoomSQLiteQuery.acquire("SELECT questionText FROM tblSurveyQuestions WHERE id = ?", 1);
        long questionKey = this.questionId;
        questionQuery.bindLong(1, questionKey);
        RoomDatabase questionDatabase = questionDao.database;
        questionDatabase.assertNotSuspendingTransaction();
        Cursor questionCursor = questionDatabase.query(questionQuery, null);
        String questionText;
        try {
            // No matching row, or a NULL questionText, gives null, which shows as an empty string
            // after the number prefix.
            questionText = questionCursor.moveToFirst() && !questionCursor.isNull(0) ? questionCursor.getString(0) : null;
        } finally {
            questionCursor.close();
            questionQuery.release();
        }
        spannableStringBuilder.append(questionText != null ? questionText : "");
        textView2.setText(new SpannedString(spannableStringBuilder));
        ((EditText) getBinding().answerInput).addTextChangedListener(new SearchTextWatcher(this, 2));
        AddressHolder answersDao = MyApplication.Companion.getDatabase().getFailureReasonDao();
        RoomSQLiteQuery answersQuery = RoomSQLiteQuery.acquire("SELECT * FROM tblSurveyAnswers WHERE surveyTemplateQuestionId = ?", 1);
        answersQuery.bindLong(1, questionKey);
        RoomDatabase answersDatabase = answersDao.database;
        answersDatabase.assertNotSuspendingTransaction();
        Cursor answersCursor = answersDatabase.query(answersQuery, null);
        ArrayList<SurveyAnswerEntry> answersForQuestion;
        try {
            // Column positions are looked up by name once per query. getColumnIndexOrThrow throws
            // IllegalArgumentException if any column is absent, and the finally block still closes
            // the cursor.
            int idIndex = CursorUtil.getColumnIndexOrThrow(answersCursor, "id");
            int templateIdIndex = CursorUtil.getColumnIndexOrThrow(answersCursor, "surveyTemplateId");
            int templateQuestionIdIndex = CursorUtil.getColumnIndexOrThrow(answersCursor, "surveyTemplateQuestionId");
            int textIndex = CursorUtil.getColumnIndexOrThrow(answersCursor, "text");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(answersCursor, "type");
            int isSelectedIndex = CursorUtil.getColumnIndexOrThrow(answersCursor, "isSelected");
            int typedAnswerIndex = CursorUtil.getColumnIndexOrThrow(answersCursor, "typedAnswer");
            answersForQuestion = new ArrayList<>(answersCursor.getCount());
            while (answersCursor.moveToNext()) {
                int id = answersCursor.getInt(idIndex);
                int templateId = answersCursor.getInt(templateIdIndex);
                int templateQuestionId = answersCursor.getInt(templateQuestionIdIndex);
                // NULL text and typedAnswer columns stay null in the entry rather than becoming
                // empty strings.
                String text = answersCursor.isNull(textIndex) ? null : answersCursor.getString(textIndex);
                int type = answersCursor.getInt(typeIndex);
                int isSelected = answersCursor.getInt(isSelectedIndex);
                String typedAnswer = answersCursor.isNull(typedAnswerIndex) ? null : answersCursor.getString(typedAnswerIndex);
                answersForQuestion.add(new SurveyAnswerEntry(id, templateId, templateQuestionId, text, type, isSelected, typedAnswer));
            }
        } finally {
            answersCursor.close();
            answersQuery.release();
        }
        int i3 = 0;
        // i3 is the 0-based answer index passed to each check listener, and the negative check
        // catches int overflow of the counter. For three answers, the listeners receive 0, 1 and 2
        // in query order.
        for (SurveyAnswerEntry surveyAnswerEntry : answersForQuestion) {
            int i4 = i3 + 1;
            if (i3 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str2 = surveyAnswerEntry.text;
            TypedValue typedValue = new TypedValue();
            // The text color is resolved from a theme attribute for each answer; typedValue.data
            // holds the resolved value.
            requireContext().getTheme().resolveAttribute(2130904082, typedValue, true);
            int i5 = typedValue.data;
            RadioButton radioButton = new RadioButton(getContext());
            radioButton.setText(str2);
            // A null drawable removes the radio circle. Text is 22 in density-independent units
            // and centered, with 20 raw pixels of padding on each side.
            radioButton.setButtonDrawable(null);
            radioButton.setTextSize(1, 22.0f);
            radioButton.setTextColor(i5);
            radioButton.setGravity(17);
            radioButton.setBackgroundResource(2131165373);
            radioButton.setPadding(20, 20, 20, 20);
            ViewUtils.configureView((View) radioButton);
            // Each call creates a new layout params object, so no two buttons share one.
            radioButton.setLayoutParams(createOptionLayoutParams());
            ((RadioGroup) getBinding().optionsGroup).addView(radioButton);
            radioButton.setOnCheckedChangeListener(new SurveyAnswerCheckListener(radioButton, this, surveyAnswerEntry, i3));
            i3 = i4;
        }
        // The free-text input is moved to the end of the options group and stays hidden.
        ViewParent parent = ((EditText) getBinding().answerInput).getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        // The input must leave its current parent first, because ViewGroup.addView throws
        // IllegalStateException for a view that already has a parent. If the parent is not a
        // ViewGroup, the removal is skipped.
        if (viewGroup != null) {
            viewGroup.removeView((EditText) getBinding().answerInput);
        }
        ((RadioGroup) getBinding().optionsGroup).addView((EditText) getBinding().answerInput, ((RadioGroup) getBinding().optionsGroup).getChildCount(), createOptionLayoutParams());
        ((EditText) getBinding().answerInput).setVisibility(8);
    }

    /**
     * Full width (MATCH_PARENT) and content height (WRAP_CONTENT), with a 6 dp margin on every
     * side truncated to whole pixels. At density 2.75 that is 16.5, giving 16 px.
     */
    public final RadioGroup.LayoutParams createOptionLayoutParams() {
        int resources = (int) (getResources().getDisplayMetrics().density * 6);
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(-1, -2);
        layoutParams.setMargins(resources, resources, resources, resources);
        return layoutParams;
    }
}
