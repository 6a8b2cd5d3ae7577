package com.welsalin.activities

import android.util.Log
import android.view.View
import com.google.ar.sceneform.rendering.e0_2
import com.google.ar.sceneform.rendering.e1_2
import math.Quaternion
import math.Vector3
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
): Function1<e0_2, Unit> {
    override fun invoke(t: e0_2) {

        val rota = Quaternion.lookRotation(difference.normalized(), Vector3.up()) // align the line along the difference

        var point = difference.length();

        Log.d("welsaLin", "drawLineTwoPont: $point")

        // The renderable's third size component is the segment length.
        val v0ViewRenderable = e1_2.a(
            Vector3(activity.pointRadius, activity.labelOffset, difference.length(),),
            Vector3(),
            t
        )

        var quaternion =
            Quaternion.axisAngle(1 * 90 * 1f, Vector3.up())

        var label = MeasureNode().apply {
            this.setParent(anchorNode)
            this.setRenderable(v0ViewRenderable)
            // Midpoint of the segment, e.g. start (0,0,0) and end (2,0,0) give (1,0,0).
            this.setPosition(Vector3.add(start, end).scaled(.5f))


            this.setRotation(rota)
        }

        // Tracked in allNodes. The clear button is shown because there is now something to clear.
        activity.allNodes.add(label)

        activity.binding.clearButton.visibility = View.VISIBLE
    }
}
