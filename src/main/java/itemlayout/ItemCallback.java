/*
 * Names the Material navigation bar item-selected listener under this package, adding no methods.
 */
package itemlayout;

import com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener;

public interface ItemCallback extends OnItemSelectedListener {
}
