// Stand-in for Sceneform's CameraStream: the camera background's standard and occlusion materials,
// each null until its first material has loaded.
package com.google.ar.sceneform.rendering;

public class CameraStream {
    public Material cameraMaterial;
    public Material occlusionCameraMaterial;
}
