/*
 * Login screen for the remote-video SDK. It collects a server address, port, user name and user
 * type, checks them, then connects and logs in through an AnyChatCoreSDK instance. initVariables
 * resets the user type and registers a receiver for network loss, initViews sets up the layout,
 * bindings and listeners, and initData prepares the SDK. The result of the login arrives in
 * OnAnyChatLoginMessage. On success it stores the name, id and type in SGApplication, sets up the
 * user's SDK object and opens the menu screen. onDestroy leaves the room, logs out, releases the
 * SDK and unregisters the receiver.
 */
package com.soltetra.anychat.ui;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.soltetra.anychat.AnyChatBaseEvent;
import com.soltetra.anychat.AnyChatCoreSDK;
import com.soltetra.anychat.AnyChatObjectEvent;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.application.SGApplication;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;
import com.fenbetor.sgapp.utils.ProgressDialogUtils;

/**
 *  登陆页面
 */
public class AnyChatLoginActivity extends BaseActivity implements AnyChatBaseEvent, AnyChatObjectEvent, View.OnClickListener {

    @Bind(R.id.et_ip_address)
    EditText etIpAddress;
    @Bind(R.id.et_ip_port)
    EditText etIpPort;
    @Bind(R.id.et_username)
    EditText etUsername;
    @Bind(R.id.rg_type)
    RadioGroup rgType;
    @Bind(R.id.btn_connect)
    Button btnConnect;


    @Bind(R.id.iv_head_left)
    ImageView ivHeadLeft;
    @Bind(R.id.btn_head_left)
    FrameLayout btnHeadLeft;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.rb_admin)
    RadioButton rbAdmin;

    /**
     * Starts at -1, meaning no type is chosen. The radio listener sets 0 for rb_user and 2 for
     * rb_admin. onClick will not connect while the value is -1. After login it is stored in
     * SGApplication and passed to the SDK as option 200.
     */
    int userTypeId;
    /**
     * Created in InitSDK. The receiver, onRestart, onDestroy and OnAnyChatLinkCloseMessage call it
     * directly, so they assume InitSDK has already run.
     */
    AnyChatCoreSDK anyChatSDK;
    ProgressDialog progressDialog;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
        userTypeId = -1;
        // The receiver registered here is unregistered in onDestroy, so the two calls must stay
        // paired.
        registerBroadcastReceiver();
    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_anychat_login);
        // Must follow setContentView, because the bound views exist only once the layout is
        // inflated.
        ButterKnife.bind(this);
        tvTopTitle.setText("登陆远程视频");

        btnHeadLeft.setOnClickListener(this);
        btnHeadLeft.setVisibility(View.VISIBLE);
        ivHeadLeft.setVisibility(View.VISIBLE);

        // Ids other than the two cases leave userTypeId unchanged, so it keeps its last value.
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                switch (id) {
                    case R.id.rb_user:
                        userTypeId = 0;
                        break;
                    case R.id.rb_admin:
                        userTypeId = 2;
                        break;
                }
            }
        });

        btnConnect.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        InitSDK();
    }

    public void registerBroadcastReceiver() {
        IntentFilter myIntentFilter = new IntentFilter();
        myIntentFilter.addAction("NetworkDiscon");
        registerReceiver(mBroadcastReceiver, myIntentFilter);
    }

    /**
     * 网络断开通知
     */
    private BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the custom "NetworkDiscon" action is handled. It takes the same
            // leave-then-logout steps as a closed link, and also shows a toast.
            if (intent.getAction().equals("NetworkDiscon")) {
                anyChatSDK.LeaveRoom(-1);
                anyChatSDK.Logout();
                Toast.makeText(AnyChatLoginActivity.this, "网络已断开!", Toast.LENGTH_SHORT).show();
            }
        }
    };

    private void InitSDK() {
        // The existing instance is reused. Only the event handlers and the init call are repeated.
        if (anyChatSDK == null) {
            anyChatSDK = AnyChatCoreSDK.getInstance(this);
        }
        // Both handlers are set before InitSDK, so this screen receives the callbacks that follow
        // initialisation and login.
        anyChatSDK.SetBaseEvent(this);
        anyChatSDK.SetObjectEvent(this);
        anyChatSDK.InitSDK(Build.VERSION.SDK_INT, 0);
        // The menu screen sets option 98 again from its video configuration, which replaces the
        // value set here.
        AnyChatCoreSDK.SetSDKOptionInt(98, 1);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        anyChatSDK.LeaveRoom(-1);
        anyChatSDK.Logout();
        // Release comes after LeaveRoom and Logout, so the session is closed while the SDK is
        // still live.
        anyChatSDK.Release();
        unregisterReceiver(mBroadcastReceiver);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // The menu screen points the SDK's handlers at itself in onResume. Setting them again here
        // sends callbacks back to this screen when it is shown again.
        anyChatSDK.SetBaseEvent(this);
        anyChatSDK.SetObjectEvent(this);
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(
                INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(
                    getCurrentFocus().getApplicationWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void OnAnyChatConnectMessage(boolean bSuccess) {
        // Only failure is reported to the user. Success is just logged, and the login result
        // arrives separately.
        if (!bSuccess) {
            Toast.makeText(this, "连接服务器失败，自动重连，请稍后...", Toast.LENGTH_SHORT).show();
        }
        Log.v("OnAnyChatConnectMessage", bSuccess + "");
    }

    @Override
    public void OnAnyChatLoginMessage(int dwUserId, int dwErrorCode) {
        Log.v("OnAnyChatLoginMessage", dwUserId + "" + dwErrorCode);

        // An error code of 0 is the only case treated as success. Any other code takes the failure
        // branch and is shown in a toast.
        if (dwErrorCode == 0) {//登陆成功
            hideKeyboard();


            // Name, id and type go to the application object here, so later screens can read them.
            // The menu screen, for example, picks its next screen by the stored type.
            SGApplication.getInstance(AnyChatLoginActivity.this).setSelfUserName(etUsername.getText().toString().trim());
            SGApplication.getInstance(AnyChatLoginActivity.this).setUserID(dwUserId);
            SGApplication.getInstance(AnyChatLoginActivity.this).setUserType(userTypeId);
            //初始化各种参数
            InitClientObjectInfo(dwUserId);

            Intent intent = new Intent(AnyChatLoginActivity.this, AnyChatMenuActivity.class);
            startActivity(intent);
            // The dialog opened in onClick is closed after the menu screen has been started. The
            // failure branch closes it too.
            ProgressDialogUtils.dissmissProgressDialog(progressDialog);
        } else {//登陆失败
            // On failure the progress dialog closes and the error code is shown.
            ProgressDialogUtils.dissmissProgressDialog(progressDialog);
            Toast.makeText(this, getString(R.string.str_login_failed) + "(ErrorCode:" + dwErrorCode + ")", Toast.LENGTH_SHORT).show();
            Log.e("OnAnyChatLoginMessage", "登录失败，errorCode：" + dwErrorCode);
        }

    }

    @Override
    public void OnAnyChatEnterRoomMessage(int dwRoomId, int dwErrorCode) {
        Log.v("AnyChatEnterRoomMessage", dwRoomId + "" + dwErrorCode);
    }

    @Override
    public void OnAnyChatOnlineUserMessage(int dwUserNum, int dwRoomId) {
        Log.v("OnlineUserMessage", dwUserNum + "" + dwRoomId);
    }

    @Override
    public void OnAnyChatUserAtRoomMessage(int dwUserId, boolean bEnter) {
        Log.v("UserAtRoomMessage", dwUserId + "" + bEnter);
    }

    @Override
    public void OnAnyChatLinkCloseMessage(int dwErrorCode) {
        Log.v("AnyChatLinkCloseMessage", dwErrorCode + "");
        anyChatSDK.LeaveRoom(-1);
        anyChatSDK.Logout();
    }

    @Override
    public void OnAnyChatObjectEvent(int dwObjectType, int dwObjectId, int dwEventType,
                                     int dwParam1, int dwParam2, int dwParam3, int dwParam4, String strParam) {
        Log.v("OnAnyChatObjectEvent", "OnAnyChatObjectEvent" + dwEventType);
    }

    /**
     * 初始化客户端对象信息
     *
     * @param dwUserId
     */
    private void InitClientObjectInfo(int dwUserId) {
        //设置用户类型
        AnyChatCoreSDK.SetSDKOptionInt(200, userTypeId);
        int dwPriority = 10;
        //设置优先级
        AnyChatCoreSDK.ObjectSetIntValue(8, dwUserId, 9, dwPriority);
        // In Java this literal is the int -1, with all 32 bits set.
        int dwAttribute = 0xFFFFFFFF;
        AnyChatCoreSDK.ObjectSetIntValue(8, dwUserId, 10, dwAttribute);
        // Runs last, after the user-type option and both object values have been set for the
        // logged-in user id.
        AnyChatCoreSDK.ObjectControl(4, -1, 3, dwUserId, 0, 0, 0, "");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_connect:

                // The checks run in order, and the first one that fails shows its toast and stops.
                // For example, port "80a" fails the digit check, and "123456" passes it but fails
                // the length check (6 > 5). Connecting starts only when every field is filled, the
                // port is 1 to 5 digits and a type is chosen.
                if (TextUtils.isEmpty(etIpAddress.getText().toString().trim())) {
                    Toast.makeText(this, "ip地址为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etIpPort.getText().toString().trim())) {
                    Toast.makeText(this, "端口号为空", Toast.LENGTH_SHORT).show();
                } else if (!TextUtils.isDigitsOnly(etIpPort.getText().toString().trim())) {
                    Toast.makeText(this, "端口号不为数字", Toast.LENGTH_SHORT).show();
                } else if (etIpPort.getText().toString().trim().length() > 5) {
                    Toast.makeText(this, "端口号无效", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(etUsername.getText().toString().trim())) {
                    Toast.makeText(this, "用户名称为空", Toast.LENGTH_SHORT).show();
                } else if (userTypeId == -1) {
                    Toast.makeText(this, "用户类型为空", Toast.LENGTH_SHORT).show();
                } else {
                    // Shown before connecting and closed in either branch of
                    // OnAnyChatLoginMessage.
                    progressDialog = ProgressDialogUtils.showProgressDialog(AnyChatLoginActivity.this, progressDialog, "登陆中...");
                    // Ports of at most five digits fit an int. Their range is left to the
                    // connection.
                    anyChatSDK.Connect(etIpAddress.getText().toString().trim(), Integer.valueOf(etIpPort.getText().toString().trim()));
                    // Login is called straight after Connect, without waiting for
                    // OnAnyChatConnectMessage. The password is an empty string.
                    anyChatSDK.Login(etUsername.getText().toString().trim(), "");
                }


                break;
            case R.id.btn_head_left:
                // The header back button only finishes the screen. SDK teardown and receiver
                // removal happen in onDestroy.
                finish();
                break;
        }
    }
}
