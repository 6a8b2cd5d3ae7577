package render;

import com.google.android.filament.LightManager;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.rendering.b1_2;

import ic.h_2;

import app.lighting.PoseSample;

import scene.Pose2;

public final class RendererSync {
  /**
   * A null sample, or null fields within it, fall back to sceneView.g for the pose and sceneView.h
   * for the frame index.
   */
  public static void applyState(ArSceneView sceneView, PoseSample poseSample) {
    h_2.e(sceneView, "<this>");

        Pose2 newPose;
        Integer newFrameIndex;

        newPose = (poseSample != null) ? poseSample.pose : null;
        if (newPose == null) {
            newPose = sceneView.g;
        }
        b1_2 poseRenderer = sceneView.getRenderer();
        // Nothing is touched while the renderer already holds newPose.
        if (!h_2.a(poseRenderer != null ? poseRenderer.g : null, newPose)) {
            PoseSample sampleSnapshot = sceneView.y;
            Pose2 oldPose = sampleSnapshot != null ? sampleSnapshot.pose : null;
            // The previous sample's pose is destroyed only if it is not the pose being applied, so
            // a reused pose is never freed while still in use.
            if (!h_2.a(oldPose, newPose)) {
                PoseSample sampleSnapshot2 = sceneView.y;
                if (sampleSnapshot2 != null) {
                    Pose2 pose1 = sampleSnapshot2.pose;
                    if (pose1 != null) {
                        pose1.destroy();
                    }
                }
            }
            b1_2 poseRenderer2 = sceneView.getRenderer();
            if (poseRenderer2 != null) {
                poseRenderer2.c(newPose);
            }
        }
        newFrameIndex = (poseSample != null) ? poseSample.frameIndex : null;
        if (newFrameIndex == null) {
            newFrameIndex = sceneView.h;
        }
        b1_2 badFrameRenderer = sceneView.getRenderer();
        // The frame index is handled the same way as the pose, and is used as a light entity.
        if (!h_2.a(badFrameRenderer != null ? badFrameRenderer.h : null, newFrameIndex)) {
            PoseSample sampleSnapshot3 = sceneView.y;
            Integer oldFrameIndex = sampleSnapshot3 != null ? sampleSnapshot3.frameIndex : null;
            // The previous light is destroyed through the LightManager unless it is the one being
            // applied.
            if (!h_2.a(oldFrameIndex, newFrameIndex)) {
                PoseSample sampleSnapshot4 = sceneView.y;
                Integer oldFrameIndex2 = sampleSnapshot4 != null ? sampleSnapshot4.frameIndex : null;
                if (oldFrameIndex2 != null) {
                    int oldFrameIndex3 = oldFrameIndex2;
                    LightManager lightManager = FilamentServices.getLightManager();
                    lightManager.destroy(oldFrameIndex3);
                }
            }
            b1_2 entityRenderer = sceneView.getRenderer();
            if (entityRenderer != null) {
                Integer num = entityRenderer.h;
                if (num != null) {
                    int oldEntity = num;
                    // The old entity is removed before the new one is added. With a null
                    // newFrameIndex the renderer is left with none.
                    entityRenderer.p.removeEntity(oldEntity);
                }
                entityRenderer.h = newFrameIndex;
                if (newFrameIndex != null) {
                    int newEntity = newFrameIndex;
                    entityRenderer.p.addEntity(newEntity);
                }
            }
        }

        // The raw argument, possibly null, is stored last so the next call compares against and
        // releases what this call applied.
        sceneView.y = poseSample;
    }
}
