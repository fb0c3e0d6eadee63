package app.ui.main;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.lifecycle.P_2;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.room.SharedSQLiteStatement;

import app.fragments.ClickListener;
import app.fragments.MistakeListFragment;
import app.fragments.MistakesFragment;
import app.survey.ui.RefreshableSurveyListFragment;
import app.survey.ui.SurveyListFragment;
import app.survey.ui.SurveyQuestionFragment2;

/**
 * Supplies one value, chosen by $r8$classId, from the object it holds. Odd ids from 1 to 17 expect
 * this$0 to be another FactoryProvider and return its result as a ViewModelStoreOwner. Pairs such
 * as 0 and 1 therefore yield the same fragment.
 */
public final class FactoryProvider extends L3.i implements K3.a_2 {
    public final int $r8$classId;
    public final Object this$0;

    public FactoryProvider(int i, Object obj) {
        super(0);
        this.$r8$classId = i;
        this.this$0 = obj;
    }

    @Override
    public final Object b() {
        // The id must match the runtime type of this$0, or the cast throws ClassCastException.
        switch (this.$r8$classId) {
            case 0:
                return (RefreshableListFragment) this.this$0;
            case 1:
                return (ViewModelStoreOwner) ((FactoryProvider) this.this$0).b();
            case 2:
                return (ComplaintsFragment2) this.this$0;
            case 3:
                return (ViewModelStoreOwner) ((FactoryProvider) this.this$0).b();
            case 4:
                return P_2.f((ViewModelStoreOwner) this.this$0);
            // Each call asks for a new statement.
            case 5:
                return SharedSQLiteStatement._access$createNewStatement((SharedSQLiteStatement) this.this$0);
            case 6:
                return (RefreshableSurveyListFragment) this.this$0;
            case 7:
                return (ViewModelStoreOwner) ((FactoryProvider) this.this$0).b();
            case 8:
                return (SurveyQuestionFragment2) this.this$0;
            case 9:
                return (ViewModelStoreOwner) ((FactoryProvider) this.this$0).b();
            case 10:
                return (SurveyListFragment) this.this$0;
            case 11:
                return (ViewModelStoreOwner) ((FactoryProvider) this.this$0).b();
            case 12:
                return (MistakesFragment) this.this$0;
            case 13:
                return (ViewModelStoreOwner) ((FactoryProvider) this.this$0).b();
            case 14:
                return (MistakeListFragment) this.this$0;
            case 15:
                return (ViewModelStoreOwner) ((FactoryProvider) this.this$0).b();
            case 16:
                return (ClickListener) this.this$0;
            case 17:
                return (ViewModelStoreOwner) ((FactoryProvider) this.this$0).b();
            // Ids of 18 and above, and negative ids, land here. Each call builds a new open helper
            // from the config, with write-ahead logging set from its flag and the reference holder
            // starting empty.
            default: {
                u0.h_2 config = (u0.h_2) this.this$0;
                Context context = config.b;
                String name = config.c;
                u0.d_2 refHolder = new u0.d_2();
                refHolder.a = null;
                U2.C_2 callback = config.d;
                SQLiteOpenHelper helper = new u0.g_2(context, name, refHolder, callback);
                helper.setWriteAheadLoggingEnabled(config.f);
                return helper;
            }
        }
    }
}
