package com.telnono.achina.teacheryang.component;

import com.telnono.achina.teacheryang.inter.Api;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

@Module
public class AppModule {

    /**
     * Api.getInstance keeps the first Api it makes, so every call hands back the same one.
     */
    @Provides
    Api provideApi() {
        return Api.getInstance(new OkHttpClient());
    }
}
