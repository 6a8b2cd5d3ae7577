/*
 * Keeps one process-wide map whose entries drop out once their keys are garbage collected.
 */
package ads;

import java.util.WeakHashMap;

@Deprecated
public final class ListenerRegistry {
    public static final WeakHashMap registry = new WeakHashMap();
}
