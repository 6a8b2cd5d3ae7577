// Stand-in for datatransport's PriorityMapping: the Priority stored under an int value.
package com.google.android.datatransport.runtime.util;

import com.google.android.datatransport.Priority;

public final class PriorityMapping {
    public static Priority valueOf(int value) {
        return Priority.values()[value];
    }
}
