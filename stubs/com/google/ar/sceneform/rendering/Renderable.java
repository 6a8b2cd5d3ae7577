// Stand-in for Sceneform's Renderable: what a node shows (nothing is drawn on the stand-in).
package com.google.ar.sceneform.rendering;

public abstract class Renderable {
}
