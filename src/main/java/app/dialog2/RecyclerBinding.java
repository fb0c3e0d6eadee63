/*
 * Keeps final references to a LinearLayout root, an icon image and a RecyclerView. Two
 * constructors take the same two children in opposite order and assign identical fields, so either
 * ordering yields the same binding.
 */
package app.dialog2;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBinding {
   public final ImageView iconImage;
   public final RecyclerView recyclerView;
   public final LinearLayout rootView;

   public RecyclerBinding(LinearLayout rootView, ImageView iconImage, RecyclerView recyclerView) {
      this.rootView = rootView;
      this.iconImage = iconImage;
      this.recyclerView = recyclerView;
   }

   public RecyclerBinding(LinearLayout rootView, RecyclerView recyclerView, ImageView iconImage) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
      this.iconImage = iconImage;
   }
}
