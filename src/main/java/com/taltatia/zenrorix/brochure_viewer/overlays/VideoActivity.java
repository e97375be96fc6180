/*
 * Plays a video full screen from the URL passed under ProductOverlay.VIDEO, with an optional
 * toolbar title under EXTRA_TITLE. Playback starts once the media is prepared. At that point the
 * loading bar is hidden and the toolbar and media controls are toggled out of view; each touch
 * release toggles them again. The activity finishes when the video completes, when home is
 * pressed, or on the errors that onError ends playback for.
 */
package com.taltatia.zenrorix.brochure_viewer.overlays;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.taltatia.zenrorix.R;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity;
import com.taltatia.zenrorix.tracking.screen.TrackableScreen;

public class VideoActivity extends BaseFragmentActivity
        implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener, TrackableScreen {

    public static final String EXTRA_TITLE = "title";
    private VideoView mVideoView;
    private ProgressBar mProgressBar;
    private MediaController mVideoMediaController;
    private String mTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        String url = "";
        if (getIntent().getStringExtra(ProductOverlay.VIDEO) != null)
            url = getIntent().getStringExtra(ProductOverlay.VIDEO);

        if (getIntent().getStringExtra(EXTRA_TITLE) != null)
            mTitle = getIntent().getStringExtra(EXTRA_TITLE);
        setContentView(R.layout.activity_video);

        // initVideoToolBar reads mTitle and finds the toolbar in this layout, so it must run after
        // both the title read and setContentView.
        initVideoToolBar();

        mProgressBar = (ProgressBar) findViewById(R.id.videoProgressBar);
        mVideoView = (VideoView) findViewById(R.id.videoVideoView);
        mVideoView.setVideoURI(Uri.parse(url));
        // The controller is kept in a field so that toggleUi can show and hide it together with
        // the action bar.
        mVideoMediaController = new MediaController(this);
        mVideoView.setMediaController(mVideoMediaController);
        mVideoView.setOnCompletionListener(this);
        mVideoView.setOnPreparedListener(this);
        mVideoView.setOnErrorListener(this);
    }

    protected void initVideoToolBar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.videoToolbar);
        if (!TextUtils.isEmpty(mTitle))
            toolbar.setTitle(mTitle);

        setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24px);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        finish();
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mProgressBar.setVisibility(View.GONE);
        mVideoView.start();
        // The action bar is still visible here, so this first toggle hides both the bar and the
        // controls.
        toggleUi();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only the release of a touch toggles, so one tap flips the UI once rather than on both
        // down and up.
        if (event.getAction()==MotionEvent.ACTION_UP)
            toggleUi();
        return super.onTouchEvent(event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            finish();
        }

        // Every menu item is reported as handled, though only home does anything.
        return true;
    }


    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Low-level media errors (-1000 and below) end playback
        if (extra <= -1000) {
            finish();
            return true;
        }

        setCustomProgressBar(false);
        mProgressBar.setVisibility(View.GONE);
        // Returning false leaves the error to VideoView's own default handling.
        return false;
    }

    private void toggleUi() {
        ActionBar actionBar = getSupportActionBar();
        // Without an action bar nothing is toggled, including the media controls.
        if (actionBar != null) {
            if (actionBar.isShowing()) {
                actionBar.hide();
                mVideoMediaController.hide();
            } else {
                actionBar.show();
                mVideoMediaController.show();
            }
        }
    }

    @Override
    public String getScreenName() {
        return "video_overlay";
    }

}
