package models

import java.io.File

/**
 * One photo of the gallery grid: its file and whether it is selected. The Java listeners read and
 * write both as fields.
 */
class MediaItem(@JvmField val file: File) {
    @JvmField
    var selected = false
}
