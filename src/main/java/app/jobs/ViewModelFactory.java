package app.jobs;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.complaints.ApiClient;

import ir.cybevik.operator.app.MyApplication;

/**
 * Creates the mistakes screens' view models (PermissionsProvider 10 to 13: MistakesFragment,
 * MistakeDetailFragment, MistakeListFragment). The app role (kind 1, no-argument constructor) of
 * app.viewmodel3.ViewModelFactory, whose other role (kind 0) is a copy of lifecycle's
 * InitializerViewModelFactory and needs CreationExtras and ViewModelInitializer, which lifecycle
 * 2.3.1 does not have. Its SettingsViewModel branch is left out: no screen asks for that model.
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {
    // Read once here and shared by every view model this factory creates.
    public final ApiClient repository;

    public ViewModelFactory() {
        this.repository = MyApplication.appHolder.getSecondaryClient();
    }

    @Override
    public final ViewModel create(Class cls) {
        // isAssignableFrom also matches when cls is a supertype of the listed class, so the first
        // branch that matches wins.
        if (cls.isAssignableFrom(MistakesViewModel.class)) {
            return new MistakesViewModel(MistakeCounterStore.shared, this.repository);
        }
        // The accepted-mistakes model (MistakeDetailViewModel in the merged factory).
        if (cls.isAssignableFrom(PendingMistakesViewModel.class)) {
            return new PendingMistakesViewModel(MistakeCounterStore.shared, this.repository);
        }
        throw new IllegalArgumentException("Unknown ViewModel: ".concat(cls.getName()));
    }
}
