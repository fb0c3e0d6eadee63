package app.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.tabs.TabLayoutMediator;

import app.core.AppGlobals;
import app.core.AppPreferences;
import app.core.ApiUrls;
import app.dialog2.PermissionPrompt;
import app.dialog2.SupportPageBinding;
import app.jobs.SupportViewModel;
import app.operator.ui.TabPagerAdapter;
import app.rewards.SupportClickListener;
import app.ui.main.FactoryProvider;
import ir.cybevik.operator.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.FlowKt;
import net.melsatia.HttpRequest;
import views.ViewUtils;

/**
 * The support tab (opened by app.booking.ChildContainerFragment): a queue button and two mistake
 * tabs, new (MistakesFragment) and accepted (MistakeListFragment), with count badges and
 * pull-to-refresh of the current tab.
 *
 * A tap on the queue button only shows a hint; a long press enters the queue, or leaves it when
 * the operator is already in it (pref queueActiveKey). The replies go through
 * RequestResultCallback to ActivationResponseTask, which stores the flag and calls refreshStatus.
 * Entering needs the microphone permission; without it the permission dialog (pendingPrompt) is
 * shown instead, and the results of its requests come back through SupportPageCallback 0/1.
 * On opening, the page also fetches the mistake reasons (MistakeReasonsCallback).
 *
 * binding exists only between onCreateView and onDestroyView.
 */
public final class SupportPage extends Fragment {
    public SupportPageBinding binding;
    public PermissionPrompt pendingPrompt;
    public final Lazy viewModel;
    public TabPagerAdapter supportViewPagerAdapter;
    public TabLayoutMediator tabMediator;
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher settingsLauncher;

    public SupportPage() {
        FactoryProvider ownerProducer = new FactoryProvider(16, this);
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FactoryProvider(17, ownerProducer));
        // The page's own store; the default factory builds the no-argument SupportViewModel.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SupportViewModel.class),
                () -> ((ViewModelStoreOwner) owner.getValue()).getViewModelStore(), null);
        // Launchers must be registered before the fragment is created.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new SupportPageCallback(this, 0));
        this.settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new SupportPageCallback(this, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = SupportPageBinding.inflate(inflater, container, false);
        ViewUtils.setupRootView(this.binding.root);
        return this.binding.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SupportPageBinding b = this.binding;
        this.supportViewPagerAdapter = new TabPagerAdapter(this, 2);
        b.viewPager.setAdapter(this.supportViewPagerAdapter);
        b.swipeRefresh.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.refreshProgressBackgroundColor));
        b.swipeRefresh.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.refreshSchemeColor));
        b.swipeRefresh.setOnRefreshListener(new SupportPageCallback(this, 2));
        // Tab headers are badge views, redrawn by TabUpdateCoroutine whenever a count changes.
        this.tabMediator = new TabLayoutMediator(b.tabLayout, b.viewPager, new SupportPageCallback(this, 2));
        this.tabMediator.attach();
        b.queueButton.setOnClickListener(new SupportClickListener(2, this));
        b.queueButton.setOnLongClickListener(v -> {
            if (isQueueActive()) {
                setDeActivate();
            } else {
                setActivate();
            }
            return true;
        });
        refreshStatus();
        // The reasons the save-mistake-result dialog offers (stored in pref mistakeReasonsKey).
        HttpRequest reasons = HttpRequest.get(ApiUrls.mistakeReasons);
        reasons.callback = new MistakeReasonsCallback();
        reasons.send();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> FlowKt.collectLatest(((SupportViewModel) this.viewModel.getValue()).tabCounts, new TabUpdateCoroutine(this, null), continuation));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (this.tabMediator != null) {
            this.tabMediator.detach();
            this.tabMediator = null;
        }
        this.binding = null;
    }

    private static boolean isQueueActive() {
        AppPreferences preferences = AppGlobals.getPrefManager();
        return preferences.preferences.getBoolean(preferences.queueActiveKey, false);
    }

    /** Sends the queue-enter request, or first asks for the microphone when it is not granted. */
    public final void setActivate() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            if (this.pendingPrompt == null) {
                this.pendingPrompt = new PermissionPrompt(requireContext(), this.permissionLauncher, this.settingsLauncher, null, () -> Unit.INSTANCE);
            }
            this.pendingPrompt.refreshPermissions();
            this.pendingPrompt.show();
            return;
        }
        HttpRequest request = HttpRequest.create(ApiUrls.queueEnter);
        request.callback = new RequestResultCallback(this, 0);
        request.post();
    }

    /** Sends the queue-exit request. */
    public final void setDeActivate() {
        HttpRequest request = HttpRequest.create(ApiUrls.queueExit);
        request.callback = new RequestResultCallback(this, 1);
        request.post();
    }

    /** Shows on the queue button whether the operator is in the queue (pref queueActiveKey). */
    public final void refreshStatus() {
        SupportPageBinding b = this.binding;
        if (b == null) {
            return;
        }
        boolean active = isQueueActive();
        b.queueButton.setText(active ? "\u062e\u0631\u0648\u062c \u0627\u0632 \u0635\u0641" : "\u0648\u0631\u0648\u062f \u0628\u0647 \u0635\u0641");
        b.queueButton.setBackgroundColor(ContextCompat.getColor(requireContext(), active ? R.color.statusColorDone : R.color.settingsDefaultColor));
    }

    /** Shows or hides the pull-to-refresh spinner while the new-mistakes tab reloads. */
    public final void setLoading(boolean loading) {
        if (this.binding != null) {
            this.binding.swipeRefresh.setRefreshing(loading);
        }
    }

    /** Shows or hides the pull-to-refresh spinner; the accepted-mistakes tab calls it when done. */
    public final void setRefreshing(boolean refreshing) {
        if (this.binding != null) {
            this.binding.swipeRefresh.setRefreshing(refreshing);
        }
    }
}
