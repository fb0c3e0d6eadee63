/*
 * Packs four two-argument callbacks into one Function2: the int action picks the branch, and
 * target supplies the object that branch casts and works on. Actions 0 and 2 and the default
 * branch take a ServiceModel and a Boolean success flag. They react by opening a screen, showing a
 * dialog or sending a cancel request, and return Unit. Action 1 instead takes a CharSequence and a
 * start index and scans for the earliest of a list of delimiter strings. It returns a Pair of
 * match index and delimiter length, or null. No state is kept between calls beyond the two final
 * fields.
 */
package app.operator.ui;

import android.widget.ViewFlipper;

import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.core.AppGlobals;
import app.core.ApiUrls;
import app.support.ApiRequests;
import app.support.util.MiscUtils;
import app.support.util.TextUtils2;
import app.model.ServiceModel;
import app.ui2.MessageDialog;
import app.ui2.DialogButton;
import app.badge.MainTask;
import app.operator.ui2.ServiceDetailFragment;
import app.complaint.ui.ComplaintFragment;
import app.dialog2.PaymentFormBinding;
import app.operator.ui2.ReportUiObserver;
import app.operator.ui2.ReportRunnable;
import app.rewards.RequestCallback;
import net.melsatia.HttpRequest;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ActionFunction implements Function2 {
    /**
     * Branch selector read on each invoke: 0, 1 and 2 pick their own cases, and any other value
     * falls to the default branch.
     */
    public final int action;

    /**
     * Cast by the chosen branch to its own type: TripListAdapter, a List of delimiter strings,
     * ComplaintFragment or ServiceDetailFragment. If it does not match action, invoke throws
     * ClassCastException.
     */
    public final Object target;

    public ActionFunction(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returned by every branch except action 1, which returns a Pair or null.
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0: {
                ServiceModel serviceModel = (ServiceModel) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                // Progress is hidden before branching, so it is cleared on both success and
                // failure.
                TextUtils2.hideProgress();
                if (booleanValue) {
                    // The adapter's expandable flag chooses which service-detail screen opens;
                    // both screens get the same model and adapter, and the send result is run at
                    // once.
                    if (((TripListAdapter) this.target).expandable) {
                        AppGlobals appGlobals = MyApplication.appHolder;
                        ApiRequests.send(AppGlobals.getActivity(), MiscUtils.newServiceFragment(serviceModel, (TripListAdapter) this.target)).run();
                    } else {
                        AppGlobals appGlobals = MyApplication.appHolder;
                        ApiRequests.send(AppGlobals.getActivity(), new app.callstate.ServiceDetailFragment(serviceModel, (TripListAdapter) this.target)).run();
                    }
                } else {
                    // On failure no screen opens; a fixed message dialog is shown with a single
                    // button wired to MainTask(2).
                    MessageDialog messageDialog = new MessageDialog();
                    messageDialog.message = " \u062e\u0637\u0627\u06cc\u06cc \u0631\u062e \u062f\u0627\u062f\u0647 \u0627\u0633\u062a\n\u0644\u0637\u0641\u0627 \u067e\u0633 \u0627\u0632 \u0686\u0646\u062f \u0644\u062d\u0638\u0647 \u0645\u062c\u062f\u062f \u062a\u0644\u0627\u0634 \u06a9\u0646\u06cc\u062f ";
                    messageDialog.button = new DialogButton(new MainTask(2), "\u0628\u0627\u0634\u0647");
                    messageDialog.show();
                }
                return unit;
            }
            case 1: {
                // Finds the first delimiter from the list occurring at or after the start index
                List list = (List) this.target;
                CharSequence sequence = (CharSequence) obj;
                int intValue = ((Integer) obj2).intValue();
                Pair match;
                found: {
                    // A single delimiter takes the plain case-sensitive indexOf path from
                    // intValue. For example, "--" in "a--b" from 0 gives index 1 and the Pair (1,
                    // "--").
                    if (list.size() == 1) {
                        int size = list.size();
                        if (size == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (size != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        String delimiter = (String) list.get(0);
                        int index = StringsKt.indexOf(sequence, delimiter, intValue, false);
                        if (index >= 0) {
                            Integer position = index;
                            match = new Pair(position, delimiter);
                        } else {
                            match = null;
                        }
                    } else {
                        Object emptyRange = IntRange.Companion.getEMPTY();
                        int start = 0;
                        // Negative start indices are clamped to 0; larger ones are kept, so a
                        // start past the end gives an empty range and a null match.
                        if (intValue >= 0) {
                            start = intValue;
                        }
                        int length = sequence.length();
                        // IntRange is inclusive, so the range runs up to length and the position
                        // just past the last character is tried too.
                        IntProgression range = new IntRange(start, length);
                        boolean isString = sequence instanceof String;
                        int last = range.getLast();
                        // Strings are compared with regionMatches and other CharSequences with
                        // regionMatchesImpl; apart from that the two loops take the same steps.
                        if (isString) {
                            if (start <= last) {
                                // Walks positions left to right and tries the delimiters in list
                                // order at each one, so the earliest position wins and a tie goes
                                // to the earlier list entry. Example: "a,b;c" with [";", ","] from
                                // 0 matches "," at 1, giving (1, ",").
                                while (true) {
                                    Iterator iterator = list.iterator();
                                    Object candidate;
                                    String delimiter;
                                    String text;
                                    do {
                                        // Running out of delimiters leaves candidate null, meaning
                                        // nothing matched at this position.
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        delimiter = (String) candidate;
                                        text = (String) sequence;
                                    } while (!StringsKt.regionMatches(delimiter, 0, text, start, delimiter.length(), false));
                                    String matched = (String) candidate;
                                    if (matched != null) {
                                        Integer position = start;
                                        match = new Pair(position, matched);
                                        break found;
                                    }
                                    // Stops after the last position. An empty list reaches this
                                    // check at every position and ends with a null match.
                                    if (start == last) {
                                        break;
                                    }
                                    start++;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (start <= last) {
                            while (true) {
                                Iterator iterator = list.iterator();
                                Object candidate;
                                String delimiter;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    delimiter = (String) candidate;
                                } while (!StringsKt.regionMatchesImpl(delimiter, 0, sequence, start, delimiter.length(), false));
                                String matched = (String) candidate;
                                if (matched != null) {
                                    Integer position = start;
                                    match = new Pair(position, matched);
                                    break found;
                                }
                                if (start == last) {
                                    break;
                                }
                                start++;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // The matched delimiter is replaced by its length, so callers get (index, length);
                // for the example above that is (1, 1). No match returns null.
                Pair result = null;
                if (match != null) {
                    Object first = match.getFirst();
                    Integer matchLength = ((String) match.getSecond()).length();
                    result = new Pair(first, matchLength);
                }
                return result;
            }
            case 2: {
                ServiceModel serviceModel2 = (ServiceModel) obj;
                // binding is a lateinit-style field; if it is unset, this branch throws
                // UninitializedPropertyAccessException instead of returning.
                PaymentFormBinding paymentFormBinding = ((ComplaintFragment) this.target).binding;
                if (paymentFormBinding != null) {
                    ((CustomLottieView) paymentFormBinding.animationView).hideAnimation();
                    // The animation is hidden whatever the flag is; on false nothing else changes.
                    if (((Boolean) obj2).booleanValue()) {
                        // Binding is read and checked again before flipping to the first child and
                        // opening the service screen.
                        PaymentFormBinding paymentFormBinding2 = ((ComplaintFragment) this.target).binding;
                        if (paymentFormBinding2 != null) {
                            ((ViewFlipper) paymentFormBinding2.viewFlipperSecond).setDisplayedChild(0);
                            AppGlobals appGlobals = MyApplication.appHolder;
                            // Unlike action 0, the service screen gets a null adapter and is
                            // launched with start() rather than run().
                            ApiRequests.send(AppGlobals.getActivity(), MiscUtils.newServiceFragment(serviceModel2, (TripListAdapter) null)).start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                ServiceDetailFragment dispatchFragment = (ServiceDetailFragment) this.target;
                ServiceModel serviceModel = (ServiceModel) obj;
                // A false flag only hides the progress indicator; a true flag branches on the
                // model's status.
                if (((Boolean) obj2).booleanValue()) {
                    // Only status 4 sends the cancel request; any other status shows a message
                    // dialog whose button runs ReportRunnable(fragment, 2).
                    if (serviceModel.status == 4) {
                        // The serviceId comes from the fragment's own serviceInfo, not from the
                        // model passed in.
                        int serviceId = dispatchFragment.serviceInfo.serviceId;
                        ReportUiObserver cancelResultHandler = new ReportUiObserver(dispatchFragment, 0);
                        // Progress is shown with an empty message before the asynchronous request,
                        // and this branch does not hide it afterwards.
                        TextUtils2.showProgress("");
                        String str = ApiUrls.serviceCancel;
                        HttpRequest create = HttpRequest.create(str);
                        create.addIntParam("serviceId", serviceId);
                        // reasonCancelId is always sent as the fixed value 30.
                        create.addIntParam("reasonCancelId", 30);
                        // Responses go to RequestCallback(3, ...) wrapping
                        // ReportUiObserver(fragment, 0). The callback is set before executeAsync
                        // so it is in place when the request runs.
                        create.callback = new RequestCallback(3, cancelResultHandler);
                        create.executeAsync();
                    } else {
                        MessageDialog messageDialog = new MessageDialog();
                        messageDialog.message = "\u0627\u06cc\u0646 \u0633\u0631\u0648\u06cc\u0633 \u06a9\u0646\u0633\u0644 \u0634\u062f\u0647 \u0627\u0633\u062a\u060c \u0644\u0637\u0641\u0627 \u0644\u06cc\u0633\u062a \u0631\u0627 \u0628\u0631\u0648\u0632 \u0631\u0633\u0627\u0646\u06cc \u06a9\u0646\u06cc\u062f";
                        ReportRunnable refreshAction = new ReportRunnable(dispatchFragment, 2);
                        messageDialog.button = new DialogButton(refreshAction, "\u0628\u0627\u0634\u0647");
                        messageDialog.show();
                    }
                } else {
                    TextUtils2.hideProgress();
                }
                return unit;
            }
        }
    }
}
