package dialogs

import android.app.Dialog
import android.content.Context

/**
 * A dialog whose action button closes it.
 */
open class PromptDialog(context: Context) : Dialog(context) {
    fun onActionClicked() = dismiss()
}
