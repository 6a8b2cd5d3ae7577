// Stand-in for ARCore's Pose: a translation in metres, world axes (the stand-in device needs no rotation).
package com.google.ar.core;

public class Pose {
    private final float tx, ty, tz;

    private Pose(float tx, float ty, float tz) {
        this.tx = tx;
        this.ty = ty;
        this.tz = tz;
    }

    public static Pose makeTranslation(float tx, float ty, float tz) {
        return new Pose(tx, ty, tz);
    }

    public float tx() {
        return tx;
    }

    public float ty() {
        return ty;
    }

    public float tz() {
        return tz;
    }
}
