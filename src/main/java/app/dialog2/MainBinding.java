/*
 * Keeps final references to the views of one screen: a LinearLayout root, an input field, several
 * images, a list container, a CustomLottieView, a title and a ViewFlipper. Three constructors fill
 * the same fields from differently typed arguments, which is why several fields are declared as
 * plain View. The concrete class behind such a field depends on which constructor built the
 * object. The class does nothing beyond storing them, and callers read the fields directly.
 */
package app.dialog2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import ir.cybevik.operator.customViews.CustomLottieView;

public final class MainBinding {
   public final CustomLottieView animationView;
   public final View buttonBar;
   public final View headerPanel;
   public final EditText inputField;
   public final ViewGroup listContainer;
   public final TextView titleText;
   /**
    * Its runtime class varies by constructor: an ImageView from the first, a Spinner from the
    * second and a ViewFlipper from the third, so know the source before casting.
    */
   public final View footerPanel;
   public final ViewFlipper viewFlipper;
   public final View imageBottom;
   public final View imageExtra;
   public final View imageLeft;
   public final View imageRight;
   public final LinearLayout rootView;
   public final ImageView imageTop;

   /**
    * Takes a Button for buttonBar and ImageViews for the four edge images plus footerPanel and
    * imageExtra; argument order differs from field order, so match arguments by name, not
    * position.
    */
   public MainBinding(LinearLayout rootView, Button buttonBar, EditText inputField, ImageView imageTop, ImageView imageLeft, ImageView imageRight, ImageView imageBottom, ImageView footerPanel, ImageView imageExtra, LinearLayout headerPanel, CustomLottieView animationView, RecyclerView listContainer, TextView titleText, ViewFlipper viewFlipper) {
      this.rootView = rootView;
      this.buttonBar = buttonBar;
      this.inputField = inputField;
      this.imageTop = imageTop;
      this.imageLeft = imageLeft;
      this.imageRight = imageRight;
      this.imageBottom = imageBottom;
      this.footerPanel = footerPanel;
      this.imageExtra = imageExtra;
      this.headerPanel = headerPanel;
      this.animationView = animationView;
      this.listContainer = listContainer;
      this.titleText = titleText;
      this.viewFlipper = viewFlipper;
   }

   /**
    * Here buttonBar and headerPanel are LinearLayouts, imageBottom is a RelativeLayout,
    * footerPanel a Spinner and imageExtra a TextView: the same fields as the first constructor,
    * holding other view kinds.
    */
   public MainBinding(LinearLayout rootView, EditText inputField, ImageView imageTop, ImageView imageLeft, ImageView imageRight, RecyclerView listContainer, LinearLayout headerPanel, LinearLayout buttonBar, CustomLottieView animationView, RelativeLayout imageBottom, Spinner footerPanel, TextView titleText, TextView imageExtra, ViewFlipper viewFlipper) {
      this.rootView = rootView;
      this.inputField = inputField;
      this.imageTop = imageTop;
      this.imageLeft = imageLeft;
      this.imageRight = imageRight;
      this.listContainer = listContainer;
      this.headerPanel = headerPanel;
      this.buttonBar = buttonBar;
      this.animationView = animationView;
      this.imageBottom = imageBottom;
      this.footerPanel = footerPanel;
      this.titleText = titleText;
      this.imageExtra = imageExtra;
      this.viewFlipper = viewFlipper;
   }

   /**
    * Here headerPanel and buttonBar are Buttons, imageLeft and imageRight are EditTexts,
    * listContainer and imageBottom are CustomLottieViews, and footerPanel and imageExtra are
    * further ViewFlippers beside viewFlipper.
    */
   public MainBinding(LinearLayout rootView, Button headerPanel, Button buttonBar, EditText inputField, EditText imageLeft, EditText imageRight, ImageView imageTop, CustomLottieView animationView, CustomLottieView listContainer, CustomLottieView imageBottom, TextView titleText, ViewFlipper viewFlipper, ViewFlipper footerPanel, ViewFlipper imageExtra) {
      this.rootView = rootView;
      this.headerPanel = headerPanel;
      this.buttonBar = buttonBar;
      this.inputField = inputField;
      this.imageLeft = imageLeft;
      this.imageRight = imageRight;
      this.imageTop = imageTop;
      this.animationView = animationView;
      this.listContainer = listContainer;
      this.imageBottom = imageBottom;
      this.titleText = titleText;
      this.viewFlipper = viewFlipper;
      this.footerPanel = footerPanel;
      this.imageExtra = imageExtra;
   }
}
