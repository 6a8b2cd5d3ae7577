package app.lighting;

import com.gorisse.thomas.sceneform.environment.Environment;

/**
 * Immutable timestamped environment and main light entity; mainLight is a boxed Integer and may be
 * null.
 */
public final class PoseSample {
    public final long timestamp;
    public final Environment environment;
    public final Integer mainLight;

    public PoseSample(long timestamp, Environment environment, Integer mainLight) {
        this.timestamp = timestamp;
        this.environment = environment;
        this.mainLight = mainLight;
    }
}
