/*
 * Kotlin-style helpers for views: setting visibility, an input filter that blocks Chinese
 * characters, and stopping a Lottie animation.
 */
package app.report;

import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

public final class ViewExtensionsKt {
    public static final void gone(View view) {
        setViewVisibility(view, View.GONE);
    }

    public static final void invisible(View view) {
        setViewVisibility(view, View.INVISIBLE);
    }

    public static final void visible(View view) {
        setViewVisibility(view, View.VISIBLE);
    }

    /**
     * The shortcuts above pass View.GONE, View.INVISIBLE or View.VISIBLE.
     */
    public static final void setViewVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }

    // Rejects the whole input when any character is CJK text or CJK/full-width punctuation.
    public static final InputFilter createChineseInputFilter() {
      return new InputFilter() {
         @Override
         public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

             // Only the newly inserted range start..end is checked. Text already in dest is not
             // checked.
             for (int i = start; i < end; ++i) {

                    Character character = source == null ? null : Character.valueOf(source.charAt(i));
                    // Returning "" drops the whole insertion. Pasting "ab中" inserts nothing, not
                    // "ab".
                    if (ChineseInputPredicate.INSTANCE.invoke(character))  return "";

                    }
             // Null tells the framework to keep the source text unchanged.
             return null;

         }
      };
   }

    public static final void cancelLottieAnimation(LottieAnimationView view) {
        // cancelAnimation is only called while an animation is running.
        if (view.isAnimating()) {
            view.cancelAnimation();
        }

    }
}
