package app.entries;

import app.ui.anim.Step;

import java.util.List;

/**
 * Implementations hand out their items and build one Step from them.
 */
public interface ItemSource {

    Step createEntry();

    List getItems();

    boolean isSingle();
}
