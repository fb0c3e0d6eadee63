/*
 * Keeps final references to a LinearLayout root, an icon image, a CustomLottieView, a RecyclerView
 * and a ViewFlipper, each assigned once by the constructor. No lookups or null checks happen here,
 * so callers get exactly the views they passed in.
 */
package app.dialog2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import ir.cybevik.operator.customViews.CustomLottieView;

public final class ScanBinding {
   public final CustomLottieView animationView;
   public final ImageView iconImage;
   public final RecyclerView recyclerView;
   public final LinearLayout rootView;
   public final ViewFlipper viewFlipper;

   public ScanBinding(LinearLayout rootView, ImageView iconImage, CustomLottieView animationView, RecyclerView recyclerView, ViewFlipper viewFlipper) {
      this.rootView = rootView;
      this.iconImage = iconImage;
      this.animationView = animationView;
      this.recyclerView = recyclerView;
      this.viewFlipper = viewFlipper;
   }
}
