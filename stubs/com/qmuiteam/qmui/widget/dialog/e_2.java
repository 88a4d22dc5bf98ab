// Alias of QMUI's QMUITipDialog under its obfuscated name: holds the real dialog that its builder makes.
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;

public class e_2 {
    private final QMUITipDialog dialog;

    private e_2(QMUITipDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void cancel() {
        dialog.cancel();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /** QMUITipDialog.Builder */
    public static class a extends QMUITipDialog.Builder {
        public a(Context context) {
            super(context);
        }

        /** setIconType */
        public a f(int iconType) {
            setIconType(iconType);
            return this;
        }

        /** setTipWord */
        public a g(CharSequence tipWord) {
            setTipWord(tipWord);
            return this;
        }

        /** create */
        public e_2 a() {
            return new e_2(create());
        }
    }
}
