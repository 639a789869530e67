/*
 * Shows a list of cleanable items in a RecyclerView. Each row is inflated from a data-bound layout
 * and filled with an icon, a title chosen by garbage type, a size text and a selected or
 * unselected marker. setDataList copies the items into the adapter's own list and redraws every
 * row. onCreateViewHolder inflates the rows, and onBindViewHolder hands the item at a position to
 * its holder. Row clicks go to whichever listener setListener last stored, read at click time, so
 * the listener can be set before or after the rows exist.
 */
package com.zalsarix.server.ctselves.function.clean.widget;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.databinding.ItemCollectExpandItemViewBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import garbage.clean.CleanItemBean;

import listener.ItemClickListener;

import com.mars.library.function.clean.garbage.GarbageType;

public final class ExpandItemAdapter extends RecyclerView.Adapter<ExpandItemAdapter.NormalViewHolder> {

    private final LayoutInflater mLayoutInflater;
    /**
     * The adapter owns this list. Items are copied in, so later changes to the caller's list are
     * not shown until setDataList runs again.
     */
    private final List<CleanItemBean> mDataList = new ArrayList();
    /**
     * Stays null until setListener is called, and clicks made before then are ignored.
     */
    private ItemClickListener mListener;

    public ExpandItemAdapter(Context cxt) {
        Intrinsics.checkNotNullParameter(cxt, "cxt");
        mLayoutInflater = LayoutInflater.from(cxt);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Clears the list, copies the new items in, then refreshes every row at once. An empty list
     * removes all rows, and a null list throws.
     */
    public final void setDataList(List<CleanItemBean> dataList) {
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        mDataList.clear();
        mDataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public final void setListener(ItemClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        mListener = listener;
    }

    @Override
    public void onBindViewHolder(NormalViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A position past the end leaves the holder's current contents unchanged instead of
        // throwing.
        if (position >= mDataList.size()) {
            return;
        }
        holder.onBindDataToView(mDataList.get(position));
    }

    @Override
    public NormalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, R.layout.item_collect_expand_item_view, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(\n               …rent, false\n            )");
        return new NormalViewHolder((ItemCollectExpandItemViewBinding) binding);
    }

    public final class NormalViewHolder extends RecyclerView.ViewHolder {
        private final ItemCollectExpandItemViewBinding binding;

        public NormalViewHolder(ItemCollectExpandItemViewBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
            NormalViewHolder holder = this;
            // The click reads mListener at click time. getAdapterPosition can be -1 while a row is
            // being removed, and that value is passed on unchanged.
            itemView.setOnClickListener(view -> {
                ItemClickListener listener = mListener;
                if (listener != null) {
                    listener.onItemClick(holder, holder.getAdapterPosition());
                }
            });
        }

        public final ItemCollectExpandItemViewBinding getBinding() {
            return binding;
        }

        public final void onBindDataToView(CleanItemBean itemBean) {
            Resources resources;
            CharSequence appName;
            Intrinsics.checkNotNullParameter(itemBean, "itemBean");
            // A resource id of 0 or less leaves the icon view's current image in place.
            if (itemBean.getIconRes() > 0) {
                binding.ivIcon.setImageResource(itemBean.getIconRes());
            }
            resources = itemView.getResources();
            GarbageType garbageType = itemBean.getGarbageType();
            // A null garbage type, or a type without a case here, leaves the title text as it was.
            if (garbageType != null) {
                switch (garbageType) {
                    case SYSTEM_GARBAGE:
                        getBinding().tvTitle.setText(resources.getString(R.string.clearn_type_system_garbage));
                        break;
                    case SYSTEM_CACHE:
                        getBinding().tvTitle.setText(resources.getString(R.string.clearn_type_system_cache));
                        break;
                    case APP_NAME:
                        // For APP_NAME the file info's extName is treated as the path of a package
                        // archive, and a missing file info gives no path.
                        String path = itemBean.getFileInfo() == null ? null : itemBean.getFileInfo().getExtName();
                        {
                            appName = null;
                            if (path != null) {
                                // The result is null if the archive cannot be parsed. In that
                                // case, or when there is no path, the title is set to null.
                                PackageInfo packageArchiveInfo = itemView.getContext().getPackageManager().getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
                                if (packageArchiveInfo != null) {
                                    // The label is read from the archive's own resources.
                                    packageArchiveInfo.applicationInfo.sourceDir = path;
                                    packageArchiveInfo.applicationInfo.publicSourceDir = path;
                                    appName = itemView.getContext().getPackageManager().getApplicationLabel(packageArchiveInfo.applicationInfo);
                                }
                            }
                            getBinding().tvTitle.setText(appName == null ? null : appName.toString());
                        }
                        break;
                    case ADVERTISING_FOR:
                        getBinding().tvTitle.setText((itemBean.getFileInfo() == null ? null : itemBean.getFileInfo().getExtName()) + resources.getString(R.string.clearn_type_advertising));
                        break;
                    case OTHER_ADVERTISING_RUBBISH:
                        getBinding().tvTitle.setText(resources.getString(R.string.clearn_type_other_advertising_rubbish));
                        break;
                    case MEMORY_CACHE:
                        getBinding().tvTitle.setText(resources.getString(R.string.app_running_memory));
                        break;
                    case APK_NAME:
                        getBinding().tvTitle.setText((itemBean.getFileInfo() == null ? null : itemBean.getFileInfo().getExtName()));
                        break;
                }
            }
            // An empty or null size text keeps the number view's previous text.
            if (!TextUtils.isEmpty(itemBean.getSizeText())) {
                binding.tvNumber.setText(itemBean.getSizeText());
            }
            // This runs after the resource icon above, so a drawable, when present, replaces that
            // icon.
            if (itemBean.getIconDrawable() != null) {
                binding.ivIcon.setImageDrawable(itemBean.getIconDrawable());
            }
            // Set on every bind, so a reused row never keeps the previous item's selection marker.
            binding.ivState.setImageResource(itemBean.isSelected() ? R.mipmap.ic_block_selected : R.mipmap.ic_block_selected_no);
            binding.tvNumber.setTextColor(itemView.getResources().getColor(R.color.color_FF007F_87));
        }
    }
}
