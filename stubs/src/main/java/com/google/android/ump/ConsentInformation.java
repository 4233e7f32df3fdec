// Stand-in for the consent SDK's consent information (com.google.android.ump.ConsentInformation); the
// SDK is not served here. Status values are the SDK's: 0 unknown, 1 not required, 2 required,
// 3 obtained. Consent is required when the system property ump.consent.required is true; once the form
// was shown the answer is kept in the app's preferences, as the SDK keeps it on the device.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    static final String PREFS = "ump_consent";
    static final String KEY_OBTAINED = "obtained";

    private final SharedPreferences prefs;
    private boolean updated;

    ConsentInformation(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener successListener,
                                         OnConsentInfoUpdateFailureListener failureListener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            updated = true;
            successListener.onConsentInfoUpdateSuccess();
        });
    }

    public int getConsentStatus() {
        if (!updated) return 0;
        if (!Boolean.getBoolean("ump.consent.required")) return 1;
        return prefs.getBoolean(KEY_OBTAINED, false) ? 3 : 2;
    }

    public boolean canRequestAds() {
        int status = getConsentStatus();
        return status == 1 || status == 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
