package com.welsalin.activities

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.callbacks.ActionClickListener
import app.callbacks.CloseOrResetClickListener
import app.callbacks.ConsumerAdapter
import app.callbacks.ErrorAlertFunction
import app.callbacks.ErrorDialogFunction
import app.callbacks.ForwarderFourAction
import app.callbacks.ForwarderOneAction
import app.callbacks.ForwarderThreeAction
import app.callbacks.ForwarderTwoAction
import app.callbacks.MeasureConsumerAdapter
import app.callbacks.MeasureErrorHandler
import app.callbacks.MeasureHomeClickListener
import app.callbacks.MeasureToolsClickListener
import app.callbacks.ModeClickListener
import app.callbacks.MultiActionClickListener
import app.callbacks.MultiScreenClickListener
import app.callbacks.NavigationClickListener
import app.callbacks.ShareImageClickListener
import app.callbacks.ShowErrorDialogFunction
import app.callbacks.TmpConsumerForwarderFour
import app.callbacks.TmpConsumerForwarderOne
import app.callbacks.TmpConsumerForwarderThree
import app.callbacks.TmpConsumerForwarderTwo
import app.viewmodels.HistoryViewModel
import binding.ActivityMeasureBinding
import com.google.ar.core.HitResult
import com.google.ar.sceneform.Node
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Color
import com.google.ar.sceneform.rendering.MaterialFactory
import com.google.ar.sceneform.rendering.ViewRenderable
import com.google.ar.sceneform.ux.ArFragment
import com.tapemeasure.ruler.heightmeasure.welsalin.measuing.R
import kotlinx.coroutines.CoroutineScope
import nodes.MeasureAnchorNode
import java.io.File
import java.io.FileOutputStream
import kotlin.coroutines.Continuation
import kotlin.math.acos

/**
 * AR tape measure: taps on the floor place points; in distance mode two points give a line and a
 * label with their distance in the chosen unit, in angle mode three points give two lines and the
 * angle at the middle point. The scene can be captured, shared and kept in the history.
 */
class MeasureActivity : AppCompatActivity(), MeasureActivityCapture {
    lateinit var binding: ActivityMeasureBinding
    lateinit var arFragment: ArFragment
    lateinit var bitmap: Bitmap

    /** Size of a point's sphere, and the thickness of a line. */
    @JvmField
    var pointRadius = 0.01f

    @JvmField
    var labelOffset = 0.005f

    @JvmField
    val anchorNodes = ArrayList<MeasureAnchorNode>()

    @JvmField
    val lineNodes = ArrayList<Node>()

    @JvmField
    val labelNodes = ArrayList<Node>()

    /** Every node placed in the scene, so that clearing removes them all. */
    @JvmField
    val allNodes = ArrayList<Node>()

    /** True while the capture panel is up; taps place nothing then. */
    @JvmField
    var tapSubmitted = false

    /** The unit ("meter", "centiMeter", ...) and the tool ("distance" or "angle") from the pickers. */
    var units = "meter"
    var type = "distance"

    /** Points of the measurement in progress. */
    private val points = ArrayList<MeasureAnchorNode>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMeasureBinding.inflate(layoutInflater)
        setContentView(binding.root)
        arFragment = supportFragmentManager.findFragmentById(R.id.ar_fragment) as ArFragment
        arFragment.setOnTapArPlaneListener { hitResult, _, _ -> onTap(hitResult) }
        onClick(R.id.btn_home, MeasureHomeClickListener(this))
        onClick(R.id.btn_tools, ActionClickListener(this, 1))
        onClick(R.id.btn_units, NavigationClickListener(this, 1))
        onClick(R.id.btn_reset, CloseOrResetClickListener(this, 1))
        onClick(R.id.btn_capture, MultiScreenClickListener(this, 1))
        onClick(R.id.btn_close_help, MeasureToolsClickListener(this, 0))
        onClick(R.id.help_button) {
            binding.helpLayout.helpPanel.visibility = View.VISIBLE
            binding.helpButton.visibility = View.GONE
        }
        binding.clearButton.setOnClickListener { clearAll() }
        onClick(R.id.btn_close_capture, ModeClickListener(this, 1))
        onClick(R.id.btn_share_capture, ShareImageClickListener(this, 0))
        onClick(R.id.btn_save_capture, MultiActionClickListener(0, this))
    }

    override fun onResume() {
        super.onResume()
        val prefs = getSharedPreferences("db", MODE_PRIVATE)
        units = prefs.getString("units", "meter")!!
        type = prefs.getString("type", "distance")!!
    }

    private fun onTap(hitResult: HitResult) {
        if (tapSubmitted) return
        val anchorNode = MeasureAnchorNode(hitResult.createAnchor())
        anchorNode.setParent(arFragment.arSceneView.scene)
        anchorNodes.add(anchorNode)
        allNodes.add(anchorNode)
        points.add(anchorNode)
        MaterialFactory.makeOpaqueWithColor(this, Color(POINT_COLOR))
            .thenAccept(TmpConsumerForwarderOne(ForwarderOneAction(this, anchorNode)))
            .exceptionally(onFailure(ErrorAlertFunction(this)))
        if (type == "angle") {
            if (points.size >= 2) drawLine(points[points.size - 2], anchorNode, points.size == 2)
            if (points.size == 3) {
                val (a, vertex, b) = points
                val angle = angleAt(a.worldPosition, vertex.worldPosition, b.worldPosition)
                addLabel(String.format("%.1f°", angle), vertex, vertex.worldPosition, false)
                points.clear()
            }
        } else if (points.size == 2) {
            val (start, end) = points
            drawLine(start, end, true)
            val meters = Vector3.subtract(end.worldPosition, start.worldPosition).length()
            addLabel(formatDistance(meters), end, Vector3.add(start.worldPosition, end.worldPosition).scaled(.5f), true)
            points.clear()
        }
    }

    /** Draws the line from [from] to [to]; the first and second leg of an angle take their own adapters. */
    private fun drawLine(from: MeasureAnchorNode, to: MeasureAnchorNode, first: Boolean) {
        val start = from.worldPosition
        val end = to.worldPosition
        val step = ForwarderFourAction(this, DrawLineLambda(Vector3.subtract(end, start), this, to, start, end))
        val material = MaterialFactory.makeOpaqueWithColor(this, Color(LINE_COLOR))
        when {
            type != "angle" -> material.thenAccept(TmpConsumerForwarderFour(step))
            first -> material.thenAccept(MeasureConsumerAdapter(step))
            else -> material.thenAccept(ConsumerAdapter(step))
        }.exceptionally(onFailure(MeasureErrorHandler(this)))
    }

    private fun addLabel(text: String, anchorNode: MeasureAnchorNode, position: Vector3, distance: Boolean) {
        val view = TextView(this)
        view.text = text
        view.setBackgroundColor(LABEL_BACKGROUND)
        val renderable = ViewRenderable.builder().setView(this, view).build()
        if (distance) {
            renderable.thenAccept(TmpConsumerForwarderTwo(ForwarderTwoAction(this, anchorNode, position)))
                .exceptionally(onFailure(ErrorDialogFunction(this)))
        } else {
            renderable.thenAccept(TmpConsumerForwarderThree(ForwarderThreeAction(this, anchorNode, position)))
                .exceptionally(onFailure(ShowErrorDialogFunction(this)))
        }
    }

    /** A first-commit error dialog as the failure step of a future. */
    @Suppress("UNCHECKED_CAST")
    private fun onFailure(handler: java.util.function.Function<*, *>) = handler as java.util.function.Function<Throwable, Void>

    /** The distance in the chosen unit, e.g. 1 m reads "1.00 m", "100.0 cm" or "39.37 in". */
    fun formatDistance(meters: Float): String = when (units) {
        "centiMeter" -> String.format("%.1f cm", meters * 100)
        "milliMeter" -> String.format("%.0f mm", meters * 1000)
        "inches" -> String.format("%.2f in", meters * 39.370079f)
        "foot" -> String.format("%.2f ft", meters * 3.28084f)
        "yard" -> String.format("%.2f yd", meters * 1.0936133f)
        else -> String.format("%.2f m", meters)
    }

    /** Removes every node of the scene and starts over. */
    fun clearAll() {
        for (node in allNodes) node.setParent(null)
        allNodes.clear()
        anchorNodes.clear()
        lineNodes.clear()
        labelNodes.clear()
        points.clear()
        binding.clearButton.visibility = View.GONE
    }

    fun resetMeasurements() = clearAll()

    /** Keeps the last capture in the history folder as a JPEG. */
    fun onActionButtonClick() {
        val dir = HistoryViewModel.historyDir(this)
        dir.mkdirs()
        FileOutputStream(File(dir, "${System.currentTimeMillis()}.jpg")).use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
        Toast.makeText(this, "Saved to history", Toast.LENGTH_SHORT).show()
    }

    /** The capture started by the capture button: waits briefly, then copies the scene view into [bitmap]. */
    class CaptureTask(private val activity: MeasureActivity, completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = with(activity) { capturePixels() }
    }

    companion object {
        private const val POINT_COLOR = -0xadadae
        private const val LINE_COLOR = -0x1
        private const val LABEL_BACKGROUND = -0x1

        /** The angle at [vertex] between the legs to [a] and [b], in degrees. */
        fun angleAt(a: Vector3, vertex: Vector3, b: Vector3): Float {
            val u = Vector3.subtract(a, vertex).normalized()
            val v = Vector3.subtract(b, vertex).normalized()
            return Math.toDegrees(acos(Vector3.dot(u, v).coerceIn(-1f, 1f).toDouble())).toFloat()
        }
    }
}
