// Stand-in for Sceneform's EngineInstance: the one Filament engine of the process.
package com.google.ar.sceneform.rendering;

import com.google.android.filament.Engine;

public class EngineInstance {
    private static final Engine filamentEngine = Engine.create();
    private static final IEngine engine = () -> filamentEngine;

    public static IEngine getEngine() {
        return engine;
    }
}
