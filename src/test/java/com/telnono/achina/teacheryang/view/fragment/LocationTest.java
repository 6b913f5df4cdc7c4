/*
 * Checks that a position given through the location system properties is saved to shared
 * preferences and puts the courses and events of the user's province first on Home and Find. The
 * properties are set before MainActivity is built, because LocationClient reads them in start()
 * and posts one report to the main looper; with no location.lat it reports nothing. They are
 * cleared after each test so later tests run without a position.
 */
package com.telnono.achina.teacheryang.view.fragment;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnono.achina.teacheryang.R;
import com.telnono.achina.teacheryang.ServerRule;
import com.telnono.achina.teacheryang.utils.SharedPreferencesUtils;
import com.telnono.achina.teacheryang.view.activity.MainActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LocationTest {
    @Rule
    public ServerRule backend = new ServerRule();

    /**
     * Clears all four keys after each test, so a later test's LocationClient finds no location.lat
     * and reports nothing.
     */
    @After
    public void clearPosition() {
        for (String key : new String[]{"location.lat", "location.lng", "location.province", "location.city"}) {
            System.clearProperty(key);
        }
    }

    /**
     * Finds the first store row in the table whose name matches the text shown in the row and
     * returns its province; with duplicate names the first row decides.
     */
    private String provinceOf(String table, View row, int nameId) {
        String name = ((TextView) row.findViewById(nameId)).getText().toString();
        return (String) backend.server.store.first(table, "name", name).get("province");
    }

    /** A tall screen, so that Home lays out its first rows. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void homeAndFindShowTheCoursesAndEventsOfTheUsersProvinceFirst() throws Exception {
        // Set before the activity is built, since the position is read from these properties when
        // the client starts.
        System.setProperty("location.lat", "31.22");
        System.setProperty("location.lng", "121.54");
        System.setProperty("location.province", "上海");
        System.setProperty("location.city", "浦东");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Thread.sleep(100);
        backend.settle();
        // The latitude is kept as the string "31.22".
        assertEquals("31.22", SharedPreferencesUtils.getLoc(RuntimeEnvironment.getApplication()).get("lat"));
        View home = null;
        View find = null;
        // Keeps the last matching fragment of each kind; if one is missing its view stays null and
        // the lookups below throw.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            home = fragment instanceof HomeFragment ? fragment.getView() : home;
            find = fragment instanceof FindFragment ? fragment.getView() : find;
        }
        // 上海's courses and events come before 北京's (without the area, a 北京 one is second).
        RecyclerView courses = (RecyclerView) home.findViewById(R.id.recycler_view);
        LinearLayout hotCourses = (LinearLayout) find.findViewById(R.id.ll_course);
        // Child 1 of the cards is the events card, which the next line checks by its title.
        View events = ((LinearLayout) find.findViewById(R.id.ll_recommend)).getChildAt(1);
        assertEquals("热门活动", ((TextView) events.findViewById(R.id.tv_title)).getText().toString());
        for (int i = 0; i < 2; i++) {
            // Course rows on Home are read from position 1 onward, skipping position 0.
            assertEquals("上海", provinceOf("courses", courses.findViewHolderForAdapterPosition(i + 1).itemView, R.id.tv_intro));
            assertEquals("上海", provinceOf("courses", hotCourses.getChildAt(i), R.id.tv_intro));
        }
        // The events card shows two event names; both must belong to 上海.
        assertEquals("上海", provinceOf("events", events, R.id.tv_name));
        assertEquals("上海", provinceOf("events", events, R.id.tv_name_two));
    }
}
