// Stand-in for Crashlytics' CrashlyticsReportWithSessionId: the report a schedule callback hands
// back as its result (no member of it is read).
package com.google.firebase.crashlytics.internal.common;

public class CrashlyticsReportWithSessionId {
}
