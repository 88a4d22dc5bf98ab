/*
 * Edits or creates one YcdelModel through the shared picture form. startAdd passes a type id and
 * no row id, while startEdit passes a row id only. initData treats a missing or unknown id as a
 * new record under that type. Saving requires a name, writes the name and picture, and closes
 * without posting any event.
 */
package storage.box.qeight.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import org.litepal.LitePal;

import storage.box.qeight.R;
import storage.box.qeight.entity.YcdelModel;

/**
 * Adds a wardrobe record of a type, or edits a stored one: name and picture.
 */
public class AddycActivity extends PictureFormActivity {

    private YcdelModel model;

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
        initForm();
        long id = getIntent().getLongExtra("id", -1);
        // An id whose row no longer exists also gives a new model; that model then reads typeId,
        // which the edit path never sets, so it falls back to 0.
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

    @OnClick({R.id.ivPic, R.id.btnSave})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivPic:
                pickPicture();
                break;
            case R.id.btnSave:
                if (!hasName()) {
                    return;
                }
                model.setName(etName.getText().toString());
                model.setPic(pic);
                // save inserts a new row or updates the loaded one.
                model.save();
                finish();
                break;
        }
    }
}
