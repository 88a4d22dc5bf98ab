/*
 * Shows a fixed list of three quote images under a titled top bar. It also adds a right-hand
 * button to the bar that opens a picture picker through an ActivityResultLauncher registered in
 * initView.
 */
package storage.box.qeight.fragment;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaPickerContract;
import com.quexin.pickmedialib.MediaPickerParameter;
import com.quexin.pickmedialib.MediaPickerResult;

import java.util.ArrayList;
import java.util.Arrays;

import storage.box.qeight.R;
import storage.box.qeight.ad.AdFragment;
import storage.box.qeight.b.ImageListAdapter;

public class Tab4Fragment extends AdFragment {
    private ActivityResultLauncher<MediaPickerParameter> pickLauncher;

    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.topbar)
    QMUITopBarLayout topbar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab4;
    }

    @Override
    protected void initView() {
        topbar.setTitle("语录");
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter gets a mutable list of the three mipmap ids, in the order shown.
        list.setAdapter(new ImageListAdapter(new ArrayList<>(Arrays.asList(R.mipmap.quote1, R.mipmap.quote2, R.mipmap.quote3))));
        // R.id.topbar_right_btn becomes the id of the added button.
        topbar.addRightTextButton("选择", R.id.topbar_right_btn)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        MediaPickerParameter requestData = new MediaPickerParameter();
                        requestData.picture();
                        // Request code 1 tags this request in the returned result.
                        requestData.requestCode(1);
                        pickLauncher.launch(requestData);
                    }
                });
        // registerForActivityResult throws once the fragment is past CREATED, so this call must
        // stay on a path that runs before the fragment starts.
        pickLauncher = registerForActivityResult(new MediaPickerContract(),
                new ActivityResultCallback<MediaPickerResult>() {
                    @Override
                    public void onActivityResult(MediaPickerResult data) {

                        data.isSuccess();
                    }
                });
    }

    /**
     * Empty, because this tab has no deferred action.
     */
    @Override
    protected void lazyLoad() {

    }
}
