/*
 * Keeps final references to the views of one layout. Three constructors fill the same eight fields
 * from differently typed views, which is why every field except containerGroup is declared as
 * View. The class has no lookup or behaviour of its own.
 */
package app.dialog2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

public final class ToolbarBinding {
   public final View actionGroup;
   public final View titleView;
   public final View backButton;
   public final ViewGroup containerGroup;
   public final View rootView;
   public final View logoImage;
   public final View menuButton;
   public final View titleText;

   public ToolbarBinding(LinearLayout rootView, ImageView logoImage, View titleView, ViewGroup containerGroup, View backButton, View menuButton, TextView titleText, ViewGroup actionGroup) {
      this.rootView = rootView;
      this.logoImage = logoImage;
      this.titleView = titleView;
      this.containerGroup = containerGroup;
      this.backButton = backButton;
      this.menuButton = menuButton;
      this.titleText = titleText;
      this.actionGroup = actionGroup;
   }

   /**
    * In this constructor rootView is any View, passed third, while titleView takes the
    * RelativeLayout and actionGroup a ViewFlipper. Code that assumes rootView is a LinearLayout
    * cannot rely on instances built here.
    */
   public ToolbarBinding(RelativeLayout titleView, ImageView logoImage, View rootView, ViewGroup containerGroup, ViewGroup backButton, ViewGroup menuButton, ViewGroup titleText, ViewFlipper actionGroup) {
      this.titleView = titleView;
      this.logoImage = logoImage;
      this.rootView = rootView;
      this.containerGroup = containerGroup;
      this.backButton = backButton;
      this.menuButton = menuButton;
      this.titleText = titleText;
      this.actionGroup = actionGroup;
   }

   /**
    * Here the root, containerGroup and backButton are LinearLayouts, and the other five fields,
    * logoImage included, hold TextViews.
    */
   public ToolbarBinding(LinearLayout rootView, LinearLayout containerGroup, LinearLayout backButton, TextView titleView, TextView logoImage, TextView menuButton, TextView titleText, TextView actionGroup) {
      this.rootView = rootView;
      this.containerGroup = containerGroup;
      this.backButton = backButton;
      this.titleView = titleView;
      this.logoImage = logoImage;
      this.menuButton = menuButton;
      this.titleText = titleText;
      this.actionGroup = actionGroup;
   }
}
