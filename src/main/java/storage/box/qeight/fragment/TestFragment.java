/*
 * Four buttons launch a media picker for one picture, several pictures, videos or audio, and the
 * outcome is shown in a tip dialog. Each button builds a MediaPickerParameter with its own request
 * code from 1 to 4 and launches it through pickLauncher, which is registered in onAttach. The
 * callback switches on that code to build the message. Views are found through findCachedView,
 * which stores findViewById results by id in viewCache, and onDestroyView clears that cache so a
 * new view hierarchy is searched afresh.
 */
package storage.box.qeight.fragment;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaPickerContract;
import com.quexin.pickmedialib.MediaPickerParameter;
import com.quexin.pickmedialib.MediaPickerResult;

import java.util.HashMap;

import storage.box.qeight.R;
import storage.box.qeight.ViewIds;
import storage.box.qeight.base.BaseFragment;

public final class TestFragment extends BaseFragment {
    private ActivityResultLauncher<MediaPickerParameter> pickLauncher;
    /**
     * Created on first use, this maps a view id to the view found for it, and it holds only for
     * the current view hierarchy.
     */
    private HashMap<Integer, View> viewCache;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    /**
     * Widgets are set up in initWidgets instead.
     */
    @Override
    protected void initView() {
    }

    @Override
    protected void initWidgets() {
        ((QMUITopBarLayout) findCachedView(ViewIds.topbar)).setTitle(R.string.app_name);
        findCachedView(ViewIds.pickImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The null check skips the launch if onAttach has not yet registered the launcher.
                if (pickLauncher != null) {
                    MediaPickerParameter requestData = new MediaPickerParameter();
                    requestData.picture();
                    requestData.requestCode(1);
                    pickLauncher.launch(requestData);
                }
            }
        });
        findCachedView(ViewIds.pickImages).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (pickLauncher != null) {
                    MediaPickerParameter requestData = new MediaPickerParameter();
                    requestData.picture();
                    // Up to nine pictures. Request code 2 makes the callback report a count
                    // instead of a path.
                    requestData.max(9);
                    requestData.requestCode(2);
                    pickLauncher.launch(requestData);
                }
            }
        });
        findCachedView(ViewIds.pickVideo).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (pickLauncher != null) {
                    MediaPickerParameter requestData = new MediaPickerParameter();
                    requestData.video();
                    requestData.max(9);
                    // Code 3 maps to the video count message.
                    requestData.requestCode(3);
                    pickLauncher.launch(requestData);
                }
            }
        });
        findCachedView(ViewIds.pickAudio).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (pickLauncher != null) {
                    MediaPickerParameter requestData = new MediaPickerParameter();
                    requestData.audio();
                    requestData.max(9);
                    // Code 4 maps to the audio count message.
                    requestData.requestCode(4);
                    pickLauncher.launch(requestData);
                }
            }
        });
    }

    /**
     * This has to run whenever the view is destroyed, or findCachedView would return views from
     * the old hierarchy.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    /**
     * A non-null cached view is returned at once. Otherwise the current root is searched and the
     * result is cached, including null for an absent id, and such a null is searched again on the
     * next call because it does not count as a hit. When the fragment has no view, null is
     * returned and nothing is cached.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }
        View view = this.viewCache.get(id);
        if (view != null) {
            return view;
        }
        View root = getView();
        if (root == null) {
            return null;
        }
        View foundView = root.findViewById(id);
        this.viewCache.put(id, foundView);
        return foundView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering in onAttach puts the call before the fragment is created, as
        // registerForActivityResult requires.
        this.pickLauncher = registerForActivityResult(new MediaPickerContract(), new ActivityResultCallback<MediaPickerResult>() {
            @Override
            public final void onActivityResult(MediaPickerResult result) {
                // An unsuccessful result shows nothing.
                if (result.isSuccess()) {
                    String text;
                    switch (result.getRequestCode()) {
                        case 1:
                            // The result list must hold at least one entry here, and only the
                            // first item's path is shown.
                            text = result.getResultData().get(0).getPath();
                            break;
                        case 2:
                            // For example, picking three images gives the text 选择了3张图片.
                            text = "选择了" + result.getResultData().size() + "张图片";
                            break;
                        case 3:
                            text = "选择了" + result.getResultData().size() + "个视频";
                            break;
                        case 4:
                            text = "选择了" + result.getResultData().size() + "个音频";
                            break;
                        default:
                            // Unknown codes return without a dialog.
                            return;
                    }
                    // findCachedView returns null here if the fragment has no view at that moment.
                    showTipDialog(findCachedView(ViewIds.topbar), text);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache after super means no views from this hierarchy stay cached for the
        // next one.
        clearViewCache();
    }
}
