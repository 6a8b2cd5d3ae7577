package com.welsalin.activities

import android.util.Log
import android.view.View
import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.ShapeFactory
import com.google.ar.sceneform.math.Quaternion
import com.google.ar.sceneform.math.Vector3
import nodes.MeasureAnchorNode
import nodes.MeasureNode

/**
 * Places a label node between start and end, turned to face along difference.
 */
class DrawLineLambda(
    private val difference: Vector3,
    private val activity: MeasureActivity,
    private val anchorNode: MeasureAnchorNode,
    private val start: Vector3,
    private val end: Vector3
): Function1<Material, Unit> {
    override fun invoke(t: Material) {

        val rota = Quaternion.lookRotation(difference.normalized(), Vector3.up()) // align the line along the difference

        var point = difference.length();

        Log.d("welsaLin", "drawLineTwoPont: $point")

        // The renderable's third size component is the segment length.
        val v0ViewRenderable = ShapeFactory.makeCube(
            Vector3(activity.pointRadius, activity.labelOffset, difference.length(),),
            Vector3(),
            t
        )

        var quaternion =
            Quaternion.axisAngle(Vector3.up(), 1 * 90 * 1f)

        var label = MeasureNode().apply {
            this.setParent(anchorNode)
            this.setRenderable(v0ViewRenderable)
            // Midpoint of the segment, e.g. start (0,0,0) and end (2,0,0) give (1,0,0).
            this.setWorldPosition(Vector3.add(start, end).scaled(.5f))


            this.setWorldRotation(rota)
        }

        // Tracked in allNodes. The clear button is shown because there is now something to clear.
        activity.allNodes.add(label)

        activity.binding.clearButton.visibility = View.VISIBLE
    }
}
