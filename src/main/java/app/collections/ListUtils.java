package app.collections;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Picks the result by size in one pass: nothing gives the shared empty list, one item a singleton list, two or
 * more a new ArrayList.
 */
public abstract class ListUtils extends BaseConfig {
    public static List toList(Iterable items) {
        Iterator iterator = items.iterator();
        if (!iterator.hasNext())
            return CollectionsKt.emptyList();
        Object first = iterator.next();
        // Only past this check is a second item known to exist.
        if (!iterator.hasNext())
            return CollectionsKt.listOf(first);
        ArrayList list = new ArrayList();
        list.add(first);
        while (iterator.hasNext())
            list.add(iterator.next());
        return list;
    }
}
