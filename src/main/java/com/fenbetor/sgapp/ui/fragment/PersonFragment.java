/*
 * Shows the personal-centre screen and switches its controls between a logged-in and a logged-out
 * state. initView inflates the layout, binds the fields through the generated binder, applies the
 * current login state with showLayout, registers a broadcast receiver on the host activity and
 * then wires the click handlers. onDestroyView removes the receiver and then the binding.
 * showLayout is reached from start-up, from activity results and from the USER_CHANGE broadcast.
 * Taps open other activities, while the logout row asks for confirmation, calls the logout API
 * and, on success, clears the stored user data and shows the logged-out state.
 */
package com.fenbetor.sgapp.ui.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.AppContext;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.api.BaseApi;
import com.fenbetor.sgapp.api.ResponseHandler;
import com.fenbetor.sgapp.api.Result;
import com.fenbetor.sgapp.base.ui.fragment.BaseFragment;
import com.fenbetor.sgapp.ui.activity.CustomerServiceActivity;
import com.fenbetor.sgapp.ui.activity.FamilyManageActivity;
import com.fenbetor.sgapp.ui.activity.LoginActivity;
import com.fenbetor.sgapp.ui.activity.ModifyPwdActivity;
import com.fenbetor.sgapp.ui.activity.RealNameAuthenticateActivity;
import com.fenbetor.sgapp.ui.activity.UserInfoActivity;
import com.fenbetor.sgapp.utils.ToastUtils;

/**
 * @Description:个人中心界面
 */
public class PersonFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = PersonFragment.class.getSimpleName();
    /**
     * showLayout never changes this row's visibility, so customer service stays reachable in both
     * states.
     */
    @Bind(R.id.ll_customer_service)
    LinearLayout customer_service;
    @Bind(R.id.iv_login_register)
    ImageView ivLoginRegister;
    @Bind(R.id.login_tip)
    TextView loginTip;
    @Bind(R.id.rl_login_register)
    RelativeLayout rlLoginRegister;
    @Bind(R.id.show_idCard)
    TextView showIdCard;
    @Bind(R.id.logout)
    LinearLayout logout;
    @Bind(R.id.ps_family_phone)
    LinearLayout psFamilyPhone;
    @Bind(R.id.modify_pwd)
    LinearLayout modify_pwd;
    /**
     * This view and real_name_confirmView are toggled together with their rows in showLayout, so
     * each one's visibility always matches its row.
     */
    @Bind(R.id.modify_pwdView)
    View modify_pwdView;
    @Bind(R.id.real_name_confirm)
    LinearLayout real_name_confirm;
    @Bind(R.id.real_name_confirmView)
    View real_name_confirmView;
    /**
     * Only assigned inside the logout success callback.
     */
    private SharedPreferences sharedPreferences;

    @Override
    protected void initVariables(Bundle savedInstanceState) {

    }

    @Override
    protected View initView(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.fragment_person, null);
        // Must run before showLayout and setOnclickListener, since both dereference bound fields
        // that are null until now.
        ButterKnife.bind(this, rootView);
        //判断登录状态
        boolean isLogin = AppContext.getInstance().isLogin();
        showLayout(isLogin);
        // The receiver is registered on the host activity and released in onDestroyView.
        IntentFilter intentFilter = new IntentFilter("com.fenbetor.action.LOGOUT");
        intentFilter.addAction("com.fenbetor.action.USER_CHANGE");
        // Registered against the activity rather than the fragment, so it has to be removed when
        // the view goes, not when the activity does.
        getActivity().registerReceiver(mReceiver, intentFilter);
        setOnclickListener();
        return rootView;
    }


    @Override
    public void initData() {


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound field back to null (see the binder's unbind), so bound views must not
        // be used after this, and the receiver that writes to them goes first.
        getActivity().unregisterReceiver(mReceiver);
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode 1 can lead to the logged-in layout, and then only with a non-empty
        // username. For example, code 1 with username "" gives the logged-out layout, and
        // Activity.RESULT_OK (-1) also gives the logged-out layout whatever the stored user.
        if (resultCode == 1) {
            String ToModify = AppContext.getInstance().getUserInfo().getUsername();
            if (!"".equals(ToModify)) {
                showLayout(true);
            } else {
                showLayout(false);
            }
        } else {
            showLayout(false);
        }

    }


    /**
     * 根据登录状态切换界面显示
     */
    private void showLayout(boolean isLogin) {
        // The logged-in branch shows the stored username in showIdCard and reveals the account
        // rows and their companion views.
        if (isLogin) {
            AppContext appContext = AppContext.getInstance();
            String nickname = appContext.getUserInfo().getUsername();
            showIdCard.setText(nickname);
            logout.setVisibility(View.VISIBLE);
            modify_pwd.setVisibility(View.VISIBLE);
            modify_pwdView.setVisibility(View.VISIBLE);
            psFamilyPhone.setVisibility(View.VISIBLE);
            real_name_confirm.setVisibility(View.VISIBLE);
            real_name_confirmView.setVisibility(View.VISIBLE);
            loginTip.setVisibility(View.GONE);
            ivLoginRegister.setImageResource(R.mipmap.ic_login_user_default);
        } else {
            // The logged-out branch hides every account row and clears the name. The customer
            // service row and rlLoginRegister keep whatever visibility they had.
            ivLoginRegister.setImageResource(R.mipmap.ic_user_default);
            loginTip.setVisibility(View.VISIBLE);
            psFamilyPhone.setVisibility(View.GONE);
            showIdCard.setText("");
            logout.setVisibility(View.GONE);
            modify_pwd.setVisibility(View.GONE);
            modify_pwdView.setVisibility(View.GONE);
            real_name_confirm.setVisibility(View.GONE);
            real_name_confirmView.setVisibility(View.GONE);
        }

    }

    /**
     * 设置监听
     */
    private void setOnclickListener() {
        // Five rows share this fragment's onClick, which dispatches on view id. Logout gets its
        // own listener because it goes through a confirmation dialog first.
        psFamilyPhone.setOnClickListener(this);
        modify_pwd.setOnClickListener(this);
        real_name_confirm.setOnClickListener(this);
        customer_service.setOnClickListener(this);
        ivLoginRegister.setOnClickListener(this);
        logout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The negative button has no listener, so cancelling only dismisses the dialog and
                // no request is sent.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("注销账号")
                        .setMessage("确定注销该账号？")
                        .setNegativeButton("取消", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                                //显示等待对话框
                                AppContext.showLoadingDialog(getFragmentManager(), "正在注销");
                                // The answer arrives after the request finishes, possibly after
                                // onDestroyView has unbound the fields. That is why the success
                                // path checks showIdCard and the failure toast does too.
                                BaseApi.logout(new ResponseHandler() {
                                    @Override
                                    public void onResponse(@NonNull Result result) {
                                        // The loading dialog is closed before branching, so it
                                        // disappears on both success and failure.
                                        AppContext.hideLoadingDialog();
                                        if (result.resultCode == Result.RESULT_SERVER_SUCCESS_CODE) {
                                            // Clears every entry in the "userInfo" preferences,
                                            // not just the login fields, and commit writes
                                            // synchronously.
                                            sharedPreferences = AppContext.getInstance().getSharedPreferences("userInfo",
                                                    Context.MODE_APPEND);
                                            sharedPreferences.edit().clear().commit();
                                            // A screen left before the answer has no views to update.
                                            if (showIdCard == null) {
                                                return;
                                            }
                                            ivLoginRegister.setImageResource(R.mipmap.ic_user_default);
                                            loginTip.setVisibility(View.VISIBLE);
                                            showIdCard.setText("");
                                            logout.setVisibility(View.GONE);
                                            modify_pwd.setVisibility(View.GONE);
                                            modify_pwdView.setVisibility(View.GONE);
                                            // Besides repeating the view changes above, this also
                                            // hides the family-phone and real-name rows, which the
                                            // preceding lines leave untouched.
                                            showLayout(false);
                                            ToastUtils.showToast(getActivity(), "注销成功");
                                        } else if (showIdCard != null) {
                                            ToastUtils.showToast(getActivity(), result.resultMsg);
                                        }
                                    }
                                });
                            }
                        }).create().show();
            }
        });
    }

    /**
     * LOGOUT is also in the filter, but only USER_CHANGE leads to an action here. The state is
     * re-read from AppContext instead of being taken from the intent.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.fenbetor.action.USER_CHANGE")) {
                showLayout(AppContext.getInstance().isLogin());
            }
        }
    };

    @Override
    public void onClick(View v) {
        // Ids without a case, such as the logout row, fall through and do nothing.
        switch (v.getId()) {
            case R.id.ps_family_phone:
                startActivity(new Intent(getActivity(), FamilyManageActivity.class));
                break;
            case R.id.iv_login_register:
                // The login state is read at tap time, so the target follows AppContext even if
                // the layout has not been refreshed yet.
                if(AppContext.getInstance().isLogin()) {
                    startActivity(new Intent(getActivity(), UserInfoActivity.class));
                }else{
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            case R.id.real_name_confirm:
                startActivity(new Intent(getActivity(), RealNameAuthenticateActivity.class));
                break;
            case R.id.modify_pwd:
                startActivity(new Intent(getActivity(), ModifyPwdActivity.class));
                break;
            case R.id.ll_customer_service:
                startActivity(new Intent(getActivity(), CustomerServiceActivity.class));
                break;
        }
    }
}
