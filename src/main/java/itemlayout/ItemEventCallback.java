package itemlayout;

import navigation.MenuItemListener;

/**
 * Alias of MenuItemListener that declares no members of its own.
 */
public interface ItemEventCallback extends MenuItemListener {
}
