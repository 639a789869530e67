/*
 * Holds one finished network speed result (download speed, upload speed and latency as floats) so
 * it can be passed between components as a Parcelable and shown later. The result screen reaches
 * it through the KOptResultProvider interface. type and getKey identify the result. createView
 * inflates a header that feeds each figure into its own KNetworkVelocityResultView. The extras and
 * the ad settings come from the interface's shared defaults.
 */
package com.zalsarix.server.ctselves.function.networkvelocity;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.function.result.KOptResultAdConfig;
import com.zalsarix.server.ctselves.function.result.KOptResultProvider;
import com.zalsarix.server.ctselves.function.result.ResultType;

import java.util.Map;

public final class KNetworkVelocityResultProvider implements KOptResultProvider {
   /**
    * Reads the three floats back in the order writeToParcel wrote them: download, upload, latency.
    * Changing the order on only one side would silently swap the figures.
    */
   public static final Parcelable.Creator<KNetworkVelocityResultProvider> CREATOR = new Parcelable.Creator<KNetworkVelocityResultProvider>() {
      @Override
      public KNetworkVelocityResultProvider createFromParcel(Parcel parcel) {
         return new KNetworkVelocityResultProvider(parcel.readFloat(), parcel.readFloat(), parcel.readFloat());
      }

      @Override
      public KNetworkVelocityResultProvider[] newArray(int size) {
         return new KNetworkVelocityResultProvider[size];
      }
   };
   public final float downloadSpeed;
   public final float latency;
   public final float uploadSpeed;

   /**
    * The arguments are ordered download, upload, latency, which differs from the field order; the
    * parcel creator depends on this argument order.
    */
   public KNetworkVelocityResultProvider(float downloadSpeed, float uploadSpeed, float latency) {
      this.downloadSpeed = downloadSpeed;
      this.uploadSpeed = uploadSpeed;
      this.latency = latency;
   }

   @Override
   public ResultType type() {
      return ResultType.NETWORK_VELOCITY;
   }

   @Override
   public void fillExtras(Map<String, Object> map) {
      KOptResultProvider.DefaultImpls.applyDefaults(this, map);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public View createView(Context context) {
      LayoutInflater inflater = LayoutInflater.from(context);
      // Inflated with no parent, so the caller must attach the returned header itself. The layout
      // must contain the three ids below as KNetworkVelocityResultView instances, or the setValue
      // calls fail.
      View view = inflater.inflate(R.layout.layout_velocity_result_header, null, false);
      KNetworkVelocityResultView downloadView = view.findViewById(R.id.result_download);
      downloadView.setValue(this.downloadSpeed);

      KNetworkVelocityResultView uploadView = view.findViewById(R.id.result_upload);
      uploadView.setValue(this.uploadSpeed);

      KNetworkVelocityResultView latencyView = view.findViewById(R.id.result_latency);
      latencyView.setValue(this.latency);

      return view;
   }

   @Override
   public String getDisplayName(Context context) {
      return context.getString(R.string.app_network_velocity_title);
   }

   @Override
   public String getKey() {
      // This key is the same for every speed result and does not depend on the measured values.
      return "speed_test_page";
   }

   @Override
   public Map<String, Object> getExtras() {
      return KOptResultProvider.DefaultImpls.buildExtras(this);
   }

   @Override
   public KOptResultAdConfig getAdConfig() {
      return KOptResultAdConfig.Companion.getSpeedTestConfig();
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      out.writeFloat(this.downloadSpeed);
      out.writeFloat(this.uploadSpeed);
      out.writeFloat(this.latency);
   }
}
