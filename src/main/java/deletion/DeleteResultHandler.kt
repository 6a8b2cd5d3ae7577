package deletion

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import storage.FileDeleter

/**
 * Reports the user's answer to the system delete prompt: granted (RESULT_OK) means the system deleted
 * the items, anything else leaves all [count] of them.
 */
class DeleteResultHandler(private val deleter: FileDeleter, private val count: Int) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            deleter.callback.onSuccess()
        } else {
            deleter.callback.onError("Delete request was not granted", count)
        }
    }
}
