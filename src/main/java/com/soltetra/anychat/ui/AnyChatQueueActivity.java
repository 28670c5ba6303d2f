/*
 * Waiting screen for one queue. The queue id comes from the application object, and the screen
 * shows that queue's name and head count through the AnyChat object API. It refreshes both when
 * the SDK reports a status change for that queue. initData writes into the text views that
 * initViews looks up, so it depends on initViews having run first. Both exits, the back key and
 * the header button, tell the SDK to leave the queue before the activity closes.
 */
package com.soltetra.anychat.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.application.SGApplication;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;
import com.soltetra.anychat.AnyChatCoreSDK;
import com.soltetra.anychat.AnyChatObjectEvent;

/**
 * 排队等候页：显示所排的队列和排队人数，返回时离开队列
 */
public class AnyChatQueueActivity extends BaseActivity implements AnyChatObjectEvent, View.OnClickListener {

    /** 5 = 队列对象，8 = 名称，504 = 排队人数，501 = 队列状态变化，502 = 离开队列 */
    private static final int OBJECT_TYPE_QUEUE = 5;

    int queueId;
    TextView tvQueueName;
    TextView tvQueueCount;
    AnyChatCoreSDK anychat;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        queueId = SGApplication.getInstance(this).getCurrentQueueId();
        anychat = AnyChatCoreSDK.getInstance(this);
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_queue);
        ((TextView) findViewById(R.id.tv_top_title)).setText("排队等候");
        FrameLayout btnHeadLeft = (FrameLayout) findViewById(R.id.btn_head_left);
        btnHeadLeft.setVisibility(View.VISIBLE);
        btnHeadLeft.setOnClickListener(this);
        tvQueueName = (TextView) findViewById(R.id.tv_queue_name);
        tvQueueCount = (TextView) findViewById(R.id.tv_queue_count);
    }

    @Override
    protected void initData() {
        tvQueueName.setText(AnyChatCoreSDK.ObjectGetStringValue(OBJECT_TYPE_QUEUE, queueId, 8));
        tvQueueCount.setText("当前排队人数：" + AnyChatCoreSDK.ObjectGetIntValue(OBJECT_TYPE_QUEUE, queueId, 504));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this screen for object events each time it comes to the front, so queue
        // updates reach OnAnyChatObjectEvent.
        anychat.SetObjectEvent(this);
    }

    @Override
    public void OnAnyChatObjectEvent(int dwObjectType, int dwObjectId, int dwEventType, int dwParam1,
                                     int dwParam2, int dwParam3, int dwParam4, String strParam) {
        // Only a status change (501) of the queue shown here reloads the texts; events for other
        // object types or other queue ids are ignored.
        if (dwObjectType == OBJECT_TYPE_QUEUE && dwObjectId == queueId && dwEventType == 501) {
            initData();
        }
    }

    @Override
    public void onBackPressed() {
        // Sends the leave event (502) before the activity finishes; onClick routes the header
        // button here, so both exits leave the queue.
        AnyChatCoreSDK.ObjectControl(OBJECT_TYPE_QUEUE, queueId, 502, 0, 0, 0, 0, "");
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        onBackPressed();
    }
}
