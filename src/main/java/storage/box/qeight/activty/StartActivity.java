/*
 * Entry screen that requests permissions through PermissionHelper and then moves on to
 * LauncherActivity, finishing itself so it is not left in the back stack.
 */
package storage.box.qeight.activty;

import android.content.Intent;

import storage.box.qeight.R;
import storage.box.qeight.base.BaseActivity;
import storage.box.qeight.d.PermissionHelper;

public class StartActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_start_ui;
    }

    @Override
    protected void initData() {
        boolean permission = PermissionHelper.request(this,
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        startActivity(new Intent(activity, LauncherActivity.class));
                        finish();
                    }

                    @Override
                    public void onDenied() {
                        finish();
                    }
                });
        // When request returns false, this method opens LauncherActivity itself; when true,
        // leaving is left to the callback, which closes without moving on if permission is denied.
        if (!permission) {
            startActivity(new Intent(this, LauncherActivity.class));
            finish();
        }
    }
}
