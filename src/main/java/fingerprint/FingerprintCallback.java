/*
 * Receives fingerprint errors, with a retry count, and help events that carry an AuthFailureReason
 * and vendor details.
 */
package fingerprint;

public interface FingerprintCallback {
    void onError(int retryCount);

    void onHelp(AuthFailureReason helpCode, boolean unrecoverableError, CharSequence helpString,
                int vendorCode, int fingerprintId);
}
