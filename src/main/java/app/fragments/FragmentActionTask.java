/*
 * Runnable that resends a queue request from a SupportPage: mode 0 calls setActivate(), any other
 * mode calls setDeActivate(). ActivationResponseTask uses it as the retry action in its failure
 * dialog.
 */
package app.fragments;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentActionTask implements Runnable {
    public final int mode;
    public final SupportPage page;

    public FragmentActionTask(SupportPage page, int mode) {
        this.mode = mode;
        this.page = page;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                {
                    SupportPage page = this.page;
                    // Fails fast with a NullPointerException if the task was built with a null
                    // page.
                    Intrinsics.checkNotNullParameter(page, "this$0");
                    page.setActivate();
                    return;
                }
            default:
                {
                    SupportPage page = this.page;
                    Intrinsics.checkNotNullParameter(page, "this$0");
                    page.setDeActivate();
                    return;
                }
        }
    }
}
