// Stand-in for datatransport's Priority: the three priorities, in the order their int values map to.
package com.google.android.datatransport;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
