package app.lighting;

import com.gorisse.thomas.sceneform.environment.Environment;

/**
 * Immutable timestamped pose; frameIndex is a boxed Integer and may be null.
 */
public final class PoseSample {
    public final long timestamp;
    public final Environment pose;
    public final Integer frameIndex;

    public PoseSample(long timestamp, Environment pose, Integer frameIndex) {
        this.timestamp = timestamp;
        this.pose = pose;
        this.frameIndex = frameIndex;
    }
}
