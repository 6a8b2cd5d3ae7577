// Stand-in for SceneView's NodeManager: the node registry of an engine (no node is registered by
// the app).
package io.github.sceneview.managers;

import com.google.android.filament.Engine;

public class NodeManager {
    public final Engine engine;

    public NodeManager(Engine engine) {
        this.engine = engine;
    }
}
