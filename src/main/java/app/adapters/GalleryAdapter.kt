/*
 * Shows MediaItem entries as gallery_item rows in a RecyclerView. Glide loads each item's file
 * into the row image, and a selection layer appears when the item's selected flag is set. Each row
 * gets its own click, long-click and popup-icon listeners, and the first two receive the adapter
 * and the row position. The constructor lists are kept as the same objects, not copies, so changes
 * made through them appear after refreshSelection redraws the rows.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R
import models.MediaItem
import java.io.File
import java.util.ArrayList

class GalleryAdapter(
    activity: FragmentActivity,
    al_my_photos: ArrayList<MediaItem>,
    actionHandler: OnGalleryActionListener,
    listSelectedImages: ArrayList<File>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val context: Context
    @JvmField
    val photos: ArrayList<MediaItem>
    @JvmField
    val selectedImages: ArrayList<File>
    @JvmField
    val listener: OnGalleryActionListener
    interface OnGalleryActionListener {
        fun onFirstAction()
        fun onSecondAction()
        fun onThirdAction()
        fun onItemSelected(item: MediaItem)
    }
    init {
        context = activity
        photos = al_my_photos
        selectedImages = listSelectedImages
        listener = actionHandler
    }

    inner class GalleryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var image: ImageView = view.findViewById<View>(R.id.iv_cake_image) as ImageView
        @JvmField
        var progressBar: ProgressBar
        var popupIcon: ImageFilterView?
        var selectionLayout: ConstraintLayout?

        init {
            progressBar = view.findViewById<View>(R.id.progressBar) as ProgressBar
            // These nullable casts let a row layout lack these views, but onBindViewHolder
            // dereferences selectionLayout with !!, so the layout must contain layoutSelection.
            popupIcon = view.findViewById<View>(R.id.icGalleryPopup) as ImageFilterView?
            selectionLayout = view.findViewById<View>(R.id.layoutSelection) as ConstraintLayout?
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.gallery_item, parent, false)
        return GalleryViewHolder(view)
    }

    override fun onBindViewHolder(holder0: RecyclerView.ViewHolder, position: Int) {
        val holder = holder0 as GalleryViewHolder
        // A non-recyclable holder is not reused for another position, so listeners and Glide loads
        // bound here stay attached only to this row.
        holder.setIsRecyclable(false)

        if (photos[position].selected) holder.selectionLayout!!.visibility =
            View.VISIBLE else holder.selectionLayout!!.visibility = View.GONE
        // The load listener gets this holder, so it can act on this row's views when loading ends.
        Glide.with(context).load(photos[position].file)
            .listener(ImageLoadListener(holder))
            .into(holder.image)
        // The position is captured at bind time, so it goes stale if photos changes without a
        // rebind, such as the full rebind refreshSelection triggers.
        holder.itemView.setOnClickListener(SelectItemClickListener(this@GalleryAdapter, position))
        holder.itemView.setOnLongClickListener(
            ItemLongClickListener(
                this@GalleryAdapter,
                position
            )
        )
        holder.popupIcon?.setOnClickListener(PopupClickListener())
    }

    override fun getItemCount(): Int {
        return photos.size
    }

    // Redraws every row after a selection change.
    fun refreshSelection() {
        // This redraws and rebinds every row, not just the changed one, which also refreshes the
        // positions the row listeners captured.
        notifyDataSetChanged()
    }

}
