package app.dialog2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.cardview.widget.CardView;

import com.google.android.material.slider.Slider;

import ir.cybevik.operator.customViews.CustomLottieView;

/**
 * One call-recording row with its player (layout item_multi_type_file), built by MultiTypeAdapter for its
 * recordings view type and held by SectionViewHolder. Aliases: viewFlipper and flipper are stateFlipper
 * (0 idle, 1 stopped, 2 paused); animationView and controls are playAnimation. timeText shows the play
 * position as mm:ss. Which TextView is which is a guess from the callers.
 */
public final class PlayerViewBinding {
   public final CardView rootView;
   public final ImageView deleteButton;
   public final ImageView playButton;
   public final ImageView shareButton;
   public final LinearLayout descriptionLayout;
   public final LinearLayout reasonLayout;
   public final CustomLottieView playAnimation;
   public final Slider slider;
   public final TextView timeView;
   public final TextView dateView;
   public final TextView timeText;
   public final TextView descriptionView;
   public final TextView reasonView;
   public final ViewFlipper stateFlipper;
   public final ViewFlipper errorFlipper;
   public final ViewFlipper viewFlipper;
   public final ViewFlipper flipper;
   public final CustomLottieView animationView;
   public final CustomLottieView controls;

   /**
    * Arguments bind by position.
    */
   public PlayerViewBinding(CardView rootView, ImageView deleteButton, ImageView playButton, ImageView shareButton, LinearLayout descriptionLayout, LinearLayout reasonLayout, CustomLottieView playAnimation, Slider slider, TextView timeView, TextView dateView, TextView timeText, TextView descriptionView, TextView reasonView, ViewFlipper stateFlipper, ViewFlipper errorFlipper) {
      this.rootView = rootView;
      this.deleteButton = deleteButton;
      this.playButton = playButton;
      this.shareButton = shareButton;
      this.descriptionLayout = descriptionLayout;
      this.reasonLayout = reasonLayout;
      this.playAnimation = playAnimation;
      this.slider = slider;
      this.timeView = timeView;
      this.dateView = dateView;
      this.timeText = timeText;
      this.descriptionView = descriptionView;
      this.reasonView = reasonView;
      this.stateFlipper = stateFlipper;
      this.errorFlipper = errorFlipper;
      this.viewFlipper = stateFlipper;
      this.flipper = stateFlipper;
      this.animationView = playAnimation;
      this.controls = playAnimation;
   }
}
