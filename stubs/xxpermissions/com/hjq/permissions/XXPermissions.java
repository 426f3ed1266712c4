/* Stand-in for XXPermissions (com.hjq.permissions): checks permissions through ContextCompat, asks
 * Android for the missing ones through a headless fragment of the activity, and reports the answer;
 * opens the app's settings screen for permissions the user has to grant there. */
package com.hjq.permissions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * permission() keeps each name once, in order. request() reports all granted at once when none is
 * missing, else adds a RequestFragment, which needs a FragmentActivity. On creation the fragment
 * asks Android for the missing names; on the answer it re-checks every asked name, removes itself,
 * and reports granted names (all only if none refused), then refused ones, never set if any lacks
 * a rationale. Below API 33 the notification permission counts as granted while notifications are
 * enabled. startPermissionActivity opens notification settings for that permission alone from
 * Android O, else app details, falling back to system settings.
 */
public final class XXPermissions {

    private static final String FRAGMENT_TAG = "com.hjq.permissions.request";
    private static final String NOTIFICATIONS = "android.permission.POST_NOTIFICATIONS";

    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(Activity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String... names) {
        return permission(Arrays.asList(names));
    }

    public XXPermissions permission(List<String> names) {
        for (String name : names) {
            if (!permissions.contains(name)) {
                permissions.add(name);
            }
        }
        return this;
    }

    /** Skips the checks of the manifest and target SDK that the library makes. */
    public XXPermissions unchecked() {
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = denied(activity, permissions);
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        if (!(activity instanceof FragmentActivity)) {
            throw new IllegalArgumentException("XXPermissions needs a FragmentActivity");
        }
        RequestFragment fragment = new RequestFragment();
        fragment.asked = new ArrayList<>(permissions);
        fragment.callback = callback;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String... names) {
        return denied(context, Arrays.asList(names)).isEmpty();
    }

    private static List<String> denied(Context context, List<String> names) {
        List<String> result = new ArrayList<>();
        for (String name : names) {
            boolean granted;
            if (NOTIFICATIONS.equals(name) && Build.VERSION.SDK_INT < 33) {
                granted = androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled();
            } else {
                granted = ContextCompat.checkSelfPermission(context, name) == PackageManager.PERMISSION_GRANTED;
            }
            if (!granted) {
                result.add(name);
            }
        }
        return result;
    }

    public static void startPermissionActivity(Context context, String... names) {
        startPermissionActivity(context, Arrays.asList(names));
    }

    /** Opens the settings screen where the given permissions are granted. */
    public static void startPermissionActivity(Context context, List<String> names) {
        Intent intent;
        if (names.size() == 1 && NOTIFICATIONS.equals(names.get(0)) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", context.getPackageName(), null));
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Asks Android for the permissions once added, reports the answer and removes itself. */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x5850;

        List<String> asked = Collections.emptyList();
        OnPermissionCallback callback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                // recreated by the system without its request: nothing to answer
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            List<String> missing = denied(requireContext(), asked);
            requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            if (requestCode != REQUEST_CODE || callback == null) {
                return;
            }
            List<String> granted = new ArrayList<>();
            List<String> refused = new ArrayList<>();
            for (String name : asked) {
                if (isGranted(requireContext(), name)) {
                    granted.add(name);
                } else {
                    refused.add(name);
                }
            }
            OnPermissionCallback answer = callback;
            callback = null;
            Activity host = requireActivity();
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) {
                answer.onGranted(granted, refused.isEmpty());
            }
            if (!refused.isEmpty()) {
                boolean never = false;
                for (String name : refused) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(host, name)) {
                        never = true;
                    }
                }
                answer.onDenied(refused, never);
            }
        }
    }
}
