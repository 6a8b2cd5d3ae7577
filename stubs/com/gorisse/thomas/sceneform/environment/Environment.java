// Stand-in for the maintained Sceneform's Environment (indirect light and skybox of a scene). The
// stand-in renderer has no GPU resources, so there is nothing to free.
package com.gorisse.thomas.sceneform.environment;

public class Environment {
    public void destroy() {
    }
}
