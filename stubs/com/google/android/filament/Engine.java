// Stand-in for Filament's Engine: no GPU; it owns the light manager of its lights.
package com.google.android.filament;

public class Engine {
    private final LightManager lightManager = new LightManager();

    public static Engine create() {
        return new Engine();
    }

    public LightManager getLightManager() {
        return lightManager;
    }
}
