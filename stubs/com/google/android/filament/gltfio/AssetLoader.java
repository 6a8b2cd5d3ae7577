// Stand-in for gltfio's AssetLoader: no glTF assets are loaded by the app, so it holds nothing.
package com.google.android.filament.gltfio;

import com.google.android.filament.Engine;
import com.google.android.filament.EntityManager;

public class AssetLoader {
    public AssetLoader(Engine engine, UbershaderLoader materials, EntityManager entities) {
    }
}
