package render;

import com.google.android.filament.LightManager;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.rendering.Renderer;

import kotlin.jvm.internal.Intrinsics;

import app.lighting.PoseSample;

import com.gorisse.thomas.sceneform.environment.Environment;

public final class RendererSync {
  /**
   * A null sample, or null fields within it, fall back to sceneView.environment for the environment
   * and sceneView.mainLight for the main light.
   */
  public static void applyState(ArSceneView sceneView, PoseSample poseSample) {
        Environment newEnvironment;
        Integer newMainLight;

        newEnvironment = (poseSample != null) ? poseSample.environment : null;
        if (newEnvironment == null) {
            newEnvironment = sceneView.environment;
        }
        Renderer renderer = sceneView.getRenderer();
        // Nothing is touched while the renderer already holds newEnvironment.
        if (!Intrinsics.areEqual(renderer != null ? renderer.environment : null, newEnvironment)) {
            PoseSample applied = sceneView.estimatedEnvironmentLights;
            Environment oldEnvironment = applied != null ? applied.environment : null;
            // The previous sample's environment is destroyed only if it is not the one being
            // applied, so a reused environment is never freed while still in use.
            if (!Intrinsics.areEqual(oldEnvironment, newEnvironment)) {
                PoseSample previous = sceneView.estimatedEnvironmentLights;
                if (previous != null) {
                    Environment previousEnvironment = previous.environment;
                    if (previousEnvironment != null) {
                        previousEnvironment.destroy();
                    }
                }
            }
            Renderer environmentRenderer = sceneView.getRenderer();
            if (environmentRenderer != null) {
                environmentRenderer.setEnvironment(newEnvironment);
            }
        }
        newMainLight = (poseSample != null) ? poseSample.mainLight : null;
        if (newMainLight == null) {
            newMainLight = sceneView.mainLight;
        }
        Renderer lightRenderer = sceneView.getRenderer();
        // The main light entity is handled the same way as the environment.
        if (!Intrinsics.areEqual(lightRenderer != null ? lightRenderer.mainLight : null, newMainLight)) {
            PoseSample appliedLights = sceneView.estimatedEnvironmentLights;
            Integer oldMainLight = appliedLights != null ? appliedLights.mainLight : null;
            // The previous light is destroyed through the LightManager unless it is the one being
            // applied.
            if (!Intrinsics.areEqual(oldMainLight, newMainLight)) {
                PoseSample previousLights = sceneView.estimatedEnvironmentLights;
                Integer previousMainLight = previousLights != null ? previousLights.mainLight : null;
                if (previousMainLight != null) {
                    int previousLight = previousMainLight;
                    LightManager lightManager = FilamentServices.getLightManager();
                    lightManager.destroy(previousLight);
                }
            }
            Renderer entityRenderer = sceneView.getRenderer();
            if (entityRenderer != null) {
                Integer num = entityRenderer.mainLight;
                if (num != null) {
                    int oldEntity = num;
                    // The old entity is removed before the new one is added. With a null
                    // newMainLight the renderer is left with none.
                    entityRenderer.scene.removeEntity(oldEntity);
                }
                entityRenderer.mainLight = newMainLight;
                if (newMainLight != null) {
                    int newEntity = newMainLight;
                    entityRenderer.scene.addEntity(newEntity);
                }
            }
        }

        // The raw argument, possibly null, is stored last so the next call compares against and
        // releases what this call applied.
        sceneView.estimatedEnvironmentLights = poseSample;
    }
}
