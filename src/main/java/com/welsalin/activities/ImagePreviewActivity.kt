/*
 * Displays one saved photo, whose path arrives in the "file_path" intent extra, by loading the
 * file with Glide. The close, share and delete buttons go to listeners that each receive the
 * activity. DeletionCallback lets a file deletion report back: on success it finishes this
 * activity, and on error it shows a toast.
 */
package com.welsalin.activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.callbacks.CloseOrResetClickListener
import app.callbacks.MultiScreenClickListener
import app.callbacks.ShareImageFileClickListener
import com.bumptech.glide.Glide
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R
import storage.FileDeleter
import java.io.File

/**
 * Shows one saved photo (the intent extra "file_path") with close, share and delete.
 */
class ImagePreviewActivity : AppCompatActivity() {
    lateinit var filePath: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_image_preview)
        // The !! throws a NullPointerException if the extra is missing, so every caller that
        // starts this screen must pass "file_path".
        filePath = intent.getStringExtra("file_path")!!
        Glide.with(this).load(File(filePath)).into(findViewById<ImageView>(R.id.preview_image))
        onClick(R.id.btn_close, CloseOrResetClickListener(this, 0))
        onClick(R.id.btn_share, ShareImageFileClickListener(this))
        onClick(R.id.btn_delete, MultiScreenClickListener(this, 0))
    }

    /** Closes the preview once its photo is deleted. */
    class DeletionCallback(private val activity: ImagePreviewActivity) : FileDeleter.DeleteCallback {
        override fun onSuccess() = activity.finish()

        /**
         * itemsLeftToDelete is not used here. A null message falls back to the fixed text.
         */
        override fun onError(message: String?, itemsLeftToDelete: Int) =
            Toast.makeText(activity, message ?: "Could not delete the photo", Toast.LENGTH_SHORT).show()
    }
}
