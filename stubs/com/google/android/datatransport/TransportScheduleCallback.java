// Stand-in for datatransport's TransportScheduleCallback: told when an event was scheduled, with
// the error or null.
package com.google.android.datatransport;

public interface TransportScheduleCallback {
    void onSchedule(Exception error);
}
