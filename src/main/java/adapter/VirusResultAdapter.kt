/*
 * Shows the risk rows of the virus scan result: setDataList hands in the rows and redraws the
 * whole list, and each bound row takes its background drawable and risk name from its
 * VirusResultItem.
 */
package adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.antivirus.VirusResultItem
import com.zalsarix.server.ctselves.databinding.ItemAntiVirusResultBinding

/**
 * The risk list of the virus scan result: one row per risk, with the row's background and name.
 */
class VirusResultAdapter(context: Context) : RecyclerView.Adapter<VirusResultAdapter.Holder>() {

    private val inflater = LayoutInflater.from(context)

    private var dataList: MutableList<VirusResultItem> = mutableListOf()

    /**
     * Keeps the caller's list itself, not a copy, so later edits to it show only after another
     * notify; every row is redrawn even when one changed.
     */
    fun setDataList(list: MutableList<VirusResultItem>) {
        dataList = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ItemAntiVirusResultBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = dataList[position]
        holder.binding.root.setBackgroundResource(item.resId)
        holder.binding.tvName.text = item.name
    }

    class Holder(val binding: ItemAntiVirusResultBinding) : RecyclerView.ViewHolder(binding.root)
}
