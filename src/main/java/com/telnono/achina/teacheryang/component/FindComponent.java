/*
 * Declares a Dagger component that depends on AppComponent and injects three activities,
 * EssayDetailsActivity, EventDetailsActivity and MotionActivity; each method fills the given
 * object's members and returns it.
 */
package com.telnono.achina.teacheryang.component;

import com.telnono.achina.teacheryang.view.activity.EssayDetailsActivity;
import com.telnono.achina.teacheryang.view.activity.EventDetailsActivity;
import com.telnono.achina.teacheryang.view.activity.MotionActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class)
public interface FindComponent {
    EssayDetailsActivity inject(EssayDetailsActivity essayDetailsActivity);

    EventDetailsActivity inject(EventDetailsActivity eventDetailsActivity);

    MotionActivity inject(MotionActivity motionActivity);
}
