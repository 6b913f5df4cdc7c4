package com.telnono.achina.teacheryang.component;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.Component;

/**
 * Built once by PanApplication; every other component depends on it for the Api.
 */
@Component(modules = AppModule.class)
public interface AppComponent {
    Api getReaderApi();
}
