/*
 * Stand-in for the UnionPay plugin's payment screen (not served): no payment service is reachable
 * here, so it answers the order at once as cancelled, unless a test has set UPPayAssistEx.paid.
 */
package com.unionpay.uppay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.unionpay.UPPayAssistEx;

public class PayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", UPPayAssistEx.paid ? "success" : "cancel"));
        finish();
    }
}
