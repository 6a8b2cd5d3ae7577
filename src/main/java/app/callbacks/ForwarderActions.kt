package app.callbacks

import com.google.ar.sceneform.Node
import com.google.ar.sceneform.math.Vector3
import com.google.ar.sceneform.rendering.Material
import com.google.ar.sceneform.rendering.ShapeFactory
import com.google.ar.sceneform.rendering.ViewRenderable
import com.welsalin.activities.DrawLineLambda
import com.welsalin.activities.MeasureActivity
import nodes.MeasureAnchorNode
import nodes.MeasureNode

/*
 * The steps of building the measure scene that run when a Sceneform future completes; each is
 * handed to the future through its TmpConsumerForwarder.
 */

/** A tapped point's material: a sphere marks the point on its anchor. */
class ForwarderOneAction(private val activity: MeasureActivity, private val anchorNode: MeasureAnchorNode) :
    Function1<Any?, Unit> {
    override fun invoke(material: Any?) {
        MeasureNode().apply {
            setParent(anchorNode)
            setRenderable(ShapeFactory.makeSphere(activity.pointRadius, Vector3.zero(), material as Material))
        }
    }
}

/** A distance's label: placed at the middle of its line. */
class ForwarderTwoAction(activity: MeasureActivity, anchorNode: MeasureAnchorNode, position: Vector3) :
    LabelStep(activity, anchorNode, position)

/** An angle's label: placed at the middle point. */
class ForwarderThreeAction(activity: MeasureActivity, anchorNode: MeasureAnchorNode, position: Vector3) :
    LabelStep(activity, anchorNode, position)

/** A line's material: the line is drawn and kept among the line nodes. */
class ForwarderFourAction(private val activity: MeasureActivity, private val draw: DrawLineLambda) : Function1<Any?, Unit> {
    override fun invoke(material: Any?) {
        draw(material as Material)
        activity.lineNodes.add(activity.allNodes.last())
    }
}

/** The steps of the forwarders the measure screen does not hand a future to. */
interface ForwarderFiveAction : Function1<Any?, Unit>

interface ForwarderSixAction : Function1<Any?, Unit>

interface ForwarderSevenAction : Function1<Any?, Unit>

open class LabelStep(
    private val activity: MeasureActivity,
    private val anchorNode: MeasureAnchorNode,
    private val position: Vector3
) : Function1<Any?, Unit> {
    override fun invoke(renderable: Any?) {
        val label = Node()
        label.setParent(anchorNode)
        label.setRenderable(renderable as ViewRenderable)
        label.setWorldPosition(Vector3.add(position, Vector3(0f, activity.labelOffset * 4, 0f)))
        activity.labelNodes.add(label)
        activity.allNodes.add(label)
    }
}
