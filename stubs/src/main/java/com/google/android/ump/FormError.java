// Stand-in for the consent SDK's error type (com.google.android.ump.FormError), named by the listeners
// the app implements; the SDK is not served here and the stand-in never fails, so none is made.
package com.google.android.ump;

public class FormError {
    private FormError() {
    }
}
