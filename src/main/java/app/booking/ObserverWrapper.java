/*
 * Adapts a Kotlin Function1 into a LiveData Observer that forwards each onChanged value to the
 * wrapped callback. type selects the class the callback is cast to: 0 and any value other than 1
 * and 2 expect DialogHelper, 2 expects ReportUiObserver, and 1 accepts any Function1. A mismatched
 * callback throws ClassCastException at first use. equals and hashCode delegate to the callback,
 * so two wrappers around equal callbacks count as one observer in lookups.
 */
package app.booking;

import androidx.lifecycle.Observer;

import app.badge.DialogHelper;
import kotlin.jvm.functions.Function1;
import app.operator.ui2.ReportUiObserver;

public final class ObserverWrapper implements Observer {
    // Selects the concrete type of the wrapped callback
    public final int type;
    public final Function1 callback;

    public ObserverWrapper(int i, Function1 clickListener) {
        this.type = i;
        this.callback = clickListener;
    }

    @Override
    public final void onChanged(Object p0) {
        switch (this.type) {
            case 0:
                ((DialogHelper) this.callback).invoke(p0);
                return;
            case 1:
                this.callback.invoke(p0);
                return;
            case 2:
                ((ReportUiObserver) this.callback).invoke(p0);
                return;
            default:
                ((DialogHelper) this.callback).invoke(p0);
                return;
        }
    }

    /**
     * Returns the callback with the same per-type cast. equals calls it on the other wrapper.
     */
    public final Function1 getCallback() {
        switch (this.type) {
            case 0:
                return (DialogHelper) this.callback;
            case 1:
                return this.callback;
            case 2:
                return (ReportUiObserver) this.callback;
            default:
                return (DialogHelper) this.callback;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z;
        switch (this.type) {
            case 0:
                // Only the callbacks are compared, not the types. For example, a type 1 wrapper
                // and a type 0 wrapper around the same DialogHelper are equal.
                if ((obj instanceof Observer) && (obj instanceof ObserverWrapper)) {
                    return ((DialogHelper) this.callback).equals(((ObserverWrapper) obj).getCallback());
                }
                return false;
            case 1:
                if ((obj instanceof Observer) && (obj instanceof ObserverWrapper)) {
                    z = this.callback.equals(((ObserverWrapper) obj).getCallback());
                } else {
                    z = false;
                }
                return z;
            case 2:
                if ((obj instanceof Observer) && (obj instanceof ObserverWrapper)) {
                    return ((ReportUiObserver) this.callback).equals(((ObserverWrapper) obj).getCallback());
                }
                return false;
            default:
                if ((obj instanceof Observer) && (obj instanceof ObserverWrapper)) {
                    return ((DialogHelper) this.callback).equals(((ObserverWrapper) obj).getCallback());
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.type) {
            case 0:
                return ((DialogHelper) this.callback).hashCode();
            case 1:
                return this.callback.hashCode();
            case 2:
                return ((ReportUiObserver) this.callback).hashCode();
            default:
                return ((DialogHelper) this.callback).hashCode();
        }
    }
}
