/*
 * Checks that FilamentServices hands out the Filament engine of Sceneform's EngineInstance along
 * with that engine's light manager. Its ubershader loader and node manager are Lazy values, built
 * on first read and then reused. AssetLoaderFactory and ResourceLoaderFactory must each yield a
 * loader.
 */
package render

import com.google.android.filament.gltfio.UbershaderLoader
import com.google.ar.sceneform.rendering.EngineInstance
import io.github.sceneview.managers.NodeManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class FilamentServicesTest {
    @Test
    fun sharesOneEngineAndBuildsLoadersOnFirstUse() {
        val engine = EngineInstance.getEngine().filamentEngine
        assertSame(engine, FilamentServices.engine)
        assertSame(engine.lightManager, FilamentServices.getLightManager())

        val ubershader = FilamentServices.ubershaderLoader
        assertFalse(ubershader.isInitialized())
        // The asset loader is built on the shared ubershader loader, which it builds first.
        assertNotNull(AssetLoaderFactory.INSTANCE.invoke())
        assertTrue(ubershader.isInitialized())
        assertTrue(ubershader.value is UbershaderLoader)
        // Repeated reads give the one instance built on first use.
        assertSame(ubershader.value, ubershader.value)

        val nodes = FilamentServices.nodeManager
        // Nothing has read the node manager yet; the read on the next line builds it, on the
        // shared engine.
        assertFalse(nodes.isInitialized())
        assertSame(engine, (nodes.value as NodeManager).engine)
        assertSame(nodes.value, nodes.value)
        assertNotNull(ResourceLoaderFactory.INSTANCE.invoke())
    }
}
