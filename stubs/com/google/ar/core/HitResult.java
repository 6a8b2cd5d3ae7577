// Stand-in for ARCore's HitResult: where a screen ray met the plane.
package com.google.ar.core;

public class HitResult {
    private final Pose hitPose;
    private final Plane plane;

    HitResult(Pose hitPose, Plane plane) {
        this.hitPose = hitPose;
        this.plane = plane;
    }

    public Plane getTrackable() {
        return plane;
    }

    public Anchor createAnchor() {
        return new Anchor(hitPose);
    }
}
