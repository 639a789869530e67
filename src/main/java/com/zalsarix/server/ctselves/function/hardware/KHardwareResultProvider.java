/*
 * Describes the result of a hardware optimization run to the shared result screen: the HARDWARE
 * type, the speed_up_page key, extras, ad config, a title, and a content view built from its three
 * values. It is Parcelable, so writeToParcel and CREATOR must handle totalCount, count and
 * needsAction in the same order.
 */
package com.zalsarix.server.ctselves.function.hardware;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig;
import com.zalsarix.server.ctselves.function.result.KOptResultProvider;
import com.zalsarix.server.ctselves.function.result.ResultType;

import java.util.Map;

public final class KHardwareResultProvider implements KOptResultProvider {
   public final int totalCount;
   public final int count;
   public final boolean needsAction;
   public static final Parcelable.Creator<KHardwareResultProvider> CREATOR = new Parcelable.Creator<KHardwareResultProvider>() {
      @Override
      public final KHardwareResultProvider createFromParcel(Parcel parcel) {
         // Reads the three ints in the order writeToParcel writes them, and turns any non-zero
         // third int into true.
         return new KHardwareResultProvider(parcel.readInt(), parcel.readInt(), parcel.readInt() != 0);
      }

      @Override
      public final KHardwareResultProvider[] newArray(int i) {
         return new KHardwareResultProvider[i];
      }
   };

   public KHardwareResultProvider(int totalCount, int count, boolean needsAction) {
      this.totalCount = totalCount;
      this.count = count;
      this.needsAction = needsAction;
   }

   @Override
   public ResultType type() {
      return ResultType.HARDWARE;
   }

   @Override
   public String getKey() {
      return "speed_up_page";
   }

   @Override
   public void fillExtras(Map<String, Object> map) {
      // The defaults go in first, so the status entry put next replaces any status entry they may
      // have added.
      KOptResultProvider.DefaultImpls.applyDefaults(this, map);
      map.put("status", this.needsAction ? "need" : "finished");
   }

   @Override
   public View createView(Context context) {
      View view = LayoutInflater.from(context).inflate(R.layout.app_layout_result_hardware, null, false);
      TextView textView = view.findViewById(R.id.tv_content);
      // needsAction takes priority over the counts. Otherwise a totalCount of 0 picks the
      // one-number text; count 3 with totalCount 10 fills the two-number text with 3 and 10.
      if (this.needsAction) {
         textView.setText(R.string.app_hardware_opt_done);
      } else if (this.totalCount == 0) {
         textView.setText(context.getString(R.string.app_hardware_opt_result, new Object[]{this.count}));
      } else {
         textView.setText(context.getString(R.string.app_hardware_opt_result_count, new Object[]{this.count, this.totalCount}));
      }

      return view;
   }

   @Override
   public String getDisplayName(Context context) {
      return context.getString(R.string.app_hardware_opt_title);
   }

   @Override
   public KOptResultAdConfig getAdConfig() {
      return KOptResultAdConfig.Companion.getSpeedUpConfig();
   }

   @Override
   public Map<String, Object> getExtras() {
      return KOptResultProvider.DefaultImpls.buildExtras(this);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel parcel, int i) {
      parcel.writeInt(this.totalCount);
      parcel.writeInt(this.count);
      // The boolean is written as 1 or 0, which is the int form that CREATOR turns back into a
      // boolean.
      parcel.writeInt(this.needsAction ? 1 : 0);
   }
}
