// Stand-in for Sceneform's ArSceneView (with the maintained fork's environment, main light and
// estimated environment lights): the SurfaceView of the stand-in AR device, whose frame casts
// screen points onto the floor plane (see com.google.ar.core.Frame).
package com.google.ar.sceneform;

import android.content.Context;
import android.view.SurfaceView;

import app.lighting.PoseSample;

import com.google.ar.core.Frame;
import com.google.ar.sceneform.rendering.Renderer;
import com.gorisse.thomas.sceneform.environment.Environment;

public class ArSceneView extends SurfaceView {
    /** Default environment and main light entity, used when no estimate gives its own. */
    public Environment environment;
    public Integer mainLight;
    /** The last light estimate applied. */
    public PoseSample estimatedEnvironmentLights;

    private final Renderer renderer = new Renderer();
    private final Scene scene = new Scene();
    private final Frame frame = new Frame(this);

    public ArSceneView(Context context) {
        super(context);
    }

    public Renderer getRenderer() {
        return renderer;
    }

    public Scene getScene() {
        return scene;
    }

    public Frame getArFrame() {
        return frame;
    }
}
