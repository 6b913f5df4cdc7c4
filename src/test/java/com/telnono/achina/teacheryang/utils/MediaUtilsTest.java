/*
 * Asks MediaUtils.muteAudioFocus on the test application to take audio focus (true) and then give
 * it back (false), and expects success from both calls in that order.
 */
package com.telnono.achina.teacheryang.utils;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaUtilsTest {
    @Test
    public void muteTakesAndGivesBackAudioFocus() {
        assertTrue(MediaUtils.muteAudioFocus(RuntimeEnvironment.getApplication(), true));
        assertTrue(MediaUtils.muteAudioFocus(RuntimeEnvironment.getApplication(), false));
    }
}
