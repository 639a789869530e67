/*
 * Callback that turns two granted flags and a type into a FragmentConfig giving a fragment class,
 * tag and arguments.
 */
package solmedex;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

public interface PopupConfigProvider {
    FragmentConfig createConfig(boolean grantedBattery, boolean grantedNotification, int type);

    class FragmentConfig {
        public Class<? extends Fragment> fragmentClass;
        public String tag;
        public Bundle args;
    }
}
