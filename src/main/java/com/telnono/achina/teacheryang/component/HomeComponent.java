/*
 * Declares a Dagger component that depends on AppComponent and can inject five activities. Each
 * inject method fills the passed object's injected members and returns that same object, so a call
 * can be chained.
 */
package com.telnono.achina.teacheryang.component;

import com.telnono.achina.teacheryang.view.activity.AllClassifyActivity;
import com.telnono.achina.teacheryang.view.activity.CommentActivity;
import com.telnono.achina.teacheryang.view.activity.OfflineCourseActivity;
import com.telnono.achina.teacheryang.view.activity.SecondClassifyActivity;
import com.telnono.achina.teacheryang.view.activity.VideoDetailsActivity;

import dagger.Component;

/**
 * Whatever these activities inject must be buildable from what AppComponent exposes.
 */
@Component(dependencies = AppComponent.class)
public interface HomeComponent {
    OfflineCourseActivity inject(OfflineCourseActivity offlineCourseActivity);
    VideoDetailsActivity inject(VideoDetailsActivity videoDetailsActivity);
    SecondClassifyActivity inject(SecondClassifyActivity secondClassifyActivity);
    CommentActivity inject(CommentActivity commentActivity);
    AllClassifyActivity inject(AllClassifyActivity allClassifyActivity);
}
