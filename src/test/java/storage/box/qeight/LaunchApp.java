/*
 * Drives start-up in a loop that answers the newest permission request and then takes the next
 * started activity, stopping only after three waits in a row start nothing. main runs the same
 * test through JUnitCore so it can be launched as a plain program, printing the trace of each
 * failure and exiting 0 only on success. The server listens on port 8765 for the whole run and is
 * stopped in finally, even when a step throws.
 */
package storage.box.qeight;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import server.AppServer;
import storage.box.qeight.activty.StartActivity;

/**
 * Starts the app as the launcher would, with the server stand-in on this machine: does the system's part
 * for each activity the app starts, grants the permission prompt as the user, then prints the screen it
 * ends on with its texts and writes target/screenshot.png. -Ddata=stubs/server/ads-off.json for ads off.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class LaunchApp {

    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(LaunchApp.class);
        // JUnitCore.runClasses reports failures only in the Result, so their traces are printed
        // here.
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        // Without -Ddata the ads-on file is served; port 8765 is the same one LaunchTest and
        // ScreensTest use.
        AppServer server = new AppServer(8765, new File(System.getProperty("data", "stubs/server/ads-on.json")));
        server.start();
        try {
            // MAIN action, LAUNCHER category and an explicit component make StartActivity receive
            // the intent a home-screen launch would give it.
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setClassName("storage.box.qeight", StartActivity.class.getName());
            Activity current = Robolectric.buildActivity(StartActivity.class, launcher).setup().get();
            // getLastRequestedPermission keeps returning the same request on later passes, so the
            // request already answered is remembered to avoid answering it twice.
            ShadowActivity.PermissionsRequest answered = null;
            // idle counts consecutive passes that started nothing and drops back to 0 on each new
            // activity, so the loop ends three empty passes after the last launch.
            for (int idle = 0; idle < 3; ) {
                ShadowActivity.PermissionsRequest request = shadowOf(current).getLastRequestedPermission();
                if (request != null && request != answered) {
                    answered = request;
                    // the user grants the prompt
                    shadowOf(current.getApplication()).grantPermissions(request.requestedPermissions);
                    // A new int array is all zeros, the value of PERMISSION_GRANTED, so every
                    // requested permission is reported granted.
                    int[] results = new int[request.requestedPermissions.length];
                    current.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
                }
                // A null result counts as an idle pass; otherwise the new activity becomes the one
                // whose permission requests are checked next.
                Activity next = Driver.awaitNext();
                if (next == null) {
                    idle++;
                } else {
                    System.out.println("started " + next.getClass().getSimpleName());
                    current = next;
                    idle = 0;
                }
            }
            // The decor view is the window's root, so the texts and the picture cover the whole
            // screen.
            View root = current.getWindow().getDecorView();
            List<String> texts = Driver.texts(root);
            System.out.println("showing " + current.getClass().getName());
            System.out.println("texts " + texts);
            // The bitmap takes the laid-out size of the root; the NATIVE graphics mode lets draw
            // produce real pixels.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File out = new File("target/screenshot.png");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("screenshot " + out.getAbsolutePath());
            assertNotNull(current);
        } finally {
            server.stop();
        }
    }
}
