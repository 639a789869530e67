/*
 * List adapter that mixes ad rows with subclass rows: AdBean items use a fixed native ad layout
 * under TYPE_AD, while every other item uses the subclass layout under TYPE_OTHER and is bound by
 * onBindOther. Each added ad is also kept in a set. When the observed lifecycle reaches
 * ON_DESTROY, the adapter stops accepting ads and recycles every ad view still in that set. Ads
 * taken out with removeAdPosition are recycled and dropped from the set at once. The destroy
 * handling runs only if the adapter is registered as an observer on a lifecycle.
 */
package com.zalsarix.server.ctselves.common.base;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lbe.uniads.AdRef;
import com.zalsarix.server.ctselves.R;

import java.util.LinkedHashSet;
import java.util.Set;

import com.lbe.uniads.AdView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class KBaseAdAdapter<T extends MultiItemEntity>
        extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>
        implements BaseLifecycleObserver {
    public static final Companion Companion = new Companion(null);
    public static final int TYPE_AD = 1;
    public static final int TYPE_OTHER = 2;
    /**
     * Keyed by AdBean equality, which compares the wrapped AdRef, so adding two beans for the same
     * ref inserts two rows but caches only one entry.
     */
    private final Set<AdBean> mCacheAd = new LinkedHashSet();
    private boolean isDestroy;
    public KBaseAdAdapter() {
        super(null);
        // Runs from the base constructor, so getLayoutId and onInit are called before subclass
        // fields are initialised and must not depend on them.
        init();
    }

    public abstract int getLayoutId();

    public void onInit() {
    }

    public final void init() {
        addItemType(TYPE_AD, R.layout.view_ad_native_ad_item);
        addItemType(TYPE_OTHER, getLayoutId());
        onInit();
    }

    /**
     * 添加广告
     *
     * @param item
     * @param index 添加在哪一个位置
     */
    public final void addAd(AdBean item, int index) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getAds() == null) {
            return;
        }
        if (this.isDestroy) {
            return;
        }
        // Inserts at index only when it lies inside the list: with 3 items, index 2 gives 3 >= 3
        // and inserts there, while index 5 fails the test and appends at position 3.
        if (getItemCount() >= index + 1) {
            addData(index, item);
        } else {
            addData(item);
        }
        this.mCacheAd.add(item);
    }

    public final void addAd(AdBean item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Passing the current count always fails the range test in addAd, so the ad is appended.
        addAd(item, getItemCount());
    }

    private final void bindAd(BaseViewHolder helper, AdBean item) {
        View view;
        AdRef<AdView> ads = item.getAds();
        if (ads == null) {
            view = null;
        } else {
            AdView adView = ads.get();
            view = adView == null ? null : adView.getAdsView();
        }
        if (view == null) {
            return;
        }
        // A view can have only one parent, so the ad view is taken out of wherever it was last
        // shown; this removes all children of that old parent, not just the ad view.
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeAllViews();
        }
        ViewGroup viewGroup = (ViewGroup) helper.getView(R.id.account_ad);
        viewGroup.removeAllViews();
        viewGroup.addView(view);
    }

    public abstract void onBindOther(BaseViewHolder helper, T item);

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        Intrinsics.checkNotNullParameter(helper, "helper");
        Intrinsics.checkNotNullParameter(item, "item");
        if (item instanceof AdBean) {
            bindAd(helper, (AdBean) item);
        } else {
            onBindOther(helper, (T) item);
        }
    }

    public final void removeAdPosition(int position) {
        // Positions past the end are ignored, and so are rows that are not ads.
        if (getItemCount() < position + 1) {
            return;
        }
        MultiItemEntity item = getItem(position);
        if (item instanceof AdBean) {
            this.mCacheAd.remove(item);
            AdRef<AdView> ads = ((AdBean) item).getAds();
            if (ads != null) {
                AdView adView = ads.get();
                if (adView != null) {
                    adView.recycle();
                }
            }
            remove(position);
        }
    }

    private final void recyclerCache() {
        for (AdBean adBean : this.mCacheAd) {
            AdRef<AdView> ads = adBean.getAds();
            if (ads != null) {
                AdView adView = ads.get();
                if (adView != null) {
                    adView.recycle();
                }
            }
        }
        this.mCacheAd.clear();
    }

    @Override
    public void onLifecycleDestroy() {
        BaseLifecycleObserver.super.onLifecycleDestroy();
        // Set before recycling so that later addAd calls are dropped instead of adding ad views
        // after the cache has been cleared.
        this.isDestroy = true;
        recyclerCache();
    }

    public static final class AdBean
            implements MultiItemEntity {
        public AdRef<AdView> ads;

        public AdBean(AdRef<AdView> adRef) {
            this.ads = adRef;
        }

        public final AdRef<AdView> getAds() {
            return this.ads;
        }

        @Override
        public int getItemType() {
            return TYPE_AD;
        }

        public String toString() {
            return "AdBean(ads=" + this.ads + ')';
        }

        public int hashCode() {
            AdRef<AdView> adRef = this.ads;
            if (adRef == null) {
                return 0;
            }
            return adRef.hashCode();
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AdBean)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ads, ((AdBean) obj).ads)) {
                return false;
            }
            return true;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
