/*
 * Activity that hands incoming intents to a WxPayEntry and finishes itself once that helper
 * reports a response.
 */
package com.fenbetor.ylzpay.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fenbetor.ylzpay.utils.WxPayEntry;

public class WXPayEntryActivity extends Activity {

    private WxPayEntry mWxPayEntry ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWxPayEntry = new WxPayEntry(this,new WxPayEntry.OnRespListener() {
            @Override
            public void onResp() {
                WXPayEntryActivity.this.finish();
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls return this one; this happens before
        // handlerIntent runs.
        setIntent(intent);
        mWxPayEntry.handlerIntent();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mWxPayEntry = null;
    }

}
