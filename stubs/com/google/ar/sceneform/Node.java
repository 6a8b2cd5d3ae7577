// Stand-in for Sceneform's Node: a renderable with a position and rotation (no scale) relative to
// its parent node; world values compose the parent nodes' transforms. A node whose parent is the
// scene, or that has none, is placed in world space.
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderable;

public class Node extends NodeParent {
    private final Vector3 localPosition = new Vector3();
    private final Quaternion localRotation = new Quaternion();
    private NodeParent parent;
    private Renderable renderable;

    /** Detaches the node from its parent, then adds it to the new one (none when null). */
    public void setParent(NodeParent parent) {
        if (this.parent != null) {
            this.parent.children.remove(this);
        }
        this.parent = parent;
        if (parent != null) {
            parent.children.add(this);
        }
    }

    /** The parent node, or null when the parent is the scene or there is none. */
    public Node getParent() {
        return parent instanceof Node ? (Node) parent : null;
    }

    public void setRenderable(Renderable renderable) {
        this.renderable = renderable;
    }

    public Renderable getRenderable() {
        return renderable;
    }

    public Vector3 getWorldPosition() {
        Node p = getParent();
        return p == null ? new Vector3(localPosition)
                : Vector3.add(p.getWorldPosition(), Quaternion.rotateVector(p.getWorldRotation(), localPosition));
    }

    public Quaternion getWorldRotation() {
        Node p = getParent();
        return Quaternion.multiply(p == null ? new Quaternion() : p.getWorldRotation(), localRotation);
    }

    public void setWorldPosition(Vector3 position) {
        Node p = getParent();
        localPosition.set(p == null ? position : Quaternion.rotateVector(p.getWorldRotation().inverted(),
                Vector3.subtract(position, p.getWorldPosition())));
    }

    public void setWorldRotation(Quaternion rotation) {
        Node p = getParent();
        localRotation.set(p == null ? rotation : Quaternion.multiply(p.getWorldRotation().inverted(), rotation));
    }
}
