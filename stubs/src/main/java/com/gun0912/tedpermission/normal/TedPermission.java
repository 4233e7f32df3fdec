// Stand-in for TedPermission (com.gun0912.tedpermission.normal.TedPermission), which no registry this
// build can reach serves. It asks the platform which of the permissions the app holds and reports
// granted, or denied with the missing ones (after showing the denied message, if one was set), on the
// main thread. It shows no request dialog of its own: what the platform holds is the answer, so under
// the host a test grants permissions through the platform (ShadowApplication.grantPermissions).
package com.gun0912.tedpermission.normal;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.gun0912.tedpermission.PermissionListener;
import com.gun0912.tedpermission.TedPermissionUtil;
import com.gun0912.tedpermission.provider.TedPermissionProvider;

import java.util.List;

public class TedPermission {
    public static Builder create() {
        return new Builder();
    }

    public static class Builder {
        private PermissionListener listener;
        private int deniedMessage;
        private String[] permissions = new String[0];

        public Builder setPermissionListener(PermissionListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setDeniedMessage(int stringRes) {
            this.deniedMessage = stringRes;
            return this;
        }

        public Builder setPermissions(String... permissions) {
            this.permissions = permissions;
            return this;
        }

        public void check() {
            List<String> denied = TedPermissionUtil.getDeniedPermissions(permissions);
            new Handler(Looper.getMainLooper()).post(() -> {
                if (denied.isEmpty()) {
                    listener.onPermissionGranted();
                } else {
                    if (deniedMessage != 0) {
                        Toast.makeText(TedPermissionProvider.context, deniedMessage, Toast.LENGTH_LONG).show();
                    }
                    listener.onPermissionDenied(denied);
                }
            });
        }
    }
}
