// Stand-in for the consent SDK's debug settings (com.google.android.ump.ConsentDebugSettings), built as
// the app builds them; the SDK is not served here. The debug geography only applies to test devices,
// which the stand-in has none of, so it is kept and not used.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    final int debugGeography;

    private ConsentDebugSettings(int debugGeography) {
        this.debugGeography = debugGeography;
    }

    public static class Builder {
        private int debugGeography;

        public Builder(Context context) {
        }

        public Builder setDebugGeography(int debugGeography) {
            this.debugGeography = debugGeography;
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(debugGeography);
        }
    }
}
