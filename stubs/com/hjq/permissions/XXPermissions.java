/*
 * Requests runtime permissions, but unlike the library it never checks that permissions are
 * declared in the manifest, and it passes special permissions such as overlay or package-install
 * to the ordinary system dialog instead of opening their settings pages.
 */
package com.hjq.permissions;

// Stands in for XXPermissions (com.hjq.permissions.XXPermissions) on Android's runtime-permission API.

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private final Activity mActivity;
    private final List<String> mPermissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        mActivity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... permissions) {
        mPermissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /** Answers at once when everything is granted, otherwise after the system dialog. */
    public void request(OnPermission callback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || denied(mActivity, mPermissions).isEmpty()) {
            callback.hasPermission(new ArrayList<>(mPermissions), true);
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = mPermissions;
        fragment.callback = callback;
        mActivity.getFragmentManager().beginTransaction().add(fragment, PermissionFragment.class.getName()).commitAllowingStateLoss();
    }

    /** Opens this app's page in the system settings. */
    public static void startPermissionActivity(Context context, boolean newTask) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
        if (newTask || !(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static List<String> denied(Context context, List<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions)
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) denied.add(permission);
        return denied;
    }

    /** Headless fragment that receives the system dialog's answer. */
    public static final class PermissionFragment extends Fragment {
        List<String> permissions;
        OnPermission callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(denied(getActivity(), permissions).toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] requested, int[] grantResults) {
            Activity activity = getActivity();
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            List<String> denied = denied(activity, permissions);
            List<String> granted = new ArrayList<>(permissions);
            granted.removeAll(denied);
            if (!granted.isEmpty()) callback.hasPermission(granted, denied.isEmpty());
            if (denied.isEmpty()) return;
            boolean never = false;
            for (String permission : denied)
                never |= !activity.shouldShowRequestPermissionRationale(permission);
            callback.noPermission(denied, never);
        }
    }
}
