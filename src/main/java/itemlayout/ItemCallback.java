package itemlayout;

import navigation.SelectionListener;

/**
 * Alias of SelectionListener that declares no members of its own.
 */
public interface ItemCallback extends SelectionListener {
}
