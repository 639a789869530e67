/*
 * A title bar that inflates a data-bound layout into itself and pads its top from a value derived
 * from the context. From its styled attributes it sets the title text, an optional title color and
 * a start icon that defaults to ic_back. Tapping the start icon calls onBackCallBack when one is
 * set. Otherwise it runs handleDefaultBack, which asks the hosting activity to go back or finish.
 */
package com.zalsarix.server.ctselves.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lbe.matrix.ActivityUtils;
import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.common.base.BaseBackActivity;
import com.zalsarix.server.ctselves.databinding.AppLayoutCommonTitleBarBinding;

import app.report.TypedArrayExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KCommonTitleBar extends FrameLayout {
    public Function0<Unit> onBackCallBack;
    public AppLayoutCommonTitleBarBinding binding;

    public KCommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this FrameLayout makes the inflated views its children; the binding is kept
        // so setTitle and the attribute reader can reach them.
        ViewDataBinding inflate = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.app_layout_common_title_bar, this, true);
        this.binding = (AppLayoutCommonTitleBarBinding) inflate;
        applyStatusBarPadding();
        initListeners();
        TypedArrayExtensionsKt.withTypedArray(context, attrs, R.styleable.KCommonTitleBar, new TitleAttributesReader());
    }

    private final class TitleAttributesReader implements Function1<TypedArray, Unit> {

        @Override
        public Unit invoke(TypedArray it) {
            // With no title attribute this is null, which leaves the title empty.
            String title = it.getString(R.styleable.KCommonTitleBar_app_bar_title_text);
            KCommonTitleBar.this.binding.tvTitle.setText(title);

            // The color is applied only when given, so the layout's own text color stays
            // otherwise.
            ColorStateList titleColor = it.getColorStateList(R.styleable.KCommonTitleBar_app_bar_title_color);
            if (titleColor != null) {
                KCommonTitleBar.this.binding.tvTitle.setTextColor(titleColor);
            }

            int startImageId = it.getResourceId(R.styleable.KCommonTitleBar_app_start_icon, R.drawable.ic_back);
            KCommonTitleBar.this.binding.ivStart.setImageResource(startImageId);
            return Unit.INSTANCE;
        }
    }

    public final Function0<Unit> getOnBackCallBack() {
        return onBackCallBack;
    }

    public final void setOnBackCallBack(Function0<Unit> onBackCallBack) {
        this.onBackCallBack = onBackCallBack;
    }

    public final void setTitle(String title) {
        this.binding.tvTitle.setText(title);
    }

    public final void initListeners() {
        // No listener is attached in the layout editor's preview.
        if (!isInEditMode()) {
            this.binding.ivStart.setOnClickListener(
                    new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The callback is read at click time, so one set after construction
                            // still takes effect.
                            if (getOnBackCallBack() == null) {
                                handleDefaultBack(v);
                            } else {
                                getOnBackCallBack().invoke();
                            }
                        }
                    }
            );
        }
    }

    public final void applyStatusBarPadding() {
        // Only the top padding is set; left, right and bottom are reset to 0.
        setPadding(0, ActivityUtils.ୟ(getContext()), 0, 0);
    }

    public final void handleDefaultBack(View view) {
        Context context = view.getContext();
        // BaseBackActivity is tested first so it gets backAutoIntercept rather than finish; a
        // context that is neither, such as a wrapper, leads to no action.
        if (context instanceof BaseBackActivity) {
            ((BaseBackActivity) context).backAutoIntercept();
        } else if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
