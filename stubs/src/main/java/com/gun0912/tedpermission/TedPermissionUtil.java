// Stand-in for TedPermission's helper (com.gun0912.tedpermission.TedPermissionUtil): which of the given
// permissions the platform has not granted the app. TedPermission is not served here; like the library
// it finds the app through its provider (provider.TedPermissionProvider, declared in the manifest).
package com.gun0912.tedpermission;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.gun0912.tedpermission.provider.TedPermissionProvider;

import java.util.ArrayList;
import java.util.List;

public class TedPermissionUtil {
    public static List<String> getDeniedPermissions(String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(TedPermissionProvider.context, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied;
    }
}
