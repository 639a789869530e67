/*
 * Binds two parallel lists, the group beans and the entry lists matched to them by index, to an
 * expandable list. Each group row's look follows its state number, and each group with entries
 * gets exactly one child row that hosts a nested RecyclerView. Both setters replace their list and
 * redraw everything, so they may be called in either order. Selection taps only report positions
 * to the listener. The adapter keeps no selection of its own, so the caller must update the beans
 * and set them again to redraw.
 */
package garbage.clean.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mars.library.function.clean.garbage.GarbageType
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.databinding.ViewCollectExpandItemBinding
import com.zalsarix.server.ctselves.databinding.ViewCollectItemBinding
import com.zalsarix.server.ctselves.function.clean.widget.ExpandItemAdapter
import common.util.FileSizeUtil
import garbage.clean.CleanGroupBean
import garbage.clean.CleanItemBean
import listener.ItemClickListener

/**
 * The clean list: a row per group (icon, name, size, selection) and, under a group with entries,
 * one child holding the group's entries (ExpandItemAdapter). Taps on a group's selection icon and
 * on an entry go to the listener.
 */
class CleanDisplayAdapter(
    context: Context,
    private val listener: ExpandableSelectionListener,
) : BaseExpandableListAdapter() {

    private val inflater = LayoutInflater.from(context)
    private var groups: List<CleanGroupBean> = emptyList()
    /**
     * Indexed like groups: entry list i belongs to group i. items() tolerates lists that are
     * missing or extra.
     */
    private var expandData: List<List<CleanItemBean>> = emptyList()

    fun setExpandData(data: List<List<CleanItemBean>>) {
        expandData = data
        notifyDataSetChanged()
    }

    fun setGroupData(data: List<CleanGroupBean>) {
        groups = data
        notifyDataSetChanged()
    }

    override fun getGroupCount(): Int = groups.size

    /**
     * All of a group's entries live in one child row (the nested list), so the count is 1 whenever
     * there are any, never the number of entries.
     */
    override fun getChildrenCount(groupPosition: Int): Int = if (items(groupPosition).isEmpty()) 0 else 1

    override fun getGroup(groupPosition: Int): Any = groups[groupPosition]

    /**
     * Returns the group's whole entry list whatever childPosition is, since the single child holds
     * them all.
     */
    override fun getChild(groupPosition: Int, childPosition: Int): Any = items(groupPosition)

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = childPosition.toLong()

    override fun hasStableIds(): Boolean = false

    /**
     * Child rows are not selectable. Entry taps arrive instead through the ItemClickListener set
     * in getChildView.
     */
    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = false

    /**
     * getOrNull makes a group without an entry list, or one past the end of expandData, read as
     * empty instead of throwing.
     */
    private fun items(groupPosition: Int): List<CleanItemBean> = expandData.getOrNull(groupPosition) ?: emptyList()

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        // Reuses the binding of the recycled row when convertView carries one, else inflates a new
        // row.
        val binding = convertView?.let { DataBindingUtil.getBinding<ViewCollectItemBinding>(it) }
            ?: ViewCollectItemBinding.inflate(inflater, parent, false)
        val group = groups[groupPosition]
        // Only a positive resource id is set; otherwise the image view is left as it is.
        if (group.iconRes > 0) {
            binding.ivIcon.setImageResource(group.iconRes)
        }
        binding.tvTitle.setText(groupName(group.garbageType))
        // state picks what shows: 0 the progress, 1 the size and the selection icon, 2 the
        // not-found text. Any other value leaves all four hidden.
        binding.progress.visibility = if (group.state == 0) View.VISIBLE else View.GONE
        binding.tvNotFound.visibility = if (group.state == 2) View.VISIBLE else View.GONE
        binding.tvNumber.visibility = if (group.state == 1) View.VISIBLE else View.GONE
        binding.tvNumber.text = FileSizeUtil.instance.formatSize(group.totalSize, false)
        binding.ivState.visibility = if (group.state == 1) View.VISIBLE else View.GONE
        binding.ivState.setImageResource(if (group.isSelected) R.mipmap.ic_block_selected else R.mipmap.ic_block_selected_no)
        // Set on every bind, so a recycled row reports the group it shows now.
        binding.ivState.setOnClickListener { listener.onGroupSelectionChanged(groupPosition) }
        return binding.root
    }

    override fun getChildView(groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup): View {
        val binding = convertView?.let { DataBindingUtil.getBinding<ViewCollectExpandItemBinding>(it) }
            ?: ViewCollectExpandItemBinding.inflate(inflater, parent, false)
        val list = binding.gridView
        // The nested adapter and its layout manager are made once per child view and kept through
        // recycling; only the listener and the data change per bind.
        val adapter = list.adapter as? ExpandItemAdapter ?: ExpandItemAdapter(parent.context).also {
            list.layoutManager = LinearLayoutManager(parent.context)
            list.adapter = it
        }
        // Replaced on each bind because a recycled child may now belong to another group.
        adapter.setListener(object : ItemClickListener {
            override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
                // Taps at NO_POSITION are dropped, so the listener only gets real entry indexes.
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemSelectionChanged(groupPosition, position)
                }
            }
        })
        adapter.setDataList(items(groupPosition))
        return binding.root
    }

    /**
     * A null type, or one without its own string, falls back to the "other" group name.
     */
    private fun groupName(type: GarbageType?): Int = when (type) {
        GarbageType.CACHE_GARBAGE -> R.string.clean_group_cache
        GarbageType.AD_GARBAGE -> R.string.clean_group_ad
        GarbageType.UNLOAD_RESIDUE -> R.string.clean_group_residue
        GarbageType.INSTALL_PACKAGE -> R.string.clean_group_apk
        else -> R.string.clean_group_other
    }
}
