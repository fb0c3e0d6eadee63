package app.survey.ui;

import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * The views of the surveys-to-review list (layout fragment_refreshable_survey_list) that
 * RefreshableSurveyListFragment binds. This is the view-binding role (kind 4) of the R8-merged
 * app.complaint.ResourceHolder. Its readers (the fragment, SurveyListStateHandler and the badge
 * ClickHandler) use that class's slot names, so the fields keep them: handle is the root,
 * helper the loading animation, dispatchDao the list, customerDao the pull-to-refresh layout and
 * cache the state flipper (child 0 loading, 1 the list).
 */
public final class SurveyReviewListBinding {
    public final RelativeLayout handle;
    public final CustomLottieView helper;
    public final RecyclerView dispatchDao;
    public final SwipeRefreshLayout customerDao;
    public final ViewFlipper cache;

    public SurveyReviewListBinding(RelativeLayout handle, CustomLottieView helper, RecyclerView dispatchDao, SwipeRefreshLayout customerDao, ViewFlipper cache) {
        this.handle = handle;
        this.helper = helper;
        this.dispatchDao = dispatchDao;
        this.customerDao = customerDao;
        this.cache = cache;
    }
}
