// Stand-in for the R8-merged Crashlytics class under the name the files use; kind 6 is the
// origin event logger, which logs through the analytics connector it holds.
package cameraimpl;

import connector.AnalyticsLink;

public final class IndexedCallback {
    public final int kind;
    public final AnalyticsLink link;

    public IndexedCallback(int kind, AnalyticsLink link) {
        this.kind = kind;
        this.link = link;
    }
}
