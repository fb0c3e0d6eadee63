/*
 * Turns the stored item list into one animation Step whose class and first argument are chosen by
 * kind.
 */
package app.entries;

import app.ui.anim.ListStep;
import app.ui.anim.PairStep;
import app.ui.anim.SingleStep;
import app.ui.anim.Step;

import factory.BaseEntryFactory;

import java.util.List;

public final class TypedEntryFactory extends BaseEntryFactory {

    public final int kind;

    public TypedEntryFactory(int kind, List items) {
        // The size passed to BaseEntryFactory is 2 for every kind.
        super(2, items);
        this.kind = kind;
    }

    @Override
    public final Step create() {
        // Example: kind 3 gives new PairStep(1, items). Any kind outside 0 to 5, such as 6 or -1,
        // falls through to SingleStep(2).
        switch (kind) {
            case 0:
                return new SingleStep(0, (List) value);
            case 1:
                return new PairStep(0, (List) value);
            case 2:
                return new SingleStep(1, (List) value);
            case 3:
                return new PairStep(1, (List) value);
            case 4:
                return new PairStep(2, (List) value);
            case 5:
                return new ListStep((List) value);
            default:
                return new SingleStep(2, (List) value);
        }
    }
}
