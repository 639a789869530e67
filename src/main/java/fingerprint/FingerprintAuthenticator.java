/*
 * Contract for one fingerprint backend: it reports whether hardware and enrolled fingerprints
 * exist, and it runs an authentication that the given CancellationSignal can stop. Results go to
 * FingerprintCallback, with an AuthResultFilter supplied alongside.
 */
package fingerprint;

import androidx.core.os.CancellationSignal;

public interface FingerprintAuthenticator {
    int tag();

    boolean isHardwarePresent();

    boolean hasFingerprintRegistered();

    void authenticate(CancellationSignal cancellationSignal,
                      FingerprintCallback callback,
                      FingerprintUtils.AuthResultFilter filter);
}
