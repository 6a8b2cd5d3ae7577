// Stand-in for gltfio's UbershaderLoader (later UbershaderProvider): no shaders to compile.
package com.google.android.filament.gltfio;

import com.google.android.filament.Engine;

public class UbershaderLoader {
    public UbershaderLoader(Engine engine) {
    }
}
