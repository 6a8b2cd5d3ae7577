/*
 * Lists the AR measure's kept captures from the LiveData that a HistoryViewModel exposes, and
 * implements AppPresenter so that list entries can ask the activity to open or delete an item.
 * openItem swaps the list for a full-size preview and records that in isPreviewShown. deleteItem
 * builds a fresh confirmation dialog, whose delete button gets the item, the activity and the
 * dialog.
 */
package com.welsalin.activities

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.AppListAdapter
import app.callbacks.DeleteItemClickListener
import app.callbacks.DismissDialogClickListener
import app.callbacks.HistoryBackClickListener
import app.callbacks.HistoryBackPressedCallback
import app.callbacks.HistoryListObserver
import app.viewmodels.HistoryViewModel
import binding.ActivityHistoryBinding
import binding.DeleteDialogBinding
import com.bumptech.glide.Glide
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R
import models.AppItem
import presenters.AppPresenter
import java.io.File

/**
 * History of the AR measure's kept captures: the list (or its empty view), one capture opened in
 * the preview, and deleting one through the delete dialog.
 */
class HistoryActivity : AppCompatActivity(), AppPresenter {
    lateinit var binding: ActivityHistoryBinding

    @JvmField
    var viewModel: HistoryViewModel? = null

    @JvmField
    var isPreviewShown = false

    @JvmField
    var adapter: AppListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        onClick(R.id.btn_back, HistoryBackClickListener(this))
        onBackPressedDispatcher.addCallback(this, HistoryBackPressedCallback(this))
        // ViewModelProvider returns the same HistoryViewModel for this activity across
        // configuration changes, as long as its ViewModelStore lives.
        val model = ViewModelProvider(this)[HistoryViewModel::class.java]
        viewModel = model
        // Observing with this activity as owner delivers lists only while the activity is at least
        // started, and drops the observer when it is destroyed.
        model.history.value.observe(this, HistoryListObserver(this))
        model.loadHistory(this)
    }

    override fun openItem(path: String) {
        // Glide loads and decodes the file in the background and binds the result to previewImage,
        // with the request tied to this activity's lifecycle.
        Glide.with(this).load(File(path)).into(binding.previewImage)
        binding.previewLayout.visibility = View.VISIBLE
        // The list is hidden while the preview shows, so isPreviewShown tells which of the two is
        // on screen.
        binding.recyclerView.visibility = View.GONE
        isPreviewShown = true
    }

    override fun deleteItem(item: AppItem) {
        // Each delete request inflates a new dialog layout, so its buttons hold listeners for this
        // one item only.
        val dialogBinding = DeleteDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(dialogBinding.root)
        dialogBinding.btnDelete.setOnClickListener(DeleteItemClickListener(item, this, dialog))
        dialogBinding.btnCancel.setOnClickListener(DismissDialogClickListener(dialog))
        dialog.show()
    }
}
