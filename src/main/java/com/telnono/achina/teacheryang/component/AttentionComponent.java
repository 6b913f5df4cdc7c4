/*
 * Declares the injection points for the attention screens: each inject fills the target's injected
 * fields and returns the same object, and the dependency on AppComponent means one must be
 * supplied before the component can be built.
 */
package com.telnono.achina.teacheryang.component;

import com.telnono.achina.teacheryang.view.activity.AttenCommentActivity;
import com.telnono.achina.teacheryang.view.activity.AttentionDetailsActivity;
import com.telnono.achina.teacheryang.view.activity.AttentionPostActivity;
import com.telnono.achina.teacheryang.view.activity.mine.TeacherHomeActivity;
import com.telnono.achina.teacheryang.view.fragment.LearnedFragent;

import dagger.Component;

@Component(dependencies = AppComponent.class)
public interface AttentionComponent {


    AttentionDetailsActivity inject(AttentionDetailsActivity activity);

    TeacherHomeActivity inject(TeacherHomeActivity activity);

    LearnedFragent inject(LearnedFragent fragent);

    AttentionPostActivity inject(AttentionPostActivity avtivity);

    AttenCommentActivity inject(AttenCommentActivity activity);
}
