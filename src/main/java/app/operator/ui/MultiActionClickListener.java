/*
 * Dispatches clicks for nine actions on lists and dialogs, picking the branch by the kind fixed at
 * construction and casting the untyped target, subject and payload to that branch's types. Several
 * branches hold the action behind a MessageDialog, whose buttons carry tasks that run the next
 * step. Others send a GET or POST through HttpRequest and hand the reply to a callback. Kind 0
 * assigns a driver only after the driver was called and vehicle types fit. Any kind above 7 or
 * below 0 checks and sends a mistake review held by a BookingController.
 */
package app.operator.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ViewFlipper;

import ir.cybevik.operator.R;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;

import app.model.AddressModel;
import app.model.AnnouncementModel;
import app.model.CallRecord;
import app.model.DriverInfo;
import app.model.PendingMistakesModel;
import app.model.ServiceRequest;
import app.badge.MainTask;
import app.badge.ResultDispatcher;
import app.rewards.RequestCallback;
import app.response.ApiResponseTask;
import app.support.VoicePlayer;
import app.fragments.MistakeSearchHandler;
import app.ui2.BookingController;
import app.ui2.MessagePostHandler;
import app.ui2.RecentCallsBinding;
import app.ui2.MessageDialog;
import app.ui2.DialogButton;
import app.complaint.BindableQuery;
import app.ui2.ComplaintOptionsDialog;
import app.complaint.DispatchingTable;
import app.complaint.DispatchingCalledDriverDao;
import app.core.AppGlobals;
import app.core.ApiUrls;
import app.support.util.TextUtils2;
import net.melsatia.HttpRequest;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 have their own branch; anything else runs the mistake-review branch.
     */
    public final int kind;
    /**
     * Roles vary by kind: kind 2 puts the model in target, and kind 4 puts the holder in subject
     * and the CallRecord in payload.
     */
    public final Object target;
    public final Object subject;
    public final Object payload;

    public MultiActionClickListener(Object target, Object subject, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.subject = subject;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ServiceAdapter serviceAdapter = (ServiceAdapter) this.target;
                ItemViewHolder2 itemViewHolder2 = (ItemViewHolder2) this.subject;
                DriverInfo driverInfo = (DriverInfo) this.payload;
                // The adapter keeps this row's flipper and animation view, and the busy state
                // below is shown through these adapter fields.
                serviceAdapter.viewFlipper = (ViewFlipper) itemViewHolder2.binding.leftEdge;
                serviceAdapter.lottieView = (CustomLottieView) itemViewHolder2.binding.bottomRightCornerSize;
                AppGlobals appGlobals = MyApplication.appHolder;
                // Assignment is refused unless the driver was recorded as called for this card;
                // ActionClickListener kind 0 inserts such a record through the same DAO when its
                // call dialog opens.
                DispatchingCalledDriverDao serviceHolder = AppGlobals.getDatabase().calledDriverDao();
                int cardId = serviceAdapter.cardId;
                int driverId = driverInfo.id;
                if (!serviceHolder.isDriverCalled(cardId, driverId)) {
                    MessageDialog messageDialog = new MessageDialog();
                    messageDialog.message = "\u0642\u0628\u0644 \u0627\u0632 \u0627\u062e\u062a\u0635\u0627\u0635 \u0633\u0631\u0648\u06cc\u0633 \u0628\u0647 \u0631\u0627\u0646\u0646\u062f\u0647 \u0628\u0627 \u0627\u0648 \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f \u0648 \u0647\u0645\u0627\u0647\u0646\u06af \u06a9\u0646\u06cc\u062f.";
                    MainTask mainTask = new MainTask(2);
                    messageDialog.positiveButton = new DialogButton(mainTask, "\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645");
                    messageDialog.show();
                    return;
                }
                // The request goes ahead if the adapter flag is 1, the flag equals the driver's
                // carType, or queryCallCustomer for the card is non-zero; flag 2 with carType 3
                // and a zero count shows the second warning instead.
                int flag = serviceAdapter.flag;
                if (flag == 1 || flag == driverInfo.carType || AppGlobals.getDatabase().serviceDao().queryCallCustomer(cardId) != 0) {
                    // Child 1 plus the animation is the busy state while the report request runs.
                    serviceAdapter.viewFlipper.setDisplayedChild(1);
                    serviceAdapter.lottieView.showAnimation();
                    int price = serviceAdapter.price;
                    ResultCallback resultCallback = new ResultCallback(0, serviceAdapter, driverInfo);
                    String reportDetailsUrl = ApiUrls.serviceReportDetails;
                    HttpRequest reportRequest = HttpRequest.create(reportDetailsUrl);
                    // Path segments are added in the order card, price, driver; card 15, price 200
                    // and driver 7 append 15, 200 and 7.
                    reportRequest.addPath(String.valueOf(cardId));
                    reportRequest.addPath(String.valueOf(price));
                    reportRequest.addPath(String.valueOf(driverId));
                    // The reply reaches ResultCallback kind 0, which holds the adapter and driver,
                    // through RequestCallback kind 5.
                    reportRequest.callback = new RequestCallback(5, resultCallback);
                    reportRequest.get();
                    return;
                }
                MessageDialog messageDialog2 = new MessageDialog();
                messageDialog2.message = "\u0646\u0648\u0639 \u062e\u0648\u062f\u0631\u0648\u06cc \u062f\u0631\u062e\u0648\u0627\u0633\u062a\u06cc \u0645\u0633\u0627\u0641\u0631 \u0628\u0627 \u062e\u0648\u062f\u0631\u0648\u06cc \u0631\u0627\u0646\u0646\u062f\u0647 \u0645\u062a\u0641\u0627\u0648\u062a \u0627\u0633\u062a\u060c \u0644\u0637\u0641\u0627 \u0642\u0628\u0644 \u0627\u0632 \u0627\u062e\u062a\u0635\u0627\u0635 \u0633\u0631\u0648\u06cc\u0633 \u0628\u0627 \u0645\u0633\u0627\u0641\u0631 \u062a\u0645\u0627\u0633 \u0628\u06af\u06cc\u0631\u06cc\u062f.";
                MainTask mainTask2 = new MainTask(2);
                messageDialog2.positiveButton = new DialogButton(mainTask2, "\u0645\u062a\u0648\u062c\u0647 \u0634\u062f\u0645");
                messageDialog2.show();
                return;
            case 1:
                AddressAdapter addressAdapter = (AddressAdapter) this.target;
                AddressModel addressModel = (AddressModel) this.subject;
                AddressViewHolder addressViewHolder = (AddressViewHolder) this.payload;
                // Nothing changes until a button is pressed: the positive one runs OperatorUiTask
                // kind 1 with the adapter, model and holder, and the negative one has a null task.
                MessageDialog messageDialog3 = new MessageDialog();
                messageDialog3.message = "\u0627\u0632  \u0628\u0627\u06cc\u06af\u0627\u0646\u06cc \u0622\u062f\u0631\u0633 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f";
                OperatorUiTask responseTask = new OperatorUiTask(addressAdapter, addressModel, addressViewHolder, 1);
                messageDialog3.positiveButton = new DialogButton(responseTask, "\u0628\u0644\u0647");
                messageDialog3.negativeButton = new DialogButton(null, "\u062e\u06cc\u0631");
                messageDialog3.show();
                return;
            case 2:
                AnnouncementModel announcementModel = (AnnouncementModel) this.target;
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.subject;
                RelativeViewHolder2 relativeViewHolder2 = (RelativeViewHolder2) this.payload;
                // The model is marked seen locally and the button hidden without waiting for the
                // server, so a failed request leaves the local state changed.
                announcementModel.seen = true;
                int newsId = announcementModel.id;
                String setSeenUrl = ApiUrls.newsSetSeen;
                HttpRequest seenRequest = HttpRequest.create(setSeenUrl);
                seenRequest.putInt("newsId", newsId);
                // The reply goes to the adapter's list field cast to ResultDispatcher.
                seenRequest.callback = (ResultDispatcher) multiTypeAdapter.list;
                seenRequest.post();
                ((Button) relativeViewHolder2.binding.secondary).setVisibility(8);
                return;
            case 3:
                FlipperListAdapter flipperListAdapter = (FlipperListAdapter) this.target;
                CardViewHolder cardViewHolder = (CardViewHolder) this.subject;
                DispatchingTable dispatchingTable = (DispatchingTable) this.payload;
                // As in kind 0, the adapter keeps the tapped row's flipper and animation view, and
                // the dialog tasks below receive the adapter.
                flipperListAdapter.flipper = (ViewFlipper) cardViewHolder.binding.viewFlipper;
                flipperListAdapter.lottieView = (CustomLottieView) cardViewHolder.binding.lottieView;
                // selectedIndex is assigned even when it is -1, RecyclerView.NO_POSITION, for a
                // holder no longer bound; in that case nothing else happens.
                if ((flipperListAdapter.selectedIndex = cardViewHolder.getBindingAdapterPosition()) != -1) {
                    flipperListAdapter.flipper.setDisplayedChild(1);
                    CustomLottieView customLottieView = flipperListAdapter.lottieView;
                    if (customLottieView != null) {
                        customLottieView.showAnimation();
                        MessageDialog messageDialog4 = new MessageDialog();
                        messageDialog4.message = "\u0622\u06cc\u0627 \u0627\u0632 \u0642\u0628\u0648\u0644 \u062f\u0631\u062e\u0648\u0627\u0633\u062a \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f";
                        // The busy state is already showing before either choice; positive runs
                        // ApiResponseTask kind 5 with the adapter and DispatchingTable, negative
                        // kind 6 with the holder and adapter.
                        ApiResponseTask apiResponseTask = new ApiResponseTask(5, flipperListAdapter, dispatchingTable);
                        messageDialog4.positiveButton = new DialogButton(apiResponseTask, "\u0628\u0644\u0647");
                        ApiResponseTask apiResponseTask2 = new ApiResponseTask(6, cardViewHolder, flipperListAdapter);
                        messageDialog4.negativeButton = new DialogButton(apiResponseTask2, "\u062e\u06cc\u0631");
                        messageDialog4.show();
                        return;
                    }
                    // Reached only when lottieView is null; the call throws
                    // UninitializedPropertyAccessException, so the throw null after it never runs.
                    Intrinsics.throwUninitializedPropertyAccessException("lottieView");
                    throw null;
                }
                return;
            case 4:
                MultiTypeAdapter multiTypeAdapter2 = (MultiTypeAdapter) this.target;
                CallRecord callRecord = (CallRecord) this.payload;
                SectionViewHolder sectionViewHolder = (SectionViewHolder) this.subject;
                // The adapter's list field holds the holder that played last, and it is null
                // before the first playback.
                SectionViewHolder sectionViewHolder2 = (SectionViewHolder) multiTypeAdapter2.list;
                if (sectionViewHolder2 != null) {
                    // The previous holder's flipper returns to child 0, its animation stops and
                    // its time text becomes 00:00, while the slider reset acts on the newly tapped
                    // holder.
                    sectionViewHolder2.binding.flipper.setDisplayedChild(0);
                    SectionViewHolder sectionViewHolder3 = (SectionViewHolder) multiTypeAdapter2.list;
                    Intrinsics.checkNotNull(sectionViewHolder3);
                    sectionViewHolder3.binding.animationView.hideAnimation();
                    sectionViewHolder.binding.slider.setValue(0.0f);
                    ((SectionViewHolder) multiTypeAdapter2.list).binding.timeText.setText("00:00");
                }
                // The tapped holder becomes the one reset on the next tap; tapping the same row
                // again resets it and then starts it again.
                multiTypeAdapter2.list = sectionViewHolder;
                // The voice is fetched by url and file name, with a RecordingPlayerListener bound
                // to the tapped holder.
                VoicePlayer.getVoiceInstance().downloadVoice(callRecord.url, callRecord.fileName, new RecordingPlayerListener(sectionViewHolder));
                return;
            case 5:
                ItemListAdapter2 itemListAdapter2 = (ItemListAdapter2) this.target;
                // getLayoutPosition is read at click time, so the index matches the row as
                // currently laid out even after inserts above it; ItemListAdapter2 creates this
                // listener on each bind.
                itemListAdapter2.listener.invoke(((CardViewHolder3) this.subject).getLayoutPosition(), (ServiceRequest) this.payload);
                return;
            case 6:
                ComplaintOptionsDialog dialogLocationHelper = (ComplaintOptionsDialog) this.target;
                String customerTell = (String) this.subject;
                String customerMobile = (String) this.payload;
                Intrinsics.checkNotNullParameter(dialogLocationHelper, "this$0");
                Intrinsics.checkNotNullParameter(customerTell, "$customerTell");
                Intrinsics.checkNotNullParameter(customerMobile, "$customerMobile");
                // The dialog closes before the call options open, and both numbers are passed on
                // with 0 and true.
                dialogLocationHelper.dismissDialog();
                new RecentCallsBinding().showCallOptions(customerTell, customerMobile, 0, true);
                return;
            case 7:
                BindableQuery bindableQuery = (BindableQuery) this.target;
                String tell = (String) this.subject;
                String mobile = (String) this.payload;
                // Any playing voice is paused before the dialog closes and the call options open
                // for tell and mobile.
                VoicePlayer.getVoiceInstance();
                VoicePlayer.pauseVoice();
                bindableQuery.dismissDialog();
                new RecentCallsBinding().showCallOptions(tell, mobile, 0, true);
                return;
            default:
                PendingMistakesModel pendingMistakesModel = (PendingMistakesModel) this.target;
                BookingController bookingController = (BookingController) this.subject;
                MistakeSearchHandler mistakeSearchHandler = (MistakeSearchHandler) this.payload;
                Intrinsics.checkNotNullParameter(pendingMistakesModel, "$mistake");
                // Types 1 and 3 take a short path that uses only the type-result group; every
                // other type passes the culprit, result, reason and SIP checks and then a
                // confirmation dialog.
                if (pendingMistakesModel.type == 1 || pendingMistakesModel.type == 3) {
                    // An empty type-result group blocks only while resultFlipper shows child 1;
                    // with another child shown it passes, and result keeps its earlier value.
                    if (((RadioGroup) bookingController.getBinding().typeResultGroup).getCheckedRadioButtonId() == -1 && ((ViewFlipper) bookingController.getBinding().resultFlipper).getDisplayedChild() == 1) {
                        AppGlobals appGlobals2 = MyApplication.appHolder;
                        LinearLayout linearLayout = bookingController.getBinding().root;
                        Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                        AppGlobals.showSnackbar(linearLayout, "\u0644\u0637\u0641\u0627 \u0646\u062a\u06cc\u062c\u0647 \u0631\u0627 \u0645\u0634\u062e\u0635 \u06a9\u0646\u06cc\u062f.", "", 1500L);
                        return;
                    }
                    int checkedRadioButtonId = ((RadioGroup) bookingController.getBinding().typeResultGroup).getCheckedRadioButtonId();
                    // radio5, radio6 and radio7 map to results 8, 7 and 9; any other id leaves
                    // result unchanged.
                    if (checkedRadioButtonId == R.id.radio5) {
                        bookingController.result = 8;
                    } else if (checkedRadioButtonId == R.id.radio6) {
                        bookingController.result = 7;
                    } else if (checkedRadioButtonId == R.id.radio7) {
                        bookingController.result = 9;
                    }
                    // This path sends at once after showing the busy state, with no confirmation
                    // dialog.
                    bookingController.getBinding().flipper.setDisplayedChild(1);
                    bookingController.getBinding().lottie.showAnimation();
                    TextUtils2.log("");
                    // The fixed 6 and 0 go with the result, the mistake id and the stored reason;
                    // MessagePostHandler kind 0 gets the reply.
                    mistakeSearchHandler.submitResult(6, bookingController.result, pendingMistakesModel.mistakeId, 0, bookingController.reason, new MessagePostHandler(bookingController, 0));
                    return;
                } else if (((RadioGroup) bookingController.getBinding().culpritGroup).getCheckedRadioButtonId() == -1 && !((RadioButton) bookingController.getBinding().operatorRadio).isChecked()) {
                    AppGlobals appGlobals3 = MyApplication.appHolder;
                    LinearLayout linearLayout2 = bookingController.getBinding().root;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "getRoot(...)");
                    AppGlobals.showSnackbar(linearLayout2, "\u0644\u0637\u0641\u0627 \u0645\u0642\u0635\u0631 \u0631\u0627 \u0645\u0634\u062e\u0635 \u06a9\u0646\u06cc\u062f.", "", 1500L);
                    return;
                } else if (((RadioGroup) bookingController.getBinding().resultGroup).getCheckedRadioButtonId() == -1) {
                    AppGlobals appGlobals4 = MyApplication.appHolder;
                    LinearLayout linearLayout3 = bookingController.getBinding().root;
                    Intrinsics.checkNotNullExpressionValue(linearLayout3, "getRoot(...)");
                    AppGlobals.showSnackbar(linearLayout3, "\u0644\u0637\u0641\u0627 \u0646\u062a\u06cc\u062c\u0647 \u0631\u0627 \u0645\u0634\u062e\u0635 \u06a9\u0646\u06cc\u062f.", "", 1500L);
                    return;
                } else if (bookingController.reason == 0) {
                    AppGlobals appGlobals5 = MyApplication.appHolder;
                    LinearLayout linearLayout4 = bookingController.getBinding().root;
                    Intrinsics.checkNotNullExpressionValue(linearLayout4, "getRoot(...)");
                    AppGlobals.showSnackbar(linearLayout4, "\u0644\u0637\u0641\u0627 \u062f\u0644\u06cc\u0644 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f.", "", 1500L);
                    return;
                } else {
                    // Culprit codes: driver_mistake 4, modified_reason 5, radio1 3, radio2 2,
                    // radio3 1, radio4 6; an id outside these cases, including -1, leaves culprit
                    // as it was.
                    switch (((RadioGroup) bookingController.getBinding().culpritGroup).getCheckedRadioButtonId()) {
                        case R.id.driver_mistake:
                            bookingController.culprit = 4;
                            break;
                        case R.id.modified_reason:
                            bookingController.culprit = 5;
                            break;
                        case R.id.radio1:
                            bookingController.culprit = 3;
                            break;
                        case R.id.radio2:
                            bookingController.culprit = 2;
                            break;
                        case R.id.radio3:
                            bookingController.culprit = 1;
                            break;
                        case R.id.radio4:
                            bookingController.culprit = 6;
                            break;
                    }
                    // With the operator radio on, the SIP text must be non-empty and not exactly
                    // "0"; "00" passes because the comparison is on text.
                    if (((RadioButton) bookingController.getBinding().operatorRadio).isChecked() && (((EditText) bookingController.getBinding().sipInput).getText().toString().length() == 0 || Intrinsics.areEqual(((EditText) bookingController.getBinding().sipInput).getText().toString(), "0"))) {
                        AppGlobals appGlobals6 = MyApplication.appHolder;
                        LinearLayout linearLayout5 = bookingController.getBinding().root;
                        Intrinsics.checkNotNullExpressionValue(linearLayout5, "getRoot(...)");
                        AppGlobals.showSnackbar(linearLayout5, "\u0644\u0637\u0641\u0627 \u0633\u06cc\u067e \u0627\u067e\u0631\u0627\u062a\u0648\u0631 \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f.", "", 1500L);
                        return;
                    }
                    // no_driver gives 6, radioButton12 5, radioButton2 2, radioButton3 4,
                    // radioButton4 1 and radioButton5 3; other ids keep the earlier result.
                    int checkedResultId = ((RadioGroup) bookingController.getBinding().resultGroup).getCheckedRadioButtonId();
                    if (checkedResultId != R.id.no_driver) {
                        if (checkedResultId == R.id.radioButton12) {
                            bookingController.result = 5;
                        } else if (checkedResultId == R.id.radioButton2) {
                            bookingController.result = 2;
                        } else if (checkedResultId == R.id.radioButton3) {
                            bookingController.result = 4;
                        } else if (checkedResultId == R.id.radioButton4) {
                            bookingController.result = 1;
                        } else if (checkedResultId == R.id.radioButton5) {
                            bookingController.result = 3;
                        }
                    } else {
                        bookingController.result = 6;
                    }
                    // Empty SIP text becomes 0, which can only happen with the operator radio off;
                    // otherwise the text is parsed as a decimal int, so "105" gives 105.
                    bookingController.operatorSip = ((EditText) bookingController.getBinding().sipInput).getText().toString().length() == 0 ? 0
                            : Integer.parseInt(((EditText) bookingController.getBinding().sipInput).getText().toString());
                    MessageDialog messageDialog5 = new MessageDialog();
                    messageDialog5.message = "\u0622\u06cc\u0627 \u0627\u0632 \u062b\u0628\u062a \u0646\u062a\u06cc\u062c\u0647 \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f";
                    // The choices so far are only stored on the controller; the next step runs in
                    // OperatorUiTask kind 3 from the positive button.
                    OperatorUiTask responseTask2 = new OperatorUiTask(bookingController, mistakeSearchHandler, pendingMistakesModel, 3);
                    messageDialog5.positiveButton = new DialogButton(responseTask2, "\u0628\u0644\u0647");
                    MainTask mainTask3 = new MainTask(2);
                    messageDialog5.negativeButton = new DialogButton(mainTask3, "\u062e\u06cc\u0631");
                    // Only this confirmation turns cancelable off; the other dialogs in this class
                    // keep the default.
                    messageDialog5.cancelable = false;
                    messageDialog5.show();
                    return;
                }
        }
    }
}
