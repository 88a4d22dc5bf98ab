/*
 * Tests the picker buttons on MainActivity's tab5 and tab4. Each button must ask the system for
 * the right MIME type, and what comes back must be reported in a dialog. pick clicks a button,
 * takes the intent started for a result, answers it with the given code and data, and lets pending
 * work run before the dialog is read.
 */
package storage.box.qeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own MainActivity.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Taps the button and answers the system picker it asks with result; returns what was asked. */
    private Intent pick(View button, int resultCode, Intent result) {
        Driver.click(button);
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(asked.intent, resultCode, result);
        Driver.runUntil(() -> true);
        return asked.intent;
    }

    @Test
    public void eachPickerButtonAsksForItsKindAndShowsThePick() {
        Driver.click(main.findViewById(R.id.tab5));
        // A single pick comes back in the intent's data, and the dialog shows that URI itself.
        Intent asked = pick(main.findViewById(R.id.pickImage), Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        assertEquals("image/*", asked.getType());
        assertEquals("[content://media/1]", Driver.dialogTexts().toString());

        // Multiple picks come back as ClipData; these two URIs must give "选择了2张图片".
        ClipData two = ClipData.newRawUri("", Uri.parse("content://media/2"));
        two.addItem(new ClipData.Item(Uri.parse("content://media/3")));
        Intent picked = new Intent();
        picked.setClipData(two);
        asked = pick(main.findViewById(R.id.pickImages), Activity.RESULT_OK, picked);
        assertTrue(asked.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        assertEquals("[选择了2张图片]", Driver.dialogTexts().toString());

        // The same two-item ClipData answered to the video picker gives the count in the video
        // wording.
        assertEquals("video/*", pick(main.findViewById(R.id.pickVideo), Activity.RESULT_OK, picked).getType());
        assertEquals("[选择了2个视频]", Driver.dialogTexts().toString());

        // A cancelled pick must show no new dialog, so the count of shown dialogs stays the same.
        int shown = ShadowDialog.getShownDialogs().size();
        assertEquals("audio/*", pick(main.findViewById(R.id.pickAudio), Activity.RESULT_CANCELED, null).getType());
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void quotesTabShowsItsPicturesAndAsksForOnePicture() {
        Driver.click(main.findViewById(R.id.tab4));
        RecyclerView list = main.findViewById(R.id.list);
        // tab4's list holds 3 pictures. Its "选择" button asks for a single image.
        assertEquals(3, list.getAdapter().getItemCount());
        Driver.click(Driver.find(main.getWindow().getDecorView(), "选择"));
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("image/*", asked.getType());
        // The default of true means a missing extra would fail too, so the request must carry
        // EXTRA_ALLOW_MULTIPLE set to false.
        assertFalse(asked.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
    }
}
