/*
 * Manages the accounts held in AppContext. It shows the current account's name and password at the
 * top, lists every other stored account below, and lets the user switch to one, delete one or add
 * one. `initData` rebuilds everything from AppContext. It runs again after a switch, after a
 * deletion, and when a started activity returns result code 1, so the screen always mirrors
 * AppContext's user list. The label of the remove row, either "删除成员" or "取消", doubles as the state
 * that decides whether tapping the row shows or hides the per-row delete buttons. `username` and
 * `password` hold the current account, which `initData` leaves out of the list.
 */
package com.fenbetor.sgapp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.AppContext;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.api.BaseApi;
import com.fenbetor.sgapp.api.ResponseHandler;
import com.fenbetor.sgapp.api.Result;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;
import com.fenbetor.sgapp.bean.User;
import com.fenbetor.sgapp.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FamilyManageActivity extends BaseActivity implements View.OnClickListener {
    private final String TAG="FamilyManageActivity";

    @Bind(R.id.iv_head_left)
    ImageView ivHeadLeft;
    @Bind(R.id.tv_head_left)
    TextView tvHeadLeft;
    @Bind(R.id.btn_head_left)
    FrameLayout btnHeadLeft;
    @Bind(R.id.tv_top_title)
    TextView tvTopTitle;
    @Bind(R.id.iv_head_right)
    ImageView ivHeadRight;
    @Bind(R.id.tv_head_right)
    TextView tvHeadRight;
    @Bind(R.id.btn_head_right)
    FrameLayout btnHeadRight;
    @Bind(R.id.ll_head_baner)
    LinearLayout llHeadBaner;
    @Bind(R.id.tx_username)
    TextView login_username;
    @Bind(R.id.tx_password)
    TextView login_password;
    @Bind(R.id.ll_add_person)
    LinearLayout ll_add_person;
    @Bind(R.id.ll_remove_person)
    LinearLayout ll_remove_person;
    @Bind(R.id.tv_remove)
    TextView remove_text;
    @Bind(R.id.lv_family)
    ListView lv_family;



    /**
     * Rebuilt by every `initData` call over a fresh `itemList`.
     */
    private SimpleAdapter adapter;

    /**
     * One map per listed account, with keys "username" and "password". It never includes the
     * current account.
     */
    private List<Map<String,String>> itemList;
    private List<User> userList;

    /**
     * The current account's credentials. `initData` reads them from AppContext, and `attemptLogin`
     * reloads them after a switch.
     */
    private String username;
    private String password;
    @Override
    protected void initVariables(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        setContentView(R.layout.activity_family_manage);
        ButterKnife.bind(this);
        tvTopTitle.setText("亲情账号管理");
        ll_add_person.setOnClickListener(this);
        ll_remove_person.setOnClickListener(this);
        btnHeadLeft.setVisibility(View.VISIBLE);
        btnHeadRight.setVisibility(View.VISIBLE);
        ivHeadLeft.setVisibility(View.VISIBLE);
        btnHeadLeft.setOnClickListener(this);
        btnHeadRight.setOnClickListener(this);

    }

    @Override
    protected void initData() {
        AppContext context = AppContext.getInstance();
        // Re-read on every call, so account changes made in AppContext show up the next time this
        // runs.
        username = context.getUserInfo().getUsername();
        password = context.getUserInfo().getPassword();
        userList= context.getUserList();
        login_username.setText(username);
        login_password.setText(password);


        // The list appears only with more than one stored account, because one of them is the
        // current account. For example, 2 accounts give 1 row, and 1 account hides both the list
        // and the remove row.
        if(userList!=null&&userList.size()>1){
            lv_family.setVisibility(View.VISIBLE);
            // A new list on each call keeps repeated `initData` runs from adding rows twice.
            itemList= new ArrayList<Map<String,String>>();
            for(int i=0;i<userList.size();i++){
                User user = userList.get(i);
                // Accounts are matched to the current one by username equality alone.
                if(!user.getUsername().equals(username)){
                Map<String,String> map=new HashMap<String, String>();
                map.put("username",user.getUsername());
                map.put("password",user.getPassword());
                itemList.add(map);
                }
            }
            // The key order lines up with the id order, so "username" fills `tv_username` and
            // "password" fills `tv_password` in each row.
            adapter = new SimpleAdapter(this,itemList, R.layout.listview_famly_item,
                    new String[]{"username","password"},
                    new int[] {R.id.tv_username,R.id.tv_password});
            lv_family.setAdapter(adapter);
            //选中列表item事件并登录(切换账号)
            lv_family.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // While a row's delete button is showing, a tap only hides it. The next tap on
                    // that row starts the switch.
                    Button btn_remove = (Button) view.findViewById(R.id.btn_remove_item);
                    if(btn_remove.getVisibility()==View.VISIBLE){
                        btn_remove.setVisibility(View.INVISIBLE);
                    }else {
                        LinearLayout layout = (LinearLayout) view
                                .findViewById(R.id.ll_user_item);
                        TextView tv_username = (TextView) view
                                .findViewById(R.id.tv_username);
                        TextView tv_password = (TextView) view
                                .findViewById(R.id.tv_password);

                        // The credentials come from the row's own text views, which the adapter
                        // filled from `itemList`.
                        String username_tmp = tv_username.getText().toString();
                        String password_tmp = tv_password.getText().toString();
                        attemptLogin(username_tmp, password_tmp, tv_username, tv_password);
                    }
                }
            });
            ll_remove_person.setVisibility(View.VISIBLE);
        }else{
            lv_family.setVisibility(View.GONE);
            ll_remove_person.setVisibility(View.GONE);
        }
        // Resetting the label means the next tap on the remove row shows delete buttons again.
        remove_text.setText("删除成员");

    }




    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ll_add_person:
                // Opens LoginActivity with request code 1. `onActivityResult` refreshes the screen
                // only when that activity returns result code 1.
                startActivityForResult(new Intent(this,LoginActivity.class),1);
                break;
            case R.id.ll_remove_person:
                // Looks up the label again in the remove row before reading its text.
                remove_text=(TextView)ll_remove_person.findViewById(R.id.tv_remove);
                if(remove_text.getText().toString().equals("删除成员")){
                    // `getChildCount` and `getChildAt` reach only the rows the ListView currently
                    // has laid out, so only those rows get a visible button and a click handler.
                    for(int i=0;i<lv_family.getChildCount();i++){
                        View item=lv_family.getChildAt(i);
                        Button btn=(Button)item.findViewById(R.id.btn_remove_item);
                        btn.setVisibility(View.VISIBLE);
                        remove_text.setText("取消");
                        //删除选中的账号
                        btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Reads the username from the text view beside the button in the
                                // same row. It then removes that account from AppContext and
                                // rebuilds the screen without it.
                                TextView tv =(TextView)((LinearLayout)v.getParent()).findViewById(R.id.tv_username);
                                AppContext context=AppContext.getInstance();
                                User user=context.getUserByName(tv.getText().toString());
                                context.removeUser(user);
                                initData();
                            }
                        });
                    }

                }else{
                    for(int i=0;i<lv_family.getChildCount();i++){
                        View item=lv_family.getChildAt(i);
                        Button btn=(Button)item.findViewById(R.id.btn_remove_item);
                        btn.setVisibility(View.INVISIBLE);
                    }
                    remove_text.setText("删除成员");
                }
                break;
            case R.id.btn_head_left:
                // The left header button returns result code 1 before closing. The right header
                // button acts as back.
                setResult(1);
                finish();
                break;
            case R.id.btn_head_right:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request code is not checked, so any finished activity that returns 1 triggers a
        // rebuild.
        if(resultCode==1){
            initData();
        }
    }


    /**
     * 账号登录
     */
    private boolean attemptLogin(final String userName, final String mPassword,final TextView tv_username,final TextView tv_password) {
        AppContext.showLoadingDialog(getSupportFragmentManager(),"账号切换中");
        BaseApi.login(userName, mPassword, new ResponseHandler() {
            @Override
            public void onResponse(Result result) {
                AppContext.hideLoadingDialog();
                if (result.resultCode == Result.RESULT_SERVER_SUCCESS_CODE) {
                    login_username.setText(userName);
                    login_password.setText(mPassword);
                    // Compares the newly shown name with the account that was current before this
                    // login.
                    if(!login_username.getText().toString().equals(username)){
                        tv_username.setText(username);
                        tv_password.setText(password);
                    }
                    // Taken from AppContext's user info rather than from the arguments. The next
                    // `initData` filters the list against whatever that info now holds.
                    username=AppContext.getInstance().getUserInfo().getUsername();
                    password=AppContext.getInstance().getUserInfo().getPassword();
                    // The list is rebuilt from the accounts, so a redraw shows the swapped rows too.
                    initData();


                }else {
                    // On failure the header and rows stay as they were, and only the server
                    // message is shown.
                    ToastUtils.showToast(FamilyManageActivity.this, result.resultMsg);
                }
            }
        });
        return true;
    }



}
