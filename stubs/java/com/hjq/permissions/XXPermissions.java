// Stand-in for XXPermissions (com.hjq.permissions): requests permissions through the platform (REQUEST_INSTALL_PACKAGES through the "install unknown apps" settings page) and reports the outcome.
package com.hjq.permissions;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {
    private static final String INSTALL = Manifest.permission.REQUEST_INSTALL_PACKAGES;
    private final Fragment fragment;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment);
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    /**
     * Asks at once with no checks; in debug mode the real XXPermissions also throws when a
     * requested permission is not declared in the manifest.
     */
    public void request(OnPermissionCallback callback) {
        RequestFragment request = new RequestFragment();
        request.permissions = permissions;
        request.callback = callback;
        fragment.requireActivity().getSupportFragmentManager().beginTransaction().add(request, null).commitNow();
        request.next();
    }

    static boolean isGranted(Context context, String permission) {
        if (INSTALL.equals(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls();
        }
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Invisible fragment that makes the requests and receives their results. */
    public static final class RequestFragment extends Fragment {
        List<String> permissions;
        OnPermissionCallback callback;
        private boolean settingsOpened;
        private boolean runtimeRequested;

        void next() {
            Context context = requireContext();
            if (!settingsOpened && permissions.contains(INSTALL) && !isGranted(context, INSTALL)) {
                settingsOpened = true;
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.getPackageName())), 1);
                return;
            }
            List<String> runtime = new ArrayList<>();
            for (String permission : permissions) {
                if (!INSTALL.equals(permission) && !isGranted(context, permission)) {
                    runtime.add(permission);
                }
            }
            if (!runtimeRequested && !runtime.isEmpty()) {
                runtimeRequested = true;
                requestPermissions(runtime.toArray(new String[0]), 2);
                return;
            }
            finish(context);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            next();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            next();
        }

        private void finish(Context context) {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (String permission : permissions) {
                if (isGranted(context, permission)) {
                    granted.add(permission);
                } else {
                    denied.add(permission);
                    never |= runtimeRequested && !INSTALL.equals(permission) && !shouldShowRequestPermissionRationale(permission);
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) {
                callback.onGranted(granted, denied.isEmpty());
            }
            if (!denied.isEmpty()) {
                callback.onDenied(denied, never);
            }
        }
    }
}
