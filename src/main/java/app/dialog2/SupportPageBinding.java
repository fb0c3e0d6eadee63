/*
 * Builds the support page's view holder. inflate() inflates the layout, attaches it only on
 * request, and looks up four child views by id in a fixed order. It then wraps them with the root.
 * The public constructor takes views that were already found and checks none of them.
 */
package app.dialog2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ir.cybevik.operator.R;

/**
 * View binding of the support page (layout fragment_support): the queue button, the two mistake
 * tabs and their pager inside the pull-to-refresh layout.
 */
public final class SupportPageBinding {
   public final LinearLayout root;
   public final TextView queueButton;
   public final TabLayout tabLayout;
   public final SwipeRefreshLayout swipeRefresh;
   public final ViewPager2 viewPager;

   public SupportPageBinding(LinearLayout root, TextView queueButton, TabLayout tabLayout, SwipeRefreshLayout swipeRefresh, ViewPager2 viewPager) {
      this.root = root;
      this.queueButton = queueButton;
      this.tabLayout = tabLayout;
      this.swipeRefresh = swipeRefresh;
      this.viewPager = viewPager;
   }

   /**
    * Inflates the layout without attaching it. A missing view throws NullPointerException naming
    * the first id that was not found.
    */
   public static SupportPageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing false means inflate returns the layout's own root, not the parent, so the cast to
      // LinearLayout below always applies to the inflated root.
      View view = inflater.inflate(R.layout.fragment_support, parent, false);
      if (attachToParent) {
         // When attachToParent is true, parent must not be null, or addView fails.
         parent.addView(view);
      }
      // id is updated before each lookup, so it always holds the id that was last tried. For
      // example, if tab_layout is missing, queueButton was found, and the message below names
      // tab_layout.
      int id = R.id.queueButton;
      TextView queueButton = (TextView) ViewBindings.findChildViewById(view, id);
      if (queueButton != null) {
         id = R.id.tab_layout;
         TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, id);
         if (tabLayout != null) {
            id = R.id.swipeRefresh;
            SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, id);
            if (swipeRefresh != null) {
               id = R.id.view_pager;
               ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, id);
               if (viewPager != null) {
                  // If the layout's top-level view is not a LinearLayout, this cast throws
                  // ClassCastException.
                  return new SupportPageBinding((LinearLayout) view, queueButton, tabLayout, swipeRefresh, viewPager);
               }
            }
         }
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }
}
