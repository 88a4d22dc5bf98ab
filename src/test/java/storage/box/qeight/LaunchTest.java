/*
 * Tests start-up: StartActivity's permission request and what follows each answer, then
 * LauncherActivity's handling of the qeight_splash config served by AppServer. That config sets
 * AdConfig.adDisabled, AdConfig.vacationMode and AdBaseActivity.splashTimeoutMs before
 * MainActivity opens. These are static and outlive a test, so reset restores them before each test
 * and stop shuts the server after it. serve writes the config into data.json and starts a single
 * server. Later calls only rewrite the file, and the tests rely on the running server answering
 * with the new contents.
 */
package storage.box.qeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import server.AppServer;
import storage.box.qeight.activty.LauncherActivity;
import storage.box.qeight.activty.StartActivity;
import storage.box.qeight.ad.AdBaseActivity;
import storage.box.qeight.ad.AdConfig;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * The served file sits in the test application's cache directory.
     */
    private final File data = new File(RuntimeEnvironment.getApplication().getCacheDir(), "data.json");
    private AppServer server;

    @Before
    public void reset() {
        // Each test starts from these values: ads on, vacation mode 0, a 3500 ms splash timeout
        // and no forced SDK failure.
        AdConfig.adDisabled = false;
        AdConfig.vacationMode = 0;
        AdBaseActivity.splashTimeoutMs = 3500;
        TTAdSdk.failure = null;
    }

    @After
    public void stop() {
        // server stays null in tests that never call serve. The last test stops and clears it
        // itself, so it is not stopped twice.
        if (server != null) {
            server.stop();
        }
    }

    private void serve(String splashConfig) throws Exception {
        // The file holds one key, queryConfigByKey, which maps qeight_splash to the given config
        // text.
        Files.writeString(data.toPath(), "{\"queryConfigByKey\":{\"qeight_splash\":" + splashConfig + "}}");
        // Only the first call starts a server, since port 8765 can be bound once.
        if (server == null) {
            server = new AppServer(8765, data);
            server.start();
        }
    }

    /** Runs LauncherActivity until it opens the next screen; returns it. */
    private LauncherActivity launch() throws Exception {
        // Fails unless the next started activity is MainActivity and the launcher is finishing.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        assertEquals(MainActivity.class, Driver.awaitNext().getClass());
        assertTrue(launcher.isFinishing());
        return launcher;
    }

    @Test
    public void startAsksForPermissionsThenOpensLauncher() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(start).getLastRequestedPermission();
        // Activity.requestPermissions starts the system prompt as an activity with
        // ACTION_REQUEST_PERMISSIONS, so that prompt is the next started activity.
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(start).getNextStartedActivity().getAction());
        // new int[3] is three zeros, that is three PERMISSION_GRANTED results, one for each of the
        // three requested permissions.
        start.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[3]);
        Driver.runUntil(start::isFinishing);
        assertEquals(LauncherActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        // denied: the settings dialog, and no launcher
        start = Robolectric.buildActivity(StartActivity.class).setup().get();
        request = shadowOf(start).getLastRequestedPermission();
        // Takes the prompt's intent off the queue, so the later assertNull sees only what the
        // denial starts.
        shadowOf(start).getNextStartedActivity();
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        start.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, denied);
        Driver.runUntil(start::isFinishing);
        assertTrue(Driver.dialogTexts().contains("未授予相关权限，功能无法正常使用，是否去授权？"));
        assertNull(shadowOf(start).getNextStartedActivity());

        // nothing to ask: on at once
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertNull(shadowOf(start).getLastRequestedPermission());
        assertEquals(LauncherActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adsOnShowTheSplashAdThenMain() throws Exception {
        // status 1 with closeAd 0 leaves ads on. The splash ad must fill splash_container before
        // anything starts, and with baidu at 2 the timeout is expected to become 120000.
        serve("{\"code\":200,\"obj\":{\"status\":\"1\",\"huawei\":\"1.0\",\"baidu\":\"2\"},\"closeAd\":0}");
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        FrameLayout container = launcher.findViewById(R.id.splash_container);
        assertTrue(Driver.runUntil(() -> container.getChildCount() > 0));
        // Nothing is started while the ad is showing; MainActivity follows only afterwards.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertEquals(MainActivity.class, Driver.awaitNext().getClass());
        assertFalse(AdConfig.adDisabled);
        assertEquals(120000, AdBaseActivity.splashTimeoutMs);
    }

    @Test
    public void configRulesSetTheFlags() throws Exception {
        // With status 0, ads go off and vacationMode stays 0 despite the 2 in the config. In the
        // next case, closeAd -1 turns ads off while vacation 3 is applied.
        serve("{\"code\":200,\"obj\":{\"status\":\"0\",\"huawei\":\"1.1\"},\"closeAd\":0,\"vacation\":2}");
        launch();
        assertTrue(AdConfig.adDisabled);
        assertEquals(0, AdConfig.vacationMode);

        serve("{\"code\":200,\"obj\":{\"status\":\"1\",\"huawei\":\"1.1\"},\"closeAd\":-1,\"vacation\":3}");
        launch();
        assertTrue(AdConfig.adDisabled);
        assertEquals(3, AdConfig.vacationMode);

        // huawei: closeAd decides; meizu wins over vacation; a non-number keeps the timeout
        serve("{\"code\":200,\"obj\":{\"status\":\"1\",\"huawei\":\"1.1\",\"meizu\":\"2\",\"baidu\":\"x\"},\"closeAd\":0}");
        launch();
        assertFalse(AdConfig.adDisabled);
        assertEquals(2, AdConfig.vacationMode);
        assertEquals(3500, AdBaseActivity.splashTimeoutMs);

        // A non-200 code with closeAd 1 still ends with ads off, and launch checks that
        // MainActivity opens anyway.
        serve("{\"code\":500,\"closeAd\":1}");
        launch();
        assertTrue(AdConfig.adDisabled);
    }

    @Test
    public void everyAdOutcomeEntersMain() throws Exception {
        serve("{\"code\":200,\"obj\":{\"status\":\"1\"},\"closeAd\":0}");
        // failure picks the step at which TTAdSdk fails. An init failure turns ads off, while load
        // and render failures leave the flag as it was; MainActivity opens in every case.
        TTAdSdk.failure = "init";
        launch();
        assertTrue(AdConfig.adDisabled);
        for (String failure : new String[]{"load", "render"}) {
            // The flag is cleared before each pass, so the assert shows the failure itself left
            // ads on.
            AdConfig.adDisabled = false;
            TTAdSdk.failure = failure;
            launch();
            assertFalse(AdConfig.adDisabled);
        }
    }

    @Test
    public void failedRequestsAreTriedThreeTimesAndTheCacheServesWhenTheNetworkFails() throws Exception {
        // A bare HttpServer on the same port answers every request with 500 and no body (length
        // -1), counting each try.
        HttpServer failing = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 8765), 0);
        AtomicInteger tries = new AtomicInteger();
        failing.createContext("/", exchange -> {
            tries.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        failing.start();
        try {
            launch();
        } finally {
            failing.stop(0);
        }
        // After three tries the app gives up and opens MainActivity with ads still on, since no
        // config arrived.
        assertEquals(3, tries.get());
        assertFalse(AdConfig.adDisabled);

        // A good response turns ads off. The server is then stopped and cleared so stop does not
        // stop it again. With the flag reset, the third launch ending with ads off shows the
        // earlier response is reused when the network fails.
        serve("{\"code\":200,\"obj\":{\"status\":\"0\",\"huawei\":\"1.1\"},\"closeAd\":0}");
        launch();
        server.stop();
        server = null;
        AdConfig.adDisabled = false;
        launch();
        assertTrue(AdConfig.adDisabled);
    }
}
