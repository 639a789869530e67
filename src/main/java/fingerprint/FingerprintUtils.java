/*
 * Static entry point for cancelling authentication through FingerprintAuthManager's shared
 * instance. It also declares the retry filter and logger interfaces used by fingerprint code.
 */
package fingerprint;

public class FingerprintUtils {
    public static void cancelAuthentication() {
        FingerprintAuthManager.INSTANCE.cancelAuthentication();
    }

    public interface AuthResultFilter {
        /**
         * Given the failure reason and how many retries have happened so far, returns whether to
         * try again.
         */
        boolean shouldRetry(AuthFailureReason reason, int lastRetryTimes);
    }

    public interface AuthLogger {
        void log(String msg);

        void logException(Throwable thr, String msg);
    }
}
