package app.iterables;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collections.EmptyListHolder;
import lists.SingletonLists;

public final class ListCollector extends IterableBase {
    public static final List toList(ElementIterable iterable) {
        List result = new ArrayList();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            result.add(element);
        }
        List result2 = result;
        // Empty and single-element results are replaced by shared or singleton lists, so only
        // lists of two or more are the mutable ArrayList.
        switch (result2.size()) {
            case 0:
                result2 = EmptyListHolder.INSTANCE;
                return result2;
            case 1:
                result2 = SingletonLists.of(result2.get(0));
                return result2;
            default:
                return result2;
        }
    }
}
