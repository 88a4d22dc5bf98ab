/*
 * Tests ShowDailyActivity for category 1 together with AddActivity and the LitePal store. An empty
 * name is refused, two items are added (one with a picture) and stored with their type and date,
 * the first is edited through its row, and the second is deleted through the long-press dialog.
 * fill drives AddActivity's form: the name, an optional image returned as the system picker would,
 * and a date chosen in the DatePickerDialog, then save.
 */
package storage.box.qeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import storage.box.qeight.activty.ShowDailyActivity;
import storage.box.qeight.ad.AdConfig;
import storage.box.qeight.d.DateUtils;
import storage.box.qeight.entity.SnModel;

@RunWith(RobolectricTestRunner.class)
public class ShowDailyTest {

    /** Fills AddActivity's form (a picture when one is given) and saves. */
    private static void fill(Activity add, String name, String picture) {
        ((EditText) add.findViewById(R.id.etName)).setText(name);
        if (picture != null) {
            Driver.click(add.findViewById(R.id.ivPic));
            Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
            assertEquals("image/*", pick.getType());
            shadowOf(add).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(picture)));
        }
        Driver.click(add.findViewById(R.id.tvDate));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 11 is the twelfth month, matching the gqtime checked
        // below.
        dialog.updateDate(2026, 11, 24);
        Driver.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Driver.click(add.findViewById(R.id.btnSave));
    }

    @Test
    public void addEditAndDeleteItemsOfACategory() throws Exception {
        AdConfig.adDisabled = true;
        ShowDailyActivity daily = Robolectric.buildActivity(ShowDailyActivity.class,
                new Intent().putExtra("type", 1)).setup().get();
        RecyclerView list = daily.findViewById(R.id.list1);

        Driver.click(daily.findViewById(R.id.add));
        Activity add = Driver.next();
        // Saving with no name shows the warning and writes no row.
        Driver.click(add.findViewById(R.id.btnSave));
        assertTrue(Driver.dialogTexts().contains("请输入名称"));
        assertEquals(0, LitePal.findAll(SnModel.class).size());

        fill(add, "感冒药", "content://media/picked/1");
        // A successful save finishes AddActivity and returns to the list.
        assertTrue(add.isFinishing());
        Driver.click(daily.findViewById(R.id.add));
        fill(Driver.next(), "退热贴", null);
        assertEquals(2, list.getAdapter().getItemCount());
        // The indexes assume rows come back in the order saved: row 0 holds type 1 and the picked
        // URI, row 1 the chosen date.
        List<SnModel> rows = LitePal.findAll(SnModel.class);
        assertEquals(1, rows.get(0).getType());
        assertEquals("content://media/picked/1", rows.get(0).getPic());
        assertEquals("2026-12-24", rows.get(1).getGqtime());
        // gqtimestr holds DateUtils.toTimestamp of the date as text, so both rows match the same
        // string.
        assertEquals(2, LitePal.where("gqtimestr = ?", DateUtils.toTimestamp("2026-12-24") + "").count(SnModel.class));

        Driver.runUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        // Tapping row 0 opens AddActivity filled with that item, and saving renames the same row
        // instead of adding one.
        Driver.click(list.findViewHolderForAdapterPosition(0).itemView);
        add = Driver.next();
        EditText name = add.findViewById(R.id.etName);
        assertEquals("感冒药", name.getText().toString());
        name.setText("布洛芬");
        Driver.click(add.findViewById(R.id.btnSave));
        assertEquals("布洛芬", LitePal.find(SnModel.class, rows.get(0).getId()).getName());

        // consumed, so the touch's click does not also open the edit screen
        assertTrue(list.findViewHolderForAdapterPosition(1).itemView.performLongClick());
        // The long press opens a dialog whose "删除" button removes the row, shows "删除成功", and
        // leaves one item in both the store and the list.
        Driver.click(Driver.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, LitePal.findAll(SnModel.class).size());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
