/*
 * Checks that the expiry tab's two counters agree with the lists its icons open. The test saves
 * four items whose expiry dates are -1, 0, 5 and 20 days from now, switches MainActivity to tab2,
 * and reads tv1, tv2 and the tab's own list. It then follows iv1, iv2 and more to the lists they
 * open and reads each row's texts and colour through the text and color helpers. Rows are looked
 * up by adapter position, so a row must be bound before it is read; open makes sure of this by
 * waiting until every item has a child view.
 */
package storage.box.qeight;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import storage.box.qeight.ad.AdConfig;
import storage.box.qeight.d.DateUtils;
import storage.box.qeight.entity.SnModel;
import storage.box.qeight.fragment.Tab2Frament;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2000dp")
public class ExpiryTest {

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so this works
     * only for rows on screen, which the tall h2000dp qualifier of the Config makes room for.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Only tv2 is read for colour: it is the field holding the day count, or the word for today.
     */
    private static int color(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv2)).getCurrentTextColor();
    }

    /** Opens the list behind the tapped view; returns its rows. */
    private static RecyclerView open(View tapped) throws Exception {
        Driver.click(tapped);
        Activity sn = Driver.next();
        RecyclerView list = sn.findViewById(R.id.rv);
        // Waits until the list has a child for each adapter item, so the later lookups by position
        // find bound rows.
        Driver.runUntil(() -> list.getChildCount() == list.getAdapter().getItemCount());
        return list;
    }

    @Test
    public void countsMatchTheListsTheyOpen() throws Exception {
        // With ads off, the tapped icons open their lists without going through an ad first.
        AdConfig.adDisabled = true;
        // The offsets give one item a day past, one due today, one due in five days and one in
        // twenty. Traced through the asserts below: tv1 counts 2 (the 0 and 5 items), tv2 counts 1
        // (the -1 item), and the tab's list holds all 4.
        for (int days : new int[]{-1, 0, 5, 20}) {
            SnModel item = new SnModel();
            item.setName("item" + days);
            item.setGqtime(DateUtils.getDaysLater(days));
            // gqtimestr gets the timestamp of the same date, so both date fields of a row agree.
            item.setGqtimestr(DateUtils.toTimestamp(item.getGqtime()));
            item.save();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Driver.click(main.findViewById(R.id.tab2));
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(fragment -> fragment instanceof Tab2Frament).findFirst().get().getView();
        assertEquals("2", ((TextView) tab.findViewById(R.id.tv1)).getText().toString());
        assertEquals("1", ((TextView) tab.findViewById(R.id.tv2)).getText().toString());
        assertEquals(4, ((RecyclerView) tab.findViewById(R.id.rv)).getAdapter().getItemCount());

        // Row 0 is the item due today ("今天" with "过期"); row 1 is the five-day item ("5" with
        // "天后过期", in color_7f). The count of 2 shows the twenty-day item is left out of this list.
        RecyclerView due = open(tab.findViewById(R.id.iv1));
        assertEquals(2, due.getAdapter().getItemCount());
        assertEquals("今天", text(due, 0, R.id.tv2));
        assertEquals("过期", text(due, 0, R.id.tv3));
        assertEquals("5", text(due, 1, R.id.tv2));
        assertEquals("天后过期", text(due, 1, R.id.tv3));
        assertEquals(ContextCompat.getColor(main, R.color.color_7f), color(due, 1));

        // Only the item a day past is listed, shown as "1" with "天前过期" in color_fa.
        RecyclerView past = open(tab.findViewById(R.id.iv2));
        assertEquals(1, past.getAdapter().getItemCount());
        assertEquals(Arrays.asList("1", "天前过期"), Arrays.asList(text(past, 0, R.id.tv2), text(past, 0, R.id.tv3)));
        assertEquals(ContextCompat.getColor(main, R.color.color_fa), color(past, 0));

        // more opens the full list of all 4 items; afterwards no started activity is left pending
        // on MainActivity.
        assertEquals(4, open(tab.findViewById(R.id.more)).getAdapter().getItemCount());
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }
}
