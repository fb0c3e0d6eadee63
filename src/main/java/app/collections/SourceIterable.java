/*
 * Adapts an ObjectSource to Iterable: each iterator() call builds a fresh SourceIterator over the
 * same stored source.
 */
package app.collections;

import sources.ObjectSource;
import sources.SourceIterator;

import java.util.Iterator;

public final class SourceIterable implements Iterable {

    public final ObjectSource source;

    public SourceIterable(ObjectSource source) {
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return new SourceIterator(source);
    }
}
