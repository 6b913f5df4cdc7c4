package com.telnono.achina.teacheryang.base;

/**
 * Holds the screen a presenter reports to. The base screens attach it after injection and detach
 * it in onDestroy, so mView is null once the screen is gone.
 */
public class BasePresenter<V extends IBaseView> {

    protected V mView;

    public void attach(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }
}
