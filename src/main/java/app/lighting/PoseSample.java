package app.lighting;

import pose.Pose2;

/**
 * Immutable timestamped pose; frameIndex is a boxed Integer and may be null.
 */
public final class PoseSample {
    public final long timestamp;
    public final Pose2 pose;
    public final Integer frameIndex;

    public PoseSample(long timestamp, Pose2 pose, Integer frameIndex) {
        this.timestamp = timestamp;
        this.pose = pose;
        this.frameIndex = frameIndex;
    }
}
