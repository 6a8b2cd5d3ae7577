package com.welsalin.activities

import android.graphics.Bitmap
import android.os.Handler
import android.os.HandlerThread
import android.view.PixelCopy
import android.view.View
import app.callbacks.ScreenshotCopyListener
import com.google.ar.sceneform.ArSceneView
import kotlinx.coroutines.delay

interface MeasureActivityCapture {



   /**
    * Extension on MeasureActivity, so it can reach the activity's binding, arFragment and bitmap.
    */
   suspend fun MeasureActivity.capturePixels() {
        // wait on the context's delay before capturing
        delay(500)

        binding.captureOverlay.lay.visibility = View.VISIBLE
        binding.measureControls.visibility = View.GONE

        tapSubmitted = true

        val view: ArSceneView = arFragment.arSceneView



        // Create a bitmap the size of the scene view.
        bitmap = Bitmap.createBitmap(
            view.width, view.height,
            Bitmap.Config.ARGB_8888
        )

        // Create a handler thread to offload the processing of the image.
        val handlerThread = HandlerThread("PixelCopier")
        // The thread must be started before its looper exists. The copy listener receives the
        // thread.
        handlerThread.start()

        // Make the request to copy.
        PixelCopy.request(view, bitmap, ScreenshotCopyListener(this, handlerThread), Handler(handlerThread.looper))



    }

}
