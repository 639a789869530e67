/*
 * Keeps its own list of News.Article, picks one of two binding layouts by each article's picture
 * count, and fills title, read count, date and pictures through one shared bind method. Clicks go
 * to the optional NewsItemListener. setDataList replaces the whole list and redraws every row.
 */
package com.zalsarix.server.ctselves.function.outside;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalsarix.server.ctselves.databinding.ItemFloatingNewsExpansionMultiPicLayoutBinding;
import com.zalsarix.server.ctselves.databinding.ItemFloatingNewsExpansionNormalLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import nano.News;
import news.NewsItemListener;

/** Rows of the news list: a three-picture row for news with three or more pictures, else a one-picture row. */
public final class FloatingNewsExpansionAdapter extends RecyclerView.Adapter<FloatingNewsExpansionAdapter.Holder> {
    private final Context context;
    /**
     * setDataList copies the elements in here, so later changes to the caller's list do not reach
     * the adapter.
     */
    private final List<News.Article> dataList = new ArrayList<>();
    private NewsItemListener itemListener;

    public FloatingNewsExpansionAdapter(Context context) {
        this.context = context;
    }

    public void setItemListener(NewsItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * The list must not be null, since addAll throws on null.
     */
    public void setDataList(List<News.Article> list) {
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public boolean isDataEmpty() {
        return dataList.isEmpty();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns type 1 for three or more pictures and 0 otherwise, for example 2 images give 0
        // and 5 give 1; images must not be null.
        return dataList.get(position).images.length >= 3 ? 1 : 0;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Holder keeps only a ViewDataBinding, so onBindViewHolder tells the two layouts apart
        // with instanceof.
        return new Holder(viewType == 1 ? ItemFloatingNewsExpansionMultiPicLayoutBinding.inflate(inflater, parent, false)
                : ItemFloatingNewsExpansionNormalLayoutBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        News.Article item = dataList.get(position);
        if (holder.binding instanceof ItemFloatingNewsExpansionMultiPicLayoutBinding) {
            ItemFloatingNewsExpansionMultiPicLayoutBinding b = (ItemFloatingNewsExpansionMultiPicLayoutBinding) holder.binding;
            bind(item, b.tvTitle, b.tvReadCount, b.tvNewsDate, b.ivNewsPic1, b.ivNewsPic2, b.ivNewsPic3);
        } else {
            ItemFloatingNewsExpansionNormalLayoutBinding b = (ItemFloatingNewsExpansionNormalLayoutBinding) holder.binding;
            bind(item, b.tvTitle, b.tvReadCount, b.tvNewsDate, b.ivNewsPic);
        }
        // The listener field is read at click time, so a listener set later also covers rows
        // already bound; while it is null, clicks do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (itemListener != null) {
                itemListener.onItemClick(item);
            }
        });
    }

    /**
     * Loads min(pics.length, images.length) pictures: a three-picture row with 5 images loads the
     * first 3, and a one-picture row with no images loads none.
     */
    private void bind(News.Article item, TextView title, TextView readCount, TextView date, ImageView... pics) {
        title.setText(item.title);
        readCount.setText(String.valueOf(item.readCount));
        date.setText(item.date);
        for (int i = 0; i < pics.length && i < item.images.length; i++) {
            Glide.with(context).load(item.images[i]).into(pics[i]);
        }
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final ViewDataBinding binding;

        Holder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
