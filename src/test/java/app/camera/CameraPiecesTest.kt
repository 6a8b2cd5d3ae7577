/*
 * Exercises small camera-side helpers under Robolectric: the registrar that builds a
 * DiagnosticsController from a container, the MiscUtil string and number helpers,
 * MediaCodecReleaser and the three kinds of SwitchRunnable. Each test builds its own inputs, makes
 * one call and checks the visible result, except the codec test, which reads a static release
 * counter through a custom shadow.
 */
package app.camera

import android.content.Context
import android.content.ContextWrapper
import android.content.pm.ApplicationInfo
import android.media.MediaCodec
import android.media.MediaFormat
import android.view.View
import android.view.View.MeasureSpec
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.sidesheet.SideSheetBehavior
import components.Container
import core.AppInstance
import deferred.ComponentProvider
import diagnostics.DiagnosticsConsumer
import diagnostics.DiagnosticsController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaCodec
import platform.UserAgentSource
import java.io.File

@Implements(MediaCodec::class)
class ReleaseCountingCodec : ShadowMediaCodec() {
    @Implementation
    protected fun native_release() {
        releases++
    }

    companion object {
        /**
         * Shared by every codec built while the shadow is active, so a test must zero it before
         * counting.
         */
        var releases = 0
    }
}

@RunWith(RobolectricTestRunner::class)
class CameraPiecesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun registrarBuildsTheHeartBeatControllerFromTheContainer() {
        val consumers = setOf(object : DiagnosticsConsumer {})
        val userAgent = ComponentProvider<UserAgentSource> { object : UserAgentSource {} }
        val container = object : Container {
            override fun <T> get(type: Class<T>): T =
                type.cast(if (type == Context::class.java) app else AppInstance("app-key"))
            @Suppress("UNCHECKED_CAST")
            override fun <T> getAll(type: Class<T>) = consumers as Set<T>
            @Suppress("UNCHECKED_CAST")
            override fun <T> getProvider(type: Class<T>) = userAgent as ComponentProvider<T>
        }
        // The checks use assertSame, so the controller must hold the container's own objects, not
        // copies.
        val controller = CameraComponentRegistrar().createComponent(container) as DiagnosticsController
        assertSame(app, controller.context)
        assertEquals("app-key", controller.key)
        assertSame(consumers, controller.consumers)
        assertSame(userAgent, controller.userAgent)
    }

    @Test
    fun registrarReadsMinSdkAndNamesStates() {
        fun withInfo(info: ApplicationInfo?) = object : ContextWrapper(app) {
            override fun getApplicationInfo() = info
        }
        val registrar = CameraComponentRegistrar()
        assertEquals("24", registrar.getMinSdk(withInfo(ApplicationInfo().apply { minSdkVersion = 24 })))
        // With no ApplicationInfo at all, the registrar gives an empty string rather than
        // throwing.
        assertEquals("", registrar.getMinSdk(withInfo(null)))
        assertNull(registrar.apply("anything"))
        // Codes 1 to 5 name the five camera states; 6 is outside the table and comes back as the
        // text null, not a Kotlin null.
        assertEquals(listOf("PENDING_OPEN", "OPENING", "OPEN", "CLOSING", "CLOSED", "null"),
            (1..6).map { CameraComponentRegistrar.describeCameraState(it) })
        assertEquals(listOf("VGA", "PREVIEW", "RECORD", "MAXIMUM", "NOT_SUPPORT", "null"),
            (1..6).map { CameraComponentRegistrar.describeQuality(it) })
    }

    @Test
    fun miscUtilJoinsScalesAndNames() {
        assertEquals("a1b2", MiscUtil.concatMixed("a", 1, "b", 2))
        assertEquals("xyz", MiscUtil.concat3("x", "y", "z"))
        assertEquals(9f, MiscUtil.scaleOffset(3f, 1f, 2f, 5f))
        assertEquals(listOf("null", "NONE", "ADDING", "REMOVING"), (0..3).map { MiscUtil.describeTransitionState(it) })
        assertEquals(listOf("MERGE", "ADD", "SUBTRACT", "INTERSECT", "EXCLUDE_INTERSECTIONS", "null"),
            (1..6).map { MiscUtil.describeMergeMode(it) })
        // An empty File list gives null, while an argument that is not a list fails with
        // ClassCastException.
        assertNull(MiscUtil().apply(listOf<File>()))
        assertThrows(ClassCastException::class.java) { MiscUtil().apply("not a list") }
    }

    @Test
    fun miscUtilNullCheckThrowsOnlyForStatusZero() {
        MiscUtil.checkNotNull(1, "view")
        // Of the two statuses tried, only 0 throws, and its message puts the method name between
        // the fixed prefix and the parameter name.
        val e = assertThrows(NullPointerException::class.java) { MiscUtil.checkNotNull(0, "view") }
        assertTrue(e.message!!.startsWith("Parameter specified as non-null is null: method "))
        assertTrue(e.message!!.endsWith(", parameter view"))
    }

    @Config(shadows = [ReleaseCountingCodec::class])
    @Test
    fun codecIsReleasedOnlyWhenAsked() {
        val codec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
        ReleaseCountingCodec.releases = 0
        // Neither a false flag nor a null codec may release anything; only the true flag with a
        // real codec raises the count to 1.
        MediaCodecReleaser(false, codec).run()
        MediaCodecReleaser(true, null).run()
        assertEquals(0, ReleaseCountingCodec.releases)
        MediaCodecReleaser(true, codec).run()
        assertEquals(1, ReleaseCountingCodec.releases)
    }

    @Test
    fun switchRunnableRunsEachKind() {
        val controller = CameraController()
        SwitchRunnable(0, controller).run()
        assertEquals(1, controller.updates)

        // Kind 1 given a Context is expected to create this marker in the app's files directory.
        val marker = File(app.filesDir, "profileInstalled")
        assertFalse(marker.exists())
        SwitchRunnable(1, app).run()
        assertTrue(marker.exists())

        val sheet = FrameLayout(app)
        val behavior = SideSheetBehavior<View>()
        CoordinatorLayout(app).apply {
            addView(sheet, CoordinatorLayout.LayoutParams(300, 800).also { it.behavior = behavior })
            // Measuring and laying out a 300-wide sheet inside a 1000 by 800 parent gives the
            // behavior real bounds, so expand starts settling, and it stays in STATE_SETTLING
            // until kind 2 hides it.
            measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))
            layout(0, 0, 1000, 800)
        }
        behavior.expand()
        assertEquals(SideSheetBehavior.STATE_SETTLING, behavior.state)
        SwitchRunnable(2, behavior).run()
        assertEquals(SideSheetBehavior.STATE_HIDDEN, behavior.state)
    }
}
