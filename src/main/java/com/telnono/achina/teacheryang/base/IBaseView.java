package com.telnono.achina.teacheryang.base;

/**
 * @description MVP中View层的基础接口
 * */

public interface IBaseView {
}
