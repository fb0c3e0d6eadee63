package app.navigation;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.support.ApiRequests;

/**
 * The name badge/ClickHandler uses for {@link ApiRequests}: replace(host, fragment) builds the
 * navigation, withArguments(bundle) sets its arguments and returns it for commit().
 */
public final class FragmentNavigator {
    private FragmentNavigator() {
    }

    public static ApiRequests replace(Context host, Fragment fragment) {
        return ApiRequests.of(host, fragment);
    }

    public static ApiRequests withArguments(Bundle args) {
        return ApiRequests.withArguments(args);
    }
}
