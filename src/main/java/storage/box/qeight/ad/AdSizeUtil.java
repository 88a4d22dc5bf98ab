/*
 * Reads the display metrics to size ad requests, converting pixels to dp by dividing by density.
 */
package storage.box.qeight.ad;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Ad sizes from the display.
 */
public class AdSizeUtil {

    public static int getScreenWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float getExpressWidthDp(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // For example, 1080 px at density 3.0 gives 360 dp.
        return dm.widthPixels / dm.density;
    }

    public static float getExpressHeightDp(Context context, int heightPx) {
        return heightPx / context.getResources().getDisplayMetrics().density;
    }
}
