// Stand-in for Filament's MaterialInstance: keeps the parameters set on it.
package com.google.android.filament;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class MaterialInstance {
    public enum FloatElement { FLOAT4 }

    private final Map<String, float[]> parameters = new HashMap<>();

    /** offset and count are in elements of four floats. */
    public void setParameter(String name, FloatElement type, float[] v, int offset, int count) {
        parameters.put(name, Arrays.copyOfRange(v, offset * 4, (offset + count) * 4));
    }
}
