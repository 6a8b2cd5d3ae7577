// Stand-ins for filament-utils' Float3, Float4 and Mat4 (column-major, as in Filament).
package com.google.android.filament.utils

data class Float3(var x: Float, var y: Float, var z: Float)

data class Float4(var x: Float = 0f, var y: Float = 0f, var z: Float = 0f, var w: Float = 0f)

data class Mat4(val x: Float4, val y: Float4, val z: Float4, val w: Float4) {
    fun toFloatArray() = floatArrayOf(x.x, x.y, x.z, x.w, y.x, y.y, y.z, y.w, z.x, z.y, z.z, z.w, w.x, w.y, w.z, w.w)

    companion object {
        fun identity() = Mat4(Float4(x = 1f), Float4(y = 1f), Float4(z = 1f), Float4(w = 1f))
    }
}
