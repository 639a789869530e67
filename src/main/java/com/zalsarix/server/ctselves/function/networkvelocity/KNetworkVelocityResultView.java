/*
 * Shows one labelled speed figure in one of three states: a default placeholder, a loading
 * animation, or the formatted value with its unit. The title and unit are read once from XML
 * attributes in the constructor. setValue, showLoading and showDefaultState each make exactly one
 * of the value text, the placeholder text and the loading image visible. setValue and
 * showDefaultState also clear the loading image's animation, while showLoading starts it.
 */
package com.zalsarix.server.ctselves.function.networkvelocity;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.core.text.SpannableStringBuilderKt;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;

import com.zalsarix.server.ctselves.R;
import com.zalsarix.server.ctselves.databinding.AppLayoutVelocityResultBinding;

import app.report.NetworkUtils;

import app.report.ViewExtensionsKt;
import app.report.TypedArrayExtensionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class KNetworkVelocityResultView extends FrameLayout {
   public final AppLayoutVelocityResultBinding binding;
   public final AbsoluteSizeSpan largeSizeSpan;
   public Animation loadingAnimation;
   public final StyleSpan boldSpan;
   public String titleStr;
   public String unitStr;
   public final AbsoluteSizeSpan smallSizeSpan;

   public KNetworkVelocityResultView(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.app_layout_velocity_result, this, true);
      // Span sizes are fixed in dp and converted to pixels once, and every setValue call reuses
      // these same span objects.
      this.largeSizeSpan = new AbsoluteSizeSpan(NetworkUtils.INSTANCE.dpToPx(context, 20));
      this.boldSpan = new StyleSpan(Typeface.BOLD);
      this.smallSizeSpan = new AbsoluteSizeSpan(NetworkUtils.INSTANCE.dpToPx(context, 12));
      int[] styleable = R.styleable.KNetworkVelocityResultView;
      TypedArrayExtensionsKt.withTypedArray(context, attrs, styleable, new Function1<TypedArray, Unit>() {
         @Override
         public Unit invoke(TypedArray typedArray) {
            KNetworkVelocityResultView output = KNetworkVelocityResultView.this;
            // Index 0 of the styleable is the title and index 1 is the unit. A missing attribute
            // becomes an empty string, so setValue never appends null.
            String value = typedArray.getString(0);
            output.titleStr = value == null ? "" : value;
            output = KNetworkVelocityResultView.this;
            value = typedArray.getString(1);
            output.unitStr = value != null ? value : "";
            return Unit.INSTANCE;
         }
      });
      this.binding.tvTitle.setText(this.titleStr);
      // Cancel the loading animation right away when not attached, otherwise once the view is detached.
      if (!ViewCompat.isAttachedToWindow(this)) {
         Animation animation = this.loadingAnimation;
         if (animation != null) {
            animation.cancel();
         }
      } else {
         this.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
               KNetworkVelocityResultView.this.removeOnAttachStateChangeListener(this);
               Animation animation = KNetworkVelocityResultView.this.loadingAnimation;
               if (animation != null) {
                  animation.cancel();
               }

            }
         });
      }

   }

   public final void setValue(float value) {
      // Stops any animation left over from showLoading before the image is hidden below.
      this.binding.ivLoading.clearAnimation();
      SpannableStringBuilder content = new SpannableStringBuilder();
      // The value is drawn large and bold, and the unit small, with the
      // flag inSpans sets too.
      SpannableStringBuilderKt.inSpans(content, new Object[]{this.largeSizeSpan, this.boldSpan}, builder -> {
         // String.valueOf prints the float without rounding: 12.5f gives 12.5 and 100f gives
         // 100.0. With the unit Mbps, the text reads 12.5 Mbps.
         builder.append(String.valueOf(value));
         return Unit.INSTANCE;
      });
      content.append(" ");
      // Only the unit gets the small span; the space before it keeps the default text size.
      content.append(this.unitStr, this.smallSizeSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      ViewExtensionsKt.gone(this.binding.tvDef);
      ViewExtensionsKt.visible(this.binding.tvGrade);
      ViewExtensionsKt.gone(this.binding.ivLoading);
      this.binding.tvGrade.setText(content);
   }

   public final void showLoading() {
      // The animation is loaded once and kept, so repeated calls restart the same instance instead
      // of loading a new one.
      if (this.loadingAnimation == null) {
         this.loadingAnimation = AnimationUtils.loadAnimation(this.getContext(), R.anim.app_loading_rotate);
         Animation animation = this.loadingAnimation;
         if (animation != null) {
            // A linear interpolator keeps the animation's rate constant instead of easing in and
            // out.
            animation.setInterpolator(new LinearInterpolator());
         }
      }

      ViewExtensionsKt.gone(this.binding.tvGrade);
      ViewExtensionsKt.gone(this.binding.tvDef);
      ViewExtensionsKt.visible(this.binding.ivLoading);
      this.binding.ivLoading.startAnimation(this.loadingAnimation);
   }

   public final void showDefaultState() {
      ViewExtensionsKt.gone(this.binding.tvGrade);
      ViewExtensionsKt.visible(this.binding.tvDef);
      ViewExtensionsKt.gone(this.binding.ivLoading);
      // Clearing the animation after hiding the image ensures that an animation started by
      // showLoading no longer runs.
      this.binding.ivLoading.clearAnimation();
   }
}
