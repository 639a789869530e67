/*
 * Shows a RecyclerView list of Wi-Fi entries and reports row and "more" taps to one shared
 * AdapterListener. setDataList replaces the whole list and redraws every row, and onBindViewHolder
 * hands each entry to a NormalViewHolder. Each holder keeps the entry it last showed. Its click
 * handlers are set once in the constructor and read that entry at tap time, so a recycled holder
 * always reports what it currently displays. releaseData empties the list and drops the listener,
 * after which taps do nothing.
 */
package com.zalsarix.server.ctselves.function.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.databinding.ItemHomeWifiViewBinding;
import com.zalsarix.server.ctselves.function.network.IWifiInfo;

import java.util.ArrayList;
import java.util.List;

import app.report.ViewExtensionsKt;

import app.report.ClickThrottle;

import app.netutil.WifiHelper;

public final class HomeWifiAdapter extends RecyclerView.Adapter<HomeWifiAdapter.NormalViewHolder> {

  private final LayoutInflater mLayoutInflater;
  /**
   * Holds this adapter's own references. setDataList copies the caller's elements in, so later
   * changes to the caller's list do not reach this one.
   */
  private final List<IWifiInfo> mDataList = new ArrayList<>();

  /**
   * May be null, before setAdapterListener is called or after releaseData. Taps are then silently
   * dropped.
   */
  private AdapterListener mAdapterListener;

  @Override
  public int getItemCount() {
    return mDataList.size();
  }

  public HomeWifiAdapter(Context context) {
    mLayoutInflater = LayoutInflater.from(context);
  }

  public final void releaseData() {
    mDataList.clear();
    mAdapterListener = null;
  }

  public final void setAdapterListener(AdapterListener listener) {
    mAdapterListener = listener;
  }

  @MainThread
  public final void setDataList(List<? extends IWifiInfo> dataList) {
    // Clears first, then copies. A null argument makes addAll throw after the old rows are already
    // gone.
    mDataList.clear();
    mDataList.addAll(dataList);
    // Refreshes every row with no per-item diff, so any scroll animation state is lost on each
    // update.
    notifyDataSetChanged();
  }

  @Override
  public void onBindViewHolder(NormalViewHolder holder, int position) {
    // A position past the end leaves the holder showing whatever entry it was last bound to.
    if (position >= getItemCount()) {
      return;
    }
    holder.onBindDataToView(mDataList.get(position));
  }

  @Override
  public NormalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToParent is false because the RecyclerView attaches the row itself. Attaching here as
    // well would add the view twice.
    ItemHomeWifiViewBinding binding = DataBindingUtil.inflate(
        mLayoutInflater,
        R.layout.item_home_wifi_view,
        parent,
        false
    );
    return new NormalViewHolder(binding);
  }

  public interface AdapterListener {

    void onItemClick(IWifiInfo info);

    void onMoreClick(IWifiInfo info);
  }

  public final class NormalViewHolder extends RecyclerView.ViewHolder {

    private final ItemHomeWifiViewBinding binding;
    private IWifiInfo mWifiInfo;

    public NormalViewHolder(ItemHomeWifiViewBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      // The lambdas read holder.mWifiInfo when a tap happens, not when the holder is built, so
      // they follow rebinding.
      NormalViewHolder holder = this;
      binding.ivMore.setOnClickListener(v -> {
        // A tap the throttle rejects is dropped entirely, with no callback.
        if (!ClickThrottle.isClickAllowed()) {
          return;
        }
        // Stays null until the first onBindDataToView, so a tap on a never-bound row is ignored.
        IWifiInfo wifiInfo = holder.mWifiInfo;
        if (wifiInfo != null) {
          AdapterListener listener = mAdapterListener;
          if (listener != null) {
            listener.onMoreClick(wifiInfo);
          }
        }
      });
      binding.getRoot().setOnClickListener(v -> {
        if (!ClickThrottle.isClickAllowed()) {
          return;
        }
        IWifiInfo wifiInfo = holder.mWifiInfo;
        if (wifiInfo != null) {
          AdapterListener listener = mAdapterListener;
          if (listener != null) {
            listener.onItemClick(wifiInfo);
          }
        }
      });
    }

    public final void onBindDataToView(IWifiInfo info) {
      mWifiInfo = info;
      // Shows the label again first, because a recycled holder may have hidden it for an earlier
      // entry. Connected takes precedence over saved: an entry that is both shows the connected
      // text.
      ViewExtensionsKt.visible(binding.tvWifiState);
      if (info.isConnected()) {
        binding.tvWifiState.setText(R.string.wifi_state_connected);
      } else if (info.isSaved()) {
        binding.tvWifiState.setText(R.string.wifi_state_saved);
      } else {
        ViewExtensionsKt.gone(binding.tvWifiState);
      }
      binding.tvTitle.setText(removeSymbolString(info.getSsid()));

      // The raw reading is bucketed by WifiHelper, then mapped to an icon by lock state. For
      // example, bucket 2 on an encrypted network gives the lock level-2 drawable.
      int level = WifiHelper.INSTANCE.getSignalLevel(info.level());
      binding.ivIcon.setImageResource(getSignalResource(level, info.isEncrypted()));
    }

    // Drops the surrounding quotes when the name is enclosed in them.
    private final String removeSymbolString(String ssid) {
      // Null and empty names are returned unchanged, so nothing further is checked for them.
      if (TextUtils.isEmpty(ssid)) {
        return ssid;
      }
      // The name counts as quoted when it starts and ends with a quote of its own. The first and
      // last characters are then removed, e.g. "\"Home\"" becomes "Home".
      if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
        return ssid.substring(1, ssid.length() - 1);
      }
      return ssid;
    }

    /**
     * Only buckets 1 to 3 have their own icon. Any other value, such as 0 or 4, falls to the
     * default icon of the matching lock state.
     */
    private final int getSignalResource(int level, boolean secure) {
      if (secure) {
        switch (level) {
          case 1:
            return R.drawable.wifi_signal_lock_level1;
          case 2:
            return R.drawable.wifi_signal_lock_level2;
          case 3:
            return R.drawable.wifi_signal_lock_level3;
          default:
            return R.drawable.wifi_signal_lock_default;
        }
      } else {
        switch (level) {
          case 1:
            return R.drawable.wifi_signal_open_level1;
          case 2:
            return R.drawable.wifi_signal_open_level2;
          case 3:
            return R.drawable.wifi_signal_open_level3;
          default:
            return R.drawable.wifi_signal_open_default;
        }
      }
    }
  }
}
