/*
 * Runs a CameraX preview with still capture. The camera provider arrives asynchronously, and once
 * it is ready bindCamera binds preview and capture for the camera that cameraMode picks. The
 * buttons go to listeners that receive the activity and work through its public fields, such as
 * flashMode, cameraMode, imageSaver and savePath. When a photo is written, imageSavedCallback
 * records its Uri, folder and name in the fields kept for later actions.
 */
package com.welsalin.activities

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import app.callbacks.ActionClickListener
import app.callbacks.CallbackHub
import app.callbacks.DeleteClickListener
import app.callbacks.ModeClickListener
import app.callbacks.ShareClickListener
import app.callbacks.SliderZoomListener
import app.callbacks.ToolbarClickListener
import app.callbacks.UnitsClickListener
import app.ui.listeners.MultiActionClickListener
import binding.ActivityMagnifierBinding
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R
import storage.Selection

/**
 * Camera magnifier: preview with zoom and exposure, torch, front/back switch, and capture of a JPEG
 * to the "AR Ruler Saved" folder, which can then be shared or deleted.
 */
class MagnifierActivity : AppCompatActivity() {
    lateinit var binding: ActivityMagnifierBinding

    /** 2 while the torch button shows "on", 1 after it was toggled. */
    @JvmField
    var flashMode = 2

    /** 0 for the back camera, 1 for the front one. */
    @JvmField
    var cameraMode = 0

    @JvmField
    var camera: Camera? = null

    @JvmField
    var cameraLifecycle: ProcessCameraProvider? = null

    @JvmField
    var imageSaver: ImageCapture? = null

    /**
     * A single observer instance is reused on every rebind. bindCamera passes it to the bound
     * camera's zoomState.
     */
    @JvmField
    val zoomObserver = CallbackHub(this)

    @JvmField
    var imageName = ""

    /** Folder of the saved photos, and name and Uri of the last one saved. */
    @JvmField
    var savePath: String? = null

    @JvmField
    var saveDirectory: String? = null

    @JvmField
    var saveFileName = ""

    @JvmField
    var savedImageUri: Uri? = null

    /**
     * These fields are read when the save finishes, not when the capture starts. imageName and
     * savePath must therefore stay unchanged until this callback, or the recorded name and folder
     * will not match the file.
     */
    @JvmField
    val imageSavedCallback = object : ImageCapture.OnImageSavedCallback {
        override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
            savedImageUri = outputFileResults.savedUri
            saveDirectory = savePath
            saveFileName = imageName
            Toast.makeText(this@MagnifierActivity, "Image saved", Toast.LENGTH_SHORT).show()
        }

        override fun onError(exception: ImageCaptureException) {
            Toast.makeText(this@MagnifierActivity, exception.message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMagnifierBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Selection.path is read once at creation, so later changes to it do not reach savePath.
        savePath = Selection.path
        onClick(R.id.btn_home, ModeClickListener(this, 0))
        binding.flashButton.setOnClickListener(ActionClickListener(this, 0))
        onClick(R.id.btn_switch, ToolbarClickListener(0, this))
        onClick(R.id.btn_capture, MultiActionClickListener(1, this))
        onClick(R.id.btn_share, ShareClickListener(0, this))
        onClick(R.id.btn_delete, DeleteClickListener(this, 0))
        binding.collapsedPanel.setOnClickListener(UnitsClickListener(this, 0))
        onClick(R.id.btn_collapse) {
            binding.expandedPanel.visibility = View.GONE
            binding.collapsedPanel.visibility = View.VISIBLE
        }
        // The bar's progress is used unchanged as the exposure compensation index, so the bar's
        // range decides which steps can be reached. If the camera is not bound yet, the safe call
        // makes a move do nothing.
        binding.adjustBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                camera?.cameraControl?.setExposureCompensationIndex(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        // getInstance returns a future. The listener runs on the main executor because CameraX
        // requires bindToLifecycle to be called on the main thread.
        val provider = ProcessCameraProvider.getInstance(this)
        provider.addListener({
            cameraLifecycle = provider.get()
            bindCamera()
        }, ContextCompat.getMainExecutor(this))
    }

    /** Binds preview and capture for the camera [cameraMode] selects, and follows its zoom. */
    fun bindCamera() {
        // Returns early until the provider listener has stored the provider, so calls before then
        // do nothing.
        val provider = cameraLifecycle ?: return
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(binding.previewView.surfaceProvider)
        val capture = ImageCapture.Builder().build()
        imageSaver = capture
        // cameraMode 1 selects the front camera, and any other value selects the back camera.
        val selector = if (cameraMode == 1) CameraSelector.DEFAULT_FRONT_CAMERA else CameraSelector.DEFAULT_BACK_CAMERA
        // Tying the use cases to this activity makes CameraX open the camera while the activity is
        // started and close it on stop.
        val bound = provider.bindToLifecycle(this, selector, preview, capture)
        camera = bound
        // Because zoomObserver is the same instance each time, LiveData ignores a repeated observe
        // with the same owner on the same zoomState.
        bound.cameraInfo.zoomState.observe(this, zoomObserver)
        // Clearing first leaves one SliderZoomListener on the slider after a camera switch, and
        // that listener is tied to the newest bound Camera.
        binding.zoomSlider.clearOnChangeListeners()
        binding.zoomSlider.addOnChangeListener(SliderZoomListener(binding.zoomSlider, bound))
    }
}
