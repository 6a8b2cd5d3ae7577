/*
 * Checks FileDeleter against a MediaStore provider run by Robolectric, deleting by file path, by
 * content Uri, and through the user's consent. Each call reports once to the shared callback: "ok"
 * on success, otherwise the message and the number of items left. The reports are recorded as
 * strings, and each test compares their order. A helper creates the MediaStore row and a real
 * one-byte file for each name, so the test can check that the files on disk are gone. The last
 * test swaps in a provider that refuses deletion, which forces the consent path.
 */
package storage

import android.app.Activity
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.ActivityResult
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.android.providers.media.MediaProvider
import deletion.DeleteResultHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FileDeleterTest {
    private val context = RuntimeEnvironment.getApplication()
    private val reports = ArrayList<String>()
    private val deleter = FileDeleter(context, object : FileDeleter.DeleteCallback {
        override fun onSuccess() { reports.add("ok") }
        override fun onError(message: String?, itemsLeftToDelete: Int) { reports.add("$message/$itemsLeftToDelete") }
    })

    @Before
    fun registerMediaStore() {
        // Registering the provider before each test gives every test a fresh MediaStore.
        Robolectric.setupContentProvider(MediaProvider::class.java, MediaStore.AUTHORITY)
    }

    /**
     * Inserts the MediaStore row and writes the file itself under Selection.path, so both the path
     * and the Uri lead to an existing file.
     */
    private fun save(name: String): Uri {
        val values = ContentValues()
        values.put("_display_name", name)
        values.put("relative_path", "DCIM/AR Ruler Saved")
        val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        file(name).apply { parentFile!!.mkdirs() }.writeBytes(byteArrayOf(1))
        return uri
    }

    private fun file(name: String) = File(Selection.path, name)

    @Test
    fun deletesImagesByPathAndByUri() {
        save("a.jpg")
        deleter.deleteFiles(arrayListOf(file("a.jpg")))
        val uris = arrayListOf(save("b.jpg"), save("c.jpg"))
        deleter.deleteUris(uris)

        // Two delete calls give two reports, one per call, not one per file.
        assertEquals(listOf("ok", "ok"), reports)
        assertFalse(file("a.jpg").exists() || file("b.jpg").exists() || file("c.jpg").exists())
    }

    @Test
    fun reportsWhatWasLeft() {
        val uri = save("a.jpg")
        deleter.deleteUris(arrayListOf(uri))
        deleter.deleteUris(arrayListOf(uri))
        deleter.deleteFiles(arrayListOf(file("a.jpg"), file("b.jpg")))

        // The first Uri delete succeeds. Deleting the same Uri again fails with that one item
        // left. a.jpg's row is already gone and b.jpg never had one, so the path lookup finds no
        // record, with both items left.
        assertEquals(listOf("ok", "Content Resolver failed to delete/1", "Cursor null: No Record found/2"), reports)
    }

    @Test
    fun consentResultReportsSuccessOrError() {
        // The count given to the handler is what an error reports as items left; a granted request
        // reports plain success.
        DeleteResultHandler(deleter, 3).onActivityResult(ActivityResult(Activity.RESULT_OK, null))
        DeleteResultHandler(deleter, 3).onActivityResult(ActivityResult(Activity.RESULT_CANCELED, null))

        assertEquals(listOf("ok", "Delete request was not granted/3"), reports)
    }

    // Media the app does not own: delete is refused, and the OS answers with a consent prompt.
    class NotOwnedMediaProvider : MediaProvider() {
        /**
         * Refusing with SecurityException is what sends the deleter to ask the user for consent.
         */
        override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = throw SecurityException("not owned")
        /**
         * Answers any call with an immutable PendingIntent under "result", which serves as the
         * consent prompt the deleter launches.
         */
        override fun call(method: String, arg: String?, extras: Bundle?) =
            bundleOf("result" to PendingIntent.getActivity(context, 0, Intent(), PendingIntent.FLAG_IMMUTABLE))
    }

    @Test
    fun notOwnedMediaIsDeletedOnceTheUserAgreesOnAResumedScreen() {
        // Registering again replaces the default provider for this test only.
        Robolectric.setupContentProvider(NotOwnedMediaProvider::class.java, MediaStore.AUTHORITY)
        // The prompt is launched through an activity's result registry, so the deleter here is
        // built on a resumed screen and shares the test's callback.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        FileDeleter(screen, deleter.callback).deleteUris(arrayListOf(save("a.jpg")))

        val prompt = shadowOf(screen).lastIntentSenderRequest
        // Sending RESULT_OK for the prompt's request code acts as the user agreeing. Only that
        // answer reports, since the refused delete itself reports nothing.
        screen.activityResultRegistry.dispatchResult(prompt.requestCode, Activity.RESULT_OK, null)
        assertEquals(listOf("ok"), reports)
    }
}
