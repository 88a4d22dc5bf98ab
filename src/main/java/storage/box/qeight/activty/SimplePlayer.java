/*
 * Plays one video whose path and title come from the launch intent, in a player with a
 * TxVideoPlayerController under a top bar whose left button closes the screen. initData sets
 * everything up and starts playback at once. onDestroy calls the player manager before the base
 * teardown, and the back key is first offered to the player.
 */
package storage.box.qeight.activty;

import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import storage.box.qeight.R;
import storage.box.qeight.ad.AdBaseActivity;

public class SimplePlayer extends AdBaseActivity {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.video_player)
    NiceVideoPlayer videoPlayer;
    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    private void initPlayer() {
        String title = getIntent().getStringExtra("title");
        // The "rawId" extra is read as a string and handed to the player as its path; when the
        // extra is absent it is null.
        String uriPath = getIntent().getStringExtra("rawId");
        topBar.setTitle(title);
        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(v -> onBackClick(v));
        videoPlayer.setPlayerType(222);
        videoPlayer.setUp(uriPath, null);
        TxVideoPlayerController controller = new TxVideoPlayerController(this);
        controller.setTitle(title);
        videoPlayer.setController(controller);
        videoPlayer.start();
    }

    private void onBackClick(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_simple_play;
    }

    @Override
    protected void initData() {
        initPlayer();
    }

    @Override
    protected void onDestroy() {
        NiceVideoPlayerManager.a().b();
        super.onDestroy();
    }

    @Override
    protected void doOnBackPressed() {
        if (videoPlayer != null) {
            // When b() returns true, c() takes the press and the base back handling is skipped.
            if (videoPlayer.b()) {
                videoPlayer.c();
                return;
            }
        }
        super.doOnBackPressed();
    }
}
