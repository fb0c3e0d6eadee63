/*
 * Supplies a new TreeSet ordered by AddressModel name. Because equal names compare as 0, a later
 * model whose name is already in the set is not added.
 */
package app.operator.ui;

import java.util.Comparator;
import java.util.TreeSet;
import java.util.function.Supplier;

public final class SortedSetSupplier implements Supplier {

    public SortedSetSupplier() {}

    @Override
    public final Object get() {
        return new TreeSet(Comparator.comparing(new NameExtractor()));
    }
}
