/*
 * Shows one survey, taken from the "survey" argument, as a ViewPager2 of question pages that the
 * user moves through with the next and previous buttons only. onCreate must run first to set
 * survey, and onCreateView builds the SurveyScreenBinding. onViewCreated then resets the
 * SurveyNavigationViewModel to this survey, listens for "survey_answer_selected" results, fills a
 * SurveyPagerAdapter with every question in the database, sets the header and wires the click
 * handlers. A page-change callback and a SurveyNavigationCollector coroutine run alongside, tied
 * to the view, and updateButtons keeps the two buttons matched to the current page.
 */
package app.survey.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import app.badge.PermissionsProvider;
import app.view.ViewUtils;
import androidx.fragment.app.FragmentViewModelLazyKt;
import app.binding.SurveyScreenBinding;
import app.core.AppGlobals;
import app.lottie.CameraMoveListener;
import app.model.ServiceRequest;
import app.operator.ui.ClickHandler;
import app.operator.ui2.ActionClickListener;
import app.pager.PageChangeCallback;
import app.task.SortSurvey;
import app.ui.main.FactoryProvider;
import app.ui.main.ViewModelOwnerLambda;
import ir.cybevik.operator.app.MyApplication;
import ir.cybevik.operator.customViews.CustomLottieView;
import survey.SurveyNavigationViewModel;

import java.util.ArrayList;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SurveyQuestionFragment2 extends Fragment {
    /**
     * Set in onCreateView. Every read goes through a null check that throws
     * UninitializedPropertyAccessException, so touching the views before the view exists fails
     * loudly.
     */
    public SurveyScreenBinding binding;
    /**
     * Created in onViewCreated with the question list and read back there for the page count.
     */
    public SurveyPagerAdapter adapter;
    /**
     * Taken from the fragment arguments in onCreate, which throws if it is absent, so it is
     * non-null from then on.
     */
    public ServiceRequest survey;
    /**
     * Built in the constructor, but the view model is created only on the first getValue call,
     * which getViewModel makes.
     */
    public final Lazy viewModel;

    public SurveyQuestionFragment2() {
        PermissionsProvider factoryProducer = new PermissionsProvider(8);
        FactoryProvider ownerProducer = new FactoryProvider(8, this);
        // The owner supplier is wrapped in a lazy with LazyThreadSafetyMode.NONE, which takes no
        // lock. It is evaluated once on first use and must only be read from one thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new FactoryProvider(9, ownerProducer));
        // createViewModelLazy ties the view model's class to that lazy owner, with factoryProducer
        // as its factory source.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SurveyNavigationViewModel.class), new ViewModelOwnerLambda(owner, 6), factoryProducer);
    }

    public final SurveyNavigationViewModel getViewModel() {
        return (SurveyNavigationViewModel) this.viewModel.getValue();
    }

    // The previous button only shows after the first page; the last page (or an exit page) labels the next button as finish.
    public final void updateButtons(int position, int count) {
        SurveyScreenBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View previousButton = (Button) binding1.previousButton;
        int visible = 0;
        // At position 0 the previous button is disabled and set to visibility 4 (INVISIBLE), which
        // hides it but keeps its layout space. From position 1 on it is enabled and visible.
        previousButton.setEnabled(position > 0);
        SurveyScreenBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) binding2.previousButton).setVisibility(position <= 0 ? 4 : visible);
        // The returned view model is not used, and hasExitAction is called on the class, so this
        // line only makes sure the lazy view model has been created.
        getViewModel();
        // With count 5, position 4 is the last page and gets the finish label, as does any page
        // for which hasExitAction returns true. Position 2 without an exit action keeps the
        // next-step label.
        if (!SurveyNavigationViewModel.hasExitAction(position) && position != count - 1) {
            SurveyScreenBinding binding3 = this.binding;
            if (binding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((Button) binding3.nextButton).setText("گام بعدی");
            return;
        }
        SurveyScreenBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) binding3.nextButton).setText("پایان");
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        // A missing arguments bundle or a missing "survey" entry gives null, and checkNotNull then
        // throws, so this fragment cannot be created without that argument.
        ServiceRequest serviceRequest = arguments != null ? (ServiceRequest) arguments.getParcelable("survey") : null;
        Intrinsics.checkNotNull(serviceRequest);
        this.survey = serviceRequest;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated without a parent and not attached; the fragment manager adds the
        // returned root to the container.
        View view = LayoutInflater.from(getContext()).inflate(2131492991, null, false);
        // id always holds the resource looked up last, so when a lookup returns null the exception
        // message below names that first missing view.
        int id = 2131296400;
        Button nextButton = (Button) ViewBindings.findChildViewById(view, 2131296400);
        if (nextButton != null) {
            id = 2131296403;
            Button previousButton = (Button) ViewBindings.findChildViewById(view, 2131296403);
            if (previousButton != null) {
                id = 2131296635;
                ImageView headerStartImage = (ImageView) ViewBindings.findChildViewById(view, 2131296635);
                if (headerStartImage != null) {
                    id = 2131296636;
                    ImageView headerEndImage = (ImageView) ViewBindings.findChildViewById(view, 2131296636);
                    if (headerEndImage != null) {
                        id = 2131296692;
                        ImageView headerMenuImage = (ImageView) ViewBindings.findChildViewById(view, 2131296692);
                        if (headerMenuImage != null) {
                            id = 2131296693;
                            ImageView descriptionImage = (ImageView) ViewBindings.findChildViewById(view, 2131296693);
                            if (descriptionImage != null) {
                                id = 2131296881;
                                CustomLottieView loadingView = (CustomLottieView) ViewBindings.findChildViewById(view, 2131296881);
                                if (loadingView != null) {
                                    id = 2131297118;
                                    // This LinearLayout must exist but is not stored in the
                                    // binding.
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131297118) != null) {
                                        id = 2131297317;
                                        TextView pageCounterText = (TextView) ViewBindings.findChildViewById(view, 2131297317);
                                        if (pageCounterText != null) {
                                            id = 2131297371;
                                            TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131297371);
                                            if (titleText != null) {
                                                id = 2131297466;
                                                ViewFlipper stateFlipper = (ViewFlipper) ViewBindings.findChildViewById(view, 2131297466);
                                                if (stateFlipper != null) {
                                                    id = 2131297510;
                                                    ViewPager2 questionPager = (ViewPager2) ViewBindings.findChildViewById(view, 2131297510);
                                                    if (questionPager != null) {
                                                        LinearLayout root = (LinearLayout) view;
                                                        SurveyScreenBinding screenBinding = new SurveyScreenBinding(0);
                                                        screenBinding.root = root;
                                                        screenBinding.nextButton = nextButton;
                                                        screenBinding.previousButton = previousButton;
                                                        screenBinding.headerStartImage = headerStartImage;
                                                        screenBinding.headerEndImage = headerEndImage;
                                                        screenBinding.headerMenuImage = headerMenuImage;
                                                        screenBinding.descriptionImage = descriptionImage;
                                                        screenBinding.loadingView = loadingView;
                                                        screenBinding.pageCounterText = pageCounterText;
                                                        screenBinding.titleText = titleText;
                                                        screenBinding.stateFlipper = stateFlipper;
                                                        screenBinding.questionPager = questionPager;
                                                        this.binding = screenBinding;
                                                        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                                                        return root;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required children is missing from the inflated layout.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        SurveyScreenBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewUtils.setupRootView((LinearLayout) binding1.root);
        SurveyNavigationViewModel navigationViewModel = getViewModel();
        ServiceRequest serviceRequest = this.survey;
        if (serviceRequest == null) {
            Intrinsics.throwUninitializedPropertyAccessException("survey");
            throw null;
        }
        AppGlobals appGlobals = MyApplication.appHolder;
        AppGlobals.getDatabase().questionDao().getAll().size();
        // History is cleared before the state is set to a SortSurvey for this survey, so each new
        // view starts navigation from this survey with an empty history.
        navigationViewModel.history.clear();
        MutableStateFlow navigationState = navigationViewModel.navigationState;
        SortSurvey sortSurvey = new SortSurvey(serviceRequest);
        navigationState.getClass();
        navigationState.setValue(sortSurvey);
        // Registered on the activity's fragment manager with the view's lifecycle owner. Results
        // under this key reach CameraMoveListener 14 only while the view is at least started, and
        // the listener is dropped when the view is destroyed.
        requireActivity().getSupportFragmentManager().setFragmentResultListener("survey_answer_selected", getViewLifecycleOwner(), new CameraMoveListener(14, this));
        // Every question in the database becomes a page; the adapter gets the activity as well as
        // this fragment.
        ArrayList questions = AppGlobals.getDatabase().questionDao().getAll();
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        this.adapter = new SurveyPagerAdapter(this, questions, requireActivity);
        SurveyScreenBinding binding2 = this.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ViewPager2) binding2.questionPager).setUserInputEnabled(false);
        SurveyScreenBinding binding3 = this.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager2 viewPager = (ViewPager2) binding3.questionPager;
        SurveyPagerAdapter surveyPagesAdapter = this.adapter;
        if (surveyPagesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        viewPager.setAdapter(surveyPagesAdapter);
        SurveyPagerAdapter surveyPagesAdapter2 = this.adapter;
        if (surveyPagesAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // The count is read once here and handed to the next button's ClickHandler, so that
        // handler keeps this value even if the adapter's list changes later.
        int questionCount = surveyPagesAdapter2.questions.size();
        SurveyScreenBinding binding4 = this.binding;
        if (binding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding4.pageCounterText).setText("1 از " + questionCount);
        SurveyScreenBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = (TextView) binding5.titleText;
        ServiceRequest serviceRequest2 = this.survey;
        if (serviceRequest2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("survey");
            throw null;
        }
        textView.setText(serviceRequest2.title);
        ServiceRequest serviceRequest3 = this.survey;
        if (serviceRequest3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("survey");
            throw null;
        }
        // A non-empty description shows the description image and makes it clickable. An empty one
        // sets visibility 8 (GONE), so the image takes no space.
        if (serviceRequest3.description.length() > 0) {
            SurveyScreenBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) binding6.descriptionImage).setVisibility(0);
            SurveyScreenBinding binding7 = this.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) binding7.descriptionImage).setOnClickListener(new SurveyClickListener(this, 0));
        } else {
            SurveyScreenBinding binding6 = this.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((ImageView) binding6.descriptionImage).setVisibility(8);
        }
        SurveyScreenBinding binding8 = this.binding;
        if (binding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) binding8.headerStartImage).setOnClickListener(new ActionClickListener(9));
        SurveyScreenBinding binding9 = this.binding;
        if (binding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) binding9.headerMenuImage).setOnClickListener(new SurveyClickListener(this, 1));
        SurveyScreenBinding binding10 = this.binding;
        if (binding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) binding10.nextButton).setOnClickListener(new ClickHandler(this, questionCount, 4));
        SurveyScreenBinding binding11 = this.binding;
        if (binding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) binding11.previousButton).setOnClickListener(new SurveyClickListener(this, 2));
        SurveyScreenBinding binding12 = this.binding;
        if (binding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((ImageView) binding12.headerEndImage).setOnClickListener(new SurveyClickListener(this, 3));
        SurveyScreenBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ViewPager2 viewPager2 = (ViewPager2) binding13.questionPager;
        // PageChangeCallback receives this fragment and is registered only after the adapter is
        // set.
        PageChangeCallback pageChangeCallback = new PageChangeCallback(2, this);
        viewPager2.registerOnPageChangeCallback(pageChangeCallback);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
        // lifecycleScope dispatches on the main thread in immediate mode, so the collector can
        // start running inside this call. Launching it last means the binding, adapter and
        // listeners are already in place. The scope cancels it when the view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SurveyNavigationCollector(this, null));
    }
}
