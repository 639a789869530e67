/*
 * Backs one row of the about screen. The constructor copies an item's title, subtitle and type,
 * and onItemClick later dispatches on the stored type. Link rows open a URL string resource
 * through openUrl with the application context. Screen rows start an activity from the clicked
 * view's context, and the logout row hands the stored activity to LogoutHelper. Several rows also
 * record a tracking event.
 */
package about.viewmodel;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import androidx.databinding.ObservableField;

import com.zalsarix.server.ctselves.App;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.function.about.activity.AdSetUpActivity;
import com.zalsarix.server.ctselves.function.about.activity.FeedBackActivity;

import account.LogoutHelper;

import kotlin.jvm.internal.Intrinsics;

import com.zalsarix.server.ctselves.utils.tracker.EventTracker;

import model.AboutItem;
import model.AboutItemType;

/**
 * 关于页item
 */
public final class AboutItemViewModel {

    public final Activity getActivity() {
        return this.activity;
    }

    /**
     * 点击事件.
     */
    public final void onItemClick(View view) {
        // Throws before any work if the view is null; the log line shows the row type, for example
        // "about FEED_BACK".
        Intrinsics.checkNotNullParameter(view, "view");
        Log.d("AboutItem", Intrinsics.stringPlus("about ", type));
        // Each case returns on its own. A switch on an enum throws NullPointerException if type is
        // null, and unlisted types fall to default and do nothing.
        switch (type) {
            case PRIVACY_POLICY:
                App.Companion privacyCompanion = App.companion;
                // Tracking runs after openUrl even when no browser is found, because openUrl
                // catches that failure itself.
                openUrl(privacyCompanion.getApp(), privacyCompanion.getApp().getString(R.string.privacy_url));
                EventTracker.getInstance(privacyCompanion.getApp()).track("event_privacy_policy_click");
                return;
            case AGREEMENT:
                App.Companion agreementCompanion = App.companion;
                openUrl(agreementCompanion.getApp(), agreementCompanion.getApp().getString(R.string.service_url));
                EventTracker.getInstance(agreementCompanion.getApp()).track("event_service_policy_click");
                return;
            case FEED_USE:
                EventTracker.getInstance(App.companion.getApp()).track("event_setting_config_click");
                AdSetUpActivity.Launcher launcher = AdSetUpActivity.Companion;
                // Activity screens start from the view's context rather than the application; this
                // row tracks before starting, the feedback row after.
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                launcher.start(context);
                return;
            case FEED_BACK:
                FeedBackActivity.Launcher feedBackLauncher = FeedBackActivity.Companion;
                Context feedBackContext = view.getContext();
                Intrinsics.checkNotNullExpressionValue(feedBackContext, "view.context");
                feedBackLauncher.start(feedBackContext);
                EventTracker.getInstance(App.companion.getApp()).track("event_setting_feedback_click");
                return;
            case UPDATE:
                // Only records the event; no update check or screen starts from here.
                EventTracker.getInstance(App.companion.getApp()).track("event_renew_click");
                return;
            case LOGOUT:
                // Uses the activity held since construction, not the clicked view's context.
                new LogoutHelper(this.activity).logout();
                return;
            case APP_PERMISSION:
                App.Companion permissionCompanion = App.companion;
                openUrl(permissionCompanion.getApp(), permissionCompanion.getApp().getResources().getString(R.string.about_url));
                return;
            case USE_INFO:
                App.Companion useInfoCompanion = App.companion;
                openUrl(useInfoCompanion.getApp(), useInfoCompanion.getApp().getResources().getString(R.string.using_info_url));
                return;
            case THIRD_PARTY_SERVICES:
                App.Companion thirdPartyCompanion = App.companion;
                openUrl(thirdPartyCompanion.getApp(), thirdPartyCompanion.getApp().getResources().getString(R.string.third_party_service));
                return;
            default:
                return;
        }
    }

    /**
     * Opens url with ACTION_VIEW. If no app can handle it, the exception is printed and nothing is
     * shown.
     */
    public final void openUrl(Context context, String url) {
        // Builds a view intent whose data is the parsed URL, leaving the system to choose the
        // handling app.
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // Callers pass the application context, and starting an activity from a non-activity
        // context requires the new task flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public final ObservableField<String> getTitle() {
        return this.title;
    }

    public final ObservableField<String> getSubtitle() {
        return this.subtitle;
    }

    public final ObservableField<Boolean> getUpdateVisible() {
        return this.updateVisible;
    }

    /**
     * Every field except activity is public and non-final, so the getters return whichever objects
     * the fields hold at call time.
     */
    public final Activity activity;
    public AboutItemType type;
    public ObservableField<String> title;
    public ObservableField<String> subtitle;
    public ObservableField<Boolean> updateVisible;
    // 构造函数.
    public AboutItemViewModel(AboutItem aboutItem, Activity activity) {
        // Both arguments must be non-null, or the check throws before any field is set.
        Intrinsics.checkNotNullParameter(aboutItem, "item");
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.title = new ObservableField<>(aboutItem.getTitle());
        this.type = aboutItem.getType();
        this.subtitle = new ObservableField<>(aboutItem.getSubtitle());
        // Computed once here: true only when the item type is UPDATE, and it is not recomputed if
        // type is reassigned later.
        this.updateVisible = new ObservableField<>(Boolean.valueOf(type == AboutItemType.UPDATE));
    }
}
