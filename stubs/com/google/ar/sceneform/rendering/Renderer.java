// Stand-in for Sceneform's Renderer (the maintained fork): the current environment, the main light
// entity and the Filament scene of a scene view.
package com.google.ar.sceneform.rendering;

import com.google.android.filament.Scene;
import com.gorisse.thomas.sceneform.environment.Environment;

public class Renderer {
    public Environment environment;
    public Integer mainLight;
    public final Scene scene = new Scene();

    public void setEnvironment(Environment environment) {
        this.environment = environment;
    }
}
