/*
 * Declares injection for the course search and payment screens, each inject returning its argument
 * after filling it, with AppComponent as a dependency.
 */
package com.telnono.achina.teacheryang.component;

import com.telnono.achina.teacheryang.view.activity.CourseSearchActivity;
import com.telnono.achina.teacheryang.view.activity.PayActivity;

import dagger.Component;

@Component(dependencies = AppComponent.class)
public interface CourseComponent {
    /**
     * 课程搜索
     */
    CourseSearchActivity inject(CourseSearchActivity activity);

    /**
     * 支付订单
     */
    PayActivity inject(PayActivity activity);
}
