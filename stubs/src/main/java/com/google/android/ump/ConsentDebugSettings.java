// Stand-in for the consent SDK's debug settings (com.google.android.ump.ConsentDebugSettings), built as
// the app builds them; the SDK is not served here. The debug geography only applies to test devices,
// which the stand-in has none of.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder setDebugGeography(int debugGeography) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
