/*
 * Robolectric tests for the app's start-up path and main screen, run against the ServerRule
 * backend. The launch helper builds the splash activity, waits out its timer in real time, calls
 * settle on the rule and returns the next activity started on the application. With no stored
 * height the splash leads to the guide; after saveHeight it leads straight to the main screen. The
 * startMain helper opens the main screen for tests that compare its course rows and badges with
 * rows in the backend store, or that check the tab switch when logged out.
 */
package com.telnono.achina.teacheryang.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.ServerRule;
import com.telnono.achina.teacheryang.utils.SharedPreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Rule
    public ServerRule backend = new ServerRule();

    /** Launches the splash, lets its timer run and returns the screen that it starts. */
    private Intent launch() throws InterruptedException {
        // setup drives the activity through create, start and resume, so the splash's timer is
        // scheduled before the sleep begins.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        // A real-time sleep rather than a looper idle; 2500 ms is assumed to exceed the splash
        // delay, and a shorter wait would make getNextStartedActivity return null.
        Thread.sleep(2500);
        backend.settle();
        // The start is read from the application's shadow, not the activity's, so it is seen
        // whichever context the splash uses to start the next screen.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void firstLaunchOpensTheGuideAndTheGuideOpensTheMainScreen() throws Exception {
        Intent next = launch();
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        // The guide is built with the intent the splash produced, so it receives whatever extras
        // the splash passed.
        Activity guide = Robolectric.buildActivity(GuideActivity.class, next).setup().get();
        guide.findViewById(R.id.bt_start).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // The guide must finish itself after starting the main screen, otherwise Back would return
        // to it.
        assertTrue(guide.isFinishing());
    }

    @Test
    public void laterLaunchOpensTheMainScreen() throws Exception {
        // Any stored height marks a later launch; the value 1 is enough to send the splash past
        // the guide.
        SharedPreferencesUtils.saveHeight(RuntimeEnvironment.getApplication(), 1);
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    /** Opens the main screen and lets its tabs load. */
    private MainActivity startMain() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A short real-time wait lets the tab fragments begin loading before settle is called;
        // without it the list may still be empty.
        Thread.sleep(100);
        backend.settle();
        return main;
    }

    @Test
    public void homeListsTheCoursesOfTheBackend() throws Exception {
        MainActivity main = startMain();
        RecyclerView list = (RecyclerView) main.findViewById(R.id.recycler_view);
        // Position 1 is the first row checked; the test reads its text and looks up a course of
        // the same name, so it fails if that name is missing from the store.
        TextView first = (TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_intro);
        assertEquals(backend.server.store.first("courses", "name", first.getText().toString()).get("name"),
                first.getText().toString());
    }

    @Test
    public void homeRowsScrolledIntoViewShowTheBadgesOfTheirCourses() throws Exception {
        RecyclerView list = (RecyclerView) startMain().findViewById(R.id.recycler_view);
        // Starts at 1, like the test above, and walks every adapter position, so each row is
        // rebound at least once as the list scrolls.
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            // a row scrolled off is bound again to a course further down
            list.scrollToPosition(i);
            // Idling the main looper for 50 ms lets the scroll and layout finish, so the holder
            // for position i exists before it is looked up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            String shown = ((TextView) row.findViewById(R.id.tv_intro)).getText().toString();
            Map<String, Object> course = backend.server.store.first("courses", "name", shown);
            // Each badge adds " 1" when visible and " -1" otherwise; a course with is_hot 1,
            // is_recommend -1 and is_auth 1 named X must show "X 1 -1 1".
            for (int badge : new int[]{R.id.img_hot, R.id.img_push, R.id.img_with}) {
                shown += row.findViewById(badge).getVisibility() == View.VISIBLE ? " 1" : " -1";
            }
            assertEquals(course.get("name") + " " + course.get("is_hot") + " " + course.get("is_recommend") + " "
                    + course.get("is_auth"), shown);
        }
    }

    @Test
    public void attentionWhileLoggedOutOpensTheLoginScreen() throws Exception {
        MainActivity main = startMain();
        // Tapping the community tab with no token must redirect to login instead of switching
        // tabs.
        main.findViewById(R.id.rb_community).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The home tab stays checked, so a failed login leaves the user where they were.
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());
    }
}
