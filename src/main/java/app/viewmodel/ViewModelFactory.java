/*
 * A ViewModelProvider factory that builds its data objects once in the constructor and passes them
 * to every view model it creates. Kind 0 serves the badge, complaint list and item list view
 * models with a new DialogOptions and the complaint count store. Kind 1 serves the survey view
 * models with a new SurveyRepository and the survey count store. Every view model a factory
 * instance creates shares that instance's repository and store.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.complaints.CountStore;
import data.DialogOptions;
import app.survey.SurveyRepository;
import ir.cybevik.operator.app.MyApplication;
import survey.SurveyCountViewModel;
import survey.SurveyNavigationViewModel;
import survey.SurveyPoolViewModel;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    public final int kind;
    /**
     * Despite its name, this field holds the repository object, either DialogOptions or
     * SurveyRepository.
     */
    public final Object countStore;
    /**
     * Holds the CountStore obtained from MyApplication.appHolder.
     */
    public final Object source;

    public ViewModelFactory(int storeClass) {
        this.kind = storeClass;
        // Kind 1 pairs a SurveyRepository with the survey count store. Any other kind gets a new DialogOptions
        // and the complaint count store.
        switch (kind) {
            default:
                DialogOptions models = new DialogOptions();
                // The store is fetched from the application holder rather than created, unlike the
                // repository.
                CountStore badgeWrapper = MyApplication.appHolder.complaintCountStore();
                countStore = models;
                source = badgeWrapper;
                break;
            case 1:
                SurveyRepository pickUpModels = new SurveyRepository();
                CountStore pickUpWrapper = MyApplication.appHolder.surveyCountStore();
                countStore = pickUpModels;
                source = pickUpWrapper;
                break;
        }
    }

    @Override
    public final ViewModel create(Class modelClass) {
        ViewModel viewModel;
        // Kind 0 must match the DialogOptions branch of the constructor; every other kind casts
        // countStore to SurveyRepository.
        switch (kind) {
            case 0:
                DialogOptions models = (DialogOptions) countStore;
                CountStore wrapper = (CountStore) source;
                // isAssignableFrom is true when the requested class is this class or one of its
                // supertypes, and the first match wins. Example: asking for ViewModel.class itself
                // returns a BadgeCountViewModel.
                if (modelClass.isAssignableFrom(BadgeCountViewModel.class)) {
                    viewModel = new BadgeCountViewModel(wrapper);
                } else if (modelClass.isAssignableFrom(ComplaintListViewModel.class)) {
                    viewModel = new ComplaintListViewModel(models, wrapper);
                } else if (modelClass.isAssignableFrom(ItemListViewModel.class)) {
                    viewModel = new ItemListViewModel(models, wrapper);
                } else {
                    // A class outside these three fails at once rather than returning null.
                    throw new IllegalArgumentException("Unknown ViewModel: " + modelClass.getName());
                }
                break;
            default:
                CountStore pickUpWrapper = (CountStore) source;
                SurveyRepository pickUpModels = (SurveyRepository) countStore;
                if (modelClass.isAssignableFrom(SurveyPoolViewModel.class)) {
                    viewModel = new SurveyPoolViewModel(pickUpModels, pickUpWrapper);
                } else if (modelClass.isAssignableFrom(SurveyCountViewModel.class)) {
                    viewModel = new SurveyCountViewModel(pickUpModels, pickUpWrapper);
                } else if (modelClass.isAssignableFrom(SurveyNavigationViewModel.class)) {
                    // This survey view model is built from the repository alone and gets no count
                    // store.
                    viewModel = new SurveyNavigationViewModel(pickUpModels);
                } else {
                    throw new IllegalArgumentException("Unknown ViewModel: " + modelClass.getName());
                }
                break;
        }
        return viewModel;
    }

    /**
     * The extras argument is ignored, and both branches delegate to the one-argument create, so
     * the result depends only on kind and modelClass.
     */
    public final ViewModel create(Class modelClass, Object mutableExtras) {
        ViewModel r;
        switch (kind) {
            case 0:
                r = create(modelClass);
                break;
            default:
                r = create(modelClass);
                break;
        }
        return r;
    }
}
