// Alias of QMUI's QMUIStatusBarHelper under its obfuscated name.
package g.d.a.o;

import android.app.Activity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

public final class l_2 {
    private l_2() {
    }

    /** translucent (immersive) status bar */
    public static void m(Activity activity) {
        QMUIStatusBarHelper.translucent(activity);
    }

    /** setStatusBarLightMode */
    public static boolean l(Activity activity) {
        return QMUIStatusBarHelper.setStatusBarLightMode(activity);
    }
}
