// Stand-in for gltfio's ResourceLoader (the old four-argument form): no resources to load.
package com.google.android.filament.gltfio;

import com.google.android.filament.Engine;

public class ResourceLoader {
    public ResourceLoader(Engine engine, boolean normalizeSkinningWeights, boolean recomputeBoundingBoxes,
            boolean ignoreBindTransform) {
    }
}
