/*
 * Drains a Kotlin Sequence into a list, returning read-only Kotlin lists for the empty and
 * single-element cases instead of the scratch ArrayList.
 */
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
        // With three elements the filled ArrayList itself is returned and stays mutable; with zero
        // or one element it is discarded.
        switch (result.size()) {
            case 0:
                return CollectionsKt.emptyList();
            case 1:
                return CollectionsKt.listOf(result.get(0));
            default:
                return result;
        }
    }
}
