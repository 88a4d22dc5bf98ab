package storage.box.qeight;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Does the system's part for the tests and the app's start: runs the main looper with its clock, and
 * builds each activity the app starts.
 */
public final class Driver {
    private Driver() {
    }

    /** Runs the main looper, moving its clock on, until the condition holds (or about 10 s of clock pass). */
    public static boolean runUntil(BooleanSupplier condition) {
        // 400 rounds of 25 ms give about 10 s of looper clock.
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                // A short real sleep lets work on other threads post its results before the next
                // idle.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return false;
    }

    /** The next activity the app started, built and shown, or null. */
    @SuppressWarnings("unchecked")
    public static Activity next() throws ClassNotFoundException {
        // getNextStartedActivity consumes the intent, so each start is returned only once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs until the app starts an activity, and shows it. */
    public static Activity awaitNext() throws ClassNotFoundException {
        Activity[] next = new Activity[1];
        // The runUntil result is ignored; after the time runs out this returns null.
        runUntil(() -> {
            try {
                return (next[0] = next()) != null;
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        });
        return next[0];
    }

    /** The texts of the view's tree, in view order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        texts(view, out);
        return out;
    }

    /** The texts of the dialog shown last. */
    public static List<String> dialogTexts() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** The view in the tree showing that text, or null. */
    public static View find(View view, String text) {
        // contentEquals also matches styled text, since it compares characters, not types.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Depth-first, so the first match in view order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the view, then lets the main looper run. */
    public static void click(View view) {
        view.performClick();
        // Idling lets DebouncingOnClickListener re-enable, so the next click is not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    public static void texts(View view, List<String> out) {
        // A hidden view skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText()
                : view instanceof QMUIQQFaceView ? ((QMUIQQFaceView) view).getText() : null;
        if (text != null && text.length() > 0) {
            out.add(text.toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
