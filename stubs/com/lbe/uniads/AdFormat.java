// Stand-in for the ad SDK's (com.lbe.uniads) ad format, given to a loader together with the
// listener that supplies the host activity and receives the load error. The callers name the
// native format both NATIVE and ଝ, and the error callback both onError and ହ.
package com.lbe.uniads;

import androidx.fragment.app.FragmentActivity;

public enum AdFormat {
    NATIVE;

    public static final AdFormat ଝ = NATIVE;

    public interface Listener {

        FragmentActivity getActivity();

        default void onError(String message) {
        }

        default void ହ(String message) {
            onError(message);
        }
    }
}
