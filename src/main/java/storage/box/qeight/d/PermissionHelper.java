/*
 * Checks and requests the media-read permissions that suit the running Android version. request
 * collects the permissions not yet granted and, if there are any, passes them to
 * requestPermissions. That method hands them to j_2 along with a d_2 listener. The listener
 * reports back through PermissionCallback and, when a result is partial or denied, shows at most
 * one dialog per request offering to open the settings for the denied permissions.
 */
package storage.box.qeight.d;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import g.c.a.d_2;
import g.c.a.j_2;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper {

    // The pickers' media, as the manifest declares it for each Android version
    private static final String[] PERMISSIONS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * callback may be null in requestPermissions, and both listener methods check it before
     * calling it.
     */
    public interface PermissionCallback {
        void onGranted();

        void onDenied();
    }

    /**
     * Asks for the app's permissions that are not granted yet.
     *
     * @return true when it asked (one of the callbacks follows), false when there is nothing to ask
     */
    public static boolean request(Activity activity, PermissionCallback callback) {
        // Example: on Android 13 with only images granted, missing becomes video and audio, and
        // only those two are requested.
        List<String> missing = new ArrayList<>();
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            return false;
        }
        requestPermissions(activity, callback, missing.toArray(new String[0]));
        return true;
    }

    public static void requestPermissions(final Activity activity, final PermissionCallback callback, String... permissions) {
        j_2 request = j_2.j(activity);
        request.e(permissions);
        request.f(new d_2() {
            // Shared by both listener methods, so a single request never stacks two settings
            // dialogs even if both a and b report denials.
            boolean dialogShown = false; // 标志变量

            // 权限请求回调
            @Override
            public void a(List<String> permissions, boolean all) {
                // When all is false, neither callback method is called here. onDenied is left to
                // b.
                if (all) {
                    // 如果所有权限都已授予，执行回调
                    if (callback != null) {
                        callback.onGranted();
                    }
                } else if (!dialogShown) {
                    // 只有在对话框没有显示时才显示
                    showGoToSettingDialog(activity, permissions);
                    dialogShown = true; // 设置标志变量
                }
            }

            // 权限拒绝回调
            @Override
            public void b(List<String> permissions, boolean never) {
                // onDenied runs on every call of b, even when the dialog was already shown.
                if (!dialogShown) {
                    // 只有在对话框没有显示时才显示
                    showGoToSettingDialog(activity, permissions);
                    dialogShown = true; // 设置标志变量
                }
                if (callback != null) {
                    callback.onDenied();
                }
            }
        });
    }

    private static void showGoToSettingDialog(final Activity activity, final List<String> deniedPermissions) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(activity);
        builder.setMessage("未授予相关权限，功能无法正常使用，是否去授权？");
        // 否 only closes the dialog. The permissions stay denied and no callback runs again.
        builder.addAction("否", (dialog, index) -> {
            dialog.dismiss();
        });
        builder.addAction("是", (dialog, index) -> {
            dialog.dismiss();
            j_2.h(activity, deniedPermissions); // 跳转到应用设置页面
        });

        builder.show();
    }
}
