/*
 * Feeds the home function grid. setDataList copies the given tiles and redraws them all. Each bind
 * fills a tile's icon and title and gives its view an id built from its function type. A tap
 * passes the tile's info to the listener set by setViewListener, and releaseData drops both the
 * tiles and the listener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.function.home.widget.HomeFunctionsView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.function.TopFunctionInfo;

/**
 * The tiles of the home function grid: icon and title; a tap goes to the listener. Each tile's
 * view has the id tile_&lt;function type&gt; (values/home.xml).
 */
public final class FunctionAdapter extends RecyclerView.Adapter<FunctionAdapter.FunctionHolder> {

    private final LayoutInflater mLayoutInflater;
    private final List<TopFunctionInfo> mDataList = new ArrayList<>();
    private HomeFunctionsView.ViewListener mViewListener;

    public FunctionAdapter(Context context) {
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setViewListener(HomeFunctionsView.ViewListener listener) {
        mViewListener = listener;
    }

    /**
     * The entries go into the adapter's own list, so the caller may change or reuse its list
     * afterwards.
     */
    public void setDataList(List<TopFunctionInfo> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    /** Empties the list and drops the listener, without notifying the view. */
    public void releaseData() {
        // Tiles still on screen stay clickable, but their taps do nothing once the listener is
        // null.
        mDataList.clear();
        mViewListener = null;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public FunctionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FunctionHolder(mLayoutInflater.inflate(R.layout.item_home_function, parent, false));
    }

    @Override
    public void onBindViewHolder(FunctionHolder holder, int position) {
        TopFunctionInfo info = mDataList.get(position);
        // The click listener is made once per holder, so it reads the info bound last to report
        // the tile now shown.
        holder.info = info;
        holder.icon.setImageResource(info.getIconRes());
        holder.title.setText(info.getTitle());
        Context context = holder.itemView.getContext();
        // For VIRUS_KILLING this looks up tile_virus_killing; Locale.ROOT keeps the lowercasing
        // independent of the device language, and getIdentifier gives 0 when no such id exists.
        holder.itemView.setId(context.getResources().getIdentifier(
                "tile_" + info.getFunctionType().name().toLowerCase(Locale.ROOT), "id", context.getPackageName()));
    }

    public final class FunctionHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        TopFunctionInfo info;

        FunctionHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_function_icon);
            title = itemView.findViewById(R.id.tv_function_title);
            itemView.setOnClickListener(v -> {
                if (info != null && mViewListener != null) {
                    mViewListener.onFunctionClick(info);
                }
            });
        }
    }
}
