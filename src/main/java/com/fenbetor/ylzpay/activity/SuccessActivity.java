/*
 * Shows the payment-success screen, built in code by getLayout: a top bar, a green check with a
 * success message, a white panel with channel name, amount, time and method, and a return button.
 * onCreate builds the views first and registers the activity under "SuccessActivity". It then
 * fills the panel from the Intent extras "order" (an Order) and "method" (a String), stamps the
 * current time, and applies PayWomen.paymentColor when PayWomen.isDefine is set. The return button
 * removes the "YlzpayActivity" entry from ActivityManager, finishes, and calls the PayMan
 * listener's goFront(true); the back arrow only finishes.
 */
package com.fenbetor.ylzpay.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenbetor.ylzpay.bean.Order;
import com.fenbetor.ylzpay.bean.OrderCharge;
import com.fenbetor.ylzpay.utils.ActivityManager;
import com.fenbetor.ylzpay.utils.DensityUtil;
import com.fenbetor.ylzpay.utils.MResource;
import com.fenbetor.ylzpay.utils.PayMan;
import com.fenbetor.ylzpay.utils.PayWomen;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SuccessActivity extends Activity{

    /**
     * These views are created in getLayout and filled or recolored in onCreate; they are null
     * until getLayout runs.
     */
    private RelativeLayout mTopbar;
    TextView mTitle;
    TextView mMoney;
    TextView mTime;
    TextView mMethod;
    private Button mSubmit;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Has to precede every setText below, since getLayout is what creates mTitle, mMoney,
        // mTime and mMethod.
        setContentView(getLayout());
        ActivityManager.addActivity("SuccessActivity", this);
        /*传递订单详细参数，用于显示在成功页面，订单内要有标题和价格两个参数*/
        Intent intent = getIntent();
        // Both extras are read up front; getStringExtra gives null when "method" is absent, which
        // the isEmpty check further down handles.
        Serializable serializable = intent.getSerializableExtra("order");
        String method = intent.getStringExtra("method");
        // instanceof is false for null and for any other Serializable type, so an absent or wrong
        // extra leaves the panel at its defaults: an empty title and "¥ 0.0".
        if(serializable != null && serializable instanceof Order){
            Order order = (Order) serializable;
            // Result and charge are each checked for null, so a partly filled Order also falls
            // back to the defaults rather than throwing.
            if(order.getResult() != null){
                if(order.getResult().getCharge() != null){
                    OrderCharge charge = order.getResult().getCharge();
                    if(!TextUtils.isEmpty(charge.getChannelName()))
                        mTitle.setText(charge.getChannelName());
                    // The amount string is shown as given after a yen sign, with no parsing or
                    // rounding: "12.5" displays as "¥ 12.5", and an empty amount keeps "¥ 0.0".
                    if(!TextUtils.isEmpty(charge.getChargeAmt()))
                        mMoney.setText("¥ "+charge.getChargeAmt());
                }
            }
        }
        /*动态添加支付时、支付方式*/
        Calendar calendar = Calendar.getInstance();
        Date d =  calendar.getTime();
        // Uses the device clock at the moment onCreate runs, to the minute, not a time carried in
        // the Order. If the activity is recreated, the shown time moves to the new creation time.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        String time = sdf.format(d);
        mTime.setText(time);
        // An empty or missing method extra leaves the value TextView blank beside its label.
        if(!TextUtils.isEmpty(method)){
            mMethod.setText(method);
        }
        // Overrides the default #2fa1f2 on the bar and the return button only; the green success
        // text and the blue amount keep their fixed colors.
        if(PayWomen.isDefine){
            mTopbar.setBackgroundColor(PayWomen.paymentColor);
            mSubmit.setBackgroundColor(PayWomen.paymentColor);
        }

    }

    /**
     * Return-to-merchant path: the ActivityManager entry under "YlzpayActivity" is removed before
     * this screen finishes. Then the PayMan listener, if any, gets true, the counterpart of
     * FailureActivity's false.
     */
    public void gotoTenant(View view){
        /*关闭云支付页面*/
        ActivityManager.removeActivity("YlzpayActivity");
        finish();
        if(PayMan.getGoFrontListener() != null)
            PayMan.getGoFrontListener().goFront(true);
    }
    /**
     * Back arrow handler; it finishes only this screen, leaving the YlzpayActivity entry in place
     * and firing no listener.
     */
    public void goBack(View view){
        finish();
    }
    /**
     * Returns a vertical column of top bar, success tip row, order panel and return button. It
     * also assigns the view fields that onCreate later writes to.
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
        lParam.width = DensityUtil.dip2px(this,45);
        lParam.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        lParam.addRule(RelativeLayout.CENTER_VERTICAL);
        leftBack.setLayoutParams(lParam);
        leftBack.setImageResource(MResource.getDrawableByName(SuccessActivity.this,"flc"));
        leftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBack(v);
            }
        });
        mTopbar.addView(leftBack);
        mTopbar.addView(title);

        /*顶部成功提示区域*/
        LinearLayout mTipLayout = new LinearLayout(this);
        LinearLayout.LayoutParams p2 = new LinearLayout.LayoutParams(0,0);
        p2.width = LinearLayout.LayoutParams.MATCH_PARENT;
        p2.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // The 12-dip left padding lines the check icon up with the 12-dip side insets used by the
        // detail rows and the button below.
        mTipLayout.setPadding(
                DensityUtil.dip2px(this,12),
                DensityUtil.dip2px(this,16),
                0,
                DensityUtil.dip2px(this,16)
                );
        mTipLayout.setGravity(Gravity.CENTER_VERTICAL);
        mTipLayout.setOrientation(LinearLayout.HORIZONTAL);
        mTipLayout.setLayoutParams(p2);
        //图标
        ImageView tipImg = new ImageView(this);
        LinearLayout.LayoutParams p3 = new LinearLayout.LayoutParams(
                DensityUtil.dip2px(this,28),
                DensityUtil.dip2px(this,28)
                );
        // Leaves an 8-dip gap between the 28-dip icon and the message text.
        p3.rightMargin = DensityUtil.dip2px(this,8);
        tipImg.setImageResource(MResource.getDrawableByName(this,"ylz_pay_check_green"));
        tipImg.setLayoutParams(p3);
        //文字
        TextView tipTitle = new TextView(this);
        LinearLayout.LayoutParams p4 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        tipTitle.setText("支付成功！");
        tipTitle.setTextSize(20);
        tipTitle.setTextColor(Color.parseColor("#47910c"));
        tipTitle.setLayoutParams(p4);

        mTipLayout.addView(tipImg);
        mTipLayout.addView(tipTitle);

        /*订单展示主区域*/
        LinearLayout showLayout = new LinearLayout(this);
        LinearLayout.LayoutParams p5 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        showLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        showLayout.setPadding(0,DensityUtil.dip2px(this, 20),0,DensityUtil.dip2px(this,20));
        showLayout.setOrientation(LinearLayout.VERTICAL);
        showLayout.setLayoutParams(p5);
        showLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        //订单标题
        mTitle = new TextView(this);
        LinearLayout.LayoutParams p6 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        p6.gravity = Gravity.CENTER_HORIZONTAL;
        mTitle.setTextColor(Color.parseColor("#5a5a5a"));
        mTitle.setTextSize(20);
        mTitle.setLayoutParams(p6);
        //订单价格
        mMoney = new TextView(this);
        LinearLayout.LayoutParams p7 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        p7.topMargin = DensityUtil.dip2px(this,10);
        mMoney.setTextColor(Color.parseColor("#2fa1f2"));
        // Placeholder amount, shown when onCreate finds no usable charge amount.
        mMoney.setText("¥ 0.0");
        mMoney.setTextSize(28);
        mMoney.setLayoutParams(p7);
        //换行线
        View line = new View(this);
        // A 2-dip strip that separates the amount from the detail rows; its look comes from the
        // stroke_horizontal_line drawable set as its background.
        LinearLayout.LayoutParams p8 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtil.dip2px(this,2)
        );
        p8.topMargin = DensityUtil.dip2px(this,20);
        p8.bottomMargin = DensityUtil.dip2px(this,12);
        //虚线设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            line.setLayerType(View.LAYER_TYPE_SOFTWARE, new Paint());
        }
        line.setLayoutParams(p8);
        line.setBackgroundResource(MResource.getDrawableByName(this,"stroke_horizontal_line"));
        //支付时间区域（包含Label和支付时间）
        FrameLayout timeLayout = new FrameLayout(this);
        LinearLayout.LayoutParams p9 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        timeLayout.setPadding(
                DensityUtil.dip2px(this,12),
                0,
                DensityUtil.dip2px(this,12),
                0
        );
        timeLayout.setLayoutParams(p9);
        TextView timeLabel = new TextView(this);
        FrameLayout.LayoutParams fParam = new FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        fParam.gravity = Gravity.LEFT;
        timeLabel.setTextColor(Color.parseColor("#5a5a5a"));
        timeLabel.setText("支付时间");
        timeLabel.setTextSize(18);
        timeLabel.setLayoutParams(fParam);
        /*已在上面的常规代码设置项赋值*/
        mTime = new TextView(this);
        FrameLayout.LayoutParams fParam1 = new FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        fParam1.gravity = Gravity.RIGHT;
        mTime.setTextColor(Color.parseColor("#5a5a5a"));
        mTime.setTextSize(18);
        mTime.setLayoutParams(fParam1);
        timeLayout.addView(timeLabel);
        timeLayout.addView(mTime);
        //支付方式区域
        FrameLayout methodLayout = new FrameLayout(this);
        LinearLayout.LayoutParams p10 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // Same two-ended row as timeLayout, with an extra 8 dip on top to space it from the time
        // row.
        methodLayout.setPadding(
                DensityUtil.dip2px(this,12),
                DensityUtil.dip2px(this,8),
                DensityUtil.dip2px(this,12),
                0
        );
        methodLayout.setLayoutParams(p10);
        TextView methodLabel = new TextView(this);
        FrameLayout.LayoutParams fParam2 = new FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        fParam2.gravity = Gravity.LEFT;
        methodLabel.setTextColor(Color.parseColor("#5a5a5a"));
        methodLabel.setText("支付方式");
        methodLabel.setTextSize(18);
        methodLabel.setLayoutParams(fParam2);
        /*已在上面的常规代码设置项赋值*/
        mMethod = new TextView(this);
        FrameLayout.LayoutParams fParam3 = new FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        fParam3.gravity = Gravity.RIGHT;
        mMethod.setTextColor(Color.parseColor("#5a5a5a"));
        mMethod.setTextSize(18);
        mMethod.setLayoutParams(fParam3);
        methodLayout.addView(methodLabel);
        methodLayout.addView(mMethod);


        showLayout.addView(mTitle);
        showLayout.addView(mMoney);
        showLayout.addView(line);
        showLayout.addView(timeLayout);
        showLayout.addView(methodLayout);

        /*提交按钮区域*/
        mSubmit = new Button(this);
        LinearLayout.LayoutParams p11 = new LinearLayout.LayoutParams(0,0);
        p11.width = LinearLayout.LayoutParams.MATCH_PARENT;
        p11.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        p11.topMargin = DensityUtil.dip2px(this,35);
        p11.leftMargin = DensityUtil.dip2px(this,12);
        p11.rightMargin = DensityUtil.dip2px(this,12);
        mSubmit.setLayoutParams(p11);
        mSubmit.setPadding(0,DensityUtil.dip2px(this,8),0,DensityUtil.dip2px(this,8));
        mSubmit.setBackgroundColor(Color.parseColor("#2fa1f2"));
        mSubmit.setText("返回商户");
        mSubmit.setTextColor(Color.parseColor("#ffffff"));
        mSubmit.setTextSize(18);
        // Routes clicks to gotoTenant, the only path in this code that fires goFront(true).
        mSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoTenant(v);
            }
        });

        // The order of the addView calls fixes the top-to-bottom order on screen.
        mainLayout.addView(mTopbar);
        mainLayout.addView(mTipLayout);
        mainLayout.addView(showLayout);
        mainLayout.addView(mSubmit);
        return mainLayout;
    }
}
