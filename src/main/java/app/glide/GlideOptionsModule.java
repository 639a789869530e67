/*
 * Declares one callback for applying options to a GlideBuilder with a Context.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;

@Deprecated
public interface GlideOptionsModule {
    void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder);
}
