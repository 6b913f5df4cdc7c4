/*
 * Four load outcomes: in progress, empty result, no network, error.
 */
package com.telnono.achina.teacheryang.inter;

public enum LoadingState {
    STATE_LOADING, STATE_EMPTY, STATE_NO_NET, STATE_ERROR;
}
