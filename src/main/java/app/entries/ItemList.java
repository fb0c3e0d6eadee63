/*
 * Holds a list of Condition items and turns it into an animation Step: a PairStep when the first
 * item is constant, otherwise a ChainStep over the whole list.
 */
package app.entries;

import app.ui.anim.ChainStep;
import app.ui.anim.PairStep;
import app.ui.anim.Step;

import conditions.Condition;

import java.util.ArrayList;
import java.util.List;

public final class ItemList implements ItemSource {

    public ArrayList items;

    public ItemList() {
        items = new ArrayList();
    }

    // Leaves the item list unset.
    public ItemList(int index) {
    }

    @Override
    public Step createEntry() {
        ArrayList items = this.items;
        return ((Condition) items.get(0)).isConstant()
                ? new PairStep(1, items)
                : new ChainStep(items);
    }

    @Override
    public List getItems() {
        return items;
    }

    @Override
    public boolean isSingle() {
        ArrayList items = this.items;
        return items.size() == 1 && ((Condition) items.get(0)).isConstant();
    }
}
