/*
 * Holds an ARCore light estimation mode plus five environmental HDR feature flags, built from a
 * bitmask in the main constructor. Bits 1 and 8 choose whether the mode and the specular filter
 * come from the arguments or from fixed values, and each of the other flags is set only by its own
 * bit. DEFAULT is the disabled mode with every flag on. equals and hashCode use the same six
 * fields, so they stay consistent when instances are used as map or set keys.
 */
package app.lighting;

import com.google.ar.core.Config;

public final class LightEstimationConfig {
    public static final LightEstimationConfig DEFAULT;
    public final Config.LightEstimationMode mode;
    public final boolean environmentalHdrReflections;
    public final boolean environmentalHdrSphericalHarmonics;
    public final boolean environmentalHdrSpecularFilter;
    public final boolean environmentalHdrMainLightDirection;
    public final boolean environmentalHdrMainLightIntensity;

    static {
        Config.LightEstimationMode mode;
        new LightEstimationConfig(mode = Config.LightEstimationMode.ENVIRONMENTAL_HDR, true, 54);
        new LightEstimationConfig(mode, false, 54);
        new LightEstimationConfig(Config.LightEstimationMode.AMBIENT_INTENSITY, false, 62);
        // 62 sets bits 2, 4, 8, 16 and 32, so all five flags are true and bit 8 overrides the
        // false argument; bit 1 is clear, so DISABLED is kept.
        DEFAULT = new LightEstimationConfig(Config.LightEstimationMode.DISABLED, false, 62);
    }

    // Each bit of i marks a parameter that takes its default value
    public LightEstimationConfig(Config.LightEstimationMode mode, boolean specularFilter, int i) {
        // With bit 1 set the mode argument is discarded, which is why the no-argument constructor
        // can pass null.
        if ((i & 1) != 0) {
            mode = Config.LightEstimationMode.ENVIRONMENTAL_HDR;
        }
        // Unlike the specular filter, these four flags take no argument: a clear bit means false.
        boolean reflections = (i & 2) != 0;
        boolean sphericalHarmonics = (i & 4) != 0;
        boolean specularFilterValue = (i & 8) != 0 ? true : specularFilter;
        boolean mainLightDirection = (i & 0x10) != 0;
        boolean mainLightIntensity = (i & 0x20) != 0;
        this.mode = mode;
        this.environmentalHdrReflections = reflections;
        this.environmentalHdrSphericalHarmonics = sphericalHarmonics;
        this.environmentalHdrSpecularFilter = specularFilterValue;
        this.environmentalHdrMainLightDirection = mainLightDirection;
        this.environmentalHdrMainLightIntensity = mainLightIntensity;
    }

    @Override
    public final String toString() {
        return "LightEstimationConfig(mode=" + this.mode + ", environmentalHdrReflections=" + this.environmentalHdrReflections + ", environmentalHdrSphericalHarmonics=" + this.environmentalHdrSphericalHarmonics + ", environmentalHdrSpecularFilter=" + this.environmentalHdrSpecularFilter + ", environmentalHdrMainLightDirection=" + this.environmentalHdrMainLightDirection + ", environmentalHdrMainLightIntensity=" + this.environmentalHdrMainLightIntensity + ')';
    }

    public LightEstimationConfig() {
        // 63 sets all six bits, giving mode ENVIRONMENTAL_HDR and every flag true.
        this(null, false, 63);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LightEstimationConfig)) {
            return false;
        }
        LightEstimationConfig lightEstimationConfig = (LightEstimationConfig) obj;
        if (this.mode != lightEstimationConfig.mode || this.environmentalHdrReflections != lightEstimationConfig.environmentalHdrReflections || this.environmentalHdrSphericalHarmonics != lightEstimationConfig.environmentalHdrSphericalHarmonics || this.environmentalHdrSpecularFilter != lightEstimationConfig.environmentalHdrSpecularFilter || this.environmentalHdrMainLightDirection != lightEstimationConfig.environmentalHdrMainLightDirection || this.environmentalHdrMainLightIntensity != lightEstimationConfig.environmentalHdrMainLightIntensity) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // mode is dereferenced here, so a null mode throws NullPointerException; that happens when
        // null is passed and bit 1 is clear.
        int hash = this.mode.hashCode() * 31;
        int reflectionsBit = this.environmentalHdrReflections ? 1 : 0;
        // Each ternary yields the bit itself, so this is the usual 31-multiplier chain: with all
        // flags true and h the mode hash it gives ((((h*31+1)*31+1)*31+1)*31+1)*31+1.
        int hashWithReflections = (hash + (reflectionsBit != 0 ? 1 : reflectionsBit)) * 31;
        int sphericalBit = this.environmentalHdrSphericalHarmonics ? 1 : 0;
        int hashWithSpherical = (hashWithReflections + (sphericalBit != 0 ? 1 : sphericalBit)) * 31;
        int specularBit = this.environmentalHdrSpecularFilter ? 1 : 0;
        int hashWithSpecular = (hashWithSpherical + (specularBit != 0 ? 1 : specularBit)) * 31;
        int directionBit = this.environmentalHdrMainLightDirection ? 1 : 0;
        int hashWithDirection = (hashWithSpecular + (directionBit != 0 ? 1 : directionBit)) * 31;
        int intensityBit = this.environmentalHdrMainLightIntensity ? 1 : 0;
        return hashWithDirection + (intensityBit == 0 ? intensityBit : 1);
    }
}
