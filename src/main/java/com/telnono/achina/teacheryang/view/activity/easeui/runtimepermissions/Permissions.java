package com.telnono.achina.teacheryang.view.activity.easeui.runtimepermissions;

/**
 * 动态权限
 */
enum Permissions {
    /**
     * 权限允许
     */
    GRANTED,
    /**
     * 权限拒绝
     */
    DENIED,
    /**
     * 权限找不到
     */
    NOT_FOUND;
}
