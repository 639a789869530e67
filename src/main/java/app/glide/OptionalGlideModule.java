/*
 * Extends BaseGlideModule with an empty applyOptions and an isEnabled flag that stays true unless
 * a subclass overrides it.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

public abstract class OptionalGlideModule extends BaseGlideModule implements GlideOptionsModule {

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        // Default empty impl.
    }

    public boolean isEnabled() {
        return true;
    }
}
