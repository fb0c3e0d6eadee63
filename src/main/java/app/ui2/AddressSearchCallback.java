package app.ui2;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

import app.support.AddressListCallback;
import kotlin.jvm.internal.Intrinsics;

/**
 * Receives the Neshan search of AddressPickerFragment (the app role of the merged
 * TaskHolder kind 13): stops and hides the search animation, and shows the found addresses.
 * The fragment's binding must still be set.
 */
public final class AddressSearchCallback implements AddressListCallback {
    public final AddressPickerFragment fragment;

    public AddressSearchCallback(AddressPickerFragment fragment) {
        this.fragment = fragment;
    }

    /** The request failed: stop waiting. 8 is View.GONE. */
    @Override
    public void onComplete() {
        AddressPickerBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        ((LottieAnimationView) binding.searchAnimation).cancelAnimation();
        ((LottieAnimationView) binding.searchAnimation).setVisibility(8);
    }

    @Override
    public void onListLoaded(ArrayList list) {
        onComplete();
        fragment.showResults(list);
    }
}
