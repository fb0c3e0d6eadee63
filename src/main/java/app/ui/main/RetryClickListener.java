/*
 * Click listener that asks a RefreshableListFragment to reload. Both kinds call refresh(true) on
 * the owner, so the kind value changes nothing here.
 */
package app.ui.main;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final int kind;
    public final RefreshableListFragment owner;

    public RetryClickListener(RefreshableListFragment refreshableListFragment, int i) {
        this.kind = i;
        this.owner = refreshableListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                RefreshableListFragment owner = this.owner;
                // Throws NullPointerException if the listener was built with a null owner.
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.refresh(true);
                return;
            }
            default: {
                RefreshableListFragment owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.refresh(true);
                return;
            }
        }
    }
}
