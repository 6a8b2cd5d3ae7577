package nodes

import com.google.ar.core.Anchor
import com.google.ar.sceneform.AnchorNode

/** A measured point of the measure screen, at its anchor. */
class MeasureAnchorNode(anchor: Anchor) : AnchorNode(anchor)
