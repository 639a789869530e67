/*
 * Intercepts the back key in an activity base class: unless a finish flag is set, back opens a
 * confirmation dialog that is built once, on first use, and tagged with the subclass's source
 * string. Cancelling the dialog asks the view model to show the back ad from its cache and
 * finishes the activity in the callback. Confirming calls an empty hook that subclasses may
 * override. onCreate preloads that same ad name so the cache can be filled before the dialog
 * appears. Subclasses supply the source through getBackEventConfig and the ad name through
 * getBackAdName.
 */
package com.zalsarix.server.ctselves.common.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.lbe.uniads.UniAdsManager;
import com.zalsarix.server.ctselves.dialog.BackDialogFragment;

import java.lang.ref.WeakReference;
import java.util.Objects;

import com.lbe.uniads.FullScreenAd;
import com.lbe.uniads.UniAdsLoader;
import app.process.AdsConfigManager;
import app.process.UniAdsLoaderKt;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import app.report.NetworkUtils;

public abstract class BaseBackActivity<T extends BaseAdViewModel, S extends ViewDataBinding>
        extends BaseActivity<T, S> {
    /**
     * Holds the dialog so each activity builds at most one, created on the first call to
     * getMBackDialog rather than in the constructor.
     */
    private final Lazy mBackDialog;
    private BackEventConfig mBackEventConfig;
    private boolean isFinish;
    private boolean isLoadingAd;

    public BaseBackActivity() {
        // The factory runs later, on the first getValue, so getBackEventConfig is not called while
        // a subclass is still being constructed; the dialog's cancel and confirm actions are
        // routed back to this activity's overridable handlers.
        mBackDialog = LazyKt.lazy(() -> {

            final BackDialogFragment fragment = new BackDialogFragment();
            final String source = getEventConfigInner().getSource();
            final Bundle argument = new Bundle();
            argument.putString("source", source);
            fragment.setArguments(argument);
            fragment.setOnCancel(() -> {
                onBackDialogCancelClick();
                return Unit.INSTANCE;
            });
            fragment.setOnConfirm(() -> {
                onBackDialogConfirmClick();
                return Unit.INSTANCE;
            });
            return fragment;
        });
    }

    /**
     * @return Back事件数据配置
     */
    public abstract BackEventConfig getBackEventConfig();

    /**
     * @return 获取back广告
     */
    public abstract String getBackAdName();

    /**
     * Back拦截配置
     */
    private BackEventConfig getEventConfigInner() {
        // Cached after the first call. If the subclass returns null, requireNonNull throws a
        // NullPointerException, and because the field stays null the subclass is asked again next
        // time.
        if (mBackEventConfig == null) {
            mBackEventConfig = getBackEventConfig();
        }
        return Objects.requireNonNull(mBackEventConfig);
    }

    private BackDialogFragment getMBackDialog() {
        return (BackDialogFragment) mBackDialog.getValue();
    }

    /**
     * 尝试拦截back,弹出确认对话框
     */
    public final void backAutoIntercept() {
        // When a subclass has called changeToFinishFlag, back closes the activity directly and no
        // dialog appears.
        if (isFinish) {
            finish();
        } else {
            getMBackDialog().show(BaseBackActivity.this, getEventConfigInner().getSource());
        }
    }

    private void loadAd(String adName) {
        if (AdsConfigManager.INSTANCE.isFeatureEnabled(adName)) {
            final WeakReference<BaseBackActivity<T, S>> reference = new WeakReference<>(this);
            final UniAdsLoader loader = UniAdsLoaderKt.asWrapper(UniAdsManager.ଢ().ଠ(adName));
            if (loader != null) {
                if (!loader.isActivityAttached()) {
                    loader.attachActivity(this);
                }
                UniAdsLoaderKt.doOnLoadSuccess(loader, adRef -> {
                    final BaseBackActivity<T, S> activity = reference.get();
                    if (NetworkUtils.INSTANCE.isActivityAlive(activity) && adRef != null) {
                        FullScreenAd ads = (FullScreenAd) adRef.get();
                        if (ads != null) {
                            ads.show(activity);
                        }
                    }
                    return Unit.INSTANCE;
                });
                UniAdsLoaderKt.doOnLoadFailure(loader, () -> {
                    finish();
                    return Unit.INSTANCE;
                });
                UniAdsLoaderKt.doOnAdDismiss(loader, ads -> {
                    if (ads != null) {
                        ads.recycle();
                    }
                    finish();
                    return Unit.INSTANCE;
                });
                loader.load();
            }
        } else {
            finish();
        }
    }

    /**
     * 修改为需要finish的flag
     */
    public final void changeToFinishFlag() {
        this.isFinish = true;
    }

    /**
     * 修改为需要处理事件的flag
     */
    public final void changeToUnFinishFlag() {
        this.isFinish = false;
    }


    /**
     * @return 是否正在加载广告
     */
    public boolean isLoadingAd() {
        return this.isLoadingAd;
    }

    /**
     * 退出取消按钮处理逻辑,默认处理逻辑去加载默认广告
     */
    public void onBackDialogCancelClick() {
        // Set before the load request so isLoadingAd() already reports true while the view model
        // looks up the cached ad; the callback then finishes the activity.
        isLoadingAd = true;
        getViewModel().loadBackAdFromCache(getBackAdName(), this, () -> {
            finish();
            return Unit.INSTANCE;
        });
    }

    /**
     * 退出确定按钮处理逻辑
     */
    public void onBackDialogConfirmClick() {

    }

    @Override
    public void onBackPressed() {
        // Replaces the default finishing so every back press goes through the finish flag or the
        // dialog.
        backAutoIntercept();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and asks for the same ad name that onBackDialogCancelClick
        // later reads from the cache.
        getViewModel().preloadAd(getBackAdName(), this);
    }

    /**
     * back退出对话框事件相关配置
     */
    public interface BackEventConfig {

        /**
         * 当前页面唯一标识符
         *
         * @return 当前页面唯一标识符
         */
        String getSource();
    }
}
