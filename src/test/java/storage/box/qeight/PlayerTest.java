/*
 * Tests SimplePlayer given a title and a rawId URI. It must pass the URI to NiceVideoPlayer, start
 * playing and show the title twice. After the full-screen tap, the first back press must flip b()
 * and keep the activity open; only the second finishes it. Destroying the activity must stop
 * playback.
 */
package storage.box.qeight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import storage.box.qeight.activty.SimplePlayer;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    @Test
    public void playsTheGivenVideoLeavesFullScreenOnBackAndReleasesOnClose() {
        Intent intent = new Intent().putExtra("title", "收纳技巧").putExtra("rawId", "android.resource://storage.box.qeight/1");
        ActivityController<SimplePlayer> controller = Robolectric.buildActivity(SimplePlayer.class, intent).setup();
        SimplePlayer player = controller.get();
        NiceVideoPlayer video = player.findViewById(R.id.video_player);
        assertEquals("android.resource://storage.box.qeight/1", video.getUrl());
        assertTrue(video.isPlaying());
        // The title must appear exactly twice among the window's texts.
        assertEquals(2, Driver.texts(player.getWindow().getDecorView()).stream().filter("收纳技巧"::equals).count());

        Driver.click(Driver.find(video, "全屏"));
        assertTrue(video.b());
        player.onBackPressed();
        assertFalse(video.b());
        assertFalse(player.isFinishing());
        player.onBackPressed();
        assertTrue(player.isFinishing());
        // destroy runs the activity through onDestroy, after which the video must no longer be
        // playing.
        controller.destroy();
        assertFalse(video.isPlaying());
    }
}
