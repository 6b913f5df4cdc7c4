/*
 * Empty class with no members; ConversationActivity imports the library's EaseUserUtils instead.
 */
package com.telnono.achina.teacheryang.view.activity.easeui.utils;

public class EaseUserUtils {
}
