// Stand-in for ARCore's Plane: the stand-in device's one horizontal floor plane, y = 0.
package com.google.ar.core;

public class Plane {
}
