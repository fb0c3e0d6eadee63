/*
 * Creates view models in one of two modes, set by the constructor used. One mode looks up
 * class-to-initializer pairs and feeds them the creation extras. The other builds the app's
 * mistakes, mistake detail and settings view models around an API client. Only one of the two
 * create methods fully serves each mode: the initializer mode rejects create(Class), while the
 * other mode ignores the extras.
 */
package app.viewmodel3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.complaints.ApiClient;
import app.jobs.MistakeDetailViewModel;
import app.jobs.MistakesViewModel;
import app.jobs.SettingsViewModel;
import kotlin.jvm.internal.Intrinsics;
import app.jobs.MistakeCounterStore;

import ir.cybevik.operator.app.MyApplication;

public final class ViewModelFactory implements ViewModelProvider.Factory {
    // 0: factory backed by initializers, 1: factory for the app's own view models
    public final int kind;
    // initializer array for kind 0, repository for kind 1
    public final Object payload;

    public ViewModelFactory() {
        this.kind = 1;

        // The client is read once, when the factory is constructed, and passed to every view model
        // this factory builds.
        this.payload = MyApplication.appHolder.getSecondaryClient();
    }

    @Override
    public final ViewModel create(Class cls) {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
            default:
                ApiClient repository = (ApiClient) this.payload;
                ViewModel mistakesViewModel;
                // isAssignableFrom matches when cls is that class or one of its supertypes, and
                // the branches are tried in order, so a request for ViewModel itself returns a
                // MistakesViewModel.
                if (cls.isAssignableFrom(MistakesViewModel.class)) {
                    // Each call builds a new instance; only MistakeCounterStore.shared and the
                    // client are common to them.
                    mistakesViewModel = new MistakesViewModel(MistakeCounterStore.shared, repository);
                } else if (cls.isAssignableFrom(MistakeDetailViewModel.class)) {
                    mistakesViewModel = new MistakeDetailViewModel(new io.sentry.hints.e_2(), repository);
                } else if (cls.isAssignableFrom(SettingsViewModel.class)) {
                    mistakesViewModel = new SettingsViewModel(repository);
                } else {
                    throw new IllegalArgumentException("Unknown ViewModel: ".concat(cls.getName()));
                }
                return mistakesViewModel;
        }
    }

    public final ViewModel create(Class cls, MutableExtras creationExtras) {
        switch (this.kind) {
            case 0:
                ViewModelInitializer[] viewModelInitializerArr = (ViewModelInitializer[]) this.payload;
                ViewModel viewModel = null;
                // The loop does not stop at the first hit: every matching initializer runs, and
                // the last one's result is returned.
                for (ViewModelInitializer viewModelInitializer : viewModelInitializerArr) {
                    // equals requires the exact class, so a subclass or supertype of a registered
                    // class finds no initializer.
                    if (viewModelInitializer.clazz.equals(cls)) {
                        viewModel = (ViewModel) viewModelInitializer.initializer.invoke(creationExtras);
                    }
                }
                if (viewModel != null) {
                    return viewModel;
                }
                throw new IllegalArgumentException("No initializer set for given class ".concat(cls.getName()));
            default:
                // The extras are dropped in this mode.
                return create(cls);
        }
    }

    public ViewModelFactory(ViewModelInitializer[] viewModelInitializerArr) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(viewModelInitializerArr, "initializers");
        this.payload = viewModelInitializerArr;
    }
}
