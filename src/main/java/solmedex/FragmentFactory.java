/*
 * Callback that builds a Fragment from a class name, an int type, an argument Bundle and a View,
 * all passed non-null.
 */
package solmedex;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public interface FragmentFactory {
    Fragment createFragment(@NonNull Context context,
                            @NonNull String className,
                            int type,
                            @NonNull Bundle bundle,
                            @NonNull View view);
}
