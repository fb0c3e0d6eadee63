/*
 * Tracks the current question of a survey and decides where forward and back navigation go, using
 * question, answer and action rows read from the app database. onAction handles three actions. A
 * finish launches SurveyResponseUploader, and a next step asks resolveNextPosition for the target
 * and records the old position in history. A previous step pops history or falls back one
 * position. The static helpers query the database directly through AppGlobals, so onAction does
 * that work on whatever thread calls it.
 */
package survey;

import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.room.RoomDatabase;

import app.core.AppGlobals;

import app.complaint.SurveyAnswersDao;
import app.complaint.SurveyActionEntry;
import app.complaint.SurveyQuestionEntry;

import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.dataBase.MyDB_Impl;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.support.util.TextUtils2;

import app.survey.state.SurveyAction;
import uistate.FinishSurveyAction;
import uistate.NavigationState;
import uistate.NextQuestionAction;
import uistate.PreviousQuestionAction;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.text.StringsKt;

public final class SurveyNavigationViewModel extends ViewModel {
    /**
     * Used as a stack: each successful forward move pushes the position it left, and each back
     * move pops the last one, so back retraces jumps instead of just stepping down by one.
     */
    public final ArrayList<Integer> history = new ArrayList<>(); // track previous positions
    /**
     * Updated only by onAction; a step that resolves to -1 leaves it unchanged.
     */
    public int currentPosition = 0; // 0-based position
    public final app.survey.SurveyRepository repository;
    public final MutableStateFlow navigationState;
    public final MutableSharedFlow navigationStateFlow;
    public final kotlinx.coroutines.flow.SharedFlow navigationVisible;

    public SurveyNavigationViewModel(app.survey.SurveyRepository repository2) {
        Intrinsics.checkNotNullParameter(repository2, "repository");
        this.repository = repository2;
        this.navigationState = StateFlowKt.MutableStateFlow(NavigationState.IDLE);
        this.navigationStateFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.navigationVisible = FlowKt.asSharedFlow(this.navigationStateFlow);
    }

    /**
     * Returns true only when the question at this list position has at least one counted answer
     * and isDescriptionRequired reports false for it. A position outside the question list throws
     * from get.
     */
    public static boolean isSelectionPending(int position) {
        AppGlobals appHolder = MyApplication.appHolder;
        SurveyQuestionEntry activity = (SurveyQuestionEntry) AppGlobals.getDatabase().surveyQuestionDao().getQuestions().get(position);
        int questionId = activity.id;

        boolean contains = AppGlobals.getDatabase().surveyAnswerDao().countAnswers(questionId) > 0;
        SurveyAnswersDao exists = AppGlobals.getDatabase().surveyAnswerDao();
        RoomDatabase database = (MyDB_Impl) exists.database;
        // The description check runs inside its own transaction, which is ended in finally even if
        // the query throws; the answer count runs before it, outside that transaction.
        database.beginTransaction();
        boolean check;
        try {
            check = exists.isDescriptionRequired(questionId);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
        return contains && !check;
    }

    /**
     * Returns the next 0-based position, or -1 when navigation should not move. A false
     * isSelectionPending returns -1 at once. Otherwise a go-to-step action on the selected answer
     * can jump, and every other path falls back to the next position in order.
     */
    public static int resolveNextPosition(int currentPosition, int totalQuestions) {
        if (!isSelectionPending(currentPosition)) {
            return -1;
        }
        AppGlobals appHolder = MyApplication.appHolder;
        List<SurveyQuestionEntry> questions = AppGlobals.getDatabase().surveyQuestionDao().getQuestions();
        int questionId = questions.get(currentPosition).id;

        Integer selectedAnswerId = AppGlobals.getDatabase().surveyAnswerDao().getSelectedAnswerId(questionId);
        if (selectedAnswerId != null) {
            int answerId = selectedAnswerId.intValue();
            List<SurveyActionEntry> actions = AppGlobals.getDatabase().surveyActionDao().getActions(selectedAnswerId);
            int size = actions.size();
            Log.d("SurveyNav", "AnswerId: " + answerId + ", Actions count: " + size);
            for (SurveyActionEntry action : actions) {
                Log.d("SurveyNav", "Action: answerId=" + action.answerId + ", label='" + action.actionLabel + "', value='" + action.value + "'");
            }

            SurveyActionEntry goToStepAction = null;

            // The first action whose trimmed, lower-cased label contains "go to step" or "goto
            // step" wins; later matching actions are ignored.
            for (SurveyActionEntry action : actions) {
                String actionLabel = StringsKt.trim(action.actionLabel).toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(actionLabel, "toLowerCase(...)");

                if (StringsKt.contains(actionLabel, "go to step", true) || StringsKt.contains(actionLabel, "goto step", true)) {
                    goToStepAction = action;
                    break;
                }
            }

            if (goToStepAction != null) {
                String stepValue = goToStepAction.value;
                Log.d("SurveyNav", "Found go to step action with value: '" + stepValue + "'");

                String stepStr = StringsKt.trim(stepValue).toString();
                // Digits go through TextUtils2.normalizeDigits before parsing. A value that is
                // still not a plain integer throws NumberFormatException and falls through to the
                // next position in order.
                stepStr = TextUtils2.normalizeDigits(stepStr);

                Log.d("SurveyNav", "Converted step number: '" + stepStr + "'");
                try {
                    Intrinsics.checkNotNull(stepStr);
                    int stepNumber = Integer.parseInt(stepStr);
                    // Steps are 1-based. Example: value " 3 " with 5 questions gives position 2.
                    // Step 7 gives 6, which is out of bounds, so the next position in order is
                    // used instead. Step 0 gives -1 and is rejected the same way.
                    int targetPosition = stepNumber - 1;

                    Log.d("SurveyNav", "Target position: " + targetPosition + " (from step " + stepNumber + ")");

                    // Validate that the target position is within bounds
                    if (targetPosition >= 0 && targetPosition < totalQuestions) {
                        Log.d("SurveyNav", "Navigating to position: " + targetPosition);
                        return targetPosition;
                    } else {
                        Log.d("SurveyNav", "Target position " + targetPosition + " is out of bounds (total: " + totalQuestions + ")");
                    }
                } catch (NumberFormatException e) {
                    Log.e("SurveyNav", "Failed to parse step number: '" + stepStr + "'", e);
                }
            } else {
                Log.d("SurveyNav", "No 'go to step' action found for answerId: " + answerId);
            }
        } else {
            Log.d("SurveyNav", "No selected answer found for questionId: " + questionId);
        }
        // Example: position 4 of 5 questions gives 5, which is not below 5, so -1 is returned;
        // position 2 gives 3.
        int naturalNextPosition = currentPosition + 1;
        if (naturalNextPosition < totalQuestions) {
            return naturalNextPosition;
        } else {
            Log.d("SurveyNav", "Next sequential position " + naturalNextPosition + " is beyond total questions " + totalQuestions);
            return -1;
        }

    }

    /**
     * Returns true when any action of the question's selected answer has a label matching one of
     * the exit keywords; with no selected answer it returns false. Like the other helpers, it
     * throws for a position outside the question list.
     */
    public static boolean hasExitAction(int currentPosition) {
        AppGlobals appHolder = MyApplication.appHolder;
        List<SurveyQuestionEntry> questions = AppGlobals.getDatabase().surveyQuestionDao().getQuestions();
        int questionId = questions.get(currentPosition).id;

        Integer selectedAnswerId = AppGlobals.getDatabase().surveyAnswerDao().getSelectedAnswerId(questionId);

        if (selectedAnswerId != null) {
            List<SurveyActionEntry> actions = AppGlobals.getDatabase().surveyActionDao().getActions(selectedAnswerId);

            for (SurveyActionEntry action : actions) {
                String actionLabel = StringsKt.trim(action.actionLabel).toString().toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(actionLabel, "toLowerCase(...)");

                // Matching is by substring: any label containing "end" or "return" anywhere
                // matches, which already covers "return to list". Labels are lower-cased first,
                // and the four Persian keywords are compared with ignoreCase false.
                if (StringsKt.contains(actionLabel, "return to list", true) ||
                    StringsKt.contains(actionLabel, "return", true) ||
                    StringsKt.contains(actionLabel, "reutrn", true) ||
                    StringsKt.contains(actionLabel, "finish", true) ||
                    StringsKt.contains(actionLabel, "end", true) ||
                    StringsKt.contains(actionLabel, "پایان", false) ||
                    StringsKt.contains(actionLabel, "اتمام", false) ||
                    StringsKt.contains(actionLabel, "برگشت", false) ||
                    StringsKt.contains(actionLabel, "بازگشت", false)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final void onAction(SurveyAction sentryConfigSource) {
        if (sentryConfigSource instanceof FinishSurveyAction) {
            int poolId = ((FinishSurveyAction) sentryConfigSource).poolId;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SurveyResponseUploader(this, poolId, null));
        } else if (sentryConfigSource instanceof NextQuestionAction) {
            int currentPos = ((NextQuestionAction) sentryConfigSource).position;
            int totalQuestions = ((NextQuestionAction) sentryConfigSource).total;

            int nextPosition = resolveNextPosition(currentPos, totalQuestions);
            // Example: at 0, an answer with action value "4" gives 3, so history becomes [0] and
            // currentPosition 3; a -1 result records nothing.
            if (nextPosition >= 0) {
                // Remember where we came from for back navigation
                history.add(currentPos);

                Log.d("SurveyNav", "Added to history: " + currentPos + " -> " + nextPosition + ", History: " + history);

                currentPosition = nextPosition;
            }
        } else if (sentryConfigSource instanceof PreviousQuestionAction) {
            int nextPosition = ((PreviousQuestionAction) sentryConfigSource).position;

            // When history is non-empty, the action's own position is ignored. Example: after a
            // jump from 0 to 3, a back step pops 0 and lands on 0, not 2.
            if (!history.isEmpty()) {
                nextPosition = history.remove(history.size() - 1);
                Log.d("SurveyNav", "Navigating back to: " + nextPosition + ", Remaining history: " + history);
            } else {
                // Fallback: if no history, go to previous question
                if (nextPosition > 0) {
                    nextPosition = nextPosition - 1;
                } else {
                    nextPosition = -1;
                }
            }

            // At position 0 with empty history the fallback gives -1, which leaves currentPosition
            // where it was.
            if (nextPosition >= 0) {
                currentPosition = nextPosition;
            }
        }
    }
}
