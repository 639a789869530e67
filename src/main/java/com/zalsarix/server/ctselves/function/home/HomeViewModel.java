/*
 * Holds the home screen state as LiveData: the Wi-Fi state, the network list, the connected
 * network, password errors and the function tiles. Construction registers it with the shared
 * WifiController as four kinds of listener, and later callbacks update the LiveData as Wi-Fi
 * events arrive; releaseData undoes the registrations. loadData sets the starting state from
 * whether Wi-Fi is on and connected. The tile list grows from three to six entries while
 * connected, and connection details are taken from the system WifiManager.
 */
package com.zalsarix.server.ctselves.function.home;

import android.content.res.Resources;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.common.base.BaseViewModel;
import com.zalsarix.server.ctselves.function.network.IWifiInfo;
import com.zalsarix.server.ctselves.function.network.WifiInfoImpl;
import com.zalsarix.server.ctselves.function.network.WifiState;

import java.util.ArrayList;
import java.util.List;

import app.function.FunctionType;
import app.function.TopFunctionInfo;

import app.netutil.WifiStateListener;
import app.netutil.NetworkStatus;
import app.netutil.WifiConnectionListener;
import app.netutil.WifiController;
import app.netutil.WifiStateHolder;
import app.netutil.WifiListListener;
import app.netutil.WifiPasswordListener;

public final class HomeViewModel extends BaseViewModel implements WifiListListener, WifiPasswordListener, WifiStateListener, WifiConnectionListener {
   private final WifiController mWifiManager;
   private final MutableLiveData<List<TopFunctionInfo>> mFunctionList;
   private MutableLiveData<WifiState> mWifiState;
   private MutableLiveData<List<IWifiInfo>> mWifiList;
   private MutableLiveData<IWifiInfo> mConnectedWifi;
   private MutableLiveData<String> mWifiPasswordErrorState;
   private static final String TAG = "HomeViewModel";

   /**
    * Registers for callbacks, then seeds the list and the connected network from the controller
    * and the system WifiManager, so observers have values before any event arrives.
    */
   public HomeViewModel() {
      this.mWifiManager = WifiStateHolder.getWifiController();
      this.mFunctionList = new MutableLiveData<>();
      this.mWifiState = new MutableLiveData<>();
      this.mWifiList = new MutableLiveData<>();
      this.mConnectedWifi = new MutableLiveData<>();
      this.mWifiPasswordErrorState = new MutableLiveData<>();
      this.mWifiManager.addWifiListListener(this);
      this.mWifiManager.addPasswordListener(this);
      this.mWifiManager.addStateListener(this);
      this.mWifiManager.addConnectionListener(this);
      this.mWifiList.setValue(this.onRemoveRepeatItem(this.mWifiManager.getWifiList()));
      WifiInfo connectionInfo = this.mWifiManager.getSystemWifiManager().getConnectionInfo();
      // Any supplicant state other than DISCONNECTED counts as connected here, including
      // in-between states.
      if (connectionInfo != null && connectionInfo.getSupplicantState() != SupplicantState.DISCONNECTED) {
         WifiInfoImpl wifiInfo = new WifiInfoImpl();
         wifiInfo.setSsid(connectionInfo.getSSID());
         wifiInfo.setName(connectionInfo.getSSID());
         wifiInfo.setConnected(true);
         int ipAddress = connectionInfo.getIpAddress();
         // Each shift and mask by 255 takes one byte, lowest byte first, so 0x0501A8C0 yields
         // 192.168.1.5. The mask also drops the sign bits that >> copies in when it shifts the top
         // byte.
         String formattedIp = String.format("%d.%d.%d.%d", ipAddress & 255, ipAddress >> 8 & 255, ipAddress >> 16 & 255, ipAddress >> 24 & 255);
         wifiInfo.setIpAddress(formattedIp);
         wifiInfo.setPassword("");
         this.mConnectedWifi.setValue(wifiInfo);
      }
   }

   public final LiveData<List<TopFunctionInfo>> getFunctionList() {
      return this.mFunctionList;
   }

   public final LiveData<WifiState> getWifiState() {
      return this.mWifiState;
   }

   public final LiveData<List<IWifiInfo>> getWifiList() {
      return this.mWifiList;
   }

   /**
    * Returns the cached connected network. When none is cached, it builds and caches one from the
    * system connection info by the constructor's rules, and returns null if there is no info or
    * the state is DISCONNECTED.
    */
   public final IWifiInfo getConnectedWifiInfo() {
      IWifiInfo value = this.mConnectedWifi.getValue();
      if (value == null) {
         WifiInfo connectionInfo = WifiStateHolder.getWifiController().getSystemWifiManager().getConnectionInfo();
         if (connectionInfo != null) {
            if (connectionInfo.getSupplicantState() == SupplicantState.DISCONNECTED) {
               return value;
            }

            WifiInfoImpl wifiInfo = new WifiInfoImpl();
            wifiInfo.setSsid(connectionInfo.getSSID());
            wifiInfo.setName(connectionInfo.getSSID());
            wifiInfo.setConnected(true);
            int ipAddress = connectionInfo.getIpAddress();
            String formattedIp = String.format("%d.%d.%d.%d", ipAddress & 255, ipAddress >> 8 & 255, ipAddress >> 16 & 255, ipAddress >> 24 & 255);
            wifiInfo.setIpAddress(formattedIp);
            wifiInfo.setPassword("");
            this.mConnectedWifi.setValue(wifiInfo);
         }
      }

      return this.mConnectedWifi.getValue();
   }

   public final LiveData<IWifiInfo> getConnectedWifi() {
      return this.mConnectedWifi;
   }

   public final LiveData<String> getWifiPasswordErrorState() {
      return this.mWifiPasswordErrorState;
   }

   /**
    * When connected, garbage clean, anti-stealing and speed test come first. Virus scan, hardware
    * and data monitor always follow, giving six tiles or three.
    */
   private final List<TopFunctionInfo> getFunctionListByMode(boolean connected) {
      Resources resources = App.Companion.getContext().getResources();
      List<TopFunctionInfo> list = new ArrayList<>();
      if (connected) {
         String garbageTitle = resources.getString(R.string.function_garbage_clean);
         TopFunctionInfo garbageInfo = new TopFunctionInfo(R.drawable.home_tile_garbage, garbageTitle, FunctionType.GARBAGE_CLEANING);
         String stealingTitle = resources.getString(R.string.function_anti_stealing);
         TopFunctionInfo stealingInfo = new TopFunctionInfo(R.drawable.home_tile_anti_stealing, stealingTitle, FunctionType.PREVENT_STEALING_NETWORK);
         String speedTitle = resources.getString(R.string.function_speed_test);
         TopFunctionInfo speedInfo = new TopFunctionInfo(R.drawable.home_tile_speed_test, speedTitle, FunctionType.NETWORK_SPEED_TEST);
         list.add(garbageInfo);
         list.add(stealingInfo);
         list.add(speedInfo);
      }

      String virusTitle = resources.getString(R.string.function_virus_scan);
      TopFunctionInfo virusInfo = new TopFunctionInfo(R.drawable.home_tile_virus, virusTitle, FunctionType.VIRUS_KILLING);
      String hardwareTitle = resources.getString(R.string.function_hardware);
      TopFunctionInfo hardwareInfo = new TopFunctionInfo(R.drawable.home_tile_hardware, hardwareTitle, FunctionType.HARDWARE_ACCELERATION);
      String dataTitle = resources.getString(R.string.function_data_monitor);
      TopFunctionInfo dataInfo = new TopFunctionInfo(R.drawable.home_tile_data_monitor, dataTitle, FunctionType.DATA_MONITORING);
      list.add(virusInfo);
      list.add(hardwareInfo);
      list.add(dataInfo);
      return list;
   }

   /**
    * Wi-Fi off gives DISABLED, on and connected gives CONNECTED with six tiles, and on but
    * unconnected gives ENABLED. Only the connected branch refreshes the network list, using the
    * controller's connected list.
    */
   public final void loadData() {
      if (!this.mWifiManager.isWifiEnabled()) {
         this.mWifiState.setValue(WifiState.DISABLED);
         this.mFunctionList.setValue(this.getFunctionListByMode(false));
      } else if (NetworkStatus.INSTANCE.isWifiConnected(App.Companion.getContext())) {
         this.mWifiList.setValue(this.onRemoveRepeatItem(this.mWifiManager.getConnectedWifiList()));
         this.mWifiState.setValue(WifiState.CONNECTED);
         this.mFunctionList.setValue(this.getFunctionListByMode(true));
      } else {
         this.mWifiState.setValue(WifiState.ENABLED);
         this.mFunctionList.setValue(this.getFunctionListByMode(false));
      }

   }

   /**
    * Removes this instance from all four listener lists it joined in the constructor.
    */
   public final void releaseData() {
      this.mWifiManager.removeWifiListListener(this);
      this.mWifiManager.removePasswordListener(this);
      this.mWifiManager.removeStateListener(this);
      this.mWifiManager.removeConnectionListener(this);
   }

   @Override
   public void onWifiChanged(List<? extends IWifiInfo> wifiList) {
      // Only the first entry marked connected is taken, patched with the system's SSID and IP, and
      // then published. Such an entry must be a WifiInfoImpl for the cast to succeed.
      if (wifiList != null) {
         for (IWifiInfo wifiInfo : wifiList) {
            if (wifiInfo.isConnected()) {
               this.correctConnected((WifiInfoImpl)wifiInfo);
               this.mConnectedWifi.setValue(wifiInfo);
               break;
            }
         }
      }

      // postValue hands the list to observers on the main thread later; a null list is published
      // as null.
      this.mWifiList.postValue(this.onRemoveRepeatItem(wifiList));
   }

   @Override
   public void onConnectChanged(boolean status) {
      Log.d(TAG, "onConnectChanged() called with: status = " + status);
      if (status) {
         // The tiles are rebuilt only on a change into CONNECTED, so repeated connect events do
         // not republish them.
         if (this.mWifiState.getValue() != WifiState.CONNECTED) {
            this.mFunctionList.setValue(this.getFunctionListByMode(true));
         }

         this.mWifiState.setValue(WifiState.CONNECTED);
      } else {
         // On disconnect the cached network is cleared. The state falls back to ENABLED or
         // DISABLED, depending on whether Wi-Fi is still on, and the three-tile list is published.
         this.mConnectedWifi.setValue(null);
         if (this.mWifiManager.isWifiEnabled()) {
            this.mWifiState.setValue(WifiState.ENABLED);
         } else {
            this.mWifiState.setValue(WifiState.DISABLED);
         }

         this.mFunctionList.setValue(this.getFunctionListByMode(false));
      }

   }

   @Override
   public void onStateChanged(WifiState state) {
      Log.d(TAG, "onStateChanged() called with: state = " + state);
      if (state != null && state == WifiState.DISABLED) {
         this.mConnectedWifi.setValue(null);
      }

      // Every state is stored except an ENABLED report that arrives while the state is CONNECTED
      // and the system still reports Wi-Fi connected, so a connected screen does not drop to
      // ENABLED.
      if (state != WifiState.ENABLED || this.mWifiState.getValue() != WifiState.CONNECTED || !NetworkStatus.INSTANCE.isWifiConnected(App.Companion.getContext())) {
         this.mWifiState.setValue(state);
      }

   }

   @Override
   public void onPasswordError(String SSID) {
      this.mWifiPasswordErrorState.postValue(SSID);
   }

   /**
    * Overwrites the SSID, the connected flag and the IP with live system values. The name stays as
    * given, and nothing changes when there is no connection info.
    */
   private final void correctConnected(WifiInfoImpl wifi) {
      WifiInfo connectionInfo = WifiStateHolder.getWifiController().getSystemWifiManager().getConnectionInfo();
      if (connectionInfo != null) {
         wifi.setSsid(connectionInfo.getSSID());
         wifi.setConnected(true);
         int ipAddress = connectionInfo.getIpAddress();
         String formattedIp = String.format("%d.%d.%d.%d", ipAddress & 255, ipAddress >> 8 & 255, ipAddress >> 16 & 255, ipAddress >> 24 & 255);
         wifi.setIpAddress(formattedIp);
      }
   }

   /**
    * Keeps the first occurrence of each entry in its original order. contains compares with
    * equals, so the entries' equals decides what counts as a repeat, and the work grows with the
    * square of the size. A null input gives null.
    */
   private final List<IWifiInfo> onRemoveRepeatItem(List<? extends IWifiInfo> wifiList) {
      if (wifiList == null) {
         return null;
      }

      List<IWifiInfo> uniqueList = new ArrayList<>();
      for (IWifiInfo wifiInfo : wifiList) {
         if (!uniqueList.contains(wifiInfo)) {
            uniqueList.add(wifiInfo);
         }
      }

      return uniqueList;
   }
}
