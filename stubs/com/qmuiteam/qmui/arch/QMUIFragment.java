// Stand-in for QMUI arch's QMUIFragment, which no registry here serves: a Fragment whose view is N(),
// and Y(View) runs once that view exists.
package com.qmuiteam.qmui.arch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class QMUIFragment extends Fragment {
    /** Creates the fragment's view. */
    protected abstract View N();

    /** Runs once the fragment's view exists. */
    protected void Y(View view) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return N();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Y(view);
    }
}
