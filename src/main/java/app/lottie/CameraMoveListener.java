package app.lottie;

import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentResultListener;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import org.neshan.mapsdk.MapView;

import app.booking.CameraTargetSaveTask;
import app.booking.MapFragment;

import app.operator.ui2.ReportListFragment;
import app.operator.ui2.ResultsFragment;
import app.survey.state.SurveyAction;
import app.survey.ui.RefreshableSurveyListFragment;
import app.survey.ui.SurveyQuestionFragment2;
import app.survey.ui.SurveyTabsAdapter;
import app.survey.ui.SurveyTabsFragment;
import app.ui.main.RefreshableListFragment;
import app.viewmodel2.TransportViewModel;

/**
 * One small listener for several screens, chosen by kind:
 * 5 the chat image picker's activity result (ChatFragment),
 * 9, 11, 12, 13 and 15 swipe-to-refresh of a list screen,
 * 6 the Neshan map's camera-move-finished listener (MapFragment),
 * 14 the "survey_answer_selected" fragment result (SurveyQuestionFragment2),
 * 16 the tab configurer of the survey tabs (SurveyTabsAdapter).
 * Kinds 3 (DownloadDialog download callback) and 4 (station list item click, only stored by
 * MultiTypeAdapter) serve interfaces outside the served libraries; they are built but do nothing
 * here.
 */
public final class CameraMoveListener implements ActivityResultCallback<ActivityResult>,
        SwipeRefreshLayout.OnRefreshListener, FragmentResultListener,
        TabLayoutMediator.TabConfigurationStrategy, MapView.OnCameraMoveFinishedListener {
    public final int kind;
    public final Object target;

    public CameraMoveListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /** Kind 5: the picked image comes back here; the chat sends text only, so it is not used. */
    @Override
    public void onActivityResult(ActivityResult result) {
    }

    /**
     * Kind 6: the map camera stopped. The camera target is saved on the main thread a short delay
     * later (DeferredAction 15); a save still pending from an earlier move is dropped, so a run of
     * moves saves once.
     */
    @Override
    public void onCameraMoveFinished(int reason) {
        if (this.kind != 6) {
            return;
        }
        MapFragment fragment = (MapFragment) this.target;
        CameraTargetSaveTask pending = fragment.pendingRunnable;
        if (pending != null) {
            fragment.handler.removeCallbacks(pending);
        }
        CameraTargetSaveTask save = new CameraTargetSaveTask(fragment);
        fragment.pendingRunnable = save;
        fragment.handler.postDelayed(save, fragment.moveDelayMillis);
    }

    @Override
    public void onRefresh() {
        switch (this.kind) {
            case 9:
                // A pull always reloads, whatever the refresh interval.
                ((RefreshableListFragment) this.target).refresh(true);
                return;
            case 11:
                // The report list shows the service orders.
                ((ReportListFragment) this.target).getViewModel().loadServiceOrders();
                return;
            case 12: {
                // The results list reloads the car types of the city picked in the spinner.
                ResultsFragment fragment = (ResultsFragment) this.target;
                ((TransportViewModel) fragment.viewModel.getValue()).loadCarTypesByCity(fragment.selectedPosition);
                return;
            }
            case 13:
                ((RefreshableSurveyListFragment) this.target).getViewModel().onAction(SurveyAction.REFRESH);
                return;
            case 15:
                // The tab host has nothing of its own to load; its pages reload when shown.
                ((SwipeRefreshLayout) ((SurveyTabsFragment) this.target).binding.secondary).setRefreshing(false);
                return;
            default:
        }
    }

    /** Kind 14: an answer was picked, so the buttons may now read finish or next. */
    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        if (this.kind != 14) {
            return;
        }
        SurveyQuestionFragment2 fragment = (SurveyQuestionFragment2) this.target;
        ViewPager2 pager = (ViewPager2) fragment.binding.questionPager;
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
        fragment.updateButtons(pager.getCurrentItem(), count);
    }

    /** Kind 16: each tab gets the adapter's tab view, without counts until they are loaded. */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        if (this.kind != 16) {
            return;
        }
        tab.setCustomView(((SurveyTabsAdapter) this.target).createTabView(position, 0, 0));
    }
}
