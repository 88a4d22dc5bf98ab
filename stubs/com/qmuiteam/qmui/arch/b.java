// Stand-in for QMUI arch's activity base (obfuscated name b), which no registry here serves: an
// AppCompatActivity whose back press goes through the overridable doOnBackPressed().
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class b extends AppCompatActivity {
    @Override
    public void onBackPressed() {
        doOnBackPressed();
    }

    protected void doOnBackPressed() {
        super.onBackPressed();
    }
}
