// Stand-in for the consent SDK's form (com.google.android.ump.ConsentForm); the SDK is not served here.
// It has no screen: showing it records that the user answered and reports the dismissal, without an
// error, on the main thread.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ConsentForm {
    private final Context context;

    ConsentForm(Context context) {
        this.context = context;
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        context.getSharedPreferences(ConsentInformation.PREFS, Context.MODE_PRIVATE)
                .edit().putBoolean(ConsentInformation.KEY_OBTAINED, true).apply();
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentFormDismissed(null));
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
