package garbage.clean

import com.mars.library.function.clean.garbage.GarbageType

/**
 * A group of the clean list. state: 0 while scanning, 1 when the group has entries, 2 when it
 * has none. A group starts selected, as all its entries do.
 */
class CleanGroupBean {
    var garbageType: GarbageType? = null
    var iconRes: Int = 0
    var state: Int = 0
    var totalSize: Long = 0
    var selectedSize: Long = 0
    var isSelected: Boolean = true
}
