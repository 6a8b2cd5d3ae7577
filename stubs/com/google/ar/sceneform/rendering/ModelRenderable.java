// Stand-in for Sceneform's ModelRenderable: a plain holder of the shape's material.
package com.google.ar.sceneform.rendering;

public class ModelRenderable extends Renderable {
    private final Material material;

    ModelRenderable(Material material) {
        this.material = material;
    }

    public Material getMaterial() {
        return material;
    }
}
