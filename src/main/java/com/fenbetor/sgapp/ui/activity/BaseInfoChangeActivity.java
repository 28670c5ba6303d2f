/*
 * Screen for changing personal base information. The user picks a registered residence and a
 * designated medical institution from lists held in string-array resources, and a header bar
 * offers back and save. initViews sets the layout, binds the views and routes the clicks of four
 * views to onClick, which chooses an action by view id. Each picker dialog is built on its first
 * tap through showDialog, kept in a field and shown again on later taps. Choosing an entry writes
 * it into the matching text view and dismisses the dialog.
 */
package com.fenbetor.sgapp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;
import com.fenbetor.sgapp.bean.DialogRecyclerViewModel;
import com.fenbetor.sgapp.utils.SystemSoftKeyBoardUtils;
import com.fenbetor.sgapp.utils.ToastUtils;
import com.fenbetor.sgapp.view.DialogRecyclerView;

/**
 *        个人基本信息变更
 */

public class BaseInfoChangeActivity extends BaseActivity implements View.OnClickListener {
    /**
     * ButterKnife.bind in initViews fills these fields. They stay null until then.
     */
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
    @Bind(R.id.ll_address_base_info_change)
    LinearLayout llAddressBaseInfoChange;
    @Bind(R.id.ll_medicare_organization_base_info_change)
    LinearLayout llMedicareOrganizationBaseInfoChange;
    @Bind(R.id.tv_address_base_info_change)
    TextView tvAddressBaseInfoChange;
    @Bind(R.id.tv_medicare_organization_base_info_change)
    TextView tvMedicareOrganizationBaseInfoChange;
    /**
     * Each dialog stays null until its row is first tapped. After that the same instance is
     * reshown, so its list and listener are built only once.
     */
    android.support.v7.app.AlertDialog addressDialog;
    android.support.v7.app.AlertDialog medicareOrganizationDialog;

    @Override
    protected void initVariables(Bundle savedInstanceState) {

    }

    @Override
    protected void initViews() {
        // The content view must be set before ButterKnife.bind, because bind looks up the bound
        // views in that layout.
        setContentView(R.layout.activity_base_info_change);
        ButterKnife.bind(this);
        // The activity is the one click listener for both rows and both header buttons, and
        // onClick tells them apart by id.
        llAddressBaseInfoChange.setOnClickListener(this);
        llMedicareOrganizationBaseInfoChange.setOnClickListener(this);

        tvTopTitle.setText("基本信息变更");
        btnHeadLeft.setVisibility(View.VISIBLE);
        btnHeadLeft.setOnClickListener(this);

        btnHeadRight.setVisibility(View.VISIBLE);
        tvHeadRight.setVisibility(View.VISIBLE);
        tvHeadRight.setText("保存");
        btnHeadRight.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // An id with no case here does nothing, because the switch has no default branch.
        switch (v.getId()) {
            case R.id.ll_address_base_info_change:
                // On the first tap the dialog is built and shown. On later taps the existing
                // dialog is shown again, with its list as it was left.
                if (addressDialog == null) {
                    // The anonymous subclass supplies the list entries by overriding initDatas.
                    // Each string in the array becomes one entry and is used as both its key and
                    // its value.
                    DialogRecyclerView dialogRecyclerView = new DialogRecyclerView(this) {
                        @Override
                        public void initDatas() {
                            String[] strings = BaseInfoChangeActivity.this.getResources().getStringArray(R.array.array);
                            for (String string : strings) {
                                DialogRecyclerViewModel dialogRecyclerViewModel = new DialogRecyclerViewModel(string, string);
                                datas.add(dialogRecyclerViewModel);
                            }
                        }
                    };
                    dialogRecyclerView.setTitle("户口所在地");
                    dialogRecyclerView.setOnItemClickListener(new DialogRecyclerView.onItemClickListener() {
                        @Override
                        public void onItemClick(String selectItemKey, String selectItemValue) {
                            // The chosen value replaces the row's text. The dialog is read from
                            // the field, which is assigned below once showDialog returns, before
                            // any item can be chosen.
                            tvAddressBaseInfoChange.setText(selectItemValue);
                            addressDialog.dismiss();
                        }
                    });
                    // showDialog both creates and shows the dialog, so no separate show() call is
                    // needed on this first tap.
                    addressDialog = showDialog(this, dialogRecyclerView.getView());
                } else {
                    addressDialog.show();
                }
                break;

            case R.id.ll_medicare_organization_base_info_change:
                if (medicareOrganizationDialog == null) {
                    // Built the same way as the address picker, from the medicare_organization
                    // array, with each string used as both key and value.
                    DialogRecyclerView dialogRecyclerView = new DialogRecyclerView(this) {
                        @Override
                        public void initDatas() {
                            String[] strings = BaseInfoChangeActivity.this.getResources().getStringArray(R.array.medicare_organization);
                            for (String string : strings) {
                                DialogRecyclerViewModel dialogRecyclerViewModel = new DialogRecyclerViewModel(string, string);
                                datas.add(dialogRecyclerViewModel);
                            }
                        }
                    };
                    dialogRecyclerView.setTitle("定点医疗机构");
                    dialogRecyclerView.setOnItemClickListener(new DialogRecyclerView.onItemClickListener() {
                        @Override
                        public void onItemClick(String selectItemKey, String selectItemValue) {
                            tvMedicareOrganizationBaseInfoChange.setText(selectItemValue);
                            medicareOrganizationDialog.dismiss();
                        }
                    });
                    medicareOrganizationDialog = showDialog(this, dialogRecyclerView.getView());
                } else {
                    medicareOrganizationDialog.show();
                }
                break;
            case R.id.btn_head_left:
                // The soft keyboard is hidden through the window's decor view before the screen
                // closes.
                SystemSoftKeyBoardUtils.hiddenSoftKeyBoard(this, getWindow().getDecorView());
                finish();
                break;
            case R.id.btn_head_right:
                // Save only shows a toast. It reads nothing from the text views and leaves the
                // screen open.
                ToastUtils.showSingleToast(this, "点击了保存");
                break;
        }
    }

    /**
     * Builds a cancelable dialog around childView and shows it at once. It then resizes the
     * dialog's window to a share of the default display and returns the dialog, already showing.
     */
    public AlertDialog showDialog(Context context, View childView) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setView(childView)
                .setCancelable(true);
        // create() only builds the dialog. It is shown further down, before its window size is
        // changed.
        AlertDialog alertDialog = builder.create();
        /**
         * 这两句话是点击对话框外面 对话框消失。
         */
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);

        alertDialog.show();

        /**
         * 调整对话框的尺寸，宽度
         */
        WindowManager wm = getWindowManager();
        Display d = wm.getDefaultDisplay();  //获取屏幕宽、高用
        WindowManager.LayoutParams p = alertDialog.getWindow().getAttributes();  //获取对话框当前的参值
        // The cast to int drops any fraction. On a 1280×720 display the height becomes 896 and the
        // width 576.
        p.height = (int) (d.getHeight() * 0.7);   //高度设置为屏幕的0.7
        p.width = (int) (d.getWidth() * 0.8);    //宽度设置为屏幕的0.8
        alertDialog.getWindow().setAttributes(p);     //设置生效

        return alertDialog;
    }
}
