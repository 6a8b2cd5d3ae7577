package app.iterables;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class ListCollector extends IterableBase {
    public static final List toList(Sequence iterable) {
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
                result2 = CollectionsKt.emptyList();
                return result2;
            case 1:
                result2 = CollectionsKt.listOf(result2.get(0));
                return result2;
            default:
                return result2;
        }
    }
}
