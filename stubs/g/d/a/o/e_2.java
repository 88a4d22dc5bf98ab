// Alias of QMUI's QMUIDisplayHelper under its obfuscated name.
package g.d.a.o;

import android.content.Context;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

public final class e_2 {
    private e_2() {
    }

    /** dp2px */
    public static int a(Context context, int dp) {
        return QMUIDisplayHelper.dp2px(context, dp);
    }
}
