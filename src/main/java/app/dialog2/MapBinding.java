/*
 * Keeps final references to a LinearLayout root, a CustomLottieView, a RecyclerView and a
 * ViewFlipper, each assigned once by the constructor and read directly by callers.
 */
package app.dialog2;

import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;

import ir.cybevik.operator.customViews.CustomLottieView;

public final class MapBinding {
   public final CustomLottieView animationView;
   public final RecyclerView recyclerView;
   public final LinearLayout rootView;
   public final ViewFlipper viewFlipper;

   public MapBinding(LinearLayout rootView, CustomLottieView animationView, RecyclerView recyclerView, ViewFlipper viewFlipper) {
      this.rootView = rootView;
      this.animationView = animationView;
      this.recyclerView = recyclerView;
      this.viewFlipper = viewFlipper;
   }
}
