package app.lighting;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class GammaUtils {
    // Converts gamma-encoded values to linear with a gamma of 2.2
    public static final float[] toLinear(float[] values) {
        ArrayList arrayList = new ArrayList(values.length);
        // For example, 0.5 becomes about 0.218, 0 and 1 stay unchanged, and negative values yield
        // NaN.
        for (float f : values) {
            arrayList.add(Float.valueOf((float) Math.pow(f, 2.2f)));
        }
        return CollectionsKt.toFloatArray(arrayList);
    }
}
