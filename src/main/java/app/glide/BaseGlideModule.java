/*
 * Provides an empty registerComponents for ComponentsModule, so subclasses override it only when
 * they add Glide registry components.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class BaseGlideModule implements ComponentsModule {
    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide,
                                   @NonNull Registry registry) {
        // Default empty impl.
    }
}
