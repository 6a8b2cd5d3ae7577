package storage

import android.os.Environment
import java.io.File

/**
 * Gallery selection state shared by the photo grid, its listeners and the selection toolbar, plus
 * the folder the magnifier saves its photos in (MediaStore's DCIM/AR Ruler Saved).
 */
object Selection {
    @JvmField
    var active = false

    @JvmField
    var count = 0

    @JvmField
    var selectAll = false

    val path: String
        get() = File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/AR Ruler Saved").path
}
