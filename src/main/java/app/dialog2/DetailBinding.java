/*
 * Holds final references to the views of one layout: a LinearLayout root with an icon image, left
 * and right LinearLayout panels, and title and subtitle text. The constructor assigns each
 * reference once, and callers then read them directly.
 */
package app.dialog2;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DetailBinding {
   public final ImageView iconImage;
   public final LinearLayout leftPanel;
   public final LinearLayout rightPanel;
   public final LinearLayout rootView;
   public final TextView subtitleText;
   public final TextView titleText;

   public DetailBinding(LinearLayout rootView, ImageView iconImage, LinearLayout leftPanel, LinearLayout rightPanel, TextView titleText, TextView subtitleText) {
      this.rootView = rootView;
      this.iconImage = iconImage;
      this.leftPanel = leftPanel;
      this.rightPanel = rightPanel;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
