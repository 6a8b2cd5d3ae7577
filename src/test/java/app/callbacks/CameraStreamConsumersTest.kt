/*
 * Feeds two materials in turn to both consumers of one CameraStream. It checks that only the first
 * material loaded is kept, both as the camera material and as the occlusion material.
 */
package app.callbacks

import com.google.ar.sceneform.rendering.CameraStream
import com.google.ar.sceneform.rendering.Material
import org.junit.Assert.assertSame
import org.junit.Test

class CameraStreamConsumersTest {
    @Test
    fun theFirstMaterialLoadedBecomesTheCameraAndTheOcclusionMaterial() {
        val stream = CameraStream()
        val first = Material()
        for (material in listOf(first, Material())) {
            ArDispatchConsumer(1, stream).accept(material)
            ConsumerDispatcher(1, stream).accept(material)
        }
        assertSame(first, stream.cameraMaterial)
        assertSame(first, stream.occlusionCameraMaterial)
    }
}
