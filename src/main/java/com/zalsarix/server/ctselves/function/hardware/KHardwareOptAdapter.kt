/*
 * Reuses NetworkOptAdapter unchanged, except that each new view holder's progress bar is resized
 * to a 30dp height.
 */
package com.zalsarix.server.ctselves.function.hardware

import android.os.Handler
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import com.zalsarix.server.ctselves.R
import com.zalsarix.server.ctselves.function.networkopt.NetworkOptAdapter

class KHardwareOptAdapter(
    finishCall: () -> Unit,
    handler: Handler,
    delay: Long
) : NetworkOptAdapter(finishCall, handler, delay) {

    override fun onCreateDefViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NetworkOptAdapter.NetworkOptVH {
        val vh = super.onCreateDefViewHolder(parent, viewType)
        vh.getView<View>(R.id.probar).run {
            val lp = layoutParams
            // Converted to pixels with the screen density, so a density of 2.0 gives 60px; toInt
            // drops any fraction.
            lp.height = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 30f, parent!!.context.resources.displayMetrics
            ).toInt()
            layoutParams = lp
        }
        return vh
    }
}
