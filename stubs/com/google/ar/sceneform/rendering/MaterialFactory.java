// Stand-in for Sceneform's MaterialFactory: materials are ready at once.
package com.google.ar.sceneform.rendering;

import android.content.Context;

import com.google.android.filament.MaterialInstance;

import java.util.concurrent.CompletableFuture;

public class MaterialFactory {
    public static CompletableFuture<Material> makeOpaqueWithColor(Context context, Color color) {
        Material material = new Material();
        material.getFilamentMaterialInstance().setParameter("color", MaterialInstance.FloatElement.FLOAT4,
                new float[] {color.r, color.g, color.b, color.a}, 0, 1);
        // Chained callbacks run at once, on the calling thread.
        return CompletableFuture.completedFuture(material);
    }
}
