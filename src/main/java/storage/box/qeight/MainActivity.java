/*
 * Shows one of five tab fragments in a single container. It switches by hiding and showing rather
 * than replacing, so each fragment keeps its state. The tabs list and the fragments array are
 * matched by index, so tab i opens fragments[i]. initData opens the first tab, and each tab click
 * goes through onTabClick.
 */
package storage.box.qeight;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindViews;

import java.util.List;

import storage.box.qeight.base.BaseActivity;
import storage.box.qeight.fragment.Tab1Fragment;
import storage.box.qeight.fragment.Tab2Frament;
import storage.box.qeight.fragment.Tab3Frament;
import storage.box.qeight.fragment.Tab4Fragment;
import storage.box.qeight.fragment.TestFragment;

/**
 * The main screen: a fragment container and a row of tabs at the bottom.
 */
public class MainActivity extends BaseActivity {

    @BindViews({R.id.tab1, R.id.tab2, R.id.tab3, R.id.tab4, R.id.tab5})
    List<TextView> tabs;

    /**
     * Created once with the activity and reused; each fragment is added to the container only the
     * first time it is shown.
     */
    private final Fragment[] fragments = {new Tab1Fragment(), new Tab2Frament(), new Tab3Frament(),
            new Tab4Fragment(), new TestFragment()};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {
        showTab(0);
    }

    public void onTabClick(View view) {
        // The clicked view must be one of the bound tabs; any other view gives -1, so no tab is
        // selected and every added fragment is hidden.
        showTab(tabs.indexOf(view));
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            tabs.get(i).setSelected(i == index);
            if (i == index) {
                if (!fragments[i].isAdded()) {
                    transaction.add(R.id.container, fragments[i]);
                }
                transaction.show(fragments[i]);
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commit();
    }
}
