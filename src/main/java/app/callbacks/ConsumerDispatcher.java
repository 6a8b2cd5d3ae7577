/*
 * Serves as a Consumer that does one of two jobs, picked by an action code. Action 0 forwards the
 * value to a Kotlin function. Any other code prepares a sceneform Material for a CameraStream.
 * Target and value are cast on each call, so the action code must match what was passed.
 */
package app.callbacks;

import com.google.android.filament.MaterialInstance;
import com.google.android.filament.utils.Mat4;

import java.util.function.Consumer;

public final class ConsumerDispatcher implements Consumer {
    public final int action;
    public final Object target;

    public ConsumerDispatcher(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // Action 0 forwards to a Function1 target. Other values expect a sceneform CameraStream target
        // and a Material value.
        switch (this.action) {
            case 0: {
                kotlin.jvm.functions.Function1 delegate = (kotlin.jvm.functions.Function1) this.target;
                delegate.invoke(obj);
                return;
            }
            default: {
                com.google.ar.sceneform.rendering.CameraStream renderable = (com.google.ar.sceneform.rendering.CameraStream) this.target;
                com.google.ar.sceneform.rendering.Material material = (com.google.ar.sceneform.rendering.Material) obj;
                // The identity transform leaves texture coordinates as they are, so the camera
                // image is sampled without flipping or rotation.
                float[] identity = Mat4.Companion.identity().toFloatArray();
                // 4 FLOAT4 elements are 16 floats, the whole 4x4 identity matrix.
                material.getFilamentMaterialInstance().setParameter("uvTransform", MaterialInstance.FloatElement.FLOAT4, identity, 0, 4);
                // Only the first Material is kept. Later calls still set uvTransform on their own
                // Material but do not replace the stored one.
                if (renderable.occlusionCameraMaterial == null) {
                    renderable.occlusionCameraMaterial = material;
                }
                return;
            }
        }
    }
}
