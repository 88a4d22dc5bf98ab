// Alias of ButterKnife's butterknife.internal.Utils under the obfuscated name the app's view bindings use.
package butterknife.b;

import android.view.View;

import butterknife.internal.Utils;

public final class c {
    private c() {
    }

    public static <T> T c(View source, int id, String who, Class<T> cls) {
        return Utils.findRequiredViewAsType(source, id, who, cls);
    }

    public static View b(View source, int id, String who) {
        return Utils.findRequiredView(source, id, who);
    }
}
