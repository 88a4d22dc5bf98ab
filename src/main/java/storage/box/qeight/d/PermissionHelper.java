package storage.box.qeight.d;

import android.app.Activity;

import com.qmuiteam.qmui.widget.dialog.b;

import g.c.a.d_2;
import g.c.a.j_2;

import java.util.List;

public class PermissionHelper {

    public interface PermissionCallback {
        void onGranted();
    }

    public static void requestPermissions(final Activity activity, final PermissionCallback callback, String... permissions) {
        j_2 request = j_2.j(activity);
        request.e(permissions);
        request.f(new d_2() {
            // This flag is kept per request, so the settings dialog appears at most once even when
            // both the partial-grant and the denial callbacks fire.
            boolean dialogShown = false; // 标志变量

            // 权限请求回调
            @Override
            public void a(List<String> permissions, boolean all) {
                // If only some permissions are granted, the callback is not run and the user is
                // offered the settings page instead.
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
                if (!dialogShown) {
                    // 只有在对话框没有显示时才显示
                    showGoToSettingDialog(activity, permissions);
                    dialogShown = true; // 设置标志变量
                }
            }
        });
    }

    private static void showGoToSettingDialog(final Activity activity, final List<String> deniedPermissions) {
        b.a builder = new b.a(activity);
        builder.z("未授予相关权限，功能无法正常使用，是否去授权？");
        builder.c("否", (dialog, index) -> {
            dialog.dismiss();
        });
        builder.c("是", (dialog, index) -> {
            dialog.dismiss();
            // This opens the app's settings page for the denied permissions. When the user comes
            // back, requestCode 1025 is handled in the base classes.
            j_2.h(activity, deniedPermissions); // 跳转到应用设置页面
        });

        builder.t();
    }
}
