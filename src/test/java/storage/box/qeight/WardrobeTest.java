/*
 * Drives the records tab of MainActivity under Robolectric, with ads turned off. The test picks a
 * type in the types list and opens the add screen for it. It adds two named records, edits one,
 * then switches type. Along the way it checks the typeId passed in each Intent, the empty-name
 * prompt, the list contents and the stored LitePal rows. The steps depend on order: the records
 * list is checked only after a pause and resume, and the edit targets the second record added.
 */
package storage.box.qeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import storage.box.qeight.ad.AdConfig;
import storage.box.qeight.entity.YcdelModel;
import storage.box.qeight.fragment.Tab3Frament;

@RunWith(RobolectricTestRunner.class)
public class WardrobeTest {

    /**
     * findViewHolderForAdapterPosition gives null until the list has laid that row out, so this
     * waits for the row before reading its view.
     */
    private static View item(RecyclerView list, int position) {
        Driver.runUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void recordsAreAddedEditedAndListedByType() throws Exception {
        AdConfig.adDisabled = true;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Driver.click(controller.get().findViewById(R.id.tab3));
        View tab = controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof Tab3Frament).findFirst().get().getView();
        RecyclerView types = tab.findViewById(R.id.rv);
        RecyclerView records = tab.findViewById(R.id.rv1);

        Driver.click(tab.findViewById(R.id.add));
        Activity add = Driver.next();
        // No type has been tapped yet, so the add screen opens with typeId 0, the first type.
        assertEquals(0, add.getIntent().getIntExtra("typeId", -1));

        Driver.click(item(types, 1).findViewById(R.id.bgv));
        // 0xFFFFFFFF is opaque white; the tapped type's title turning white is what the test takes
        // as its selected state.
        assertEquals(0xFFFFFFFF, ((TextView) item(types, 1).findViewById(R.id.title)).getCurrentTextColor());
        for (String name : new String[]{"风衣", "毛衣"}) {
            Driver.click(tab.findViewById(R.id.add));
            add = Driver.next();
            assertEquals(1, add.getIntent().getIntExtra("typeId", -1));
            Driver.click(add.findViewById(R.id.btnSave));
            // Saving with an empty name must show the name prompt and leave the screen open; only
            // once a name is set does save finish it.
            assertTrue(Driver.dialogTexts().contains("请输入名称"));
            ((EditText) add.findViewById(R.id.etName)).setText(name);
            Driver.click(add.findViewById(R.id.btnSave));
            assertTrue(add.isFinishing());
        }
        // The two new rows are expected in the list only after the host activity pauses and
        // resumes.
        controller.pause().resume();
        Driver.runUntil(() -> records.getChildCount() == 2);
        assertEquals(2, records.getAdapter().getItemCount());

        Driver.click(item(records, 1));
        add = Driver.next();
        EditText name = add.findViewById(R.id.etName);
        assertEquals("毛衣", name.getText().toString());
        name.setText("羊毛衫");
        Driver.click(add.findViewById(R.id.btnSave));
        // Index 1 of the type-1 rows is the second record; its new name shows the edit updated
        // that row instead of adding one.
        assertEquals("羊毛衫", LitePal.where("typeid = ?", "1").find(YcdelModel.class).get(1).getName());

        Driver.click(item(types, 0).findViewById(R.id.bgv));
        // Type 0 got no records, so selecting it empties the list.
        assertEquals(0, ((BaseQuickAdapter<?, ?>) records.getAdapter()).getData().size());
    }
}
