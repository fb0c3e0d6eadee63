/*
 * Zero-argument function whose result depends on the id it was built with. The handled even ids
 * return the captured object cast to a specific fragment type. The handled odd ids treat the
 * captured object as another FactoryProvider and return its result as a ViewModelStoreOwner.
 * Fragments pair them, for example FactoryProvider 1 around FactoryProvider 0, to hand view-model
 * lazies their owner.
 */
package app.ui.main;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.room.SharedSQLiteStatement;

import app.fragments.SupportPage;
import app.fragments.MistakeListFragment;
import app.fragments.MistakesFragment;
import app.survey.ui.RefreshableSurveyListFragment;
import app.survey.ui.SurveyListFragment;
import app.survey.ui.SurveyQuestionFragment2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FactoryProvider extends Lambda implements Function0 {
    public final int $r8$classId;
    /**
     * Either the fragment to return directly or the inner FactoryProvider to call, depending on
     * the id.
     */
    public final Object this$0;

    public FactoryProvider(int i, Object obj) {
        super(0);
        this.$r8$classId = i;
        this.this$0 = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                // The cast checks the captured object's type only at call time, so a mismatched id
                // and object throw ClassCastException here rather than at construction.
                return (RefreshableListFragment) this.this$0;
            case 1:
                // Example: FactoryProvider 1 wrapping FactoryProvider 0 around a
                // RefreshableListFragment returns that fragment, which the cast accepts because
                // Fragment implements ViewModelStoreOwner.
                return (ViewModelStoreOwner) ((FactoryProvider) this.this$0).invoke();
            case 2:
                return (ComplaintsFragment2) this.this$0;
            case 3:
                return (ViewModelStoreOwner) ((FactoryProvider) this.this$0).invoke();
            case 6:
                return (RefreshableSurveyListFragment) this.this$0;
            case 7:
                return (ViewModelStoreOwner) ((FactoryProvider) this.this$0).invoke();
            case 8:
                return (SurveyQuestionFragment2) this.this$0;
            case 9:
                return (ViewModelStoreOwner) ((FactoryProvider) this.this$0).invoke();
            case 10:
                return (SurveyListFragment) this.this$0;
            case 11:
                return (ViewModelStoreOwner) ((FactoryProvider) this.this$0).invoke();
            case 12:
                return (MistakesFragment) this.this$0;
            case 13:
                return (ViewModelStoreOwner) ((FactoryProvider) this.this$0).invoke();
            case 14:
                return (MistakeListFragment) this.this$0;
            case 15:
                return (ViewModelStoreOwner) ((FactoryProvider) this.this$0).invoke();
            case 16:
                return (SupportPage) this.this$0;
            case 17:
                return (ViewModelStoreOwner) ((FactoryProvider) this.this$0).invoke();
            // Ids 4, 5 and 18+ were library lambdas merged into this class (SavedStateHandlesVM,
            // Room statement, FrameworkSQLiteOpenHelper delegate); no caller creates them.
            default:
                throw new IllegalArgumentException("FactoryProvider id " + this.$r8$classId);
        }
    }
}
