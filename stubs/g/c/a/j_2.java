// Stand-in for the permission library's request (obfuscated name j_2), which no registry here serves:
// asks the system for runtime permissions through the activity's result registry.
package g.c.a;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class j_2 {
    private static final AtomicInteger nextKey = new AtomicInteger();
    private final Activity activity;
    private String[] permissions = new String[0];

    private j_2(Activity activity) {
        this.activity = activity;
    }

    public static j_2 j(Activity activity) {
        return new j_2(activity);
    }

    public j_2 e(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /** Asks for the permissions; the callback hears which were granted and which denied. */
    public void f(d_2 callback) {
        ComponentActivity owner = (ComponentActivity) activity;
        List<ActivityResultLauncher<String[]>> holder = new ArrayList<>();
        holder.add(owner.getActivityResultRegistry().register("permission#" + nextKey.getAndIncrement(),
                new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                    holder.get(0).unregister();
                    List<String> granted = new ArrayList<>();
                    List<String> denied = new ArrayList<>();
                    boolean never = true;
                    for (Map.Entry<String, Boolean> entry : result.entrySet()) {
                        if (entry.getValue()) {
                            granted.add(entry.getKey());
                        } else {
                            denied.add(entry.getKey());
                            never &= !activity.shouldShowRequestPermissionRationale(entry.getKey());
                        }
                    }
                    if (!granted.isEmpty()) {
                        callback.a(granted, denied.isEmpty());
                    }
                    if (!denied.isEmpty()) {
                        callback.b(denied, never);
                    }
                }));
        holder.get(0).launch(permissions);
    }

    /** Opens the app's settings page; the activity hears back with request code 1025. */
    public static void h(Activity activity, List<String> permissions) {
        // This stub ignores the permissions and always opens the app details page; the library
        // uses them to choose which settings page to open.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, 1025);
    }
}
