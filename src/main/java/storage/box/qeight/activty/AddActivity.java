/*
 * Edits or creates one SnModel through the shared picture form, plus an expiry date picker.
 * startEdit passes the category type and a row id, and -1 means a new item. initData loads the row
 * or makes a fresh model, then fills the form. Saving copies the form into the model and stores
 * both the date text and its start-of-day timestamp. It then posts UpdateEvent so listeners
 * reload, and closes.
 */
package storage.box.qeight.activty;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Calendar;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

import storage.box.qeight.R;
import storage.box.qeight.d.DateUtils;
import storage.box.qeight.entity.SnModel;
import storage.box.qeight.entity.UpdateEvent;

/**
 * Adds an item of a category type, or edits a stored one: name, picture and expiry date.
 */
public class AddActivity extends PictureFormActivity {

    @BindView(R.id.tvDate)
    TextView tvDate;

    /**
     * Set in initData and not null afterwards; onViewClick writes the form into it on save.
     */
    private SnModel model;

    public static void start(Context context, int type) {
        // -1 is the value initData reads as no stored row.
        startEdit(context, type, -1);
    }

    public static void startEdit(Context context, int type, long id) {
        Intent intent = new Intent(context, AddActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add;
    }

    @Override
    protected void initData() {
        initForm();
        long id = getIntent().getLongExtra("id", -1);
        // A missing id and a row that no longer exists both fall through to a new model, so
        // editing a deleted row turns into an add.
        model = id == -1 ? null : LitePal.find(SnModel.class, id);
        if (model == null) {
            topBar.setTitle("添加");
            model = new SnModel();
            // Only new models take the type extra; an edited row keeps its stored type.
            model.setType(getIntent().getIntExtra("type", 0));
        } else {
            topBar.setTitle("编辑");
            etName.setText(model.getName());
            tvDate.setText(model.getGqtime());
            showPicture(model.getPic());
        }
    }

    @OnClick({R.id.ivPic, R.id.tvDate, R.id.btnSave})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.ivPic:
                pickPicture();
                break;
            case R.id.tvDate:
                Calendar calendar = Calendar.getInstance();
                // Calendar months run 0..11, so month + 1 is written; for example, month index 2
                // and day 5 give text ending in -03-05.
                new DatePickerDialog(this, (picker, year, month, day) ->
                        tvDate.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day)),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.btnSave:
                if (!hasName()) {
                    return;
                }
                // The date is required because toTimestamp must parse it; the warning is anchored
                // on the name field.
                if (TextUtils.isEmpty(tvDate.getText())) {
                    showWarningTip(etName, "请选择过期日期");
                    return;
                }
                String date = tvDate.getText().toString();
                model.setName(etName.getText().toString());
                model.setPic(pic);
                model.setGqtime(date);
                // Stores the start of that day in milliseconds alongside the text.
                model.setGqtimestr(DateUtils.toTimestamp(date));
                model.save();
                EventBus.getDefault().post(new UpdateEvent());
                finish();
                break;
        }
    }
}
