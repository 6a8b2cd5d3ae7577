// Stand-in for Sceneform's Material: a plain holder of its Filament material instance.
package com.google.ar.sceneform.rendering;

import com.google.android.filament.MaterialInstance;

public class Material {
    private final MaterialInstance instance = new MaterialInstance();

    public MaterialInstance getFilamentMaterialInstance() {
        return instance;
    }
}
