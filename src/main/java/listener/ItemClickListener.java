package listener;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Click on a row of a RecyclerView, with the row's holder and its adapter position.
 */
public interface ItemClickListener {
    void onItemClick(RecyclerView.ViewHolder holder, int position);
}
