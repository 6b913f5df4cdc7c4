/*
 * Declares a Dagger component that depends on AppComponent and injects four fragments and seven
 * activities. This mixes screens from the main tabs with the account flows: login, registration,
 * password recovery, binding, search, course and password change. Each method fills the passed
 * object's injected members and returns it.
 */
package com.telnono.achina.teacheryang.component;

import com.telnono.achina.teacheryang.view.activity.BindingActivity;
import com.telnono.achina.teacheryang.view.activity.FindPassWordActivity;
import com.telnono.achina.teacheryang.view.activity.FindSearchActivity;
import com.telnono.achina.teacheryang.view.activity.LoginActivity;
import com.telnono.achina.teacheryang.view.activity.RegisterActivity;
import com.telnono.achina.teacheryang.view.activity.mine.AlterPasswrodActivity;
import com.telnono.achina.teacheryang.view.activity.mine.CourseActivity;
import com.telnono.achina.teacheryang.view.fragment.AttentionFragment;
import com.telnono.achina.teacheryang.view.fragment.FindFragment;
import com.telnono.achina.teacheryang.view.fragment.HomeFragment;
import com.telnono.achina.teacheryang.view.fragment.MineFragment;

import dagger.Component;

@Component(dependencies = AppComponent.class)
public interface MainComponent {
    /**
     * Fragments are injected through the same kind of method as activities; whoever calls it must
     * already hold a built MainComponent, with its AppComponent set.
     */
    AttentionFragment inject(AttentionFragment attentionFragment);

    FindFragment inject(FindFragment findFragment);

    MineFragment inject(MineFragment mineFragment);

    HomeFragment inject(HomeFragment homeFragment);

    CourseActivity inject(CourseActivity courseActivity);

    RegisterActivity inject(RegisterActivity registerActivity);

    LoginActivity inject(LoginActivity loginActivity);

    FindPassWordActivity inject(FindPassWordActivity findPassWordActivity);

    BindingActivity inject(BindingActivity bindingActivity);

    FindSearchActivity inject(FindSearchActivity findSearchActivity);

    AlterPasswrodActivity inject(AlterPasswrodActivity alterPasswrodActivity);

}
