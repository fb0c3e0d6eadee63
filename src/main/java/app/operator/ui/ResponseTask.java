/*
 * Runs one of several unrelated jobs, chosen by kind, and takes its inputs from three untyped
 * slots whose types depend on kind. Kinds 0 and 2 parse a server reply and report the outcome
 * through a ReportUiObserver. Kind 1 archives an address and removes its row, kind 3 starts a
 * mistake submission, kind 4 loads EmojiCompat metadata and kind 6 runs a named Runnable. Any kind
 * above 6 sends crash reports from a service. Callers must pass the argument types each case casts
 * to, or run throws ClassCastException.
 */
package app.operator.ui;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ViewAnimator;
import android.widget.ViewFlipper;

import io.sentry.SentryLevel;
import io.sentry.android.core.SentryAndroidOptions;

import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;

import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

import org.acra.sender.LegacySenderService;
import org.json.JSONObject;

import androidx.emoji2.text.DefaultEmojiCompatConfig;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;

import androidx.recyclerview.widget.RecyclerView;

import app.badge.MainTask;
import app.complaint.ReportSenderService;
import app.complaint.ResourceHolder;
import app.core.ApiUrls;
import app.core.AppGlobals;
import app.core2.TaggedHandler;
import app.fragments.MistakeSearchHandler;
import app.model.AddressModel;
import app.model.PendingMistakesModel;
import app.operator.ui2.ReportUiObserver;
import app.report.ReportData;
import app.support.util.BundleUtils;
import app.support.util.TextUtils2;
import app.ui2.BookingController;
import app.ui2.DialogButton;
import app.ui2.MessageDialog;
import app.ui2.MessagePostHandler;
import app.ui2.AmountEditDialog;
import net.melsatia.HttpRequest;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseTask implements Runnable {

    public final Object data;
    public final Object extra;
	public final Object owner;
    public final int kind;

    /**
     * Arguments are stored in order as owner, data and extra. For kind 0 these are a
     * ServiceAdapter, the Object[] response and the ReportUiObserver.
     */
    public ResponseTask(Object arg1, Object arg2, Object arg3, int kind) {
		this.kind = kind;
		this.owner = arg1;
        this.data = arg2;
        this.extra = arg3;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0: {
                ServiceAdapter adapter = (ServiceAdapter) this.owner;
                Object[] responses = (Object[]) this.data;
                ReportUiObserver action = (ReportUiObserver) this.extra;
                // cardId is read first because, on success, the service and assignment data for
                // that card are changed in the database.
                int cardId = adapter.cardId;

                ViewAnimator viewFlipper = adapter.viewFlipper;
                // viewFlipper and lottieView must already be set on the adapter. If either is
                // null, an UninitializedPropertyAccessException naming the property is thrown
                // instead of a plain null pointer error.
                if (viewFlipper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewFlipper");
                    throw null;
                }
                // Child 0 is shown and the animation hidden before parsing, so the busy state ends
                // whatever the reply contains.
                viewFlipper.setDisplayedChild(0);

                CustomLottieView lottie = adapter.lottieView;
                if (lottie == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("lottie");
                    throw null;
                }
                lottie.hideAnimation();

                try {
                    // Only the first element is read. A null element becomes the text "null" and
                    // fails to parse, and an empty array throws; both land in the catch. Here the
                    // catch reports false for a malformed reply.
                    JSONObject response = new JSONObject(String.valueOf(responses[0]));
                    boolean isSuccess = response.getBoolean("success");
                    String message = response.getString("message");
                    // There are two checks: the top-level success flag, then data.typeOut. Only
                    // typeOut 1 counts as done. Any other value shows data.message with a close
                    // button and reports false. When success is false, the top-level message is
                    // shown instead.
                    if (isSuccess) {
                        JSONObject jsonObject = response.getJSONObject("data");
                        int result = jsonObject.getInt("typeOut");
                        String msg = jsonObject.getString("message");
                        if (result == 1) {
                            // On success, the card's service row is deleted and the assignment DAO
                            // statement runs for the same cardId. This happens before the dialog
                            // is shown. The observer then gets true, and the screen closes with a
                            // back press.
                            AppGlobals appGlobals = MyApplication.appHolder;
                            AppGlobals.getDatabase().serviceDao().deleteService(cardId);
                            AppGlobals.getDatabase().assignmentDao().runStatement(cardId);

                            MessageDialog messageDialog = new MessageDialog();
                            Intrinsics.checkNotNull(msg);
                            messageDialog.message = msg;
                            MainTask mainTask = new MainTask(2);
                            messageDialog.positiveButton = new DialogButton(mainTask, "باشه");
                            messageDialog.show();

                            action.onResult(true);

                            AppGlobals.getActivity().onBackPressed();
                        } else {
                            MessageDialog messageDialog = new MessageDialog();
                            Intrinsics.checkNotNull(msg);
                            messageDialog.message = msg;
                            MainTask mainTask = new MainTask(2);
                            messageDialog.negativeButton = new DialogButton(mainTask, "بستن");
                            messageDialog.show();

                            action.onResult(false);
                        }
                    } else {
                        MessageDialog messageDialog = new MessageDialog();
                        Intrinsics.checkNotNull(message);
                        messageDialog.message = message;
                        MainTask mainTask = new MainTask(2);
                        messageDialog.negativeButton = new DialogButton(mainTask, "بستن");
                        messageDialog.show();

                        action.onResult(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    action.onResult(false);
                }
                break;
			}
			case 1: {
                AddressAdapter adapter = (AddressAdapter) this.owner;
                AddressModel item = (AddressModel) this.data;
                RecyclerView.ViewHolder holder = (AddressViewHolder) this.extra;
                ArrayList items = adapter.items;

                HttpRequest requestClass = adapter.sourceFlag ? HttpRequest.create(ApiUrls.destinationAddressArchive) : HttpRequest.create(ApiUrls.sourceAddressArchive);

                // The request is sent and the row removed right away, without waiting for the
                // server reply; the reply goes to the adapter's helper callback.
                requestClass.addParam("addressId", item.id);
                requestClass.callback = adapter.helper;
                requestClass.send();

                // The position is read when this runs, not when the row was bound. A value of -1
                // (RecyclerView.NO_POSITION) means the row is gone or not laid out, so nothing is
                // removed.
                int position = holder.getBindingAdapterPosition();
                if (position != -1) {
                    items.remove(position);
                    // The shared list changes first, then the listener sees the shorter list, and
                    // only then is RecyclerView told that one item was removed. Notifying before
                    // the removal would leave the adapter and the list out of step.
                    adapter.listener.onListChanged(true, items);
                    adapter.notifyItemRangeRemoved(position, 1);
                }
                break;
			}
			case 2: {
                AmountEditDialog holder = (AmountEditDialog) this.owner;
                Object[] responses = (Object[]) this.data;
                ReportUiObserver action = (ReportUiObserver) this.extra;

                // Same flow as kind 0 but for the amount dialog: the footer flipper goes back to
                // child 0 and its animation is hidden before the reply is read.
                ViewAnimator footer = (ViewFlipper) holder.tag;
                if (footer == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewFlipper");
                    throw null;
                }
                footer.setDisplayedChild(0);

                holder.getFooterBinding().animationView.hideAnimation();

                try {
                    JSONObject response = new JSONObject(String.valueOf(responses[0]));

                    boolean isSuccess = response.getBoolean("success");
                    String message = response.getString("message");
                    if (isSuccess) {
                        JSONObject jsonObject = response.getJSONObject("data");
                        // This reply uses data.result and data.msg, not the typeOut and message
                        // keys that kind 0 uses.
                        int result = jsonObject.getInt("result");
                        String msg = jsonObject.getString("msg");
                        // With result 1, the dialog is closed and the observer gets
                        // data.priceFinal as a string. Every other outcome, including a parse
                        // error, gives the observer an empty string.
                        if (result == 1) {
                            MessageDialog messageDialog = new MessageDialog();
                            Intrinsics.checkNotNull(msg);
                            messageDialog.message = msg;
                            MainTask mainTask = new MainTask(2);
                            messageDialog.positiveButton = new DialogButton(mainTask, "باشه");
                            messageDialog.show();

                            holder.dismiss3();

                            String priceFinal = jsonObject.getString("priceFinal");
                            Intrinsics.checkNotNullExpressionValue(priceFinal, "getString(...)");
                            action.onResult(priceFinal);
                        } else {
                            MessageDialog messageDialog = new MessageDialog();
                            Intrinsics.checkNotNull(msg);
                            messageDialog.message = msg;
                            MainTask mainTask = new MainTask(2);
                            messageDialog.negativeButton = new DialogButton(mainTask, "بستن");
                            messageDialog.show();

                            action.onResult("");
                        }
                    } else {
                        MessageDialog messageDialog = new MessageDialog();
                        Intrinsics.checkNotNull(message);
                        messageDialog.message = message;
                        MainTask mainTask = new MainTask(2);
                        messageDialog.negativeButton = new DialogButton(mainTask, "بستن");
                        messageDialog.show();

                        action.onResult("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    action.onResult("");
                }
                break;
			}
			case 3: {
                BookingController bookingController = (BookingController) this.owner;
                MistakeSearchHandler searchHandler = (MistakeSearchHandler) this.data;
                PendingMistakesModel pendingMistakesModel = (PendingMistakesModel) this.extra;

                // Shows the busy state (flipper child 1 with the animation running) and clears the
                // status text before submitting, so the loading view is visible while the request
                // runs. A MessagePostHandler built for this controller is passed as the last
                // argument.
                Intrinsics.checkNotNullParameter(pendingMistakesModel, "$mistake");
                bookingController.getBinding().viewFlipper.setDisplayedChild(1);
                bookingController.getBinding().lottieView.showAnimation();

                TextUtils2.updateStatus("");

                MessagePostHandler messagePostHandler = new MessagePostHandler(bookingController, 1);
                searchHandler.submit(bookingController.context, bookingController.bookableItemId, pendingMistakesModel.id, bookingController.bookingId, bookingController.bookedItemId, messagePostHandler);
                break;
			}
			case 4: {
                TaggedHandler loader = (TaggedHandler) this.owner;
                EmojiCompat.MetadataRepoLoaderCallback loaderCallback = (EmojiCompat.MetadataRepoLoaderCallback) this.data;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.extra;
                try {
                    // The config is built from loader.target used as a Context. A null config
                    // means no emoji font provider was found; it is turned into an exception so it
                    // follows the failure path.
                    FontRequestEmojiCompatConfig config = DefaultEmojiCompatConfig.create((Context) loader.target);
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    config.setLoadingExecutor(executor);
                    ((androidx.emoji2.text.j_2) config.b).e(new androidx.emoji2.text.l_2(loaderCallback, executor));
                } catch (Throwable th) {
                    // Any failure, including that one, is passed to the loader callback and the
                    // executor is shut down. On success the executor is kept as the loading
                    // executor.
                    loaderCallback.onFailed(th);
                    executor.shutdown();
                }
                break;
			}
			case 5: {
                androidx.fragment.app.l_2 controller = (androidx.fragment.app.l_2) this.owner;
                View view = (View) this.data;
                androidx.fragment.app.h_2 animationInfo = (androidx.fragment.app.g_2) this.extra;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");

                controller.a.endViewTransition(view);
                animationInfo.a();
                break;
			}
            case 6: {
                ResourceHolder holder = (ResourceHolder) this.owner;
                Runnable runnable = (Runnable) this.data;
                String taskName = (String) this.extra;

                // A failure in the Runnable is caught as Throwable, so it never propagates. A
                // warning naming the task is logged through the Sentry options logger only when
                // taskName is not null.
                try {
                    runnable.run();
                } catch (Throwable ex) {
                    if (taskName != null) {
                        ((SentryAndroidOptions) holder.helper).getLogger().log(SentryLevel.WARNING, "Failed to execute ".concat(taskName));
                    }
                    return;
                }
                break;
            }
            default: {
                // Every kind above 6 lands here. Reports are sent with the intent extras converted
                // from a Bundle, and stopSelf is called only after sendReports returns.
                Service service = (LegacySenderService) this.owner;
                ReportData reportData = (ReportData) this.data;
                Intent intent = (Intent) this.extra;

                int flags = LegacySenderService.b;
                new ReportSenderService(service, reportData).sendReports(false, BundleUtils.fromBundle(intent.getExtras()));
                service.stopSelf();
                break;
            }
        }
	}
}
