/*
 * Builds the AdConfig styling for the exit screen's native ad: black border and tint, no margin, a
 * black button background drawable and a text color from the app's resources.
 */
package org.greenrobot.exit;

import android.content.Context;

import androidx.annotation.Keep;

import org.greenrobot.account_bumble.R;
import org.greenrobot.qwerty.common.AdConfig;

@Keep
public class NativeDecorsProvider {

    public static AdConfig getDecors(Context context) {
        return new AdConfig.Builder(context)
                .setBorderColorRes(android.R.color.black)
                .removeMargin()
                .setTintRes(android.R.color.black)
                .setBackgroundRes(R.drawable.mn_exit_btn_black)
                .setTextColorRes(R.color.mn_exit_native_bg)
                .build();
    }
}
