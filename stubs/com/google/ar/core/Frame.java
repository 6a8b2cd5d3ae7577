// Stand-in for ARCore's Frame on the stand-in AR device: a camera HEIGHT = 1 m above one horizontal
// plane (y = 0), looking straight down (screen right is world +x, screen down is world +z), focal
// length FOCAL = 1000 px, principal point at the centre of the scene view. A screen point is cast
// as a ray from the camera onto the plane, so 1 px on screen is 1 mm on the floor: a tap at
// (width / 2 + 1000 * x, height / 2 + 1000 * z) px hits the floor point (x, 0, z) m.
package com.google.ar.core;

import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.List;

public class Frame {
    private static final float HEIGHT = 1f;
    private static final float FOCAL = 1000f;

    private final View view;
    private final Plane plane = new Plane();

    public Frame(View view) {
        this.view = view;
    }

    public List<HitResult> hitTest(MotionEvent event) {
        return hitTest(event.getX(), event.getY());
    }

    public List<HitResult> hitTest(float x, float y) {
        // The ray from (0, HEIGHT, 0) along ((x - cx) / FOCAL, -1, (y - cy) / FOCAL) meets y = 0 at t = HEIGHT.
        float dx = (x - view.getWidth() / 2f) / FOCAL;
        float dz = (y - view.getHeight() / 2f) / FOCAL;
        return Collections.singletonList(new HitResult(Pose.makeTranslation(dx * HEIGHT, 0f, dz * HEIGHT), plane));
    }
}
