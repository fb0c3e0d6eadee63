package app.badge;

import ir.cybevik.operator.activity.MainActivity;

public final class MainActivityViewModelSupplier extends L3.i implements K3.a_2 {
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
    public final Object b() {
        switch (this.kind) {
            case 0: {
                return this.activity.p();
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
