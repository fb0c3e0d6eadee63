/*
 * Keeps final references to a RelativeLayout root, an image and top and bottom LinearLayout
 * panels, each assigned once by the constructor and read directly by callers.
 */
package app.dialog2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class SplashBinding {
   public final LinearLayout bottomPanel;
   public final ImageView imageView;
   public final RelativeLayout rootView;
   public final LinearLayout topPanel;

   public SplashBinding(RelativeLayout rootView, ImageView imageView, LinearLayout topPanel, LinearLayout bottomPanel) {
      this.rootView = rootView;
      this.imageView = imageView;
      this.topPanel = topPanel;
      this.bottomPanel = bottomPanel;
   }
}
