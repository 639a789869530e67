// Stand-in for an outside SDK's privacy-consent switch (privacy.PrivacyConsentHelper; which SDK
// is not known). The stand-in only keeps the flag.
package privacy;

import android.content.Context;

public final class PrivacyConsentHelper {

    public static final PrivacyConsentHelper INSTANCE = new PrivacyConsentHelper();

    private PrivacyConsentHelper() {
    }

    public void setConsent(Context context, boolean consent) {
        context.getApplicationContext().getSharedPreferences("privacy_consent", Context.MODE_PRIVATE)
                .edit().putBoolean("consent", consent).apply();
    }
}
