/*
 * Routes one Kotlin single-argument callback to one of several behaviours picked by the integer
 * kind, casting the captured target and the incoming argument to the types that behaviour expects.
 * The branches forward a device location to the main activity, copy a picked address into the
 * booking form's origin or one of its three destination slots, and route a permission item either
 * to a settings screen or to a permission request. Other branches render lists and list states
 * into view flippers, post a service failure report, launch coroutines in view model scopes, or
 * open a confirmation dialog. A target or argument of the wrong type for the chosen kind fails
 * with ClassCastException at the branch's first cast.
 */
package app.badge;

import app.booking.ChatFragment;
import app.booking.FieldTextWatcher;
import app.booking.BookingFragment;
import app.complaint.AddressHolder;
import app.complaints.AddressSync;
import app.complaints.ResponseTask;
import app.core.ApiUrls;
import app.core.AppGlobals;
import app.dialog2.PermissionPrompt;
import app.dialog2.ScreenBinding;
import app.dialog2.ToolbarBinding;
import app.fragments.MistakesFragment;
import app.model.AddressModel;
import app.model.AllMistakesModel;
import app.model.ErrorState;
import app.model.ListEmpty;
import app.model.ListState;
import app.model.ListSuccess;
import app.model.PermanentlyDenied;
import app.model.PermissionItem;
import app.operator.ui.FlipperListAdapter;
import app.operator.ui.QuestionAdapter;
import app.operator.ui2.ResultsFragment;
import app.response.ApiResponseTask;
import app.ui2.DialogButton;
import app.ui2.MessageDialog;
import kotlin.LazyKt;
import app.viewmodel.ComplaintListViewModel;
import app.viewmodel.ListLoadContinuation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.cybevik.operator.activity.MainActivity;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;

import app.model.SortEmpty;
import app.model.SortList;
import app.model.SortNone;
import app.model.SortOption;

import app.survey.QuestionListUpdater;
import survey.FilterJob;
import survey.SurveyNavigationViewModel;
import survey.SurveyPoolViewModel;

import net.melsatia.HttpRequest;

import common.PermissionStatus;

import addressing.AddressDialogListener;

import androidx.recyclerview.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Single callback class whose behaviour is selected by {@code kind}; {@code target} is the captured owner.
 */
public final class DialogHelper implements Function1 {
    /**
     * Values 0 to 8 each have their own case; every other value, negative ones included, runs the
     * default branch, which expects a MistakesFragment target.
     */
    public final int kind;
    /**
     * Held as Object and cast without checks in invoke, so its real type must match what the
     * branch for kind expects.
     */
    public final Object target;

    /**
     * Stores both values as given; nothing is validated until invoke runs.
     */
    public DialogHelper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Every branch that completes returns Unit. Null handling varies: cases 0 and 8 accept a null
     * argument, cases 1, 2 and the default reject it through the Kotlin parameter check, and cases
     * 3 and 7 fail on their first use of it.
     */
    @Override
    public final Object invoke(Object arg) {
        // Shared return value, so each case can end with the same return statement.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                MainActivity activity = (MainActivity) target;
                Location loc = (Location) arg;
                int noTab = MainActivity.NO_TAB;
                // A missing location is reported as 2,2 and a mock location as 0,0.
                double latitude = 2.0;
                double longitude = 2.0;
                if (loc != null) {
                    latitude = loc.getLatitude();
                    longitude = loc.getLongitude();
                    // Location.isMock exists only from API 31, so older releases use
                    // isFromMockProvider. The check runs only on a non-null fix; a mock fix
                    // reported at 35.7, 51.4 is sent as 0.0, 0.0.
                    if ((Build.VERSION.SDK_INT >= 31 ? loc.isMock() : loc.isFromMockProvider())) {
                        latitude = 0.0;
                        longitude = 0.0;
                    }
                }
                // Runs exactly once on every path through this case, so the activity also receives
                // a value when no fix was available.
                activity.sendLocation(latitude, longitude);
                return unit;
            }
            case 1: {
                final AddressSync holder = (AddressSync) target;
                final AddressModel address = (AddressModel) arg;
                // An address is required; a null argument throws before any form state changes.
                Intrinsics.checkNotNullParameter(address, "address");
                // The listener is a late-initialised property of the holder. If it was never set,
                // the call throws UninitializedPropertyAccessException naming
                // addressDialogListener, and the following throw is never reached.
                AddressDialogListener listener = (AddressDialogListener) holder.listener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("addressDialogListener");
                    throw null;
                }
                BookingFragment fragment = (BookingFragment) listener.fragment;
                // The mode is only read on the origin path, and only when the vehicle group is not
                // 1.
                int entry = address.mode;
                int addrId = address.id;
                final int addrCode = address.code;
                String addrText = address.text;
                // In step mode the address fills the destination slot chosen by
                // selectedRouteIndex. Otherwise it fills the origin.
                if (listener.stepMode) {
                    int step = fragment.selectedRouteIndex;
                    FieldTextWatcher firstWatcher = fragment.firstDestWatcher;
                    FieldTextWatcher thirdWatcher = fragment.thirdDestWatcher;
                    FieldTextWatcher secondWatcher = fragment.secondDestWatcher;
                    // Steps 1, 2 and 3 map to the first, second and third destination slots. Any
                    // other step leaves the fragment untouched, though holder.refresh still runs
                    // at the end.
                    if (step == 1) {
                        // Each slot keeps its index reset to 0, the text, its length, the address
                        // id and the code as a decimal string, so code 42 is stored as "42".
                        fragment.firstDestIndex = 0;
                        fragment.firstDestTextLength = addrText.length();
                        fragment.firstDestText = addrText;
                        fragment.firstDestId = addrId;
                        fragment.firstDestCodeText = String.valueOf(addrCode);
                        ScreenBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The slot's watcher is detached before setText and re-attached after it,
                        // so this programmatic text change does not reach the watcher.
                        // Re-attaching before setText would let the watcher react to it.
                        binding.autoCompleteTextView1.removeTextChangedListener(firstWatcher);
                        ScreenBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.autoCompleteTextView1.setText(addrText);
                        ScreenBinding binding3 = fragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.autoCompleteTextView1.addTextChangedListener(firstWatcher);
                        // The second argument identifies the slot: 1 to 3 for destinations, 0 for
                        // the origin.
                        fragment.validateAddress(address, 1, addrText);
                        ScreenBinding binding4 = fragment.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Sets the code field while suppressing its own code watcher, the same way
                        // the text field was handled above.
                        BookingFragment.setTextWithoutWatcher(binding4.editText2, fragment.firstDestCodeWatcher, String.valueOf(addrCode));
                        // Reset only after both text fields are written.
                        fragment.firstDestStatus = 0;
                    } else if (step == 2) {
                        fragment.secondDestIndex = 0;
                        fragment.secondDestTextLength = addrText.length();
                        fragment.secondDestText = addrText;
                        fragment.secondDestId = addrId;
                        fragment.secondDestCodeText = String.valueOf(addrCode);
                        ScreenBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The second slot uses autoCompleteTextView3 with editText4, while the
                        // third uses autoCompleteTextView4 with editText3. Keep these pairings in
                        // step with the layout when editing.
                        binding.autoCompleteTextView3.removeTextChangedListener(secondWatcher);
                        ScreenBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.autoCompleteTextView3.setText(addrText);
                        ScreenBinding binding3 = fragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.autoCompleteTextView3.addTextChangedListener(secondWatcher);
                        fragment.validateAddress(address, 2, addrText);
                        ScreenBinding binding4 = fragment.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        BookingFragment.setTextWithoutWatcher(binding4.editText4, fragment.secondDestCodeWatcher, String.valueOf(addrCode));
                        fragment.secondDestStatus = 0;
                    } else if (step == 3) {
                        fragment.thirdDestIndex = 0;
                        fragment.thirdDestTextLength = addrText.length();
                        fragment.thirdDestText = addrText;
                        fragment.thirdDestId = addrId;
                        fragment.thirdDestCodeText = String.valueOf(addrCode);
                        ScreenBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The same detach, set and re-attach sequence as the other slots, applied
                        // to the third slot's own watcher.
                        binding.autoCompleteTextView4.removeTextChangedListener(thirdWatcher);
                        ScreenBinding binding2 = fragment.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding2.autoCompleteTextView4.setText(addrText);
                        ScreenBinding binding3 = fragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.autoCompleteTextView4.addTextChangedListener(thirdWatcher);
                        fragment.validateAddress(address, 3, addrText);
                        ScreenBinding binding4 = fragment.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        BookingFragment.setTextWithoutWatcher(binding4.editText3, fragment.thirdDestCodeWatcher, String.valueOf(addrCode));
                        fragment.thirdDestStatus = 0;
                    }
                } else {
                    // The hint icon is only toggled when the vehicle group is not 1. A mode of 1
                    // makes it VISIBLE (0), any other mode makes it GONE (8). For group 1, both
                    // the icon and showOriginHint keep their previous values.
                    if (fragment.vehicleGroup != 1) {
                        if (entry == 1) {
                            ScreenBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.imageView9.setVisibility(0);
                        } else {
                            ScreenBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.imageView9.setVisibility(8);
                        }
                        fragment.showOriginHint = entry == 1;
                    }
                    fragment.originIndex = 0;
                    fragment.originTextLength = addrText.length();
                    fragment.originText = addrText;
                    fragment.originId = addrId;
                    fragment.originCodeText = String.valueOf(addrCode);
                    // Only the origin stores coordinates and the hasLocation flag; the destination
                    // slots keep no position.
                    fragment.originLatitude = address.latitude;
                    fragment.originLongitude = address.longitude;
                    fragment.originHasLocation = address.hasLocation;
                    // Set on the origin path only. Destination picks leave this flag unchanged.
                    fragment.hasPendingRequest = true;
                    ScreenBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Here the text is set directly, with no watcher removed around it, unlike the
                    // destination slots.
                    binding.autoCompleteTextView2.setText(addrText);
                    fragment.validateAddress(address, 0, addrText);
                    ScreenBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The origin code field is written through its own code watcher's suppression,
                    // with the same decimal string as originCodeText.
                    BookingFragment.setTextWithoutWatcher(binding2.editText8, fragment.originCodeWatcher, String.valueOf(addrCode));
                    fragment.originStatus = 0;
                }
                // Runs after every address pick, whichever slot was filled or even if none was.
                holder.refresh();
                return unit;
            }
            case 2: {
                final PermissionPrompt prompt = (PermissionPrompt) target;
                PermissionItem permissionItem = (PermissionItem) arg;
                // A null item throws before any launcher is used.
                Intrinsics.checkNotNullParameter(permissionItem, "permissionItem");
                PermissionStatus status = permissionItem.status;
                final String permission = permissionItem.permission;
                // A permanently denied permission can no longer be requested in place, so the user
                // is sent to a settings screen instead. Any other status records the request and
                // asks the system directly.
                boolean isPermanentlyDenied = status instanceof PermanentlyDenied;
                if (isPermanentlyDenied) {
                    Context context = (Context) prompt.context;
                    ActivityResultLauncher settingsLauncher = (ActivityResultLauncher) prompt.resultHelper;
                    // The all-files-access screen is used only when three things hold: the
                    // permission is one of the two storage permissions, the resultHelper launcher
                    // is present, and the API level is 30 or higher. Otherwise the app details
                    // screen is opened through settingsLauncher.
                    if ((permission.equals("android.permission.READ_EXTERNAL_STORAGE") || permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")) && settingsLauncher != null && Build.VERSION.SDK_INT >= 30) {
                        Intent intent = new Intent("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION");
                        // Uri.fromParts with a null fragment builds a package scheme URI for this
                        // app, so the settings screen opens on this application's own entry.
                        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                        settingsLauncher.launch(intent);
                    } else {
                        Intent intent2 = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                        intent2.setData(Uri.fromParts("package", context.getPackageName(), null));
                        ((ActivityResultLauncher) prompt.settingsLauncher).launch(intent2);
                    }
                } else {
                    // A new Lazy is created on each call, so the preferences object is not cached
                    // between invocations.
                    Lazy requestFlags = LazyKt.lazy(new PermissionsProvider(14));
                    // The key is the prefix followed by the full permission name, for example
                    // "requested_android.permission.CAMERA".
                    String key = "requested_" + permission;
                    Object lazyPreferences = requestFlags;
                    Object value = ((Lazy) lazyPreferences).getValue();
                    Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                    SharedPreferences.Editor editor = ((SharedPreferences) value).edit();
                    // apply() writes asynchronously. Because the flag is stored before the
                    // launcher starts, it stays recorded whatever the user answers.
                    editor.putBoolean(key, true).apply();
                    ((ActivityResultLauncher) prompt.permissionLauncher).launch(permission);
                }
                return unit;
            }
            case 3: {
                ChatFragment fragment = (ChatFragment) target;
                List list = (List) arg;
                PermissionPrompt binding1 = fragment.binding;
                // Throws if the fragment's binding has already been cleared, for example after its
                // view was destroyed.
                Intrinsics.checkNotNull(binding1);
                ((ImageView) binding1.resultHelper).clearAnimation();
                PermissionPrompt binding2 = fragment.binding;
                Intrinsics.checkNotNull(binding2);
                ((CustomLottieView) binding2.binding).hideAnimation();
                // Both loading indicators are stopped first on every path. An empty list then only
                // switches the flipper to child 3, while a non-empty one switches it to child 0
                // and hands the list to the adapter.
                if (list.isEmpty()) {
                    PermissionPrompt binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    ((ViewFlipper) binding3.permissionSource).setDisplayedChild(3);
                } else {
                    PermissionPrompt binding3 = fragment.binding;
                    Intrinsics.checkNotNull(binding3);
                    ((ViewFlipper) binding3.permissionSource).setDisplayedChild(0);
                    ListAdapter adapter = (QuestionAdapter) fragment.adapterLazy.getValue();
                    // Passed as the commit callback, so it runs after the adapter has applied the
                    // new list rather than at submission time.
                    ApiResponseTask callback = new ApiResponseTask(25, fragment, list);
                    adapter.submitList(list, callback);
                }
                return unit;
            }
            case 4: {
                BookingFragment fragment = (BookingFragment) target;
                Integer reasonId = (Integer) arg;
                ScreenBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String phoneNumber = binding.editText9.getText().toString();
                // The failure report is sent only when the phone field is non-empty. The form
                // reset and the flag change below happen either way.
                if (phoneNumber.length() != 0) {
                    String url = ApiUrls.serviceFailure;
                    // The request values come from the fragment's tripCost and tripDurationText
                    // fields, the entered phone number and the reason id given as the argument.
                    HttpRequest req = HttpRequest.create(url);
                    req.addParam("voipId", fragment.tripCost);
                    req.addParam("phoneNumber", phoneNumber);
                    req.addParam("linePhoneNumber", fragment.tripDurationText);
                    req.addIntParam("reasonId", reasonId);
                    // The callback must be set before send so that the response reaches the
                    // fragment's throttleHelper.
                    req.callback = fragment.throttleHelper;
                    req.send();
                }
                ScreenBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout root = binding2.rootLayout;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                // Clears the form starting from the root layout, whether or not a report was sent.
                fragment.resetForm(root);
                AppGlobals appGlobals = MyApplication.appHolder;
                // The preference flag is reached through the static accessor and cleared after
                // every failure report attempt.
                AppGlobals.getPrefManager().setFlag(false);
                return unit;
            }
            case 5: {
                ComplaintListViewModel viewModel = (ComplaintListViewModel) target;
                List list = (List) arg;
                // Runs in the view model's scope, so the work is cancelled with the view model.
                // invoke returns before the list is processed.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListLoadContinuation(viewModel, list, null));
                return unit;
            }
            case 6: {
                ResultsFragment fragment = (ResultsFragment) target;
                ListState state = (ListState) arg;
                // Each state is handled in its own branch. Any state other than ListSuccess,
                // ErrorState or ListEmpty changes nothing.
                if (state instanceof ListSuccess) {
                    ToolbarBinding binding1 = fragment.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwipeRefreshLayout) binding1.titleText).setRefreshing(false);
                    // On success the refresh spinner and the animation are stopped. An empty item
                    // list then shows flipper child 2, and a non-empty one shows child 1 and gets
                    // a new adapter.
                    ListSuccess success = (ListSuccess) state;
                    ToolbarBinding binding2 = fragment.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CustomLottieView) binding2.backButton).hideAnimation();
                    if (((List) success.items).isEmpty()) {
                        ToolbarBinding binding3 = fragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ViewFlipper) binding3.actionGroup).setDisplayedChild(2);
                    } else {
                        ToolbarBinding binding3 = fragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ViewFlipper) binding3.actionGroup).setDisplayedChild(1);
                        // A new adapter is built on every success. The items are cast to
                        // ArrayList, so any other List implementation would throw
                        // ClassCastException.
                        ToolbarBinding binding4 = fragment.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) binding4.containerGroup).setAdapter(new FlipperListAdapter((ArrayList) success.items));
                    }
                } else if (state instanceof ErrorState) {
                    // An error stops the refresh spinner, shows flipper child 3 and hides the
                    // animation.
                    ToolbarBinding binding5 = fragment.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SwipeRefreshLayout) binding5.titleText).setRefreshing(false);
                    ToolbarBinding binding6 = fragment.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ViewFlipper) binding6.actionGroup).setDisplayedChild(3);
                    ToolbarBinding binding7 = fragment.binding;
                    if (binding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CustomLottieView) binding7.backButton).hideAnimation();
                } else if (state instanceof ListEmpty) {
                    // Only the empty state starts the animation. The refresh spinner is not
                    // touched here.
                    ToolbarBinding binding8 = fragment.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ViewFlipper) binding8.actionGroup).setDisplayedChild(0);
                    ToolbarBinding binding9 = fragment.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CustomLottieView) binding9.backButton).showAnimation();
                }
                return unit;
            }
            case 7: {
                SurveyNavigationViewModel viewModel = (SurveyNavigationViewModel) target;
                Boolean changed = (Boolean) arg;
                // Only true starts the filter job; false does nothing. A null argument throws when
                // unboxed.
                if (changed.booleanValue()) {
                    FilterJob job = new FilterJob(viewModel, null);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, job);
                }
                return unit;
            }
            case 8: {
                SurveyPoolViewModel viewModel = (SurveyPoolViewModel) target;
                ArrayList selected = (ArrayList) arg;
                MutableStateFlow sortFlow = viewModel.stateFlow;
                SortOption sortOption;
                // The sort option follows the argument: null gives a new SortNone, an empty list
                // gives the shared SortEmpty instance, and anything else gives a SortList wrapping
                // the selection.
                if (selected == null) {
                    sortOption = new SortNone();
                } else {
                    sortOption = selected.isEmpty() ? SortEmpty.INSTANCE : new SortList(selected);
                    // The shared survey store holds the loaded new surveys and their count (the
                    // "new" tab's badge); QuestionListUpdater reads it from the holder's target.
                    AddressHolder storeHolder = new AddressHolder();
                    // The holder carries the view model's countStore into the coroutine. The
                    // updater is launched for both empty and non-empty selections, but not for
                    // null.
                    storeHolder.target = viewModel.countStore;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QuestionListUpdater(storeHolder, selected, null));
                }
                // Set on every path after any coroutine has been launched, so collectors of the
                // flow see the new option without waiting for the update to finish.
                sortFlow.setValue(sortOption);
                return unit;
            }
            default: {
                final MistakesFragment fragment = (MistakesFragment) target;
                final AllMistakesModel item = (AllMistakesModel) arg;
                // A null item throws before the dialog is built.
                Intrinsics.checkNotNullParameter(item, "item");
                MessageDialog message = new MessageDialog();
                message.message = "آیا از قبول درخواست اطمینان دارید؟";
                // The positive button runs a task that captures both the fragment and the item it
                // should act on. The negative button runs a task that does not capture the item.
                ResponseTask confirmHandler = new ResponseTask(19, fragment, item);
                message.positiveButton = new DialogButton(confirmHandler, "بله");
                MainTask cancelHandler = new MainTask(2);
                message.negativeButton = new DialogButton(cancelHandler, "خیر");
                // Opens the dialog and returns at once. The item is handled only if the positive
                // button is chosen later.
                message.show();
                return unit;
            }
        }
    }
}
