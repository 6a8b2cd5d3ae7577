/*
 * Opens the photo preview screen on one saved photo and checks sharing, closing and confirmed
 * deletion. open() registers the media provider, inserts a MediaStore row for the photo and writes
 * a one-byte file at Selection.path. This way the screen finds the photo both in the media
 * database and on disk.
 */
package com.welsalin.activities

import android.app.AlertDialog
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import com.android.providers.media.MediaProvider
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import storage.Selection
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImagePreviewActivityTest {
    /**
     * Both tests use this file. Its name matches the MediaStore row that open() inserts.
     */
    private val photo = File(Selection.path, "1000.jpg")

    private fun open(): ImagePreviewActivity {
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
        val values = ContentValues()
        values.put("_display_name", photo.name)
        values.put("relative_path", "DCIM/AR Ruler Saved")
        // The relative_path given here reappears, percent-encoded, in the shared URI checked
        // below.
        RuntimeEnvironment.getApplication().contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        // Creates Selection.path if needed, then writes a one-byte file so the photo exists with a
        // nonzero size.
        photo.apply { parentFile!!.mkdirs() }.writeBytes(byteArrayOf(1))
        // The screen is told which photo to show through the "file_path" extra.
        val intent = Intent(RuntimeEnvironment.getApplication(), ImagePreviewActivity::class.java).putExtra("file_path", photo.path)
        return Robolectric.buildActivity(ImagePreviewActivity::class.java, intent).setup().get()
    }

    @Test
    fun sharesThroughTheFileProviderAndCloses() {
        val activity = open()
        activity.findViewById<View>(R.id.btn_share).performClick()
        // Share starts a chooser, and the actual share intent is carried as its EXTRA_INTENT.
        val shared = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!

        // The expected URI uses the app's FileProvider authority (package name plus ".provider")
        // and a path under "external". The space in the folder name is encoded as %20.
        assertEquals(Uri.parse("content://${activity.packageName}.provider/external/DCIM/AR%20Ruler%20Saved/1000.jpg"),
            shared.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
        activity.findViewById<View>(R.id.btn_close).performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun deleteAfterYesRemovesThePhotoAndCloses() {
        val activity = open()
        activity.findViewById<View>(R.id.btn_delete).performClick()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work posted by the confirmed delete, so file removal and finishing have
        // happened before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(photo.exists())
        assertTrue(activity.isFinishing)
    }
}
