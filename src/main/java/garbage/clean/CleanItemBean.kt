package garbage.clean

import android.graphics.drawable.Drawable
import com.mars.library.function.clean.garbage.GarbageType
import common.util.FileSizeUtil

/**
 * A row of the clean list: the icon to show, the entry it stands for and whether it is selected.
 */
class CleanItemBean(
    val iconRes: Int,
    val name: String?,
    var isSelected: Boolean,
    val iconDrawable: Drawable?,
    val fileInfo: CleanFileInfo,
) {
    val size: Long
        get() = fileInfo.totalSize

    val sizeText: String
        get() = FileSizeUtil.instance.formatSize(size, false)

    val garbageType: GarbageType?
        get() = fileInfo.garbageType
}
