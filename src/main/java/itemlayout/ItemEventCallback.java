/*
 * Names the Material navigation bar item-reselected listener under this package, adding no
 * methods.
 */
package itemlayout;

import com.google.android.material.navigation.NavigationBarView.OnItemReselectedListener;

public interface ItemEventCallback extends OnItemReselectedListener {
}
