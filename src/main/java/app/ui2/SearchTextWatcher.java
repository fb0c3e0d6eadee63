/*
 * One TextWatcher serving three screens, chosen by mode. Mode 0 drives the address picker's live
 * search: each edit cancels the pending search job, splits the trimmed query into parts for one
 * list, and either starts a delayed search at three or more characters or resets the results list
 * to empty. Mode 1 copies the complaint form's text into AppSettings both during and after each
 * change. Every other mode writes the trimmed text as the answer for the survey fragment's
 * position and question id through Room's shared update statement inside a transaction.
 */
package app.ui2;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;

import com.airbnb.lottie.LottieAnimationView;

import app.complaint.SurveyAnswersDao;
import app.complaint.WriteStatement;
import app.complaint.ui.ComplaintFormFragment;
import app.core.AppGlobals;
import app.core.AppSettings;
import app.dialog2.ShapeStateHolder;
import app.operator.ui.ItemListAdapter;
import app.operator.ui.MultiTypeAdapter;
import app.survey.ui.SurveyQuestionFragment;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.dataBase.MyDB_Impl;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.collections.CollectionsKt;

public final class SearchTextWatcher implements TextWatcher {
    /**
     * mode chooses both which callbacks do work and which Fragment subclass fragment is cast to; a
     * mode paired with the wrong fragment type throws ClassCastException on the first edit.
     */
    public final int mode;
    public final Fragment fragment;

    public SearchTextWatcher(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    private final void handleBeforeText(int start, int count, int after,
            CharSequence charSequence) {
    }

    private final void handleTextChange(int start, int before, int count, CharSequence charSequence) {
    }

    private final void handleTextUpdate(int start, int before, int count, CharSequence charSequence) {
    }

    private final void handleEditable(Editable editable) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int currentMode = this.mode;
        Fragment fragment = this.fragment;
        switch (currentMode) {
            case 0:
                break;
            case 1:
                Intrinsics.checkNotNullParameter(editable, "editable");
                AppSettings appSettings = AppSettings.getInstance();
                // The text is read from the form's own EditText through its binding rather than
                // from editable.
                String text = ((EditText) ((ComplaintFormFragment) fragment).getBinding().binding).getText().toString();
                appSettings.getClass();
                // getClass only forces a null check on the value from getInstance; the write
                // itself goes through the static instance field.
                AppSettings.instance.lastValue = text;
                break;
            default:
                AppGlobals appHolder = MyApplication.appHolder;
                SurveyAnswersDao tripDao = AppGlobals.getDatabase().getTripDao();
                int position = ((SurveyQuestionFragment) fragment).position;
                int questionId = ((SurveyQuestionFragment) fragment).questionId;
                // String.valueOf of a null object yields "null", so a null editable stores the
                // four-letter text "null"; otherwise surrounding whitespace is trimmed, so "  yes
                // " is stored as "yes".
                String value = String.valueOf(editable != null ? StringsKt.trim(editable) : null);
                RoomDatabase services = (MyDB_Impl) tripDao.database;
                // Room throws here when called from inside a suspending transaction, so this check
                // has to happen before the statement is acquired and run.
                services.assertNotSuspendingTransaction();
                SharedSQLiteStatement acquire = (WriteStatement) tripDao.statement;
                SupportSQLiteStatement sqliteStatement = acquire.acquire();
                // Parameters are bound by index, so the statement's placeholders must be in the
                // order value, position, questionId.
                sqliteStatement.bindString(1, value);
                sqliteStatement.bindLong(2, position);
                sqliteStatement.bindLong(3, questionId);
                // The inner finally ends the transaction even if the update throws, and since
                // setTransactionSuccessful is then skipped the change is rolled back; the outer
                // finally always releases the shared statement so later writes can acquire it.
                try {
                    services.beginTransaction();
                    try {
                        sqliteStatement.executeUpdateDelete();
                        services.setTransactionSuccessful();
                    } finally {
                        services.endTransaction();
                    }
                } finally {
                    acquire.release(sqliteStatement);
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Only mode 1 does anything here, and that is just a null check on charSequence.
        switch (this.mode) {
            case 0:
                break;
            case 1:
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                break;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        int currentMode = this.mode;
        Fragment fragment = this.fragment;
        switch (currentMode) {
            case 0:
                AddressPickerFragment picker = (AddressPickerFragment) fragment;
                // While pendingFlag is set, edits are ignored completely: the running job, both
                // adapters and the views stay as they were.
                if (!picker.pendingFlag) {
                    Job callback = picker.searchJob;
                    if (callback != null) {
                        // Cancelling first means a newer edit stops the search started by the
                        // previous one.
                        callback.cancel(null);
                    }
                    // The edit time in milliseconds is recorded on every accepted edit, even when
                    // no search will be started.
                    picker.lastRequestId = System.currentTimeMillis();
                    String rawText = charSequence != null ? charSequence.toString() : null;
                    // Null text becomes an empty query; trimming happens before both the split and
                    // the length test.
                    String query = rawText != null ? StringsKt.trim(rawText).toString() : "";
                    List addressParts = AddressPickerFragment.splitAddress(query);
                    SearchResultHandler observer = new SearchResultHandler(picker, 6);
                    // The parts list gets a new adapter built from the split query on every
                    // accepted edit.
                    picker.partsAdapter = new MultiTypeAdapter(0, addressParts, observer);
                    AddressPickerBinding binding = picker.binding;
                    Intrinsics.checkNotNull(binding);
                    RecyclerView recyclerView = (RecyclerView) binding.partsList;
                    MultiTypeAdapter adapter = picker.partsAdapter;
                    if (adapter != null) {
                        recyclerView.setAdapter(adapter);
                        // Length is measured after trimming: "ab " becomes "ab", length 2, and
                        // resets the results, while "abc" starts the delayed search and stores its
                        // job so the next edit can cancel it.
                        if (query.length() >= 3) {
                            picker.searchJob = AddressSearchLauncher.launchDelayedSearch(picker, query);
                        } else {
                            AddressPickerBinding binding2 = picker.binding;
                            Intrinsics.checkNotNull(binding2);
                            ((LottieAnimationView) binding2.searchAnimation).cancelAnimation();
                            AddressPickerBinding binding3 = picker.binding;
                            Intrinsics.checkNotNull(binding3);
                            ((LottieAnimationView) binding3.searchAnimation).setVisibility(8);
                            // The flipper is left alone while it shows child 1; any other
                            // displayed child is replaced with child 2.
                            int resultsChild = 2;
                            AddressPickerBinding flipperBinding = picker.binding;
                            Intrinsics.checkNotNull(flipperBinding);
                            if (((ViewFlipper) flipperBinding.viewFlipper).getDisplayedChild() != 1) {
                                AddressPickerBinding binding4 = picker.binding;
                                Intrinsics.checkNotNull(binding4);
                                ((ViewFlipper) binding4.viewFlipper).setDisplayedChild(resultsChild);
                            }
                            SearchResultHandler observer2 = new SearchResultHandler(picker, 7);
                            // An adapter over an empty list replaces any results shown for an
                            // earlier, longer query.
                            picker.resultsAdapter = new ItemListAdapter(CollectionsKt.emptyList(), observer2, null);
                            AddressPickerBinding binding5 = picker.binding;
                            Intrinsics.checkNotNull(binding5);
                            RecyclerView recyclerView2 = (RecyclerView) binding5.resultsList;
                            ItemListAdapter adapter2 = picker.resultsAdapter;
                            if (adapter2 != null) {
                                recyclerView2.setAdapter(adapter2);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("searchResultsAdapter");
                                throw null;
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("addressPartsAdapter");
                        throw null;
                    }
                }
                return;
            case 1:
                // Mode 1 stores the field's text here and again in afterTextChanged, so
                // AppSettings holds the current text after every edit.
                Intrinsics.checkNotNullParameter(charSequence, "charSequence");
                AppSettings appSettings = AppSettings.getInstance();
                String text = ((EditText) ((ComplaintFormFragment) fragment).getBinding().binding).getText().toString();
                appSettings.getClass();
                AppSettings.instance.lastValue = text;
                return;
            // Other modes do their work only in afterTextChanged.
            default:
                return;
        }
    }
}
