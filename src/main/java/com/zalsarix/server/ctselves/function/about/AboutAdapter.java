/*
 * Shows a list of about items in a RecyclerView. updateData wraps each AboutItem in an
 * AboutItemViewModel tied to the adapter's Activity, replaces the whole backing list and redraws
 * every row. onCreateViewHolder inflates the item_about data-binding layout into an
 * AboutItemHolder, and onBindViewHolder hands that holder's binding the view model at its
 * position. The adapter keeps its own list, so later changes to the caller's list are not seen
 * until updateData runs again.
 */
package com.zalsarix.server.ctselves.function.about;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.databinding.ItemAboutBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import model.AboutItem;

import org.jetbrains.annotations.NotNull;

import about.viewmodel.AboutItemViewModel;

public final class AboutAdapter extends RecyclerView.Adapter<AboutAdapter.AboutItemHolder> {
    private final Activity activity;
    /**
     * Holds one view model per item in the order passed to updateData, so adapter positions map
     * one to one onto that input list; getItemCount and getItem read it directly.
     */
    private final List<AboutItemViewModel> aboutItemList = new ArrayList<>();

    public AboutAdapter(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    private final AboutItemViewModel getItem(int position) {
        return aboutItemList.get(position);
    }

    public final Activity getActivity() {
        return activity;
    }

    @Override
    public int getItemCount() {
        return aboutItemList.size();
    }

    /**
     * The list is cleared before adding, so calling this twice with the same three items leaves
     * three rows, not six, and an empty list empties the view. notifyDataSetChanged reports no
     * finer change, so every visible row is rebound.
     */
    public final void updateData(@NotNull List<AboutItem> aboutItemList) {
        Intrinsics.checkNotNullParameter(aboutItemList, "aboutItemList");
        this.aboutItemList.clear();
        for (AboutItem item : aboutItemList) {
            this.aboutItemList.add(new AboutItemViewModel(item, this.getActivity()));
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NotNull AboutItemHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        holder.getItemViewBinding().setViewModel(getItem(position));
    }

    @NotNull
    @Override
    public AboutItemHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflated with a null parent and attachToRoot false, so the row is not added to parent
        // here; RecyclerView attaches the holder's root view itself.
        ItemAboutBinding v = (ItemAboutBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_about, null, false);
        Intrinsics.checkNotNullExpressionValue(v, "inflate(LayoutInflater.f….item_about, null, false)");
        return new AboutItemHolder(v);
    }

    public final class AboutItemHolder extends RecyclerView.ViewHolder {
        private ItemAboutBinding itemViewBinding;

        public AboutItemHolder(@NotNull ItemAboutBinding itemViewBinding) {
            super(itemViewBinding.getRoot());
            Intrinsics.checkNotNullParameter(itemViewBinding, "itemViewBinding");
            this.itemViewBinding = itemViewBinding;
        }

        public final ItemAboutBinding getItemViewBinding() {
            return itemViewBinding;
        }

        public final void setItemViewBinding(@NotNull ItemAboutBinding itemViewBinding) {
            Intrinsics.checkNotNullParameter(itemViewBinding, "<set-?>");
            this.itemViewBinding = itemViewBinding;
        }
    }

}
