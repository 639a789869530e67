/*
 * Builds the about screen's state: a formatted installed-days string for data binding, and the
 * ordered list of menu items published through LiveData. init calls setValue, so it has to run on
 * the main thread; AboutFragment calls it from initView and then observes getData. The list is
 * fixed apart from the recommendation entry, which is added only while a stored switch flag is
 * true. When that flag is false, init instead passes false to UniAdsManager.ଢ().ଝ. Installed days
 * are counted from the package's first install time.
 */
package com.zalsarix.server.ctselves.function.about.viewmodel;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.lbe.uniads.UniAdsManager;
import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.common.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import model.AboutItem;
import model.AboutItemType;
import com.zalsarix.server.ctselves.utils.prefs.PreferenceHolder;

public final class AboutViewModel extends BaseViewModel {
    /**
     * Set on every init call and read by the layout through data binding.
     */
    private final ObservableField<String> installedDays = new ObservableField<>();
    private final MutableLiveData<List<AboutItem>> data = new MutableLiveData<>();

    // Counts calendar days since first install; a started day counts as a full one.
    private final int calculateInstalledDays() {
        try {
            PackageInfo packageInfo = App.Companion.getApp().getApplicationContext().getPackageManager().getPackageInfo(App.Companion.getApp().getPackageName(), 0);
            long firstInstallDate = packageInfo.firstInstallTime;

            Calendar startCalendar = Calendar.getInstance();
            startCalendar.setTimeInMillis(firstInstallDate);
            // Captured before the time fields are reset, so the log shows the exact install
            // moment.
            String str = startCalendar.getTime().toGMTString();
            // Milliseconds are not cleared, so both ends keep the sub-second part of their source
            // times.
            startCalendar.set(Calendar.HOUR_OF_DAY, 0);
            startCalendar.set(Calendar.MINUTE, 0);
            startCalendar.set(Calendar.SECOND, 0);


            Calendar endCalendar = Calendar.getInstance();
            endCalendar.setTimeInMillis(System.currentTimeMillis());
            endCalendar.set(Calendar.HOUR_OF_DAY, 23);
            endCalendar.set(Calendar.MINUTE, 59);
            endCalendar.set(Calendar.SECOND, 59);

            // Start is moved to midnight of the install day and end to 23:59:59 today. For an
            // install three days ago this gives 3 full days plus about 86399 seconds, so the
            // remainder rounds it up to 4. An install earlier today gives 0 days plus a remainder,
            // which becomes 1.
            long days = (endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis()) / 86400000;
            long remainderTime = (endCalendar.getTimeInMillis() - startCalendar.getTimeInMillis()) % 86400000;
            Log.d("About", "first install time:" + str + " days:" + days + " remainderDays:" + remainderTime);
            if (remainderTime > 0) {
                days++;
            }
            return (int) days;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }


    /**
     * Reads as true when the flag has never been stored, so the recommendation entry is shown by
     * default.
     */
    private final boolean isShowRecommend() {
        return PreferenceHolder.getInstance(App.Companion.getApp()).getPreferences().getBoolean("is_show_allow_recommend_switch", true);
    }

    public final MutableLiveData<List<AboutItem>> getData() {
        return this.data;
    }

    public final ObservableField<String> getInstalledDays() {
        return this.installedDays;
    }

    public final void init() {
        this.installedDays.set(App.Companion.getApp().getString(R.string.about_installed_days, Integer.valueOf(calculateInstalledDays())));
        // Items are added in display order, and the adapter shows them in that order.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new AboutItem(AboutItemType.FEED_BACK, App.Companion.getApp().getString(R.string.user_feedback), null, 4, null));
        arrayList.add(new AboutItem(AboutItemType.AGREEMENT, App.Companion.getApp().getString(R.string.user_agreement), null, 4, null));
        arrayList.add(new AboutItem(AboutItemType.PRIVACY_POLICY, App.Companion.getApp().getString(R.string.privacy_policy), null, 4, null));
        // This entry, the next two, and LOGOUT use inline literal titles rather than string
        // resources.
        arrayList.add(new AboutItem(AboutItemType.APP_PERMISSION, "\u5e94\u7528\u6743\u9650", null, 4, null));
        arrayList.add(new AboutItem(AboutItemType.USE_INFO, "\u6536\u96c6\u4e2a\u4eba\u4fe1\u606f\u8bf4\u660e", null, 4, null));
        arrayList.add(new AboutItem(AboutItemType.THIRD_PARTY_SERVICES, "\u7b2c\u4e09\u65b9\u670d\u52a1\u5217\u8868", null, 4, null));
        // The flag is read again on each init call, so a changed preference takes effect the next
        // time the screen is set up.
        if (isShowRecommend()) {
            arrayList.add(new AboutItem(AboutItemType.FEED_USE, App.Companion.getApp().getString(R.string.setting_use_title), null, 4, null));
        } else {
            UniAdsManager.ଢ().ଝ(false);
        }
        String versionTitle = App.Companion.getApp().getString(R.string.cur_version);
        // The literal version name is formatted through the about_version_format resource and
        // becomes the UPDATE item's second text.
        String version = App.Companion.getApp().getString(R.string.about_version_format, "1.0.220310.610");
        arrayList.add(new AboutItem(AboutItemType.UPDATE, versionTitle, version));
        arrayList.add(new AboutItem(AboutItemType.LOGOUT, "\u6ce8\u9500\u8d26\u53f7", null, 4, null));
        // Replaces any earlier list, and active observers receive the new one.
        this.data.setValue(arrayList);
    }
}
