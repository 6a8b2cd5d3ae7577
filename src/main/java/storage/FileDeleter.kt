/*
 * Deletes images through MediaStore and reports the outcome to a DeleteCallback. deleteFiles turns
 * file paths into content URIs by querying the images collection, then hands them to deleteUris.
 * deleteUris deletes a single URI directly or several in one batch. When the platform refuses with
 * a SecurityException on Android 10 and later, it may ask the user to confirm through a system
 * prompt and leave the result to DeleteResultHandler. In every other failure it calls onError with
 * a count of items left.
 */
package storage

import android.app.PendingIntent
import android.app.RecoverableSecurityException
import android.content.ContentProviderOperation
import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log

import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

import deletion.DeleteResultHandler

import java.io.File

/**
 * context is used for its ContentResolver and, on the consent path, cast to AppCompatActivity.
 */
class FileDeleter(private val context: Context, val callback: DeleteCallback) {

    interface DeleteCallback {
        fun onSuccess()
        /**
         * itemsLeftToDelete is the number this class counts as not deleted: all URIs or files on
         * most failures, or the shortfall in batch results.
         */
        fun onError(message: String?, itemsLeftToDelete: Int)
    }

    /**
     * An empty list reaches uris[0], and the resulting exception ends in the general catch, which
     * reports 0 items left.
     */
    fun deleteUris(uris: ArrayList<Uri>) {
        val resolver = context.contentResolver
        try {
            if (uris.size <= 1) {
                // Delete single URI
                val deleted = resolver.delete(uris[0], null, null)
                // delete returns the number of rows removed, so 0 means the URI matched nothing.
                if (deleted < 1) {
                    reportError("Content Resolver failed to delete", uris.size)
                } else {
                    reportSuccess()
                }
            } else {
                // Delete multiple URIs in batch
                val operations = ArrayList<ContentProviderOperation>()
                for (uri in uris) {
                    operations.add(ContentProviderOperation.newDelete(uri).build())
                }

                // One delete operation per URI under the media authority. The gap between results
                // and URIs is reported as items left; for example, 5 URIs and 3 results give 2.
                val results = resolver.applyBatch(MediaStore.AUTHORITY, operations)
                if (results.size != uris.size) {
                    reportError("Content Resolver failed to delete", uris.size - results.size)
                } else {
                    reportSuccess()
                }
            }
            Log.d("delete_", "try: ${uris.size}")
        } catch (e: SecurityException) {
            // This handler comes before the general Exception one, so permission refusals can turn
            // into a consent prompt instead of an immediate error.
            Log.d("delete_sec", e.message.toString())

            var recoverableIntent: PendingIntent? = null
            when {
                // From Android 11, a delete request is built for the whole list whatever the
                // exception type. On Android 10, only a RecoverableSecurityException carries a
                // usable action, and older versions get no prompt.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                    recoverableIntent = MediaStore.createDeleteRequest(resolver, uris)
                }
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                    if (e is RecoverableSecurityException) {
                        recoverableIntent = e.userAction.actionIntent
                    }
                }
            }

            if (recoverableIntent != null) {
                val request = IntentSenderRequest.Builder(recoverableIntent.intentSender).build()
                // The handler gets this deleter and the URI count along with the prompt's result.
                val deleteResultHandler = DeleteResultHandler(this, uris.size)
                // The context must be an AppCompatActivity. An exception thrown here is not caught
                // by the catch below. A keyed registration may come after the screen has started,
                // and each prompt replaces the last one under the same key.
                val launcher = (context as AppCompatActivity).activityResultRegistry.register(
                    "delete_request", ActivityResultContracts.StartIntentSenderForResult(),
                    deleteResultHandler
                )

                launcher.launch(request)
            } else {
                // No prompt is possible here, so every URI counts as left.
                reportError(e.message, uris.size)
            }
        } catch (e: Exception) {
            reportError(e.message, uris.size)
        }
    }

    /**
     * Builds one ? per file; for example, three files give the clause DATA IN (?,?,?) with the
     * three absolute paths as its arguments.
     */
    fun deleteFiles(files: ArrayList<File>) {
        val filePaths = ArrayList<String>()
        val selection = StringBuilder("?")

        for (i in files.indices) {
            filePaths.add(files[i].absolutePath)
            if (i < files.size - 1) {
                selection.append(",?")
            }
        }

        val projection = arrayOf(MediaStore.Images.Media._ID)
        val selectionClause = MediaStore.Images.Media.DATA + " IN (" + selection + ")"
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val resolver = context.contentResolver
        try {
            val cursor = resolver.query(
                collection, projection, selectionClause,
                filePaths.toTypedArray(), null
            )

            // Paths with no MediaStore row yield no URI, so deleteUris and its counts cover only
            // the rows found. No rows at all is reported as an error for every file.
            if (cursor != null && cursor.moveToFirst()) {
                val uris = ArrayList<Uri>()
                do {
                    val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
                    val id = cursor.getLong(columnIndex)
                    val uri = ContentUris.withAppendedId(collection, id)
                    uris.add(uri)
                } while (cursor.moveToNext())

                // Closed before deleting, since all the URIs have already been collected.
                cursor.close()
                deleteUris(uris)
            } else {
                cursor?.close()
                reportError("Cursor null: No Record found", files.size)
            }
        } catch (e: Exception) {
            reportError(e.message, files.size)
            e.printStackTrace()
        }
    }

    /**
     * The single exit for failures. The prompt path in deleteUris calls neither report method and
     * leaves the outcome to DeleteResultHandler.
     */
    private fun reportError(message: String?, itemsLeft: Int) {
        callback.onError(message, itemsLeft)
    }

    private fun reportSuccess() {
        callback.onSuccess()
    }
}
