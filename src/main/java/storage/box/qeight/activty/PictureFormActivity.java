/*
 * Holds what the two add forms share: the top bar, a name field and a picture slot whose path is
 * kept in pic. Subclasses call initForm at the start of initData and pickPicture on a picture tap.
 * They call showPicture to display a stored or picked path, and hasName before saving.
 */
package storage.box.qeight.activty;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaPickerContract;
import com.quexin.pickmedialib.MediaPickerParameter;

import storage.box.qeight.R;
import storage.box.qeight.base.BaseActivity;

/**
 * A form with a name and a picture picked with the app's media picker (AddActivity, AddycActivity).
 */
public abstract class PictureFormActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.ivPic)
    ImageView ivPic;

    /**
     * The picture path the subclasses save; null until a path is shown.
     */
    protected String pic;
    private ActivityResultLauncher<MediaPickerParameter> pickLauncher;

    /**
     * The top bar's back button and the picker; called first in initData.
     */
    protected void initForm() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // Result launchers must be registered during setup, before they are launched, which is why
        // this happens in initForm rather than in pickPicture.
        pickLauncher = registerForActivityResult(new MediaPickerContract(), result -> {
            if (result.isSuccess()) {
                // Only the first picked item is used.
                showPicture(result.getResultData().get(0).getPath());
            }
        });
    }

    protected void showPicture(String path) {
        // pic takes the path even when it is null; the image view is only updated for a non-null
        // path.
        pic = path;
        if (path != null) {
            Glide.with(this).load(path).into(ivPic);
        }
    }

    protected void pickPicture() {
        pickLauncher.launch(new MediaPickerParameter().picture().requestCode(1));
    }

    /**
     * Warns on an empty name.
     */
    protected boolean hasName() {
        if (TextUtils.isEmpty(etName.getText())) {
            showWarningTip(etName, "请输入名称");
            return false;
        }
        return true;
    }
}
