/*
 * Stand-in for the Alipay SDK's PayTask (not served): no payment service is reachable here, so
 * every order ends unpaid, cancelled by the user (resultStatus 6001). Only test code sets paid.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    /** Set by tests alone: the order goes through (resultStatus 9000). */
    public static boolean paid;

    public PayTask(Activity activity) {
    }

    /** Answers the order string in the form the app's PayResult reads. */
    public String pay(String orderInfo) {
        return paid
                ? "resultStatus={9000};memo={};result={" + orderInfo + "}"
                : "resultStatus={6001};memo={用户取消};result={}";
    }
}
