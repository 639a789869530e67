package garbage.clean.adapter

/** Selection taps in the clean list: a whole group, or one entry of a group. */
interface ExpandableSelectionListener {
    fun onGroupSelectionChanged(groupPosition: Int)

    fun onItemSelectionChanged(groupPosition: Int, childPosition: Int)
}
