/*
 * create() wraps the inherited value, cast to a List, in a new ThrowingStep; the constructor
 * passes size and value up unchanged.
 */
package app.entries;

import app.ui.anim.ThrowingStep;

import factory.BaseEntryFactory;

import java.util.List;

public final class SimpleEntryFactory extends BaseEntryFactory {

    @Override
    public final ThrowingStep create() {
        return new ThrowingStep((List) value);
    }

    public SimpleEntryFactory(int size, Object obj) {
        super(size, obj);
    }
}
