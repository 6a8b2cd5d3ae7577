package render;

import com.google.android.filament.LightManager;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.rendering.Renderer;

import kotlin.jvm.internal.Intrinsics;

import app.lighting.PoseSample;

import com.gorisse.thomas.sceneform.environment.Environment;

public final class RendererSync {
  /**
   * A null sample, or null fields within it, fall back to sceneView.environment for the pose and
   * sceneView.mainLight for the frame index.
   */
  public static void applyState(ArSceneView sceneView, PoseSample poseSample) {
    Intrinsics.checkNotNullParameter(sceneView, "<this>");

        Environment newPose;
        Integer newFrameIndex;

        newPose = (poseSample != null) ? poseSample.pose : null;
        if (newPose == null) {
            newPose = sceneView.environment;
        }
        Renderer poseRenderer = sceneView.getRenderer();
        // Nothing is touched while the renderer already holds newPose.
        if (!Intrinsics.areEqual(poseRenderer != null ? poseRenderer.environment : null, newPose)) {
            PoseSample sampleSnapshot = sceneView.estimatedEnvironmentLights;
            Environment oldPose = sampleSnapshot != null ? sampleSnapshot.pose : null;
            // The previous sample's pose is destroyed only if it is not the pose being applied, so
            // a reused pose is never freed while still in use.
            if (!Intrinsics.areEqual(oldPose, newPose)) {
                PoseSample sampleSnapshot2 = sceneView.estimatedEnvironmentLights;
                if (sampleSnapshot2 != null) {
                    Environment pose1 = sampleSnapshot2.pose;
                    if (pose1 != null) {
                        pose1.destroy();
                    }
                }
            }
            Renderer poseRenderer2 = sceneView.getRenderer();
            if (poseRenderer2 != null) {
                poseRenderer2.setEnvironment(newPose);
            }
        }
        newFrameIndex = (poseSample != null) ? poseSample.frameIndex : null;
        if (newFrameIndex == null) {
            newFrameIndex = sceneView.mainLight;
        }
        Renderer badFrameRenderer = sceneView.getRenderer();
        // The frame index is handled the same way as the pose, and is used as a light entity.
        if (!Intrinsics.areEqual(badFrameRenderer != null ? badFrameRenderer.mainLight : null, newFrameIndex)) {
            PoseSample sampleSnapshot3 = sceneView.estimatedEnvironmentLights;
            Integer oldFrameIndex = sampleSnapshot3 != null ? sampleSnapshot3.frameIndex : null;
            // The previous light is destroyed through the LightManager unless it is the one being
            // applied.
            if (!Intrinsics.areEqual(oldFrameIndex, newFrameIndex)) {
                PoseSample sampleSnapshot4 = sceneView.estimatedEnvironmentLights;
                Integer oldFrameIndex2 = sampleSnapshot4 != null ? sampleSnapshot4.frameIndex : null;
                if (oldFrameIndex2 != null) {
                    int oldFrameIndex3 = oldFrameIndex2;
                    LightManager lightManager = FilamentServices.getLightManager();
                    lightManager.destroy(oldFrameIndex3);
                }
            }
            Renderer entityRenderer = sceneView.getRenderer();
            if (entityRenderer != null) {
                Integer num = entityRenderer.mainLight;
                if (num != null) {
                    int oldEntity = num;
                    // The old entity is removed before the new one is added. With a null
                    // newFrameIndex the renderer is left with none.
                    entityRenderer.scene.removeEntity(oldEntity);
                }
                entityRenderer.mainLight = newFrameIndex;
                if (newFrameIndex != null) {
                    int newEntity = newFrameIndex;
                    entityRenderer.scene.addEntity(newEntity);
                }
            }
        }

        // The raw argument, possibly null, is stored last so the next call compares against and
        // releases what this call applied.
        sceneView.estimatedEnvironmentLights = poseSample;
    }
}
