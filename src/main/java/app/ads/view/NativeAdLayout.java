/*
 * A RelativeLayout base for native ad views, driven by bind: it attaches whatever getAdLayoutView
 * supplies, then findViews looks up six standard children by resource id. After that, the setters
 * fill text and images, and addMediaView and addAdTagView place extra views into the two frames.
 * Any child can stay null when its id is absent, so each setter checks its target first. Calling a
 * setter before bind leaves the fields null, and the call does nothing.
 */
package app.ads.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.lbe.uniads.R;
import com.lbe.matrix.ActivityUtils;

import java.util.ArrayList;
import java.util.List;

import app.listener.TransformOptions;

import app.transform.CornerRadiusTransform;

public abstract class NativeAdLayout<T> extends RelativeLayout {

    /**
     * 展示广告的View
     */
    public FrameLayout mediaLayout;

    /**
     * 广告标签的layout
     */
    public FrameLayout adTagLayout;

    /**
     * 广告名称
     */
    public TextView appNameView;

    /**
     * 广告描述
     */
    public TextView descView;

    /**
     * 广告icon
     */
    public ImageView iconView;

    /**
     * 广告大图
     */
    public ImageView adImage;

    public NotificationStyle notificationStyle;
    /**
     * 广告信息对象
     */
    public com.lbe.uniads.internal.ub39_2 adData;

    public final Context context;

    public NativeAdLayout(Context context, com.lbe.uniads.internal.ub39_2 ad, NotificationStyle notificationStyle) {
        super(context);
        this.context = context;
        this.adData = ad;
        this.notificationStyle = notificationStyle;
    }

    /**
     * Always returns six entries in this fixed order; an entry is null when findViews has not run
     * or its id was not found.
     */
    public List<View> getClickViews() {
        List<View> list = new ArrayList<>();
        list.add(mediaLayout);
        list.add(adTagLayout);
        list.add(appNameView);
        list.add(descView);
        list.add(iconView);
        list.add(adImage);

        return list;
    }

    public void setAppName(String appName) {
        if (appNameView != null) {
            appNameView.setText(appName);
        }
    }

    public void setDesc(String desc) {
        if (descView != null) {
            descView.setText(desc);
        }
    }

    public void setIcon(String url) {
        // Radius 4 is above zero, so the icon takes the rounded-corner branch in loadImage.
        loadImage(iconView, url, 4);
    }

    public void setImg(String url) {
        // Radius 0 fails the radius > 0 test, so the large image loads without a transform.
        loadImage(adImage, url, 0);
    }

    /**
     * radius大于0时按圆角加载图片
     */
    public void loadImage(ImageView img, String imgUrl, final int radius) {
        // A null view or a null or empty URL returns early and leaves the view's visibility as it
        // was.
        if (img == null || TextUtils.isEmpty(imgUrl)) {
            return;
        }

        // Made visible before the load starts, so a hidden placeholder shows even while Glide is
        // still loading.
        img.setVisibility(VISIBLE);
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context).load(imgUrl);

        if (radius > 0) {
            // The radius goes through ActivityUtils.ହ with the context before it reaches
            // CornerRadiusTransform.
            drawableRequestBuilder.apply(new TransformOptions().transform(new CornerRadiusTransform(ActivityUtils.ହ(context, radius))))
                    .into(img);
        } else {
            drawableRequestBuilder.into(img);
        }
    }

    public void addAdLayoutView(Context context) {
        View view = getAdLayoutView();
        // A null view from getAdLayoutView adds nothing, so the layout keeps no child.
        if (view != null) {
            addView(view);
        }
    }

    public void addMediaViewWithParams(View view, FrameLayout.LayoutParams layoutParams) {
        if (mediaLayout != null) {
            // With no params given, the media view fills the frame in both directions.
            if (layoutParams == null) {
                layoutParams = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }
            mediaLayout.addView(view, layoutParams);

            // Once media is added, adImage is taken out of its parent in the ad layout; nothing
            // happens at all when mediaLayout is null.
            if (adImage != null && adImage.getParent() instanceof ViewGroup) {
                ((ViewGroup) adImage.getParent()).removeView(adImage);
            }
        }
    }

    public View getAdLayoutView() {
        // In this base class the result is null, so bind attaches no layout and findViews then
        // finds none of the ids.
        return null;
    }

    public void bind(Context context, T nativeAd) {
        // The layout has to be attached first, because findViewById only searches this view's own
        // descendants. The nativeAd argument is not used here.
        addAdLayoutView(context);
        findViews();
    }

    public void clearAdData() {
        // Only the data reference is dropped; the view fields keep their references.
        adData = null;
    }

    public void addMediaView(View view) {
        addMediaViewWithParams(view, null);
    }

    public void findViews() {
        // Each lookup returns null when the id is not under this view, and later calls overwrite
        // the earlier results.
        mediaLayout = findViewById(R.id.uniads_native_medialayout);
        adTagLayout = findViewById(R.id.uniads_native_adtag);
        appNameView = findViewById(R.id.uniads_native_appname);
        descView = findViewById(R.id.uniads_native_desc);
        iconView = findViewById(R.id.uniads_native_icon);
        adImage = findViewById(R.id.uniads_native_img);
    }

    public void addAdTagView(View view) {
        if (adTagLayout != null) {
            // The tag frame is shown only when a view is added. Repeated calls stack more children
            // in it.
            adTagLayout.setVisibility(VISIBLE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            adTagLayout.addView(view, layoutParams);
        }
    }

}
