package com.telnono.achina.teacheryang.base;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The reply every request gets: code "10000" carries resultCode, "20000" a message, "30000" means
 * logged out (NetCallBack routes on it). Read raw, resultCode arrives as a plain Object.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseBean<T> {

    private String code;
    private String message;
    private T resultCode;

    public BaseBean() {}

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResultCode() {
        return resultCode;
    }

    public void setResultCode(T resultCode) {
        this.resultCode = resultCode;
    }
}
