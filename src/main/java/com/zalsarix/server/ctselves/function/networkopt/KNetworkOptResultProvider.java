/*
 * Describes the network optimisation result for the shared result page: it reports its ResultType
 * and key, inflates a one-line view showing the grade, and hands extras to KOptResultProvider's
 * default implementations. As a Parcelable it carries only the grade, and everything else comes
 * from constants and resources.
 */
package com.zalsarix.server.ctselves.function.networkopt;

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

/**
 * Result of the network optimization: the grade the network got, shown as one line.
 */
public final class KNetworkOptResultProvider implements KOptResultProvider {
   /**
    * The only state; writeToParcel writes it and CREATOR reads it back as a single int.
    */
   public final int grade;
   public static final Parcelable.Creator<KNetworkOptResultProvider> CREATOR = new Parcelable.Creator<KNetworkOptResultProvider>() {
      @Override
      public KNetworkOptResultProvider createFromParcel(Parcel parcel) {
         // Reads back the one int that writeToParcel wrote.
         return new KNetworkOptResultProvider(parcel.readInt());
      }

      @Override
      public KNetworkOptResultProvider[] newArray(int size) {
         return new KNetworkOptResultProvider[size];
      }
   };

   public KNetworkOptResultProvider(int grade) {
      this.grade = grade;
   }

   @Override
   public ResultType type() {
      return ResultType.NETWORK_OPT;
   }

   @Override
   public String getKey() {
      // The key is a constant, the same for every instance whatever the grade.
      return "network_optimize_page";
   }

   @Override
   public void fillExtras(Map<String, Object> map) {
      // Default bodies of a Kotlin interface are reached from Java through its DefaultImpls class,
      // so this forwards to the shared default.
      KOptResultProvider.DefaultImpls.applyDefaults(this, map);
   }

   @Override
   public View createView(Context context) {
      // The one-line result header, shared with the hardware result page.
      View view = LayoutInflater.from(context).inflate(R.layout.app_layout_result_hardware, null, false);
      TextView textView = view.findViewById(R.id.tv_content);
      // The grade fills the string's placeholder, for example grade 95 yields the description with
      // 95 in it.
      textView.setText(context.getString(R.string.app_network_opt_result_des, this.grade));
      return view;
   }

   @Override
   public String getDisplayName(Context context) {
      return context.getString(R.string.app_network_opt_title);
   }

   @Override
   public KOptResultAdConfig getAdConfig() {
      // From Java, a Kotlin companion member is reached through the Companion field.
      return KOptResultAdConfig.Companion.getNetworkOptimizeConfig();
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
   public void writeToParcel(Parcel parcel, int flags) {
      parcel.writeInt(this.grade);
   }
}
