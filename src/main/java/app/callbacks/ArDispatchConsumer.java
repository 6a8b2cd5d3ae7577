package app.callbacks;

import com.welsalin.activities.MeasureActivity;
import com.google.android.filament.MaterialInstance;
import com.google.android.filament.utils.Mat4;
import com.google.ar.sceneform.rendering.CameraStream;
import com.google.ar.sceneform.rendering.Material;

import kotlin.jvm.internal.Intrinsics;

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
                Function1 tmp0 = (Function1) this.target;
                int i = MeasureActivity.defaultIndex;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(obj);
                break;
            }
            default: {
                CameraStream dVar = (CameraStream) this.target;
                Material md = (Material) obj;
                float[] n = CameraStream.CAMERA_UVS;
                // Every material gets an identity uvTransform: 4 FLOAT4 elements are 16 floats,
                // the full 4x4 matrix. Only the first material seen is kept in cameraMaterial; later ones leave
                // it unchanged.
                float[] fArr = Mat4.Companion.identity().toFloatArray();
                MaterialInstance.FloatElement floatElement = MaterialInstance.FloatElement.FLOAT4;
                dVar.getClass();
                MaterialInstance c2 = md.getFilamentMaterialInstance();
                c2.setParameter("uvTransform", floatElement, fArr, 0, 4);
                if (dVar.cameraMaterial == null) {
                    dVar.cameraMaterial = md;
                    break;
                }
                break;
            }
        }
    }
}
