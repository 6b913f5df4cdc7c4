package com.telnono.achina.teacheryang.bean;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The answer of the Alipay PayTask, a string such as
 * resultStatus={9000};memo={};result={...}. resultStatus "9000" is paid, "8000" still being
 * confirmed, anything else not paid.
 */
public class PayResult {

    private static final Pattern PARAM = Pattern.compile("(resultStatus|result|memo)=\\{(.*?)\\}(?=;|$)", Pattern.DOTALL);

    private String resultStatus;
    private String result;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        Matcher matcher = PARAM.matcher(rawResult);
        while (matcher.find()) {
            if (matcher.group(1).equals("resultStatus")) {
                resultStatus = matcher.group(2);
            } else if (matcher.group(1).equals("result")) {
                result = matcher.group(2);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
