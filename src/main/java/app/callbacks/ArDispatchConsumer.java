package app.callbacks;

import com.google.android.filament.MaterialInstance;
import com.google.android.filament.utils.Mat4;
import com.google.ar.sceneform.rendering.CameraStream;
import com.google.ar.sceneform.rendering.Material;

import kotlin.jvm.functions.Function1;

import java.util.function.Consumer;

/* Lambda Handlers For MeasureScreen and Sceneform rendering */
public final class ArDispatchConsumer implements Consumer {
    public final Object target;
    public final int kind;

    /**
     * kind 0 forwards obj to a Function1 target. Any other kind treats target as CameraStream and
     * obj as Material.
     */
    public ArDispatchConsumer(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                Function1 delegate = (Function1) this.target;
                delegate.invoke(obj);
                break;
            }
            default: {
                CameraStream stream = (CameraStream) this.target;
                Material material = (Material) obj;
                // Every material gets an identity uvTransform: 4 FLOAT4 elements are 16 floats,
                // the full 4x4 matrix. Only the first material seen is kept in cameraMaterial; later ones leave
                // it unchanged.
                float[] identity = Mat4.Companion.identity().toFloatArray();
                MaterialInstance.FloatElement floatElement = MaterialInstance.FloatElement.FLOAT4;
                MaterialInstance materialInstance = material.getFilamentMaterialInstance();
                materialInstance.setParameter("uvTransform", floatElement, identity, 0, 4);
                if (stream.cameraMaterial == null) {
                    stream.cameraMaterial = material;
                    break;
                }
                break;
            }
        }
    }
}
