package app.badge;

import app.core.AppGlobals;
import app.operator.ui.ItemDiffCallbacks;
import app.operator.ui.QuestionAdapter;
import app.support.SupportDataFormatter;
import app.jobs.ViewModelFactory;

import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One provider for many values, chosen by kind. Kinds 0, 3 and any unlisted value all return
 * Unit.INSTANCE.
 */
public final class PermissionsProvider implements Function0 {
    // Selects which value this provider creates.
    public final int kind;

    public PermissionsProvider(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                final Object instance = SupportDataFormatter.serviceRegisterLabels;
                return Unit.INSTANCE;
            }
            case 14: {
                final AppGlobals appHolder = MyApplication.appHolder;
                // Mode 0 is MODE_PRIVATE, and the same preferences instance is returned for this
                // name on every call.
                return AppGlobals.getContext().getSharedPreferences("permission_requests", 0);
            }
            case 13: {
                // Kinds 4 to 13 build a new factory on every call; 4 to 6 pass 0 and 7 to 9 pass
                // 1.
                return new ViewModelFactory();
            }
            case 12: {
                return new ViewModelFactory();
            }
            case 11: {
                return new ViewModelFactory();
            }
            case 10: {
                return new ViewModelFactory();
            }
            case 9: {
                return new app.viewmodel.ViewModelFactory(1);
            }
            case 8: {
                return new app.viewmodel.ViewModelFactory(1);
            }
            case 7: {
                return new app.viewmodel.ViewModelFactory(1);
            }
            case 6: {
                return new app.viewmodel.ViewModelFactory(0);
            }
            case 5: {
                return new app.viewmodel.ViewModelFactory(0);
            }
            case 4: {
                return new app.viewmodel.ViewModelFactory(0);
            }
            case 3: {
                return Unit.INSTANCE;
            }
            case 2: {
                final AppGlobals appHolder2 = MyApplication.appHolder;
                return AppGlobals.getDatabase().getDao();
            }
            case 1: {
                // Every call returns a new adapter with its own diff callbacks.
                return new QuestionAdapter(new ItemDiffCallbacks(2));
            }
            case 0: {
                final int companion = MainActivity.NO_TAB;
                return Unit.INSTANCE;
            }
        }
    }
}
