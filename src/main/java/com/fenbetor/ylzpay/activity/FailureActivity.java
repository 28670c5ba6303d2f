/*
 * Shows the payment-failure screen, built in code rather than from a layout resource: a top bar
 * with a back arrow and title, a white panel with an icon and a message, and a full-width retry
 * button. onCreate sets the view tree returned by getLayout, registers the activity with
 * ActivityManager under "FailureActivity", then recolors the bar and the button with
 * PayWomen.paymentColor when PayWomen.isDefine is set. The back arrow only finishes this screen.
 * The retry button finishes it and, if PayMan has a listener, calls goFront(false).
 */
package com.fenbetor.ylzpay.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenbetor.ylzpay.utils.ActivityManager;
import com.fenbetor.ylzpay.utils.DensityUtil;
import com.fenbetor.ylzpay.utils.MResource;
import com.fenbetor.ylzpay.utils.PayMan;
import com.fenbetor.ylzpay.utils.PayWomen;

public class FailureActivity extends Activity{


    /**
     * Both fields are assigned in getLayout and stay null until it runs; onCreate reads them
     * afterwards to apply the custom color.
     */
    RelativeLayout mTopbar;
    Button mSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the color override below: getLayout is what creates mTopbar and
        // mSubmit, so reversing the order would dereference null fields.
        setContentView(getLayout());
        ActivityManager.addActivity("FailureActivity", this);
        // The custom color replaces the default #2fa1f2 that getLayout sets on both the bar and
        // the button; when isDefine is false the defaults stay.
        if(PayWomen.isDefine){
            mTopbar.setBackgroundColor(PayWomen.paymentColor);
            mSubmit.setBackgroundColor(PayWomen.paymentColor);
        }
    }
    /**
     * Retry path: it closes this screen first, then notifies the PayMan listener with false, where
     * SuccessActivity passes true; with no listener registered it just finishes.
     */
    public void repay(View view){
        finish();
        if(PayMan.getGoFrontListener() != null)
            PayMan.getGoFrontListener().goFront(false);
    }
    /**
     * Back arrow handler; it finishes without notifying any listener, unlike repay.
     */
    public void goBack(View view){
        finish();
    }
    /**
     * Builds a vertical column of top bar, result panel and button. Each LayoutParams is created
     * as 0x0 and then given its real width and height.
     */
    public View getLayout(){
        LinearLayout mainLayout = new LinearLayout(this);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0,0);
        p.width = LinearLayout.LayoutParams.MATCH_PARENT;
        p.height = LinearLayout.LayoutParams.MATCH_PARENT;
        mainLayout.setLayoutParams(p);
        mainLayout.setBackgroundColor(Color.parseColor("#f0f1f6"));
        mainLayout.setOrientation(LinearLayout.VERTICAL);

        /*顶部标题栏*/
        mTopbar = new RelativeLayout(this);
        LinearLayout.LayoutParams p1 = new LinearLayout.LayoutParams(0,0);
        p1.width = LinearLayout.LayoutParams.MATCH_PARENT;
        p1.height = DensityUtil.dip2px(this,45);
        mTopbar.setLayoutParams(p1);
        mTopbar.setGravity(Gravity.CENTER_VERTICAL);
        mTopbar.setBackgroundColor(Color.parseColor("#2fa1f2"));
        //标题栏标题
        TextView title = new TextView(this);
        RelativeLayout.LayoutParams lParam1 = new RelativeLayout.LayoutParams(0,0);
        lParam1.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        lParam1.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        lParam1.addRule(RelativeLayout.CENTER_IN_PARENT);
        title.setLayoutParams(lParam1);
        title.setTextColor(Color.parseColor("#ffffff"));
        title.setTextSize(20);
        title.setText("支付结果");
        //返回按钮
        ImageView leftBack = new ImageView(this);
        RelativeLayout.LayoutParams lParam = new RelativeLayout.LayoutParams(0,0);
        // A 45-dip-wide tap area, the same as the bar height, pinned to the left edge, while
        // CENTER_IN_PARENT keeps the title centred regardless of the arrow.
        lParam.width = DensityUtil.dip2px(this,45);
        lParam.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        lParam.addRule(RelativeLayout.CENTER_VERTICAL);
        leftBack.setLayoutParams(lParam);
        leftBack.setImageResource(MResource.getDrawableByName(FailureActivity.this,"flc"));
        leftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack(v);
            }
        });
        mTopbar.addView(leftBack);
        mTopbar.addView(title);

        /*订单展示主区域*/
        LinearLayout showLayout = new LinearLayout(this);
        LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(0,0);
        p2.width = LinearLayout.LayoutParams.MATCH_PARENT;
        p2.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        showLayout.setLayoutParams(p2);
        showLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        showLayout.setOrientation(LinearLayout.VERTICAL);
        showLayout.setPadding(0,DensityUtil.dip2px(this,20),0,DensityUtil.dip2px(this,20));
        showLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        //订单展示内容展示（支付结果图片）
        ImageView iconImg = new ImageView(this);
        LinearLayout.LayoutParams p3 = new LinearLayout.LayoutParams(0,0);
        p3.width = DensityUtil.dip2px(this,100);
        p3.height = DensityUtil.dip2px(this,100);
        iconImg.setImageResource(MResource.getDrawableByName(this,"failure_icon"));
        iconImg.setLayoutParams(p3);
        //订单展示内容展示（提示文字）
        TextView icomTit = new TextView(this);
        LinearLayout.LayoutParams p4 = new LinearLayout.LayoutParams(0,0);
        p4.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        p4.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        p4.topMargin = DensityUtil.dip2px(this,10);
        icomTit.setLayoutParams(p4);
        icomTit.setTextColor(Color.parseColor("#1a1a1a"));
        icomTit.setTextSize(20);
        icomTit.setText("支付失败，请重新支付");
        showLayout.addView(iconImg);
        showLayout.addView(icomTit);

        /*提交按钮区域*/
        mSubmit = new Button(this);
        LinearLayout.LayoutParams p5 = new LinearLayout.LayoutParams(0,0);
        p5.width = LinearLayout.LayoutParams.MATCH_PARENT;
        p5.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        p5.topMargin = DensityUtil.dip2px(this,35);
        p5.leftMargin = DensityUtil.dip2px(this,12);
        p5.rightMargin = DensityUtil.dip2px(this,12);
        mSubmit.setLayoutParams(p5);
        mSubmit.setPadding(0,DensityUtil.dip2px(this,8),0,DensityUtil.dip2px(this,8));
        mSubmit.setBackgroundColor(Color.parseColor("#2fa1f2"));
        mSubmit.setText("重新支付");
        mSubmit.setTextColor(Color.parseColor("#ffffff"));
        mSubmit.setTextSize(18);
        // Routes clicks to repay, so the retry behaviour lives in one public method.
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                repay(v);
            }
        });

        mainLayout.addView(mTopbar);
        mainLayout.addView(showLayout);
        mainLayout.addView(mSubmit);
        return mainLayout;
    }
}
