package nodes

import com.google.ar.sceneform.Node

/** A node of the measure screen: a line or a label. */
class MeasureNode : Node()
