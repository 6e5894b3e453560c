/*
 * Checks the requested permissions first and reports true at once when every one is already
 * granted. Otherwise it adds a view-less PermissionFragment that carries the permissions and the
 * listener. The fragment asks the system, removes itself when the answer arrives and passes one
 * combined result to the listener. Any exception on the requesting side goes to onException.
 */
package belvedor.libztframework.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Requests runtime permissions through a headless fragment and reports whether all were granted.
 */
public class PermissionsHelper {

    private static final String TAG = "PermissionsHelper";

    private final Activity activity;

    private PermissionsHelper(Activity activity) {
        this.activity = activity;
    }

    public static PermissionsHelper init(Activity activity) {
        return new PermissionsHelper(activity);
    }

    public void requestPermissions(String[] permissions, IPermissionListenerWrap.IPermissionListener listener) {
        try {
            // An empty array leaves this true, so the listener hears true without any request
            // being made.
            boolean allGranted = true;
            for (String permission : permissions) {
                if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            if (allGranted) {
                listener.onAccepted(true);
                return;
            }
            // The fields are set directly before the fragment is added, so they are present when
            // its onCreate runs.
            PermissionFragment fragment = new PermissionFragment();
            fragment.permissions = permissions;
            fragment.listener = listener;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, TAG).commitNowAllowingStateLoss();
        } catch (Exception e) {
            // This also catches the ClassCastException raised when the activity is not a
            // FragmentActivity.
            listener.onException(e);
        }
    }

    public static class PermissionFragment extends Fragment {
        String[] permissions;
        IPermissionListenerWrap.IPermissionListener listener;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The fields set by the helper are not saved, so a fragment that the system recreates
            // has none and removes itself without asking.
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            // An empty result, as when the request is interrupted, counts as not granted.
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            // The fragment is removed before the listener runs, whether or not all permissions
            // were granted.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (listener != null) {
                listener.onAccepted(allGranted);
            }
        }
    }
}
