package app.viewmodels

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import models.AppItem
import java.io.File

/**
 * Loads the kept captures of the AR measure, newest first, into [history].
 */
class HistoryViewModel : ViewModel() {
    @JvmField
    val history: Lazy<MutableLiveData<ArrayList<AppItem>>> = lazy { MutableLiveData() }

    fun loadHistory(context: Context) {
        val files = historyDir(context).listFiles()?.filter { it.isFile }.orEmpty()
        history.value.value = files.sortedByDescending { it.lastModified() }
            .mapTo(ArrayList()) { AppItem(it.absolutePath, it.name) }
    }

    companion object {
        /** The folder the AR measure keeps its captures in. */
        @JvmStatic
        fun historyDir(context: Context) = File(context.getExternalFilesDir(null), "History")
    }
}
