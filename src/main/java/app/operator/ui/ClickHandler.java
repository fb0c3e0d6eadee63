/*
 * One View.OnClickListener whose behaviour is chosen by kind, an integer fixed at construction.
 * target is cast to the type that kind expects, and position is reused as a list index, a value
 * passed on to a confirm task, a key index, or a question count. Kind 0 passes a list item's id to
 * an adapter callback. Kinds 1 and 2 check a text field, hide the keyboard and ask for
 * confirmation through a MessageDialog, kind 3 appends a keypad symbol, and any other kind drives
 * survey paging. Callers must pair kind with a matching target type, or the cast in onClick throws
 * ClassCastException at click time.
 */
package app.operator.ui;

import app.booking.KeypadFragment;
import app.badge.MainTask;
import app.complaint.SurveyQuestionEntry;
import app.complaint.SurveyAnswersDao;
import app.core.AppGlobals;
import app.binding.SurveyScreenBinding;
import app.dialog2.ShapeStateHolder;
import app.entries.RegistrationDialog;
import app.model.BasicModel;
import app.response.DelayedAction;
import app.survey.ui.SurveyLoadingRunnable;
import app.survey.ui.SurveyQuestionFragment2;
import app.ui2.DialogButton;
import app.ui2.ChoiceDialogController;
import kotlin.jvm.functions.Function1;
import app.ui2.MessageDialog;
import app.ui2.MultiActionTask;
import app.ui2.ViewResetTask;
import ir.cybevik.operator.dataBase.MyDB_Impl;
import survey.SurveyNavigationViewModel;
import survey.action.NextPageAction;

import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.room.RoomDatabase;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import kotlin.text.StringsKt;

/**
 * Shared click listener; {@code kind} selects which screen the click belongs to.
 */
public final class ClickHandler implements View.OnClickListener {
   /**
    * Selects the branch in onClick; the two-argument constructor fixes it to 3, and the
    * three-argument one takes it from the caller.
    */
   public final int kind;
   /**
    * Meaning depends on kind: list index for 0, forwarded to the confirm task for 1 and 2, key
    * index for 3, and total question count for the survey branch.
    */
   public final int position;
   /**
    * Held as Object and cast in onClick to the type that kind expects.
    */
   public final Object target;

   /**
    * Keypad constructor: kind 3, so onClick maps position to a key symbol.
    */
   public ClickHandler(int position, KeypadFragment target) {
      this.kind = 3;
      this.position = position;
      this.target = target;
   }

   /**
    * General constructor; the argument order is target, position, kind, which differs from the
    * field order.
    */
   public ClickHandler(Object target, int position, int kind) {
      this.kind = kind;
      this.target = target;
      this.position = position;
   }

   @Override
   public final void onClick(View view) {
      switch(this.kind) {
         case 0: {
            // Takes the model at position in the adapter's list and invokes the adapter's empty
            // callback with its id; a position outside the list throws IndexOutOfBoundsException.
            MultiTypeAdapter adapter = (MultiTypeAdapter)this.target;
            ((Function1)adapter.empty).invoke(((BasicModel)((ArrayList)adapter.list).get(this.position)).id);
            return;
         }
         case 1: {
            ChoiceDialogController controller = (ChoiceDialogController)this.target;
            // Empty input only shows a snackbar; the keyboard stays up and no confirmation dialog
            // is opened.
            if (controller.getViewBinding().inputField.getText().toString().length() == 0) {
               LinearLayout root = controller.getViewBinding().root;
               AppGlobals.showSnackbar(root, "\u062a\u0639\u062f\u0627\u062f \u0631\u0648\u0632 \u0647\u0627\u06cc \u0642\u0641\u0644 \u0631\u0627 \u0645\u0634\u062e\u0635 \u06a9\u0646\u06cc\u062f", "", 1500L);
            } else {
               View root = controller.getViewBinding().root;
               if (root != null) {
                  // Hides the soft keyboard for the root's window before confirming; the
                  // instanceof check leaves imm null instead of throwing if the service has
                  // another type.
                  Object systemService = root.getContext().getSystemService("input_method");
                  InputMethodManager imm;
                  if (systemService instanceof InputMethodManager) {
                     imm = (InputMethodManager)systemService;
                  } else {
                     imm = null;
                  }
                  if (imm != null) {
                     imm.hideSoftInputFromWindow(root.getWindowToken(), 0);
                  }
               }

               // The text is saved on controller.extra before the dialog opens; the positive
               // button's DelayedAction gets the controller and position, and the negative button
               // carries no action.
               controller.extra = controller.getViewBinding().inputField.getText().toString();
               MessageDialog dialog = new MessageDialog();
               dialog.setMessage("\u0622\u06cc\u0627 \u0627\u0632 \u0642\u0641\u0644 \u06a9\u0631\u062f\u0646 \u0631\u0627\u0646\u0646\u062f\u0647 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f");
               dialog.setPositiveButton(new DialogButton(new DelayedAction(controller, this.position, 1), "\u0628\u0644\u0647"));
               dialog.setNegativeButton(new DialogButton(null, "\u062e\u06cc\u0631"));
               dialog.show();
            }

            return;
         }
         case 2: {
            RegistrationDialog registrationDialog = (RegistrationDialog)this.target;
            View root = registrationDialog.getMistakeBinding().root;
            if (root != null) {
               Object systemService = root.getContext().getSystemService("input_method");
               InputMethodManager imm = null;
               if (systemService instanceof InputMethodManager) {
                  imm = (InputMethodManager)systemService;
               }
               if (imm != null) {
                  imm.hideSoftInputFromWindow(root.getWindowToken(), 0);
               }
            }

            Editable text = registrationDialog.getMistakeBinding().inputField.getText();
            // The empty check uses the result of StringsKt.trim, not the raw field text.
            String mistakeText = StringsKt.trim((CharSequence) text).toString();
            // Whitespace-only input counts as empty, so a field holding just spaces gets an error
            // and no dialog is shown.
            if (mistakeText.length() == 0) {
               registrationDialog.getMistakeBinding().inputField.setError("\u0645\u062a\u0646 \u062e\u0637\u0627 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f");
            } else {
               // The flipper switches to child 1 and the animation starts before the question; yes
               // runs MultiActionTask with the trimmed text and position, and no runs
               // ViewResetTask on the dialog.
               registrationDialog.getMistakeBinding().viewFlipper.setDisplayedChild(1);
               registrationDialog.getMistakeBinding().animationView.showAnimation();
               MessageDialog dialog = new MessageDialog();
               dialog.setMessage("\u0622\u06cc\u0627 \u0627\u0632 \u062b\u0628\u062a \u062e\u0637\u0627\u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f");
               dialog.setPositiveButton(new DialogButton(new MultiActionTask(registrationDialog, this.position, mistakeText, 0), "\u0628\u0644\u0647"));
               dialog.setNegativeButton(new DialogButton(new ViewResetTask(registrationDialog, 1), "\u062e\u06cc\u0631"));
               dialog.show();
            }

            return;
         }
         case 3: {
            KeypadFragment keypad = (KeypadFragment)this.target;
            String key;
            // Maps a 0-based key index to its label: 0–8 give "1"–"9" (position 4 gives "5"), 9
            // gives "#", 10 gives "0", 11 gives "*"; any other position falls to the default, so
            // 12 would give "13".
            switch(this.position) {
               case 9:
                  key = "#";
                  break;
               case 10:
                  key = "0";
                  break;
               case 11:
                  key = "*";
                  break;
               default:
                  key = String.valueOf(this.position + 1);
            }

            keypad.appendText(key);
            return;
         }
         default: {
            SurveyQuestionFragment2 fragment = (SurveyQuestionFragment2)this.target;
            // In the survey branch position holds the question count, so the last page index is
            // totalQuestions - 1.
            int totalQuestions = this.position;
            SurveyScreenBinding binding = fragment.binding;
            int currentPosition = ((ViewPager2)binding.questionPager).getCurrentItem();
            // Buttons are updated for the current page before any branch, so they refresh even
            // when navigation is refused below.
            fragment.updateButtons(currentPosition, totalQuestions);
            fragment.getViewModel();
            // Pages with an exit action skip answer checks and go straight to the finish
            // confirmation; SurveyLoadingRunnable gets flag 0 here and 1 on the last-page path
            // further down.
            if (SurveyNavigationViewModel.hasExitAction(currentPosition)) {
               MessageDialog dialog = new MessageDialog();
               dialog.setMessage("\u0622\u06cc\u0627 \u0627\u0632 \u0627\u062a\u0645\u0627\u0645 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f");
               dialog.setPositiveButton(new DialogButton(new SurveyLoadingRunnable(fragment, 0), "\u0628\u0644\u0647"));
               dialog.setNegativeButton(new DialogButton(new MainTask(2), "\u062e\u06cc\u0631"));
               dialog.show();
            } else {
               fragment.getViewModel();
               // When no selection is pending, the question id is taken from the entry at
               // currentPosition in the failure-reason DAO's list, and a zero answer count from
               // the trip DAO shows a snackbar.
               if (!SurveyNavigationViewModel.isSelectionPending(currentPosition)) {
                  int questionId = ((SurveyQuestionEntry)AppGlobals.getDatabase().getFailureReasonDao().getAll().get(currentPosition)).id;
                  if (AppGlobals.getDatabase().getTripDao().countByQuestion(questionId) == 0) {
                     LinearLayout root = (LinearLayout)fragment.binding.root;
                     AppGlobals.showSnackbar(root, "\u0644\u0637\u0641\u0627 \u06cc\u06a9 \u06af\u0632\u06cc\u0646\u0647 \u0628\u0631\u0627\u06cc \u06af\u0627\u0645 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", "\u0628\u0627\u0634\u0647", 1500L);
                  } else {
                     // Reads isDescriptionRequired inside a Room transaction; endTransaction in
                     // finally always closes it, and if the read throws, setTransactionSuccessful
                     // is skipped.
                     SurveyAnswersDao tripDao = AppGlobals.getDatabase().getTripDao();
                     RoomDatabase database = tripDao.database;
                     database.beginTransaction();
                     boolean descriptionRequired;
                     try {
                        descriptionRequired = tripDao.isDescriptionRequired(questionId);
                        database.setTransactionSuccessful();
                     } finally {
                        database.endTransaction();
                     }

                     // In this branch the pager never moves; at most a snackbar is shown.
                     if (descriptionRequired) {
                        LinearLayout root = (LinearLayout)fragment.binding.root;
                        AppGlobals.showSnackbar(root, "\u0644\u0637\u0641\u0627 \u062a\u0648\u0636\u06cc\u062d\u0627\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f \u0648 \u0633\u067e\u0633 \u062b\u0628\u062a \u06a9\u0646\u06cc\u062f.", "\u0628\u0627\u0634\u0647", 1500L);
                     }
                  }
               } else {
                  fragment.getViewModel();
                  // The code treats a negative result as having no next page.
                  int nextPosition = SurveyNavigationViewModel.resolveNextPosition(currentPosition, totalQuestions);
                  Log.d("SurveyNav", new StringBuilder("Fragment: currentPosition=").append(currentPosition).append(", nextPosition=").append(nextPosition).append(", totalQuestions=").append(totalQuestions).toString());
                  // The view model receives the NextPageAction before the pager moves to
                  // nextPosition.
                  if (nextPosition >= 0) {
                     fragment.getViewModel().onAction(new NextPageAction(currentPosition, totalQuestions));
                     ((ViewPager2)fragment.binding.questionPager).setCurrentItem(nextPosition);
                  } else {
                     fragment.getViewModel();
                     // With no next page, only the last index (4 when there are 5 questions) opens
                     // the finish confirmation; any other index ends after the log line.
                     if (currentPosition == totalQuestions - 1) {
                        MessageDialog dialog = new MessageDialog();
                        dialog.setMessage("\u0622\u06cc\u0627 \u0627\u0632 \u0627\u062a\u0645\u0627\u0645 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f");
                        dialog.setPositiveButton(new DialogButton(new SurveyLoadingRunnable(fragment, 1), "\u0628\u0644\u0647"));
                        dialog.setNegativeButton(new DialogButton(new MainTask(2), "\u062e\u06cc\u0631"));
                        dialog.show();
                     }
                  }
               }
            }

            return;
         }
      }
   }
}
