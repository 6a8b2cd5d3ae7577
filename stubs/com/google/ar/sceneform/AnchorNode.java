// Stand-in for Sceneform's AnchorNode: a node placed at its anchor's pose (anchors do not move on
// the stand-in device).
package com.google.ar.sceneform;

import com.google.ar.core.Anchor;
import com.google.ar.core.Pose;
import com.google.ar.sceneform.math.Vector3;

public class AnchorNode extends Node {
    public AnchorNode(Anchor anchor) {
        Pose pose = anchor.getPose();
        setWorldPosition(new Vector3(pose.tx(), pose.ty(), pose.tz()));
    }
}
