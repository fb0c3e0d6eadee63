package app.badge;

import ir.cybevik.operator.activity.MainActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainActivityViewModelSupplier extends Lambda implements Function0 {
    // 0: view model factory, 1: view model store, otherwise creation extras.
    public final int kind;
    public final MainActivity activity;

    public MainActivityViewModelSupplier(final MainActivity activity, final int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Reads from the activity on every call, so each result reflects the activity's state at that
     * moment. Any kind other than 0 or 1 yields creation extras.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return this.activity.getDefaultViewModelProviderFactory();
            }
            case 1: {
                return this.activity.getViewModelStore();
            }
            default: {
                return this.activity.getDefaultViewModelCreationExtras();
            }
        }
    }
}
