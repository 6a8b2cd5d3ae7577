/*
 * Checks RendererSync.applyState. Given a PoseSample, it puts that sample's environment and main
 * light on an ArSceneView's renderer; given null, it restores the view's own environment and main
 * light. One sequence is walked: null keeps the defaults, and a first sample replaces them. A
 * second sample that reuses the environment but brings a new light frees only the old light. Null
 * again restores the defaults and frees the last sample's environment and light. Freed
 * environments are counted by a subclass, and freed lights show up as the light manager losing the
 * entity's component.
 */
package render

import app.lighting.PoseSample
import com.google.android.filament.EntityManager
import com.google.android.filament.LightManager
import com.google.ar.sceneform.ArSceneView
import com.gorisse.thomas.sceneform.environment.Environment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RendererSyncTest {
    private class CountingEnvironment : Environment() {
        var destroyed = 0
        /**
         * Counts calls instead of freeing anything, so the test can tell which environments were
         * released and how often.
         */
        override fun destroy() { destroyed++ }
    }

    /**
     * Makes a bare entity and gives it a sun light component on the shared engine.
     */
    private fun light() = EntityManager.get().create().also {
        LightManager.Builder(LightManager.Type.SUN).build(FilamentServices.engine, it)
    }

    /**
     * LightManager.getInstance returns 0 for an entity with no light component, so this turns
     * false once the light is destroyed.
     */
    private fun hasLight(entity: Int) = FilamentServices.getLightManager().getInstance(entity) != 0

    @Test
    fun swapsEnvironmentAndLightAndFreesOnlyWhatIsNotReused() {
        val view = ArSceneView(RuntimeEnvironment.getApplication())
        val renderer = view.renderer
        val defaultEnv = CountingEnvironment()
        val defaultLight = light()
        view.environment = defaultEnv
        view.mainLight = defaultLight

        RendererSync.applyState(view, null)
        assertSame(defaultEnv, renderer.environment)
        assertEquals(defaultLight, renderer.mainLight)
        assertTrue(renderer.scene.hasEntity(defaultLight))

        val env = CountingEnvironment()
        val light1 = light()
        val first = PoseSample(1, env, light1)
        RendererSync.applyState(view, first)
        assertSame(env, renderer.environment)
        assertEquals(light1, renderer.mainLight)
        assertFalse(renderer.scene.hasEntity(defaultLight))
        assertTrue(renderer.scene.hasEntity(light1))
        // The applied sample is also kept on the view as its current estimate.
        assertSame(first, view.estimatedEnvironmentLights)
        // The defaults belong to the view: they are swapped out, never freed.
        assertEquals(0, defaultEnv.destroyed)
        assertTrue(hasLight(defaultLight))

        // The environment is reused, the light is new: only the old light is freed.
        val light2 = light()
        RendererSync.applyState(view, PoseSample(2, env, light2))
        assertEquals(0, env.destroyed)
        assertFalse(hasLight(light1))
        assertFalse(renderer.scene.hasEntity(light1))
        assertTrue(renderer.scene.hasEntity(light2))

        // No estimate: back to the defaults, and the estimate's environment and light are freed.
        RendererSync.applyState(view, null)
        assertEquals(1, env.destroyed)
        assertFalse(hasLight(light2))
        assertSame(defaultEnv, renderer.environment)
        assertTrue(renderer.scene.hasEntity(defaultLight))
        assertFalse(renderer.scene.hasEntity(light2))
    }
}
