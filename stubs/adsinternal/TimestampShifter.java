// Stand-in for ExoPlayer's TimestampAdjuster: the last adjusted timestamp, the offset and the first
// sample timestamp, each -9223372036854775807L (C.TIME_UNSET) until known.
package adsinternal;

public class TimestampShifter {
    public long lastTimestamp = -9223372036854775807L;
    public long offset = -9223372036854775807L;
    private final long firstTimestamp;

    public TimestampShifter(long firstTimestamp) {
        this.firstTimestamp = firstTimestamp;
    }

    public long getFirstTimestamp() {
        return firstTimestamp;
    }
}
