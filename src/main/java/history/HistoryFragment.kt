/*
 * Shows the images in the folder named by the shared Selection path as a three-column grid, newest
 * first, and runs a multi-select mode for deleting them. onCreateView checks the layout, wires the
 * delete button and the toolbar views that live in the host activity, and starts a native ad load.
 * onResume then calls loadFiles, which resets the selection and rebuilds the adapter. The adapter
 * reports back through OnGalleryActionListener: entering selection shows the delete button and the
 * selection toolbar, leaving it calls resetSelection, a tap opens a preview, and selection changes
 * refresh the counter. Selection state is split between the shared Selection object and
 * selectedFiles, a list the adapter also receives.
 */
package history

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import ads.NativeAdBinder

import app.adapters.GalleryAdapter
import app.callbacks.ToolbarClickListener
import app.ui.listeners.MultiActionClickListener
import app.ui.listeners.OptionClickListener

import binding.FrameBinding

import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.welsalin.activities.ImagePreviewActivity
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R

import models.MediaItem

import java.io.File

import storage.Selection

class HistoryFragment : Fragment() {
    /**
     * Reassigned by each loadFiles run that finds the folder; because it is lateinit, reading it
     * before the first such run throws.
     */
    private lateinit var allFiles: Array<File>
    @JvmField
    var adapter: GalleryAdapter? = null
    private var layoutManager: GridLayoutManager? = null
    private var recyclerView: RecyclerView? = null
    private var myPhotosLayout: ConstraintLayout? = null
    private var noPhotosLayout: LinearLayout? = null
    private var topLayout: ConstraintLayout? = null
    private var deleteButton: AppCompatButton? = null
    private var toolbarLayout: ConstraintLayout? = null
    private var selectAllText: TextView? = null
    private var cancelText: TextView? = null
    private var selectedCounter: TextView? = null
    private lateinit var binding: FrameBinding
    private var nativeContainer: FrameLayout? = null
    @JvmField
    val items = ArrayList<MediaItem>()
    @JvmField
    val selectedFiles = ArrayList<File>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = layoutInflater.inflate(R.layout.fragment_magnifier_history, container, false)
        // Every view the layout must provide; the first one missing is reported
        val nativeView = ViewBindings.findChildViewById<FrameLayout>(view, R.id.nativeContainer)
        // The checks run in this order and stop at the first absent view; 0 means all were found,
        // because Android resource IDs are never 0.
        val missingId = when {
            ViewBindings.findChildViewById<AppCompatButton>(view, R.id.btnDelete) == null -> R.id.btnDelete
            ViewBindings.findChildViewById<LinearLayout>(view, R.id.ll_no_photos) == null -> R.id.ll_no_photos
            nativeView == null -> R.id.nativeContainer
            ViewBindings.findChildViewById<RecyclerView>(view, R.id.rcv_images) == null -> R.id.rcv_images
            ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.rl_my_photos) == null -> R.id.rl_my_photos
            else -> 0
        }
        if (missingId != 0) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(missingId)
            )
        }
        // The cast requires the layout root to be a FrameLayout; nativeView comes from the lookup
        // above and is non-null once the check has passed.
        binding = FrameBinding(view as FrameLayout, nativeView!!)
        Selection.count = DEFAULT_SELECTED_COUNT
        // These views belong to the host activity, not this layout. If tvSelectAll or tvCancel is
        // absent, the !! throws, the failure is only logged, and onCreateView carries on.
        try {
            topLayout = requireActivity().findViewById(R.id.top_con)
            toolbarLayout = requireActivity().findViewById(R.id.toolbarLayout2)
            selectAllText = requireActivity().findViewById(R.id.tvSelectAll)
            cancelText = requireActivity().findViewById(R.id.tvCancel)
            selectedCounter = requireActivity().findViewById(R.id.tvSelectedCounter)
            selectAllText!!.setOnClickListener(ToolbarClickListener(2, this))
            cancelText!!.setOnClickListener(MultiActionClickListener(3, this))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        recyclerView = binding.root.findViewById<View>(R.id.rcv_images) as RecyclerView
        // Three images per row.
        layoutManager = GridLayoutManager(context, 3)
        myPhotosLayout = binding.root.findViewById<View>(R.id.rl_my_photos) as ConstraintLayout
        noPhotosLayout = binding.root.findViewById<View>(R.id.ll_no_photos) as LinearLayout
        nativeContainer = binding.root.findViewById<View>(R.id.nativeContainer) as FrameLayout
        deleteButton = binding.root.findViewById<View>(R.id.btnDelete) as AppCompatButton
        recyclerView!!.layoutManager = layoutManager
        deleteButton!!.setOnClickListener(OptionClickListener(2, this))
        // The ad, once one loads, is shown in nativeContainer.
        AdLoader.Builder(requireContext(), FirebaseRemoteConfig.getInstance().getString("native_id"))
            .forNativeAd(NativeAdBinder(requireActivity(), nativeContainer!!)).build().loadAd(AdRequest.Builder().build())
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // loadFiles also leaves selection mode, so returning to the fragment drops any selection in
        // progress.
        loadFiles() // Refresh list on resume
    }

    /**
     * Returns the screen to browse mode: it hides the delete button, swaps the selection toolbar
     * back for the top layout, and zeroes both the shared Selection flags and selectedFiles. It
     * relies on the activity views found in onCreateView, so it must run after that.
     */
    fun resetSelection() {
        if (deleteButton!!.isShown) {
            deleteButton!!.visibility = View.GONE
        }
        topLayout!!.visibility = View.VISIBLE
        toolbarLayout!!.visibility = View.GONE
        selectedCounter!!.text = "0 item(s) selected"
        deleteButton!!.text = "Delete"
        Selection.count = 0
        Selection.active = false
        Selection.selectAll = false
        selectedFiles.clear()
    }

    /**
     * Always resets the selection first and then rebuilds items from scratch, so a call after a
     * delete or on resume shows the folder as it is now.
     */
    fun loadFiles() {
        resetSelection()
        val directory = File(Selection.path)
        items.clear()
        if (directory.exists()) {
            Log.e("if1", "if1")
            allFiles = directory.listFiles(ImageFileFilter(0))!!
            // The names are the capture times in milliseconds, so name order is capture order.
            allFiles.sort()
            if (!allFiles.isNullOrEmpty()) {
                myPhotosLayout!!.visibility = View.VISIBLE
                noPhotosLayout!!.visibility = View.GONE
                // Walks the sorted array backwards so the largest name, the latest capture, lands
                // at position 0; for example, names 100, 200 and 300 give items in the order 300,
                // 200, 100.
                for (i in allFiles.indices.reversed()) {
                    items.add(MediaItem(allFiles[i]))
                }
                // A new adapter is built on every load rather than updating the old one, so it
                // always starts from the current items and selectedFiles.
                adapter = GalleryAdapter(
                    requireActivity(),
                    items,
                    object : GalleryAdapter.OnGalleryActionListener {
                        // Enters selection mode: the delete button and the selection toolbar
                        // replace the top layout.
                        override fun onFirstAction() {
                            if (!deleteButton!!.isShown) {
                                deleteButton!!.visibility = View.VISIBLE
                            }
                            topLayout!!.visibility = View.GONE
                            toolbarLayout!!.visibility = View.VISIBLE
                        }

                        // Leaves selection mode without reloading the folder, so the grid keeps
                        // its items.
                        override fun onSecondAction() {
                            selectedFiles.clear()
                            resetSelection()
                        }

                        // Opens the preview screen with the tapped image's absolute path under the
                        // file_path extra.
                        override fun onItemSelected(item: MediaItem) {
                            val intent = Intent(
                                requireContext(),
                                ImagePreviewActivity::class.java
                            )
                            intent.putExtra("file_path", item.file.absolutePath)
                            startActivity(intent)
                        }

                        // Only refreshes the texts from Selection.count; it does not change the
                        // count itself.
                        override fun onThirdAction() {
                            updateSelectedCounter()
                        }

                    },
                    selectedFiles
                )
                recyclerView!!.adapter = adapter
            } else {
                noPhotosLayout!!.visibility = View.VISIBLE
                myPhotosLayout!!.visibility = View.GONE
            }
        } else {
            noPhotosLayout!!.visibility = View.VISIBLE
            myPhotosLayout!!.visibility = View.GONE
        }
    }

    /**
     * With 5 items, a count of 3 gives "Delete 3 Item(s)" and a count of 5 gives "Delete All
     * Items".
     */
    fun updateSelectedCounter() {
        selectedCounter!!.text = "${Selection.count} item(s) selected"
        deleteButton!!.text = if (Selection.count == items.size) {
            "Delete All Items"
        } else {
            "Delete ${Selection.count} Item(s)"
        }
    }

    companion object {
        /**
         * The value onCreateView writes to Selection.count before it looks up the toolbar views.
         */
        const val DEFAULT_SELECTED_COUNT = 0
    }
}
