/*
 * Stand-in for the ijkplayer PlayerView widget (a video player, not served). It renders no video:
 * it shows the app's thumbnail in the player box (app_video_box under the root view) until playing
 * starts, keeps the source the app sets and a play position that runs on the system clock while
 * playing, so getCurrentTime gives the time watched, in milliseconds.
 */
package com.dou361.ijkplayer.widget;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dou361.ijkplayer.listener.OnShowThumbnailListener;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class PlayerView {
    private final ImageView thumbnail;
    private IMediaPlayer.OnInfoListener onInfoListener;
    private String source;
    private boolean playing;
    private boolean pausedWhilePlaying;
    private long position;
    private long startedAt;

    public PlayerView(Activity activity, View rootView) {
        thumbnail = new ImageView(activity);
        View box = rootView.findViewById(activity.getResources().getIdentifier("app_video_box", "id", activity.getPackageName()));
        if (box instanceof ViewGroup) {
            ((ViewGroup) box).addView(thumbnail, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public PlayerView setScaleType(int scaleType) {
        return this;
    }

    public PlayerView forbidTouch(boolean forbid) {
        return this;
    }

    public PlayerView hideSteam(boolean hide) {
        return this;
    }

    public PlayerView hideRotation(boolean hide) {
        return this;
    }

    public PlayerView hideHideTopBar(boolean hide) {
        return this;
    }

    public PlayerView hideCenterPlayer(boolean hide) {
        return this;
    }

    public PlayerView setOnInfoListener(IMediaPlayer.OnInfoListener listener) {
        this.onInfoListener = listener;
        return this;
    }

    public PlayerView showThumbnail(OnShowThumbnailListener listener) {
        listener.onShowThumbnail(thumbnail);
        return this;
    }

    /** A new source stops playback and starts again from the beginning. */
    public PlayerView setPlaySource(String url) {
        source = url;
        thumbnail.setVisibility(View.VISIBLE);
        playing = false;
        position = 0;
        return this;
    }

    public PlayerView startPlay() {
        if (source != null && !playing) {
            playing = true;
            thumbnail.setVisibility(View.GONE);
            startedAt = SystemClock.uptimeMillis();
        }
        return this;
    }

    public int getCurrentTime() {
        return (int) (playing ? position + SystemClock.uptimeMillis() - startedAt : position);
    }

    public void onPause() {
        pausedWhilePlaying = playing;
        position = getCurrentTime();
        playing = false;
    }

    public void onResume() {
        if (pausedWhilePlaying) {
            pausedWhilePlaying = false;
            startPlay();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    /** Not in full screen, so back is left to the activity. */
    public boolean onBackPressed() {
        return false;
    }

    public void onDestroy() {
        onPause();
    }
}
