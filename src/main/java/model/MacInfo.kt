package model

/** One line of the vendor table vendor.txt: MAC prefix, maker, level. */
data class MacInfo(val mac: String, val vendor: String, val macType: Int) {
    companion object {
        @JvmStatic
        fun defaultValue(): Int = 0
    }
}
