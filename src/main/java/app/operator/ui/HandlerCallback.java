/*
 * Receives HTTP results and posts them again to the Handler from AppGlobals.getHandler(), so the
 * UI work runs there and not inside the callback. kind selects the owner type: 0 expects a
 * ServiceAdapter, as ServiceAdapter's constructor builds it, and any other value expects an
 * AmountEditDialog. owner and callback must match kind, or the casts throw ClassCastException. A
 * failure posts an ApiResponseTask, and a success posts an OperatorUiTask that carries the
 * response array.
 */
package app.operator.ui;

import android.os.Handler;

import app.core.AppGlobals;
import app.operator.ui2.ReportUiObserver;
import app.response.ApiResponseTask;
import net.melsatia.HttpCallback;
import app.ui2.AmountEditDialog;
import ir.cybevik.operator.app.MyApplication;
import net.melsatia.CallbackRunnable;
import kotlin.jvm.functions.Function1;

public final class HandlerCallback extends HttpCallback {

    public final Function1 callback;
	public final Object owner;
    public final int kind;
		public HandlerCallback(int kind, Function1 callback, Object owner) {
			this.kind = kind;
            this.owner = owner;
            this.callback = callback;
		}

	@Override
	public final void onFailure(CallbackRunnable task, Exception err) {
		// Failure variant numbers passed on: 3 for a ServiceAdapter owner and 13 for any other
		// owner.
		switch (kind) {
			case 0: {

				AppGlobals appGlobals = MyApplication.appHolder;
				Handler handler = AppGlobals.getHandler();
				ServiceAdapter owner = (ServiceAdapter) this.owner;
				ReportUiObserver callback = (ReportUiObserver) this.callback;

    			handler.post(new ApiResponseTask(3, owner, callback));
				break;
			}
			default: {

				AppGlobals appGlobals2 = MyApplication.appHolder;
				Handler handler2 = AppGlobals.getHandler();
				AmountEditDialog taggedHolder = (AmountEditDialog) this.owner;
				ReportUiObserver clickListener = (ReportUiObserver) this.callback;

				handler2.post(new ApiResponseTask(13, taggedHolder, clickListener));
			}
		}
	}

	@Override
	public final void logEvent(CallbackRunnable task, Object... responses) {
		// On success all response values are passed on unchanged. The task variant is 0 for a
		// ServiceAdapter owner and 2 for any other owner.
		switch (kind) {
			case 0: {

				AppGlobals appGlobals = MyApplication.appHolder;
				Handler handler = AppGlobals.getHandler();
				ServiceAdapter owner = (ServiceAdapter) this.owner;
				ReportUiObserver callback = (ReportUiObserver) this.callback;

    			handler.post(new OperatorUiTask(owner, responses, callback, 0));

				break;
			}
			default: {

				AppGlobals appGlobals2 = MyApplication.appHolder;
				Handler handler2 = AppGlobals.getHandler();
				AmountEditDialog owner2 = (AmountEditDialog) this.owner;
				ReportUiObserver callback2 = (ReportUiObserver) this.callback;

    			handler2.post(new OperatorUiTask(owner2, responses, callback2, 2));
			}
		}

	}
}
