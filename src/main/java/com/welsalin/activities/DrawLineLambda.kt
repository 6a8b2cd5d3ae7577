/*
 * Called with a Material, it builds a thin box from that material and hangs it as a MeasureNode
 * under anchorNode, centred between start and end. The node is then recorded in activity.allNodes,
 * and the clear button is shown.
 */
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
 * Places a line node between start and end, turned to face along difference.
 */
class DrawLineLambda(
    private val difference: Vector3,
    private val activity: MeasureActivity,
    private val anchorNode: MeasureAnchorNode,
    private val start: Vector3,
    private val end: Vector3
): Function1<Material, Unit> {
    override fun invoke(t: Material) {

        val rotation = Quaternion.lookRotation(difference.normalized(), Vector3.up()) // align the line along the difference

        var length = difference.length();

        Log.d("welsaLin", "drawLineTwoPont: $length")

        // The box is pointRadius wide, labelOffset high and as deep as the gap. For example, a
        // difference of (0, 0, 0.3) gives a depth of 0.3, centred on the node's origin.
        val lineRenderable = ShapeFactory.makeCube(
            Vector3(activity.pointRadius, activity.labelOffset, difference.length(),),
            Vector3(),
            t
        )

        var line = MeasureNode().apply {
            this.setParent(anchorNode)
            this.setRenderable(lineRenderable)
            // This is the midpoint. For example, start (0, 0, 0) and end (0.2, 0, 0.4) give a
            // position of (0.1, 0, 0.2).
            this.setWorldPosition(Vector3.add(start, end).scaled(.5f))


            this.setWorldRotation(rotation)
        }

        activity.allNodes.add(line)

        activity.binding.clearButton.visibility = View.VISIBLE
    }
}
