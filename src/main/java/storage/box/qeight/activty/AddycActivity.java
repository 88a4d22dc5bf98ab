package storage.box.qeight.activty;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaPickerContract;
import com.quexin.pickmedialib.MediaPickerParameter;

import org.litepal.LitePal;

import storage.box.qeight.R;
import storage.box.qeight.base.BaseActivity;
import storage.box.qeight.entity.YcdelModel;

/**
 * Adds a wardrobe record of a type, or edits a stored one: name and picture.
 */
public class AddycActivity extends BaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.etName)
    EditText etName;
    @BindView(R.id.ivPic)
    ImageView ivPic;

    private YcdelModel model;
    private String pic;
    private ActivityResultLauncher<MediaPickerParameter> pickLauncher;

    public static void startAdd(Context context, int typeId) {
        Intent intent = new Intent(context, AddycActivity.class);
        intent.putExtra("typeId", typeId);
        context.startActivity(intent);
    }

    public static void startEdit(Context context, long id) {
        Intent intent = new Intent(context, AddycActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_addyc;
    }

    @Override
    protected void initData() {
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        pickLauncher = registerForActivityResult(new MediaPickerContract(), result -> {
            if (result.isSuccess()) {
                showPicture(result.getResultData().get(0).getPath());
            }
        });
        long id = getIntent().getLongExtra("id", -1);
        model = id == -1 ? null : LitePal.find(YcdelModel.class, id);
        if (model == null) {
            topBar.setTitle("添加衣物");
            model = new YcdelModel();
            model.setTypeid(getIntent().getIntExtra("typeId", 0));
        } else {
            topBar.setTitle("编辑衣物");
            etName.setText(model.getName());
            showPicture(model.getPic());
        }
    }

    private void showPicture(String path) {
        pic = path;
        if (path != null) {
            Glide.with(this).load(path).into(ivPic);
        }
    }

    @OnClick({R.id.ivPic, R.id.btnSave})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivPic:
                pickLauncher.launch(new MediaPickerParameter().picture().requestCode(1));
                break;
            case R.id.btnSave:
                if (TextUtils.isEmpty(etName.getText())) {
                    showWarningTip(etName, "请输入名称");
                    return;
                }
                model.setName(etName.getText().toString());
                model.setPic(pic);
                model.save();
                finish();
                break;
        }
    }
}
