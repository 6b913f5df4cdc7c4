/*
 * Stand-in for ijkplayer's media player interface (not served): the info callback the app sets.
 */
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }
}
