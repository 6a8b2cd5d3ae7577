// Stand-in for the GMS ads internal offline-ping row.
package adsinternal;

public final class PingRecord {
    public final long time;
    public final String requestId;
    public final String url;
    public final int type;

    public PingRecord(long time, String requestId, String url, int type) {
        this.time = time;
        this.requestId = requestId;
        this.url = url;
        this.type = type;
    }
}
