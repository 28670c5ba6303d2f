/*
 * Shows an exam application form with a header and position fields that are filled by looking up a
 * typed position code in a JSON file packaged under assets. initViews sets the layout, binds the
 * views and registers this activity as the click listener for the header buttons and the position
 * row. onClick dispatches by view id: back hides the keyboard and finishes, save only shows a
 * toast, and the position row opens a dialog. In that dialog, search reads the file, takes the
 * entry under "position" keyed by the code, and writes its fields both into the dialog and into
 * the form.
 */
package com.fenbetor.sgapp.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.base.ui.activity.BaseActivity;
import com.fenbetor.sgapp.utils.SystemSoftKeyBoardUtils;
import com.fenbetor.sgapp.utils.ToastUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONException;
import org.json.JSONObject;

public class ServiceExamApplyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Name of the position data file, read through the class loader under the "assets/" prefix
     * when the dialog's search button is pressed.
     */
    private static final String fileName = "position.json";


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
    @Bind(R.id.ll_apply_position_code)
    LinearLayout llApplyPositionCode;
    @Bind(R.id.tv_apply_department)
    TextView tvApplyDepartment;
    @Bind(R.id.tv_apply_position_name)
    TextView tvApplyPositionName;
    @Bind(R.id.tv_apply_position_code)
    TextView tvApplyPositionCode;
    @Bind(R.id.tv_apply_position_addr)
    TextView tvApplyPositionAdd;

    @Override
    protected void initVariables(Bundle savedInstanceState) {
    }

    @Override
    protected void initViews() {
        // setContentView must come before ButterKnife.bind, since bind looks up every field's view
        // in this layout and fails if one is absent.
        setContentView(R.layout.activity_servants_exam_apply);
        ButterKnife.bind(this);
        llApplyPositionCode.setOnClickListener(this);

        tvTopTitle.setText("公务员考试报名");
        btnHeadLeft.setVisibility(View.VISIBLE);
        btnHeadLeft.setOnClickListener(this);
        btnHeadRight.setVisibility(View.VISIBLE);
        // The right header shows the save text, and its frame btnHeadRight carries the click that
        // onClick handles.
        tvHeadRight.setVisibility(View.VISIBLE);
        tvHeadRight.setText("保存");
        btnHeadRight.setOnClickListener(this);
        tvApplyPositionCode.setOnClickListener(this);
    }



    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_head_left:
                // Hides the soft keyboard before finish so it does not stay on screen over the
                // previous activity.
                SystemSoftKeyBoardUtils.hiddenSoftKeyBoard(ServiceExamApplyActivity.this, getWindow().getDecorView());
                finish();
                break;
            case R.id.ll_apply_position_code:
                // A new dialog is built on every click of the position row, so values typed in an
                // earlier dialog do not carry over.
                final Dialog dialog = new Dialog(this);
                dialog.setTitle("选择报考信息");
                // Not cancelable, so the back key and outside touches leave it open; only btnSure
                // dismisses it.
                dialog.setCancelable(false);
                Window dialogWindow = dialog.getWindow();
                // The attribute object is changed in place and takes effect only through
                // setAttributes below.
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                dialogWindow.setGravity(Gravity.CENTER_VERTICAL);
                lp.x = 0; // 新位置X坐标
                // With vertical-center gravity, y = -200 moves the window 200 pixels up from the
                // center; width and height of 600 are pixels, and alpha 0.7 makes the whole window
                // partly see-through.
                lp.y = -200; // 新位置Y坐标
                lp.width = 600; // 宽度
                lp.height = 600; // 高度
                lp.alpha = 0.7f; // 透明度
                dialogWindow.setAttributes(lp);
                // The content view is set before the findViewById calls below, which search only
                // the dialog's own views.
                dialog.setContentView(R.layout.dialog_search_view);
                dialog.show();

                final EditText etSearch = (EditText) dialog.findViewById(R.id.et_search);
                final TextView tvDialogPositionName = (TextView) dialog.findViewById(R.id.tv_position_name);
                // The activity layout also has an id tv_apply_department, but dialog.findViewById
                // searches only the dialog window, so this is the dialog's field, not the form's.
                final TextView tvDialogApplyDepartment = (TextView) dialog.findViewById(R.id.tv_apply_department);
                final TextView tvDialogPositionAddr = (TextView) dialog.findViewById(R.id.tv_position_addr);
                Button btnSearch = (Button) dialog.findViewById(R.id.btn_search);
                Button btnSure = (Button) dialog.findViewById(R.id.btn_sure);
                btnSearch.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // read the code the user entered at the time of the search
                        final String positionCode = etSearch.getText().toString();
                        // Resolves the file as a class-loader resource; if it is not found, the
                        // stream is null and building the reader throws a NullPointerException.
                        InputStream is = ServiceExamApplyActivity.this.getClass().getClassLoader().getResourceAsStream("assets/" + fileName);
                        InputStreamReader streamReader = new InputStreamReader(is);
                        BufferedReader reader = new BufferedReader(streamReader);

                        // Lines are joined without separators, which JSON parsing tolerates
                        // because line breaks are only whitespace between tokens.
                        StringBuilder stringBuilder = new StringBuilder();
                        String line;
                        try {
                            while ((line = reader.readLine()) != null) {
                                stringBuilder.append(line);
                            }
                            System.out.println(stringBuilder.toString());
                            reader.close();
                            reader.close();
                            is.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        try {
                            // The file must be an object whose "position" member maps each
                            // position code to an object of fields.
                            JSONObject jsonObject = new JSONObject(stringBuilder.toString()).getJSONObject("position");
                            // An unknown code throws JSONException, caught below, so nothing on
                            // screen changes; for example an empty input or a code absent from
                            // "position" leaves both the dialog and the form as they were.
                            JSONObject json = jsonObject.getJSONObject(positionCode);
                            System.out.println(json.toString());
                            // Dialog fields are written first; if one of the three keys is
                            // missing, getString throws and the form lines below are skipped, so
                            // the dialog can be partly filled while the form stays unchanged.
                            tvDialogPositionName.setText(json.getString("招考职位"));
                            tvDialogApplyDepartment.setText(json.getString("报考部门"));
                            tvDialogPositionAddr.setText(json.getString("考区"));

                            // The form is updated during the search itself, not when the dialog
                            // closes.
                            tvApplyDepartment.setText(json.getString("报考部门"));
                            tvApplyPositionName.setText(json.getString("招考职位"));
                            // The code shown is the typed text, not a value from the JSON entry.
                            tvApplyPositionCode.setText(positionCode);
                            tvApplyPositionAdd.setText(json.getString("考区"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                btnSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only closes the dialog; the form was already filled by the last
                        // successful search.
                        dialog.dismiss();
                    }
                });
                break;
            case R.id.btn_head_right:
                // Saving stores nothing; it only shows a toast.
                ToastUtils.showSingleToast(ServiceExamApplyActivity.this, "点击了保存");
                break;
            default:
                break;
        }
    }

}
