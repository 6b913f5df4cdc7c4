/*
 * Declares, inside an outer interface that itself extends IBaseView, a View contract with status
 * callbacks and setData for a ClassifyBean list, and a Presenter contract whose getFindData takes
 * a string-keyed parameter map.
 */
package com.telnono.achina.teacheryang.presenter.impl;

import com.telnono.achina.teacheryang.base.IBaseView;
import com.telnono.achina.teacheryang.bean.ClassifyBean;

import java.util.List;
import java.util.Map;

public interface IAllClassifyView extends IBaseView{
    interface View extends IBaseView {
        void showSuccess();

        void showEmpty();

        void showFaild();

        void showNoNet();

        void setData(List<ClassifyBean> list);

        boolean checkNet();
    }

    interface Presenter<T> extends IBaseView {
        void getFindData(Map<String, Object> map);
    }
}
