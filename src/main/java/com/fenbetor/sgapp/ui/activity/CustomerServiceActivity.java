/*
 * Runs a chat screen in which typed questions and recorded voice clips are shown in a list and
 * sent through BaseApi.getQueryRobot, with text replies appended as incoming messages. The whole
 * conversation lives in mDatas, which is loaded from Hawk under the key history and saved back
 * after each change, so it outlives the activity. Requests run on new threads and end by posting
 * to handler, which rebuilds the adapter on the main thread and scrolls to the last row. onCreate
 * binds the views before initData, initAction and initAudio use them, and a permission result can
 * run initAudio again.
 */
package com.fenbetor.sgapp.ui.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.orhanobut.hawk.Hawk;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.api.BaseApi;
import com.fenbetor.sgapp.api.ResponseHandler;
import com.fenbetor.sgapp.api.Result;
import com.fenbetor.sgapp.cache.data.assist.Base64;
import com.fenbetor.sgapp.customerAudio.AudioRecorderButton;
import com.fenbetor.sgapp.customerAudio.MediaPlayerManager;
import com.fenbetor.sgapp.customerAudio.RecoderAdapter;
import com.fenbetor.sgapp.customerAudio.Recorder;
import com.fenbetor.sgapp.utils.PermissionUtils;
import com.fenbetor.sgapp.utils.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 智能客服
 */
public class CustomerServiceActivity extends AppCompatActivity implements View.OnClickListener {
    @Bind(R.id.btn_head_left)
    FrameLayout btnHeadLeft;
    @Bind(R.id.send_bt)
    Button sendbt;
    @Bind(R.id.send_message)
    EditText sendmsg;
    @Bind(R.id.chatlistview)
    ListView listView;
    @Bind(R.id.textToAudio)
    ImageView iv_textToAudio;
    @Bind(R.id.AudioTotext)
    ImageView iv_AudioTotext;
    @Bind(R.id.id_recorder_button)
    AudioRecorderButton mAudioRecorderButton;
    @Bind(R.id.text_send)
    RelativeLayout et_textSend;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    /**
     * Replaced on each send and on each handler message; initData sets it in both of its branches,
     * so the recording callback always finds an adapter to notify.
     */
    private ArrayAdapter<Recorder> mAdapter;
    /**
     * initData swaps this empty list for the saved history or a fresh list, so it only matters
     * until onCreate reaches initData.
     */
    private List<Recorder> mDatas = new ArrayList<>();
    private View animView;
    private static final int RECORD_AUDIO = 1;
    /**
     * Options from the most recent type 5 reply, in the order they were shown; a typed number from
     * 1 to choices.size() picks one of them. It is filled inside the response callback and read on
     * the send thread.
     */
    List<String> choices = new ArrayList<>();
    /**
     * Starts true and is only set to false, by a denied entry in onRequestPermissionsResult; the
     * voice toggle in initAudio checks it.
     */
    boolean isGranted = true;

    /**
     * Order matters: bind must come before the title and the init methods, which all use bound
     * views, and initData must come before initAudio, whose callback uses mAdapter.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        ButterKnife.bind(this);
        tvTopTitle.setText("智能客服");

        btnHeadLeft.setVisibility(View.VISIBLE);
        btnHeadLeft.setOnClickListener(this);
        checkPermission();
        initData();
        initAction();
        initAudio();
        // initData leaves at least one entry in mDatas, so this index is never below 0.
        listView.setSelection(mDatas.size() - 1);//设置滚动到指定item
    }

    /**
     * An empty input only shows a toast; anything else is appended as an outgoing message, saved,
     * cleared from the input, and sent on a new thread whose reply is appended in turn.
     */
    private void initAction() {

        sendbt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                final String sendInfo = sendmsg.getText().toString();
                if ("".equals(sendInfo)) {
                    ToastUtils.showToast(CustomerServiceActivity.this,
                            "发送内容不能为空");
                } else {

                    //设置数据源
                    mDatas.add(new Recorder(sendInfo, new Date(),
                            Recorder.Type.OUTCOME));
                    // A fresh RecoderAdapter over the same list replaces the old one, so the
                    // setAdapter call below redraws every row.
                    mAdapter = new RecoderAdapter(
                            CustomerServiceActivity.this, mDatas);
                    mAdapter.notifyDataSetChanged();//更新数据
                    //设置listview的显示到最底部数据
                    listView.setAdapter(mAdapter);
                    listView.setSelection(mDatas.size() - 1);//设置滚动到指定item
                    // Saved before the request starts, so the question is kept even if no reply
                    // ever arrives.
                    Hawk.put("history", mDatas);
                    sendmsg.setText("");

                    // The request runs off the main thread, and the outer catch keeps an exception
                    // from the lookup or the call from escaping the thread.
                    new Thread() {
                        public void run() {
                            try {
                                String sendTitle;
                                if (choices != null && choices.size() > 0) {
                                    // A reply such as "2" selects choices.get(1) and sends that
                                    // option's text instead of the digit.
                                    Pattern p = Pattern.compile("[0-9]*");
                                    // The pattern also matches an empty string, but sendInfo is
                                    // never empty at this point; the limit of fewer than 10
                                    // characters keeps parseInt within int range, so 999999999 is
                                    // the largest value it can see.
                                    Matcher m = p.matcher(sendInfo);
                                    // A number outside the list, such as 0 or 99, is sent as it
                                    // was typed.
                                    if (m.matches() && sendInfo.length() < 10 && Integer.parseInt(sendInfo) >= 1
                                            && Integer.parseInt(sendInfo) <= choices.size()) {
                                        sendTitle = choices.get(Integer.parseInt(sendInfo) - 1);
                                    } else {
                                        sendTitle = sendInfo;
                                    }
                                } else {
                                    sendTitle = sendInfo;
                                }
                                // The reply is appended only when resultCode equals
                                // RESULT_SERVER_SUCCESS_CODE; any other code leaves the chat as it
                                // was, with no notice to the user.
                                BaseApi.getQueryRobot(sendTitle, new ResponseHandler() {
                                    @Override
                                    public void onResponse(@NonNull Result result) {
                                        if (result.resultCode == Result.RESULT_SERVER_SUCCESS_CODE) { //成功就是1
                                            JSONObject jsonObject = result.resultBody;

                                            try {
                                                String msg;
                                                // answerTypeId decides how the reply is read: 5
                                                // builds the numbered list from vagueNode, 6 puts
                                                // singleNode's standardQuestion above its answerMsg,
                                                // and any other value shows only singleNode's
                                                // answerMsg.
                                                int typeId = jsonObject.getInt("answerTypeId");
                                                Log.i("type:", typeId + "");
                                                // Type 5 lists numbered choices ("1、", "2、" ...) and
                                                // adds each one to choices so the user can answer
                                                // by number.
                                                if (typeId == 5) {//用户意图不明确
                                                    JSONArray jsonArray = jsonObject.getJSONObject("vagueNode").getJSONArray("vagueList");
                                                    msg = "请确认您的问题\n\n" + jsonObject.getJSONObject("vagueNode").getString("promptVagueMsg") + "\n";
                                                    // Cleared before refilling so later numbers refer to
                                                    // this list alone; replies of any other type leave
                                                    // the previous choices in place.
                                                    choices.clear();
                                                    // For two options A and B, msg ends with
                                                    // "1、A\n2、B\n" and choices becomes [A, B], so a
                                                    // reply of 2 later sends B.
                                                    for (int i = 0; i < jsonArray.length(); i++) {
                                                        String choice = (String) jsonArray.get(i);
                                                        msg += (i + 1) + "、" + choice + "\n";
                                                        choices.add(choice);
                                                    }
                                                } else if (typeId == 6) {
                                                    String title = jsonObject.getJSONObject("singleNode").getString("standardQuestion");
                                                    String answer = jsonObject.getJSONObject("singleNode").getString("answerMsg");
                                                    msg = title + "\n\n" + answer;
                                                } else {
                                                    msg = jsonObject.getJSONObject("singleNode").getString("answerMsg");
                                                }

                                                Recorder recorder = new Recorder();
                                                recorder.setMsg(msg);
                                                recorder.setChatTime(new Date());
                                                recorder.setType(Recorder.Type.INCOME);
                                                // The reply is saved to mDatas here, but the list
                                                // view only shows it once handler handles the
                                                // message below.
                                                mDatas.add(recorder);
                                                Hawk.put("history", mDatas);

                                                // handler was created with the activity on the main
                                                // thread, so posting to it moves the list update
                                                // onto the main thread.
                                                Message message = new Message();
                                                message.obj = recorder;
                                                handler.sendMessage(message);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }
            }
        });
    }

    /**
     * msg.obj is never read: any message rebuilds the adapter from the whole of mDatas and scrolls
     * to its last row.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            mAdapter = new RecoderAdapter(
                    CustomerServiceActivity.this, mDatas);
            mAdapter.notifyDataSetChanged();//更新数据
            //设置listview的显示到最底部数据
            listView.setAdapter(mAdapter);
            listView.setSelection(mDatas.size() - 1);//设置滚动到指定item
        }
    };

    /**
     * Restores the saved chat from Hawk. A missing or empty history starts a new list holding one
     * incoming greeting, so mDatas is never empty once this returns.
     */
    private void initData() {
        mDatas = (List<Recorder>) Hawk.get("history");

        if (mDatas != null && mDatas.size() > 0) {
            mAdapter = new RecoderAdapter(CustomerServiceActivity.this,
                    mDatas);
        } else {
            mDatas = new ArrayList<>();
            Recorder recorder = new Recorder();
            recorder.setMsg("你好！");
            recorder.setChatTime(new Date());
            recorder.setType(Recorder.Type.INCOME);
            mDatas.add(recorder);
            mAdapter = new RecoderAdapter(CustomerServiceActivity.this,
                    mDatas);
        }
        mAdapter.notifyDataSetChanged();//更新数据
        listView.setAdapter(mAdapter);
        listView.setSelection(mDatas.size() - 1);//设置滚动到指定item
    }

    /**
     * Sets up the two icons that switch between the text input row and the recorder button, and
     * the callback that appends each finished recording and sends it.
     */
    private void initAudio() {
        iv_textToAudio.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Voice mode opens only while isGranted holds; otherwise a toast is shown and the
                // text input stays visible.
                if (isGranted) {
                    //如果获取到录音权限，更改UI
                    mAudioRecorderButton.setVisibility(View.VISIBLE);//显示录音按钮
                    et_textSend.setVisibility(View.GONE);//隐藏文字输入框
                    iv_AudioTotext.setVisibility(View.VISIBLE);//显示文字按钮
                    iv_textToAudio.setVisibility(View.GONE);//隐藏语音按钮
                    // The keyboard is dismissed because the text field it served has just been
                    // hidden.
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);//隐藏软键盘
                } else {
                    ToastUtils.showSingleToast(CustomerServiceActivity.this, "未开启权限，无法进行语音聊天");
                }
            }
        });

        // Switching back to text needs no permission check; it reverses the four visibility
        // changes made above.
        iv_AudioTotext.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                iv_AudioTotext.setVisibility(View.GONE);
                iv_textToAudio.setVisibility(View.VISIBLE);
                et_textSend.setVisibility(View.VISIBLE);
                mAudioRecorderButton.setVisibility(View.GONE);
            }
        });

        mAudioRecorderButton
                .setFinishRecorderCallBack(new AudioRecorderButton.AudioFinishRecorderCallBack() {
                    @Override
                    public void onFinish(float seconds, String filePath) {
                        //录音成功的回调，seconds标示录音时长，filePath文件地址
                        final Recorder recorder = new Recorder("isAudio", seconds, filePath, new Date(), Recorder.Type.OUTCOME);
                        // Unlike a typed send, the existing adapter is kept here and only notified
                        // of the new row.
                        mDatas.add(recorder);
                        Hawk.put("history", mDatas);
                        mAdapter.notifyDataSetChanged();
                        listView.setSelection(mDatas.size() - 1);//设置滚动到指定item
                        // The whole file is read into one buffer sized by file.length() and
                        // Base64-encoded; if opening or reading fails, audioText stays null and
                        // null is what gets sent.
                        File file = new File(recorder.getFilePath());
                        FileInputStream inputFile;
                        String audioText = null;
                        try {
                            inputFile = new FileInputStream(file);
                            byte[] buffer = new byte[(int) file.length()];
                            inputFile.read(buffer);
                            inputFile.close();
                            audioText = Base64.encodeToString(buffer, 0);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        final String finalAudioText = audioText;

                        // The encoded audio goes to the same getQueryRobot call as typed text, but
                        // no reply is appended: a non-success code only shows a toast, and the
                        // handler message is posted right after the call returns, refreshing the
                        // list.
                        new Thread() {
                            public void run() {
                                BaseApi.getQueryRobot(finalAudioText, new ResponseHandler() {
                                    @Override
                                    public void onResponse(@NonNull Result result) {
                                        if (result.resultCode != Result.RESULT_SERVER_SUCCESS_CODE) { //成功就是1
                                            ToastUtils.showSingleToast(CustomerServiceActivity.this, "发送的是语音");
                                        }
                                    }
                                });
                                Message message = new Message();
                                message.obj = recorder;
                                handler.sendMessage(message);
                            }
                        }.start();
                    }
                });

    }

    /**
     * When PermissionUtils says runtime checks apply and either the recording or the storage
     * permission is missing, both are requested together; the answer arrives in
     * onRequestPermissionsResult.
     */
    protected void checkPermission() {
        //需要动态申请权限时
        if (PermissionUtils.isNeedCheckPermission()) {
            //判断是否已经获取权限
            if (!PermissionUtils.checkPermission(this, "android.permission.RECORD_AUDIO") ||
                    !PermissionUtils.checkPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                //动态申请权限
                PermissionUtils.requestPermission(
                        this, new String[]{"android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE"});
            }
        }
    }

    /**
     * Only requestCode 9 is handled. Any denied entry sets isGranted to false; if every entry is
     * granted, initAudio runs again and sets its listeners once more.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 9) {
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                }
            }
            if (isGranted) {
                initAudio();
            } else {
                ToastUtils.showSingleToast(CustomerServiceActivity.this, "权限未开启无法进行语音聊天");
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 暂停播放录音
        MediaPlayerManager.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 播放暂停后恢复播放
        MediaPlayerManager.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // releases all media player resources
        MediaPlayerManager.release();
    }

    /**
     * Only the header back button is registered with this listener, and it acts like the system
     * back key.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_head_left:
                onBackPressed();
                break;
        }
    }
}
