// Stand-in for ExoPlayer's TrackIdGenerator: first id, then each next id a step further.
package adsinternal;

public final class TrackIds {
    private static final int UNSET = Integer.MIN_VALUE;

    public int trackId = UNSET;
    private final int firstId;
    private final int step;

    public TrackIds(int firstId, int step) {
        this.firstId = firstId;
        this.step = step;
    }

    public void generate() {
        trackId = trackId == UNSET ? firstId : trackId + step;
    }

    public void ensureReady() {
        if (trackId == UNSET) {
            throw new IllegalStateException("generate() must be called before the id is read");
        }
    }
}
