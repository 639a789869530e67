/*
 * Maps this module's layout resources to their binding classes so that the data-binding runtime
 * can bind inflated views. A layout resource id is first turned into a dense internal number from
 * 1 to 69 through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then checks that the root view has a
 * tag and passes the number to one of two switch helpers: the first covers 1 to 50 and the second
 * covers 51 to 69. Each case checks the tag and builds the matching binding. getLayoutId works in
 * the other direction, turning a tag string back into a resource id through InnerLayoutIdLookup,
 * and convertBrIdToString names the three bindable ids. Every table is static and filled once in a
 * static initializer, so all instances share them and no call order is required.
 */
package com.zalsarix.server.ctselves;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsarix.server.ctselves.databinding.ActivityAdSetupBindingImpl;
import com.zalsarix.server.ctselves.databinding.ActivityAntiVirusBindingImpl;
import com.zalsarix.server.ctselves.databinding.ActivityCleanBindingImpl;
import com.zalsarix.server.ctselves.databinding.ActivityFeedBackBindingImpl;
import com.zalsarix.server.ctselves.databinding.ActivityGoodbyeBindingImpl;
import com.zalsarix.server.ctselves.databinding.ActivityMainAdSetupBindingImpl;
import com.zalsarix.server.ctselves.databinding.ActivityMainBindingImpl;
import com.zalsarix.server.ctselves.databinding.ActivityNewsLayoutBindingImpl;
import com.zalsarix.server.ctselves.databinding.ActivityPolicyGuideAgreeBindingImpl;
import com.zalsarix.server.ctselves.databinding.ActivityScreenLockerBindingImpl;
import com.zalsarix.server.ctselves.databinding.ActivityScreenLockerNewBindingImpl;
import com.zalsarix.server.ctselves.databinding.ActivitySplashBindingImpl;
import com.zalsarix.server.ctselves.databinding.ActivityTrafficBindingImpl;
import com.zalsarix.server.ctselves.databinding.AppActivityHardwareOptBindingImpl;
import com.zalsarix.server.ctselves.databinding.AppActivityHowToSafeNetworkBindingImpl;
import com.zalsarix.server.ctselves.databinding.AppActivityNetworkDefenseCheckBindingImpl;
import com.zalsarix.server.ctselves.databinding.AppActivityNetworkDefenseScanResultBindingImpl;
import com.zalsarix.server.ctselves.databinding.AppActivityNetworkDetailBindingImpl;
import com.zalsarix.server.ctselves.databinding.AppActivityNetworkOptimizationBindingImpl;
import com.zalsarix.server.ctselves.databinding.AppActivityNetworkVelocityBindingImpl;
import com.zalsarix.server.ctselves.databinding.AppActivityOptResultBindingImpl;
import com.zalsarix.server.ctselves.databinding.AppActivitySafetyOptBindingImpl;
import com.zalsarix.server.ctselves.databinding.AppDialogProgressBindingImpl;
import com.zalsarix.server.ctselves.databinding.AppDialogVelocityErrorBindingImpl;
import com.zalsarix.server.ctselves.databinding.AppDialogWifiInputPasswordBindingImpl;
import com.zalsarix.server.ctselves.databinding.AppLayoutCommonTitleBarBindingImpl;
import com.zalsarix.server.ctselves.databinding.AppLayoutNetworkVelocityBindingImpl;
import com.zalsarix.server.ctselves.databinding.AppLayoutSafetyInfoGroupViewBindingImpl;
import com.zalsarix.server.ctselves.databinding.AppLayoutVelocityResultBindingImpl;
import com.zalsarix.server.ctselves.databinding.DialogBackBindingImpl;
import com.zalsarix.server.ctselves.databinding.DialogBaseBindingImpl;
import com.zalsarix.server.ctselves.databinding.DialogHomeGuideBindingImpl;
import com.zalsarix.server.ctselves.databinding.DialogPermissionBindingImpl;
import com.zalsarix.server.ctselves.databinding.DialogPermissionStyleBindingImpl;
import com.zalsarix.server.ctselves.databinding.DialogPolicyGuideAgreeBindingImpl;
import com.zalsarix.server.ctselves.databinding.DialogPolicyGuideAgreeStyleBindingImpl;
import com.zalsarix.server.ctselves.databinding.DialogTrafficPermissionBindingImpl;
import com.zalsarix.server.ctselves.databinding.DialogUnsubscribeBindingImpl;
import com.zalsarix.server.ctselves.databinding.DialogWifiLoadingLayoutBindingImpl;
import com.zalsarix.server.ctselves.databinding.DialogWifiStateDialogBindingImpl;
import com.zalsarix.server.ctselves.databinding.FmNewsBindingImpl;
import com.zalsarix.server.ctselves.databinding.FragmentAboutBindingImpl;
import com.zalsarix.server.ctselves.databinding.FragmentCleaningFileBindingImpl;
import com.zalsarix.server.ctselves.databinding.FragmentCollectFileBindingImpl;
import com.zalsarix.server.ctselves.databinding.FragmentHomeLayoutBindingImpl;
import com.zalsarix.server.ctselves.databinding.FragmentScanFileBindingImpl;
import com.zalsarix.server.ctselves.databinding.FragmentScreenLockerSecondBindingImpl;
import com.zalsarix.server.ctselves.databinding.FragmentVirusCleanBindingImpl;
import com.zalsarix.server.ctselves.databinding.FragmentVirusScanBindingImpl;
import com.zalsarix.server.ctselves.databinding.FragmentVirusScanResultBindingImpl;
import com.zalsarix.server.ctselves.databinding.ItemAboutBindingImpl;
import com.zalsarix.server.ctselves.databinding.ItemAntiVirusResultBindingImpl;
import com.zalsarix.server.ctselves.databinding.ItemCollectExpandItemViewBindingImpl;
import com.zalsarix.server.ctselves.databinding.ItemFloatingNewsExpansionMultiPicLayoutBindingImpl;
import com.zalsarix.server.ctselves.databinding.ItemFloatingNewsExpansionNormalLayoutBindingImpl;
import com.zalsarix.server.ctselves.databinding.ItemHomeWifiViewBindingImpl;
import com.zalsarix.server.ctselves.databinding.MainActivityFragmentContainerBindingImpl;
import com.zalsarix.server.ctselves.databinding.MainDialogWifiStateBindingImpl;
import com.zalsarix.server.ctselves.databinding.MainOutsideDialogLayoutBindingImpl;
import com.zalsarix.server.ctselves.databinding.ViewCollectExpandItemBindingImpl;
import com.zalsarix.server.ctselves.databinding.ViewCollectItemBindingImpl;
import com.zalsarix.server.ctselves.databinding.ViewFloatingNewsCollapseLayoutBindingImpl;
import com.zalsarix.server.ctselves.databinding.ViewFloatingNewsExpansionLayoutBindingImpl;
import com.zalsarix.server.ctselves.databinding.ViewFloatingWeatherExpansionLayoutBindingImpl;
import com.zalsarix.server.ctselves.databinding.ViewFloatingWeatherPackUpLayoutBindingImpl;
import com.zalsarix.server.ctselves.databinding.ViewHomeHeaderBindingImpl;
import com.zalsarix.server.ctselves.databinding.ViewHomeTopFunctionBindingImpl;
import com.zalsarix.server.ctselves.databinding.ViewHomeWifiListStateBindingImpl;
import com.zalsarix.server.ctselves.databinding.ViewTrafficResultHeadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in one of the two helpers, and a tag entry in
 * InnerLayoutIdLookup. If a layout is in the lookup but has no case in either helper,
 * getDataBinder returns null for it. If the tag in its case differs from the key in
 * InnerLayoutIdLookup, getLayoutId resolves the tag but binding then throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder reads 0 as "not a layout of this module", so a layout numbered 0 could never be
   * bound. The numbers follow the alphabetical order of the layout file names.
   */
  private static final int LAYOUT_ACTIVITYADSETUP = 1;

  /**
   * Every value must be unique. Two constants with the same number would give two identical case
   * labels, and the switch would not compile. The constants are static final ints because case
   * labels must be compile-time constants.
   */
  private static final int LAYOUT_ACTIVITYANTIVIRUS = 2;

  private static final int LAYOUT_ACTIVITYCLEAN = 3;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 4;

  private static final int LAYOUT_ACTIVITYGOODBYE = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYMAINADSETUP = 7;

  private static final int LAYOUT_ACTIVITYNEWSLAYOUT = 8;

  private static final int LAYOUT_ACTIVITYPOLICYGUIDEAGREE = 9;

  private static final int LAYOUT_ACTIVITYSCREENLOCKER = 10;

  private static final int LAYOUT_ACTIVITYSCREENLOCKERNEW = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_ACTIVITYTRAFFIC = 13;

  /**
   * The numbering continues without gaps across name prefixes. A gap would be harmless to the
   * lookup but would leave an unused slot in the 1 to 50 range of the first helper.
   */
  private static final int LAYOUT_APPACTIVITYHARDWAREOPT = 14;

  private static final int LAYOUT_APPACTIVITYHOWTOSAFENETWORK = 15;

  private static final int LAYOUT_APPACTIVITYNETWORKDEFENSECHECK = 16;

  private static final int LAYOUT_APPACTIVITYNETWORKDEFENSESCANRESULT = 17;

  private static final int LAYOUT_APPACTIVITYNETWORKDETAIL = 18;

  private static final int LAYOUT_APPACTIVITYNETWORKOPTIMIZATION = 19;

  private static final int LAYOUT_APPACTIVITYNETWORKVELOCITY = 20;

  private static final int LAYOUT_APPACTIVITYOPTRESULT = 21;

  private static final int LAYOUT_APPACTIVITYSAFETYOPT = 22;

  private static final int LAYOUT_APPDIALOGPROGRESS = 23;

  private static final int LAYOUT_APPDIALOGVELOCITYERROR = 24;

  private static final int LAYOUT_APPDIALOGWIFIINPUTPASSWORD = 25;

  private static final int LAYOUT_APPLAYOUTCOMMONTITLEBAR = 26;

  private static final int LAYOUT_APPLAYOUTNETWORKVELOCITY = 27;

  private static final int LAYOUT_APPLAYOUTSAFETYINFOGROUPVIEW = 28;

  private static final int LAYOUT_APPLAYOUTVELOCITYRESULT = 29;

  /**
   * Number 30 sits well inside the first range, since (30 - 1) / 50 = 0. Renumbering is local to
   * this class, because only the lookup table and the switch cases read these values.
   */
  private static final int LAYOUT_DIALOGBACK = 30;

  private static final int LAYOUT_DIALOGBASE = 31;

  private static final int LAYOUT_DIALOGHOMEGUIDE = 32;

  private static final int LAYOUT_DIALOGPERMISSION = 33;

  private static final int LAYOUT_DIALOGPERMISSIONSTYLE = 34;

  private static final int LAYOUT_DIALOGPOLICYGUIDEAGREE = 35;

  private static final int LAYOUT_DIALOGPOLICYGUIDEAGREESTYLE = 36;

  private static final int LAYOUT_DIALOGTRAFFICPERMISSION = 37;

  private static final int LAYOUT_DIALOGUNSUBSCRIBE = 38;

  private static final int LAYOUT_DIALOGWIFILOADINGLAYOUT = 39;

  private static final int LAYOUT_DIALOGWIFISTATEDIALOG = 40;

  private static final int LAYOUT_FMNEWS = 41;

  private static final int LAYOUT_FRAGMENTABOUT = 42;

  private static final int LAYOUT_FRAGMENTCLEANINGFILE = 43;

  private static final int LAYOUT_FRAGMENTCOLLECTFILE = 44;

  private static final int LAYOUT_FRAGMENTHOMELAYOUT = 45;

  private static final int LAYOUT_FRAGMENTSCANFILE = 46;

  private static final int LAYOUT_FRAGMENTSCREENLOCKERSECOND = 47;

  private static final int LAYOUT_FRAGMENTVIRUSCLEAN = 48;

  private static final int LAYOUT_FRAGMENTVIRUSSCAN = 49;

  /**
   * Number 50 is the last one served by internalGetViewDataBinding0, because (50 - 1) / 50 = 0. If
   * a layout is added before this one in alphabetical order, fragment_virus_scan_result moves to
   * 51, and its case must then move to the second helper.
   */
  private static final int LAYOUT_FRAGMENTVIRUSSCANRESULT = 50;

  /**
   * This is the first number routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMABOUT = 51;

  private static final int LAYOUT_ITEMANTIVIRUSRESULT = 52;

  private static final int LAYOUT_ITEMCOLLECTEXPANDITEMVIEW = 53;

  private static final int LAYOUT_ITEMFLOATINGNEWSEXPANSIONMULTIPICLAYOUT = 54;

  private static final int LAYOUT_ITEMFLOATINGNEWSEXPANSIONNORMALLAYOUT = 55;

  private static final int LAYOUT_ITEMHOMEWIFIVIEW = 56;

  private static final int LAYOUT_MAINACTIVITYFRAGMENTCONTAINER = 57;

  private static final int LAYOUT_MAINDIALOGWIFISTATE = 58;

  private static final int LAYOUT_MAINOUTSIDEDIALOGLAYOUT = 59;

  private static final int LAYOUT_VIEWCOLLECTEXPANDITEM = 60;

  private static final int LAYOUT_VIEWCOLLECTITEM = 61;

  private static final int LAYOUT_VIEWFLOATINGNEWSCOLLAPSELAYOUT = 62;

  private static final int LAYOUT_VIEWFLOATINGNEWSEXPANSIONLAYOUT = 63;

  private static final int LAYOUT_VIEWFLOATINGWEATHEREXPANSIONLAYOUT = 64;

  private static final int LAYOUT_VIEWFLOATINGWEATHERPACKUPLAYOUT = 65;

  private static final int LAYOUT_VIEWHOMEHEADER = 66;

  private static final int LAYOUT_VIEWHOMETOPFUNCTION = 67;

  private static final int LAYOUT_VIEWHOMEWIFILISTSTATE = 68;

  /**
   * This is the highest number and equals the entry count that sizes both lookup tables. A 70th
   * layout would still go to the second helper, since (70 - 1) / 50 = 1. A 101st would need a
   * third helper and a case 2 in getDataBinder, because (101 - 1) / 50 = 2 matches no case there
   * and returns null.
   */
  private static final int LAYOUT_VIEWTRAFFICRESULTHEAD = 69;

  /**
   * Keys are resource ids from R.layout and values are the internal numbers. The capacity of 69
   * equals the number of puts in the static block, so the backing arrays need not grow while it is
   * filled. Any id not put here, including the layouts of other modules, looks up as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Each R.layout id is paired with the constant of the same name. A wrong pairing would send a
    // view to another layout's case, whose tag check would then throw IllegalArgumentException
    // instead of binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.activity_ad_setup, LAYOUT_ACTIVITYADSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.activity_anti_virus, LAYOUT_ACTIVITYANTIVIRUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.activity_clean, LAYOUT_ACTIVITYCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.activity_goodbye, LAYOUT_ACTIVITYGOODBYE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.activity_main_ad_setup, LAYOUT_ACTIVITYMAINADSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.activity_news_layout, LAYOUT_ACTIVITYNEWSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.activity_policy_guide_agree, LAYOUT_ACTIVITYPOLICYGUIDEAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.activity_screen_locker, LAYOUT_ACTIVITYSCREENLOCKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.activity_screen_locker_new, LAYOUT_ACTIVITYSCREENLOCKERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.activity_traffic, LAYOUT_ACTIVITYTRAFFIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.app_activity_hardware_opt, LAYOUT_APPACTIVITYHARDWAREOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.app_activity_how_to_safe_network, LAYOUT_APPACTIVITYHOWTOSAFENETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.app_activity_network_defense_check, LAYOUT_APPACTIVITYNETWORKDEFENSECHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.app_activity_network_defense_scan_result, LAYOUT_APPACTIVITYNETWORKDEFENSESCANRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.app_activity_network_detail, LAYOUT_APPACTIVITYNETWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.app_activity_network_optimization, LAYOUT_APPACTIVITYNETWORKOPTIMIZATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.app_activity_network_velocity, LAYOUT_APPACTIVITYNETWORKVELOCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.app_activity_opt_result, LAYOUT_APPACTIVITYOPTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.app_activity_safety_opt, LAYOUT_APPACTIVITYSAFETYOPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.app_dialog_progress, LAYOUT_APPDIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.app_dialog_velocity_error, LAYOUT_APPDIALOGVELOCITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.app_dialog_wifi_input_password, LAYOUT_APPDIALOGWIFIINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.app_layout_common_title_bar, LAYOUT_APPLAYOUTCOMMONTITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.app_layout_network_velocity, LAYOUT_APPLAYOUTNETWORKVELOCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.app_layout_safety_info_group_view, LAYOUT_APPLAYOUTSAFETYINFOGROUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.app_layout_velocity_result, LAYOUT_APPLAYOUTVELOCITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.dialog_back, LAYOUT_DIALOGBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.dialog_base, LAYOUT_DIALOGBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.dialog_home_guide, LAYOUT_DIALOGHOMEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.dialog_permission_style, LAYOUT_DIALOGPERMISSIONSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.dialog_policy_guide_agree, LAYOUT_DIALOGPOLICYGUIDEAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.dialog_policy_guide_agree_style, LAYOUT_DIALOGPOLICYGUIDEAGREESTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.dialog_traffic_permission, LAYOUT_DIALOGTRAFFICPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.dialog_unsubscribe, LAYOUT_DIALOGUNSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.dialog_wifi_loading_layout, LAYOUT_DIALOGWIFILOADINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.dialog_wifi_state_dialog, LAYOUT_DIALOGWIFISTATEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.fm_news, LAYOUT_FMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.fragment_cleaning_file, LAYOUT_FRAGMENTCLEANINGFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.fragment_collect_file, LAYOUT_FRAGMENTCOLLECTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.fragment_home_layout, LAYOUT_FRAGMENTHOMELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.fragment_scan_file, LAYOUT_FRAGMENTSCANFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.fragment_screen_locker_second, LAYOUT_FRAGMENTSCREENLOCKERSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.fragment_virus_clean, LAYOUT_FRAGMENTVIRUSCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.fragment_virus_scan, LAYOUT_FRAGMENTVIRUSSCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.fragment_virus_scan_result, LAYOUT_FRAGMENTVIRUSSCANRESULT);
    // From this entry on, the values are 51 or more, so getDataBinder sends these layouts to the
    // second helper.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.item_about, LAYOUT_ITEMABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.item_anti_virus_result, LAYOUT_ITEMANTIVIRUSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.item_collect_expand_item_view, LAYOUT_ITEMCOLLECTEXPANDITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.item_floating_news_expansion_multi_pic_layout, LAYOUT_ITEMFLOATINGNEWSEXPANSIONMULTIPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.item_floating_news_expansion_normal_layout, LAYOUT_ITEMFLOATINGNEWSEXPANSIONNORMALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.item_home_wifi_view, LAYOUT_ITEMHOMEWIFIVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.main_activity_fragment_container, LAYOUT_MAINACTIVITYFRAGMENTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.main_dialog_wifi_state, LAYOUT_MAINDIALOGWIFISTATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.main_outside_dialog_layout, LAYOUT_MAINOUTSIDEDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.view_collect_expand_item, LAYOUT_VIEWCOLLECTEXPANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.view_collect_item, LAYOUT_VIEWCOLLECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.view_floating_news_collapse_layout, LAYOUT_VIEWFLOATINGNEWSCOLLAPSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.view_floating_news_expansion_layout, LAYOUT_VIEWFLOATINGNEWSEXPANSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.view_floating_weather_expansion_layout, LAYOUT_VIEWFLOATINGWEATHEREXPANSIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.view_floating_weather_pack_up_layout, LAYOUT_VIEWFLOATINGWEATHERPACKUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.view_home_header, LAYOUT_VIEWHOMEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.view_home_top_function, LAYOUT_VIEWHOMETOPFUNCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.view_home_wifi_list_state, LAYOUT_VIEWHOMEWIFILISTSTATE);
    // This is the last of the 69 puts. Their count must match the capacity above and the constant
    // range 1 to 69.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zalsarix.server.ctselves.R.layout.view_traffic_result_head, LAYOUT_VIEWTRAFFICRESULTHEAD);
  }

  /**
   * Builds bindings for internal numbers 1 to 50. Each case compares the tag with the one string
   * its layout carries and builds the binding from the given component and root view. Any other
   * tag throws IllegalArgumentException naming the layout and the tag received. A number with no
   * case falls out of the switch and returns null. The caller has already rejected a null tag, so
   * tag is non-null here.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYADSETUP: {
        // The literal is the receiver of equals, so a tag that is not a String, such as an Integer
        // set by other code, compares false and leads to the exception below rather than a
        // ClassCastException.
        if ("layout/activity_ad_setup_0".equals(tag)) {
          return new ActivityAdSetupBindingImpl(component, view);
        }
        // Throwing instead of returning null means a root view from another layout, or one whose
        // tag was replaced, cannot be bound to the wrong binding class. The message carries the
        // received tag so the mismatch can be seen.
        throw new IllegalArgumentException("The tag for activity_ad_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYANTIVIRUS: {
        if ("layout/activity_anti_virus_0".equals(tag)) {
          return new ActivityAntiVirusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_anti_virus is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLEAN: {
        if ("layout/activity_clean_0".equals(tag)) {
          return new ActivityCleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_clean is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feed_back_0".equals(tag)) {
          return new ActivityFeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODBYE: {
        if ("layout/activity_goodbye_0".equals(tag)) {
          return new ActivityGoodbyeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goodbye is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          // The match must be exact, including the trailing _0. Both "layout/activity_main" and
          // "layout/activity_main_1" would reach the exception below.
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // activity_main_ad_setup has number 7 and activity_main has number 6. One name is a prefix
      // of the other, but equals compares whole strings, so neither tag can pass the other's
      // check.
      case  LAYOUT_ACTIVITYMAINADSETUP: {
        if ("layout/activity_main_ad_setup_0".equals(tag)) {
          return new ActivityMainAdSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_ad_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWSLAYOUT: {
        if ("layout/activity_news_layout_0".equals(tag)) {
          return new ActivityNewsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_news_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOLICYGUIDEAGREE: {
        if ("layout/activity_policy_guide_agree_0".equals(tag)) {
          return new ActivityPolicyGuideAgreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_policy_guide_agree is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCREENLOCKER: {
        if ("layout/activity_screen_locker_0".equals(tag)) {
          return new ActivityScreenLockerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_screen_locker is invalid. Received: " + tag);
      }
      // The same whole-string rule keeps activity_screen_locker_new (11) apart from
      // activity_screen_locker (10). A view tagged for one but looked up under the other's
      // resource id throws.
      case  LAYOUT_ACTIVITYSCREENLOCKERNEW: {
        if ("layout/activity_screen_locker_new_0".equals(tag)) {
          return new ActivityScreenLockerNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_screen_locker_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAFFIC: {
        if ("layout/activity_traffic_0".equals(tag)) {
          return new ActivityTrafficBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_traffic is invalid. Received: " + tag);
      }
      case  LAYOUT_APPACTIVITYHARDWAREOPT: {
        if ("layout/app_activity_hardware_opt_0".equals(tag)) {
          return new AppActivityHardwareOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_hardware_opt is invalid. Received: " + tag);
      }
      case  LAYOUT_APPACTIVITYHOWTOSAFENETWORK: {
        if ("layout/app_activity_how_to_safe_network_0".equals(tag)) {
          return new AppActivityHowToSafeNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_how_to_safe_network is invalid. Received: " + tag);
      }
      case  LAYOUT_APPACTIVITYNETWORKDEFENSECHECK: {
        if ("layout/app_activity_network_defense_check_0".equals(tag)) {
          return new AppActivityNetworkDefenseCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_network_defense_check is invalid. Received: " + tag);
      }
      case  LAYOUT_APPACTIVITYNETWORKDEFENSESCANRESULT: {
        if ("layout/app_activity_network_defense_scan_result_0".equals(tag)) {
          return new AppActivityNetworkDefenseScanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_network_defense_scan_result is invalid. Received: " + tag);
      }
      case  LAYOUT_APPACTIVITYNETWORKDETAIL: {
        if ("layout/app_activity_network_detail_0".equals(tag)) {
          return new AppActivityNetworkDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_network_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_APPACTIVITYNETWORKOPTIMIZATION: {
        if ("layout/app_activity_network_optimization_0".equals(tag)) {
          return new AppActivityNetworkOptimizationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_network_optimization is invalid. Received: " + tag);
      }
      case  LAYOUT_APPACTIVITYNETWORKVELOCITY: {
        if ("layout/app_activity_network_velocity_0".equals(tag)) {
          return new AppActivityNetworkVelocityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_network_velocity is invalid. Received: " + tag);
      }
      case  LAYOUT_APPACTIVITYOPTRESULT: {
        if ("layout/app_activity_opt_result_0".equals(tag)) {
          return new AppActivityOptResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_opt_result is invalid. Received: " + tag);
      }
      case  LAYOUT_APPACTIVITYSAFETYOPT: {
        if ("layout/app_activity_safety_opt_0".equals(tag)) {
          return new AppActivitySafetyOptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_activity_safety_opt is invalid. Received: " + tag);
      }
      case  LAYOUT_APPDIALOGPROGRESS: {
        if ("layout/app_dialog_progress_0".equals(tag)) {
          return new AppDialogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_APPDIALOGVELOCITYERROR: {
        if ("layout/app_dialog_velocity_error_0".equals(tag)) {
          return new AppDialogVelocityErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_velocity_error is invalid. Received: " + tag);
      }
      case  LAYOUT_APPDIALOGWIFIINPUTPASSWORD: {
        if ("layout/app_dialog_wifi_input_password_0".equals(tag)) {
          return new AppDialogWifiInputPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_dialog_wifi_input_password is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLAYOUTCOMMONTITLEBAR: {
        if ("layout/app_layout_common_title_bar_0".equals(tag)) {
          return new AppLayoutCommonTitleBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_layout_common_title_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLAYOUTNETWORKVELOCITY: {
        if ("layout/app_layout_network_velocity_0".equals(tag)) {
          return new AppLayoutNetworkVelocityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_layout_network_velocity is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLAYOUTSAFETYINFOGROUPVIEW: {
        if ("layout/app_layout_safety_info_group_view_0".equals(tag)) {
          return new AppLayoutSafetyInfoGroupViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_layout_safety_info_group_view is invalid. Received: " + tag);
      }
      case  LAYOUT_APPLAYOUTVELOCITYRESULT: {
        if ("layout/app_layout_velocity_result_0".equals(tag)) {
          return new AppLayoutVelocityResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_layout_velocity_result is invalid. Received: " + tag);
      }
      // dialog_back is number 30, and (30 - 1) / 50 = 0 routes it here. Every case in this helper
      // is reached only through methodIndex 0.
      case  LAYOUT_DIALOGBACK: {
        if ("layout/dialog_back_0".equals(tag)) {
          return new DialogBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_back is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBASE: {
        if ("layout/dialog_base_0".equals(tag)) {
          return new DialogBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_base is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGHOMEGUIDE: {
        if ("layout/dialog_home_guide_0".equals(tag)) {
          return new DialogHomeGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_home_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSION: {
        if ("layout/dialog_permission_0".equals(tag)) {
          return new DialogPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPERMISSIONSTYLE: {
        if ("layout/dialog_permission_style_0".equals(tag)) {
          return new DialogPermissionStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_permission_style is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOLICYGUIDEAGREE: {
        if ("layout/dialog_policy_guide_agree_0".equals(tag)) {
          return new DialogPolicyGuideAgreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_policy_guide_agree is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPOLICYGUIDEAGREESTYLE: {
        if ("layout/dialog_policy_guide_agree_style_0".equals(tag)) {
          return new DialogPolicyGuideAgreeStyleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_policy_guide_agree_style is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTRAFFICPERMISSION: {
        if ("layout/dialog_traffic_permission_0".equals(tag)) {
          return new DialogTrafficPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_traffic_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNSUBSCRIBE: {
        if ("layout/dialog_unsubscribe_0".equals(tag)) {
          return new DialogUnsubscribeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unsubscribe is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWIFILOADINGLAYOUT: {
        if ("layout/dialog_wifi_loading_layout_0".equals(tag)) {
          return new DialogWifiLoadingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wifi_loading_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWIFISTATEDIALOG: {
        if ("layout/dialog_wifi_state_dialog_0".equals(tag)) {
          return new DialogWifiStateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wifi_state_dialog is invalid. Received: " + tag);
      }
      // fm_news is number 41, and its tag is "layout/fm_news_0". getLayoutId maps that same string
      // back to R.layout.fm_news through InnerLayoutIdLookup.
      case  LAYOUT_FMNEWS: {
        if ("layout/fm_news_0".equals(tag)) {
          return new FmNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fm_news is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(tag)) {
          return new FragmentAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLEANINGFILE: {
        if ("layout/fragment_cleaning_file_0".equals(tag)) {
          return new FragmentCleaningFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_cleaning_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTFILE: {
        if ("layout/fragment_collect_file_0".equals(tag)) {
          return new FragmentCollectFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collect_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMELAYOUT: {
        if ("layout/fragment_home_layout_0".equals(tag)) {
          return new FragmentHomeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCANFILE: {
        if ("layout/fragment_scan_file_0".equals(tag)) {
          return new FragmentScanFileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_scan_file is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCREENLOCKERSECOND: {
        if ("layout/fragment_screen_locker_second_0".equals(tag)) {
          return new FragmentScreenLockerSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_screen_locker_second is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIRUSCLEAN: {
        if ("layout/fragment_virus_clean_0".equals(tag)) {
          return new FragmentVirusCleanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virus_clean is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIRUSSCAN: {
        if ("layout/fragment_virus_scan_0".equals(tag)) {
          return new FragmentVirusScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virus_scan is invalid. Received: " + tag);
      }
      // This is the last case of this helper, number 50. It is still reached through methodIndex
      // 0, because (50 - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTVIRUSSCANRESULT: {
        if ("layout/fragment_virus_scan_result_0".equals(tag)) {
          return new FragmentVirusScanResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virus_scan_result is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here, such as a number from 51 to 69 passed to the
    // wrong helper. getDataBinder returns this null unchanged.
    return null;
  }

  /**
   * Works the same way as the first helper, for internal numbers 51 to 69. getDataBinder routes
   * here when (internalId - 1) / 50 equals 1. Numbers 1 to 50 have no case here and would return
   * null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view, int internalId, Object tag) {
    switch(internalId) {
      // This is the first case of the second range: number 51 gives (51 - 1) / 50 = 1.
      case  LAYOUT_ITEMABOUT: {
        if ("layout/item_about_0".equals(tag)) {
          return new ItemAboutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMANTIVIRUSRESULT: {
        if ("layout/item_anti_virus_result_0".equals(tag)) {
          return new ItemAntiVirusResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_anti_virus_result is invalid. Received: " + tag);
      }
      // item_collect_expand_item_view (53) and view_collect_expand_item (60) are separate layouts
      // with separate tags. A view inflated from one fails the tag check of the other.
      case  LAYOUT_ITEMCOLLECTEXPANDITEMVIEW: {
        if ("layout/item_collect_expand_item_view_0".equals(tag)) {
          return new ItemCollectExpandItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_collect_expand_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLOATINGNEWSEXPANSIONMULTIPICLAYOUT: {
        if ("layout/item_floating_news_expansion_multi_pic_layout_0".equals(tag)) {
          return new ItemFloatingNewsExpansionMultiPicLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floating_news_expansion_multi_pic_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFLOATINGNEWSEXPANSIONNORMALLAYOUT: {
        if ("layout/item_floating_news_expansion_normal_layout_0".equals(tag)) {
          return new ItemFloatingNewsExpansionNormalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_floating_news_expansion_normal_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEWIFIVIEW: {
        if ("layout/item_home_wifi_view_0".equals(tag)) {
          return new ItemHomeWifiViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_wifi_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYFRAGMENTCONTAINER: {
        if ("layout/main_activity_fragment_container_0".equals(tag)) {
          return new MainActivityFragmentContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_fragment_container is invalid. Received: " + tag);
      }
      // main_dialog_wifi_state (58) and dialog_wifi_state_dialog (40) are checked in different
      // helpers against different tags. A view from one, passed with the other's resource id,
      // throws IllegalArgumentException rather than being bound.
      case  LAYOUT_MAINDIALOGWIFISTATE: {
        if ("layout/main_dialog_wifi_state_0".equals(tag)) {
          return new MainDialogWifiStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_dialog_wifi_state is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINOUTSIDEDIALOGLAYOUT: {
        if ("layout/main_outside_dialog_layout_0".equals(tag)) {
          return new MainOutsideDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_outside_dialog_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOLLECTEXPANDITEM: {
        if ("layout/view_collect_expand_item_0".equals(tag)) {
          return new ViewCollectExpandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_collect_expand_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOLLECTITEM: {
        if ("layout/view_collect_item_0".equals(tag)) {
          return new ViewCollectItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_collect_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFLOATINGNEWSCOLLAPSELAYOUT: {
        if ("layout/view_floating_news_collapse_layout_0".equals(tag)) {
          return new ViewFloatingNewsCollapseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_floating_news_collapse_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFLOATINGNEWSEXPANSIONLAYOUT: {
        if ("layout/view_floating_news_expansion_layout_0".equals(tag)) {
          return new ViewFloatingNewsExpansionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_floating_news_expansion_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFLOATINGWEATHEREXPANSIONLAYOUT: {
        if ("layout/view_floating_weather_expansion_layout_0".equals(tag)) {
          return new ViewFloatingWeatherExpansionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_floating_weather_expansion_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFLOATINGWEATHERPACKUPLAYOUT: {
        if ("layout/view_floating_weather_pack_up_layout_0".equals(tag)) {
          return new ViewFloatingWeatherPackUpLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_floating_weather_pack_up_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEHEADER: {
        if ("layout/view_home_header_0".equals(tag)) {
          return new ViewHomeHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMETOPFUNCTION: {
        if ("layout/view_home_top_function_0".equals(tag)) {
          return new ViewHomeTopFunctionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_top_function is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMEWIFILISTSTATE: {
        if ("layout/view_home_wifi_list_state_0".equals(tag)) {
          return new ViewHomeWifiListStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_wifi_list_state is invalid. Received: " + tag);
      }
      // This is number 69, the highest. A layout added after it in alphabetical order would get 70
      // and still belong in this helper.
      case  LAYOUT_VIEWTRAFFICRESULTHEAD: {
        if ("layout/view_traffic_result_head_0".equals(tag)) {
          return new ViewTrafficResultHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_traffic_result_head is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here, such as a number from 1 to 50 passed to the
    // wrong helper.
    return null;
  }

  /**
   * Entry point for a layout with a single root view. It translates the resource id, requires a
   * tag on the root, then hands the internal number to the helper that owns it. It returns null
   * when the layout id is not one of this module's 69 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId from another module, or 0, is absent from the table and yields 0. That skips
    // everything below, including reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before a helper is chosen, so a missing tag gets one message for every
      // layout instead of reaching a case's invalid-tag message.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag raises a plain RuntimeException here. A non-null but wrong tag is left to
        // the helper, which throws IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split over helper methods of 50 ids each; ids start at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Number 45 gives (45 - 1) / 50 = 0 and goes to the first helper. Number 57 gives 56 / 50 =
      // 1 and goes to the second. Numbers 1 to 69 yield only 0 or 1, so the fall-through below
      // needs numbers above 100.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for layout ids this module does not own, or for a methodIndex that has no case.
    return null;
  }

  /**
   * Variant for layouts given as an array of root views. It returns null for a null or empty
   * array. For this module's layouts, it checks that the first view has a tag and throws
   * RuntimeException if not. Whenever that check passes, or the layout is not this module's, the
   * method returns null, so no binding is built through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view is read. The rest of the array is never examined.
    View view = views[0];
    // Same lookup as the single-view method. An unknown id yields 0, and views[0] is then never
    // dereferenced.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a view tag back into an R.layout id through InnerLayoutIdLookup. A null tag returns 0 at
   * once, and an unknown tag also gives 0. That matches the "not found" value
   * INTERNAL_LAYOUT_ID_LOOKUP uses for unknown resource ids.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The value is kept as a boxed Integer so that a missing key shows as null, and it is unboxed
    // only when an entry exists, which avoids a NullPointerException. For example,
    // "layout/fm_news_0" returns R.layout.fm_news, while "layout/fm_news" returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the property name for a bindable id: 0 gives "_all", 1 gives "viewModel" and 2 gives
    // "vm". Any other id, including a negative one, is absent and gives null.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mars.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps bindable property ids to their names and is read only by convertBrIdToString. The ids run
   * from 0 to 2 with no gaps, and the capacity of 3 matches the three puts.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // In data-binding convention, id 0 is the "_all" entry, used when every bindable property
      // changes at once rather than one named property.
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "vm");
    }
  }

  /**
   * Maps each tag string to its R.layout id, the reverse of the helpers' tag checks, and is read
   * by getLayoutId. Every key is the exact literal the matching case compares against, so a new
   * layout needs the same string in both places. With capacity 69, HashMap rounds the table to 128
   * buckets with a resize threshold of 96 at its default load factor of 0.75, so the 69 puts never
   * cause a resize.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(69);

    static {
      // Each key wraps the layout name between "layout/" and "_0", and each value is the resource
      // id, not the internal number. This table therefore does not depend on the LAYOUT_ constants
      // or their order.
      sKeys.put("layout/activity_ad_setup_0", com.zalsarix.server.ctselves.R.layout.activity_ad_setup);
      sKeys.put("layout/activity_anti_virus_0", com.zalsarix.server.ctselves.R.layout.activity_anti_virus);
      sKeys.put("layout/activity_clean_0", com.zalsarix.server.ctselves.R.layout.activity_clean);
      sKeys.put("layout/activity_feed_back_0", com.zalsarix.server.ctselves.R.layout.activity_feed_back);
      sKeys.put("layout/activity_goodbye_0", com.zalsarix.server.ctselves.R.layout.activity_goodbye);
      sKeys.put("layout/activity_main_0", com.zalsarix.server.ctselves.R.layout.activity_main);
      sKeys.put("layout/activity_main_ad_setup_0", com.zalsarix.server.ctselves.R.layout.activity_main_ad_setup);
      sKeys.put("layout/activity_news_layout_0", com.zalsarix.server.ctselves.R.layout.activity_news_layout);
      sKeys.put("layout/activity_policy_guide_agree_0", com.zalsarix.server.ctselves.R.layout.activity_policy_guide_agree);
      sKeys.put("layout/activity_screen_locker_0", com.zalsarix.server.ctselves.R.layout.activity_screen_locker);
      sKeys.put("layout/activity_screen_locker_new_0", com.zalsarix.server.ctselves.R.layout.activity_screen_locker_new);
      sKeys.put("layout/activity_splash_0", com.zalsarix.server.ctselves.R.layout.activity_splash);
      sKeys.put("layout/activity_traffic_0", com.zalsarix.server.ctselves.R.layout.activity_traffic);
      sKeys.put("layout/app_activity_hardware_opt_0", com.zalsarix.server.ctselves.R.layout.app_activity_hardware_opt);
      sKeys.put("layout/app_activity_how_to_safe_network_0", com.zalsarix.server.ctselves.R.layout.app_activity_how_to_safe_network);
      sKeys.put("layout/app_activity_network_defense_check_0", com.zalsarix.server.ctselves.R.layout.app_activity_network_defense_check);
      sKeys.put("layout/app_activity_network_defense_scan_result_0", com.zalsarix.server.ctselves.R.layout.app_activity_network_defense_scan_result);
      sKeys.put("layout/app_activity_network_detail_0", com.zalsarix.server.ctselves.R.layout.app_activity_network_detail);
      sKeys.put("layout/app_activity_network_optimization_0", com.zalsarix.server.ctselves.R.layout.app_activity_network_optimization);
      sKeys.put("layout/app_activity_network_velocity_0", com.zalsarix.server.ctselves.R.layout.app_activity_network_velocity);
      sKeys.put("layout/app_activity_opt_result_0", com.zalsarix.server.ctselves.R.layout.app_activity_opt_result);
      sKeys.put("layout/app_activity_safety_opt_0", com.zalsarix.server.ctselves.R.layout.app_activity_safety_opt);
      sKeys.put("layout/app_dialog_progress_0", com.zalsarix.server.ctselves.R.layout.app_dialog_progress);
      sKeys.put("layout/app_dialog_velocity_error_0", com.zalsarix.server.ctselves.R.layout.app_dialog_velocity_error);
      sKeys.put("layout/app_dialog_wifi_input_password_0", com.zalsarix.server.ctselves.R.layout.app_dialog_wifi_input_password);
      sKeys.put("layout/app_layout_common_title_bar_0", com.zalsarix.server.ctselves.R.layout.app_layout_common_title_bar);
      sKeys.put("layout/app_layout_network_velocity_0", com.zalsarix.server.ctselves.R.layout.app_layout_network_velocity);
      sKeys.put("layout/app_layout_safety_info_group_view_0", com.zalsarix.server.ctselves.R.layout.app_layout_safety_info_group_view);
      sKeys.put("layout/app_layout_velocity_result_0", com.zalsarix.server.ctselves.R.layout.app_layout_velocity_result);
      sKeys.put("layout/dialog_back_0", com.zalsarix.server.ctselves.R.layout.dialog_back);
      sKeys.put("layout/dialog_base_0", com.zalsarix.server.ctselves.R.layout.dialog_base);
      sKeys.put("layout/dialog_home_guide_0", com.zalsarix.server.ctselves.R.layout.dialog_home_guide);
      sKeys.put("layout/dialog_permission_0", com.zalsarix.server.ctselves.R.layout.dialog_permission);
      sKeys.put("layout/dialog_permission_style_0", com.zalsarix.server.ctselves.R.layout.dialog_permission_style);
      sKeys.put("layout/dialog_policy_guide_agree_0", com.zalsarix.server.ctselves.R.layout.dialog_policy_guide_agree);
      sKeys.put("layout/dialog_policy_guide_agree_style_0", com.zalsarix.server.ctselves.R.layout.dialog_policy_guide_agree_style);
      sKeys.put("layout/dialog_traffic_permission_0", com.zalsarix.server.ctselves.R.layout.dialog_traffic_permission);
      sKeys.put("layout/dialog_unsubscribe_0", com.zalsarix.server.ctselves.R.layout.dialog_unsubscribe);
      sKeys.put("layout/dialog_wifi_loading_layout_0", com.zalsarix.server.ctselves.R.layout.dialog_wifi_loading_layout);
      sKeys.put("layout/dialog_wifi_state_dialog_0", com.zalsarix.server.ctselves.R.layout.dialog_wifi_state_dialog);
      sKeys.put("layout/fm_news_0", com.zalsarix.server.ctselves.R.layout.fm_news);
      sKeys.put("layout/fragment_about_0", com.zalsarix.server.ctselves.R.layout.fragment_about);
      sKeys.put("layout/fragment_cleaning_file_0", com.zalsarix.server.ctselves.R.layout.fragment_cleaning_file);
      sKeys.put("layout/fragment_collect_file_0", com.zalsarix.server.ctselves.R.layout.fragment_collect_file);
      sKeys.put("layout/fragment_home_layout_0", com.zalsarix.server.ctselves.R.layout.fragment_home_layout);
      sKeys.put("layout/fragment_scan_file_0", com.zalsarix.server.ctselves.R.layout.fragment_scan_file);
      sKeys.put("layout/fragment_screen_locker_second_0", com.zalsarix.server.ctselves.R.layout.fragment_screen_locker_second);
      sKeys.put("layout/fragment_virus_clean_0", com.zalsarix.server.ctselves.R.layout.fragment_virus_clean);
      sKeys.put("layout/fragment_virus_scan_0", com.zalsarix.server.ctselves.R.layout.fragment_virus_scan);
      sKeys.put("layout/fragment_virus_scan_result_0", com.zalsarix.server.ctselves.R.layout.fragment_virus_scan_result);
      sKeys.put("layout/item_about_0", com.zalsarix.server.ctselves.R.layout.item_about);
      sKeys.put("layout/item_anti_virus_result_0", com.zalsarix.server.ctselves.R.layout.item_anti_virus_result);
      sKeys.put("layout/item_collect_expand_item_view_0", com.zalsarix.server.ctselves.R.layout.item_collect_expand_item_view);
      sKeys.put("layout/item_floating_news_expansion_multi_pic_layout_0", com.zalsarix.server.ctselves.R.layout.item_floating_news_expansion_multi_pic_layout);
      sKeys.put("layout/item_floating_news_expansion_normal_layout_0", com.zalsarix.server.ctselves.R.layout.item_floating_news_expansion_normal_layout);
      sKeys.put("layout/item_home_wifi_view_0", com.zalsarix.server.ctselves.R.layout.item_home_wifi_view);
      sKeys.put("layout/main_activity_fragment_container_0", com.zalsarix.server.ctselves.R.layout.main_activity_fragment_container);
      sKeys.put("layout/main_dialog_wifi_state_0", com.zalsarix.server.ctselves.R.layout.main_dialog_wifi_state);
      sKeys.put("layout/main_outside_dialog_layout_0", com.zalsarix.server.ctselves.R.layout.main_outside_dialog_layout);
      sKeys.put("layout/view_collect_expand_item_0", com.zalsarix.server.ctselves.R.layout.view_collect_expand_item);
      sKeys.put("layout/view_collect_item_0", com.zalsarix.server.ctselves.R.layout.view_collect_item);
      sKeys.put("layout/view_floating_news_collapse_layout_0", com.zalsarix.server.ctselves.R.layout.view_floating_news_collapse_layout);
      sKeys.put("layout/view_floating_news_expansion_layout_0", com.zalsarix.server.ctselves.R.layout.view_floating_news_expansion_layout);
      sKeys.put("layout/view_floating_weather_expansion_layout_0", com.zalsarix.server.ctselves.R.layout.view_floating_weather_expansion_layout);
      sKeys.put("layout/view_floating_weather_pack_up_layout_0", com.zalsarix.server.ctselves.R.layout.view_floating_weather_pack_up_layout);
      sKeys.put("layout/view_home_header_0", com.zalsarix.server.ctselves.R.layout.view_home_header);
      sKeys.put("layout/view_home_top_function_0", com.zalsarix.server.ctselves.R.layout.view_home_top_function);
      sKeys.put("layout/view_home_wifi_list_state_0", com.zalsarix.server.ctselves.R.layout.view_home_wifi_list_state);
      // This is the last of the 69 entries. The count must stay equal to the entries in
      // INTERNAL_LAYOUT_ID_LOOKUP, or getLayoutId and getDataBinder would disagree about which
      // layouts this module owns.
      sKeys.put("layout/view_traffic_result_head_0", com.zalsarix.server.ctselves.R.layout.view_traffic_result_head);
    }
  }
}
