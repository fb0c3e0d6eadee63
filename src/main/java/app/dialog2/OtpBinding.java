/*
 * Holds final references to a screen's views: a LinearLayout root, an action button, a text input,
 * an icon, a CustomLottieView and a ViewFlipper. Each field is assigned once by the constructor
 * from its arguments. The class performs no lookups or null checks of its own, so whatever the
 * caller passes is stored as is.
 */
package app.dialog2;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import ir.cybevik.operator.customViews.CustomLottieView;

public final class OtpBinding {
   public final CustomLottieView animationView;
   public final Button actionButton;
   public final ViewFlipper viewFlipper;
   public final EditText inputField;
   public final ImageView iconImage;
   public final LinearLayout rootView;
   /** The same view as rootView, under the name the click handlers read (a view binding's root). */
   public final LinearLayout root;

   public OtpBinding(LinearLayout rootView, Button actionButton, EditText inputField, ImageView iconImage, CustomLottieView animationView, ViewFlipper viewFlipper) {
      this.rootView = rootView;
      this.root = rootView;
      this.actionButton = actionButton;
      this.inputField = inputField;
      this.iconImage = iconImage;
      this.animationView = animationView;
      this.viewFlipper = viewFlipper;
   }
}
