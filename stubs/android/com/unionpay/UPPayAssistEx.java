/*
 * Stand-in for the UnionPay payment plugin's entry point (not served): it opens the stand-in
 * plugin screen for the order, which answers through the caller's onActivityResult ("pay_result").
 */
package com.unionpay;

import android.app.Activity;
import android.content.Intent;

import com.unionpay.uppay.PayActivity;

public class UPPayAssistEx {

    /** Set by tests alone: the plugin answers "success" instead of "cancel". */
    public static boolean paid;

    public static int startPay(Activity activity, String spId, String sysProvider, String tn, String mode) {
        activity.startActivityForResult(new Intent(activity, PayActivity.class).putExtra("tn", tn), 10);
        return 0;
    }
}
