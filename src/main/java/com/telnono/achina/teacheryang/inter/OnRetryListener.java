/*
 * Callback interface with one argument-free method; implementers decide what onRetry repeats.
 */
package com.telnono.achina.teacheryang.inter;

public interface OnRetryListener {
    void onRetry();
}
