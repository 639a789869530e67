/*
 * Declares one callback that receives the Context, the Glide instance and the Registry for
 * registering components.
 */
package app.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

@Deprecated
public interface ComponentsModule {
    void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry);
}
