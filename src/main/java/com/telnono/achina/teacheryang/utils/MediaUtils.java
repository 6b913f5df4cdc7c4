/*
 * Static helper that takes or releases audio focus for the app through AudioManager; the private
 * constructor throws, so the class is only ever used through its static method.
 */
package com.telnono.achina.teacheryang.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

public class MediaUtils {

     private MediaUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }



    /**
     * Mute our application or cancel the muting
     * @param context
     * @param bMute
     * @return true execute successfully,else false
     */
    @TargetApi(Build.VERSION_CODES.FROYO)
    public static boolean muteAudioFocus(Context context,boolean bMute){
        // The system service is looked up on the application context rather than the caller's
        // context.
        AudioManager am =(AudioManager)context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        boolean granted;
        if(bMute){
            // Asks for transient focus on the music stream with no change listener, which asks
            // other players to pause or duck for a short while; the result is true only when the
            // request is granted.
            int result=am.requestAudioFocus(null,AudioManager.STREAM_MUSIC,AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            granted=(result==AudioManager.AUDIOFOCUS_REQUEST_GRANTED);

        }else {
            // Releases the focus held under the null listener, and checks the result against the
            // same granted code.
            int result=am.abandonAudioFocus(null);
            granted=(result==AudioManager.AUDIOFOCUS_REQUEST_GRANTED);
        }

        return granted;

    }

}
