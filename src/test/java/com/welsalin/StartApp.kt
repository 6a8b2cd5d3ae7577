/*
 * Launches the app's entry activity under Robolectric at a fixed phone-sized configuration. It
 * then draws that activity's window into a bitmap and saves it as a PNG. The entry activity is
 * found by resolving a MAIN/LAUNCHER intent limited to the app's own package, so the test follows
 * whatever the manifest names.
 */
package com.welsalin

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.provider.MediaStore
import com.android.providers.media.MediaProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android would: the activity the manifest marks MAIN/LAUNCHER, with the OS's
 * media provider in place, and writes a PNG of its screen to target/screens/launcher.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun startsTheLauncherActivity() {
        // Registered before the activity is built, so any MediaStore query made during startup
        // reaches a real provider.
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        val context = RuntimeEnvironment.getApplication()
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        // The `!!` fails the test with a NullPointerException if no activity in the package
        // declares MAIN/LAUNCHER.
        val info = context.packageManager.resolveActivity(launch, 0)!!.activityInfo
        val activityClass = Class.forName(info.name).asSubclass(android.app.Activity::class.java)
        // setClassName pins the launch intent to the resolved class, so the activity receives the
        // intent Android would deliver. setup() takes it through create, start, resume and
        // visible.
        val activity = Robolectric.buildActivity(activityClass, launch.setClassName(context, info.name)).setup().get()
        // Runs posted main-thread work so layout has given the decor view its size before it is
        // drawn.
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        // createBitmap throws if the width or height is zero, so a window that was never laid out
        // fails here.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screens/launcher.png")
        // The relative path resolves against the working directory. mkdirs simply returns false
        // when the folder already exists.
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertTrue(out.length() > 0)
        println("started ${info.name}; screen written to $out")
    }
}
