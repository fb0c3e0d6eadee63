/*
 * Bundles the views of the mistake detail screen so that MistakeDetailFragment and its helpers
 * reach them through fields instead of repeated lookups. The constructor takes 37 views and stores
 * each in the field of the same name. It then fills two more fields as second names for views it
 * already holds. The class holds references only: it inflates nothing and checks nothing, so each
 * view must come from an already inflated layout.
 */
package app.dialog2;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.google.android.material.slider.Slider;

import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * Views of fragment_mistake_detail (MistakeDetailFragment): the mistake's trip details, its
 * status, the action buttons and the voice player. viewFlipper with animationView is the page
 * loading; stateSwitcher and controlSwitcher with waveAnimation and progressSlider are the voice
 * player (TaggedHandler). root is rootView under the name DialogClickListener uses; the status
 * label is shown and hidden with the secondary icon, so secondaryIconLabel is that icon. Five
 * more views of the layout are looked up but not kept.
 */
public final class MistakeDetailBinding {
    /**
     * The top-level layout. It is also reachable as root; both fields hold the same object.
     */
    public final LinearLayout rootView;
    public final Button cancelButton;
    public final ImageView trackButton;
    public final ImageView statusIcon;
    public final ImageView secondaryIcon;
    public final ImageView editButton;
    public final ImageView callButton;
    public final ImageView actionButton;
    public final ImageView viewButton;
    public final LinearLayout errorLayout;
    public final LinearLayout routeLayout;
    public final LinearLayout shareButton;
    public final LinearLayout previewButton;
    /**
     * Although the name suggests a flipper, this is a LinearLayout. ViewFlipper methods are only
     * reachable through viewFlipper, controlSwitcher and stateSwitcher.
     */
    public final LinearLayout statusFlipper;
    public final CustomLottieView animationView;
    public final CustomLottieView waveAnimation;
    public final Slider progressSlider;
    public final TextView customerNameText;
    public final TextView dateText;
    public final TextView descriptionText;
    public final TextView driverText;
    public final TextView mobileText;
    public final TextView originAddressText;
    public final TextView originAddressText0;
    public final TextView originAddressText1;
    public final TextView originAddressText2;
    public final TextView priceText;
    public final TextView originStationCodeText;
    public final TextView stationCodeText0;
    public final TextView inputTypeText;
    public final TextView stationCodeText1;
    public final TextView stationCodeText2;
    public final TextView statusText;
    public final TextView tripIdText;
    public final ViewFlipper viewFlipper;
    /**
     * Switches between the player's control views, while stateSwitcher shows the player's state.
     * Both are set once here and never replaced.
     */
    public final ViewFlipper controlSwitcher;
    public final ViewFlipper stateSwitcher;
    /**
     * An alias of rootView, so a caller that reads root gets the same view.
     */
    public final LinearLayout root;
    /**
     * An alias of secondaryIcon. Hiding or showing either name changes the one shared view.
     */
    public final ImageView secondaryIconLabel;

    /**
     * Arguments bind by position only. Seventeen of them are TextViews and several are ImageViews,
     * so swapping two arguments of the same type still compiles but routes text or clicks to the
     * wrong view. Keep the argument order in step with the caller's lookups.
     */
    public MistakeDetailBinding(LinearLayout rootView, Button cancelButton, ImageView trackButton, ImageView statusIcon, ImageView secondaryIcon, ImageView editButton, ImageView callButton, ImageView actionButton, ImageView viewButton, LinearLayout errorLayout, LinearLayout routeLayout, LinearLayout shareButton, LinearLayout previewButton, LinearLayout statusFlipper, CustomLottieView animationView, CustomLottieView waveAnimation, Slider progressSlider, TextView customerNameText, TextView dateText, TextView descriptionText, TextView driverText, TextView mobileText, TextView originAddressText, TextView originAddressText0, TextView originAddressText1, TextView originAddressText2, TextView priceText, TextView originStationCodeText, TextView stationCodeText0, TextView inputTypeText, TextView stationCodeText1, TextView stationCodeText2, TextView statusText, TextView tripIdText, ViewFlipper viewFlipper, ViewFlipper controlSwitcher, ViewFlipper stateSwitcher) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.trackButton = trackButton;
        this.statusIcon = statusIcon;
        this.secondaryIcon = secondaryIcon;
        this.editButton = editButton;
        this.callButton = callButton;
        this.actionButton = actionButton;
        this.viewButton = viewButton;
        this.errorLayout = errorLayout;
        this.routeLayout = routeLayout;
        this.shareButton = shareButton;
        this.previewButton = previewButton;
        this.statusFlipper = statusFlipper;
        this.animationView = animationView;
        this.waveAnimation = waveAnimation;
        this.progressSlider = progressSlider;
        this.customerNameText = customerNameText;
        this.dateText = dateText;
        this.descriptionText = descriptionText;
        this.driverText = driverText;
        this.mobileText = mobileText;
        this.originAddressText = originAddressText;
        this.originAddressText0 = originAddressText0;
        this.originAddressText1 = originAddressText1;
        this.originAddressText2 = originAddressText2;
        this.priceText = priceText;
        this.originStationCodeText = originStationCodeText;
        this.stationCodeText0 = stationCodeText0;
        this.inputTypeText = inputTypeText;
        this.stationCodeText1 = stationCodeText1;
        this.stationCodeText2 = stationCodeText2;
        this.statusText = statusText;
        this.tripIdText = tripIdText;
        this.viewFlipper = viewFlipper;
        this.controlSwitcher = controlSwitcher;
        this.stateSwitcher = stateSwitcher;
        // The aliases are assigned from the parameters rather than looked up again. This
        // guarantees that each pair refers to one object.
        this.root = rootView;
        this.secondaryIconLabel = secondaryIcon;
    }
}
