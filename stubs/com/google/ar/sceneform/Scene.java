// Stand-in for Sceneform's Scene: the root of the scene graph, at the world origin.
package com.google.ar.sceneform;

public class Scene extends NodeParent {
    Scene() {
    }
}
