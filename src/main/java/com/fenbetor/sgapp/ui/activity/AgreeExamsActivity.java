/*
 * Shows exam details with two exam-time rows, an address row and a header whose right button saves
 * a screenshot. The time rows start the system alarm setter, the address row opens
 * ExamAddressActivity and the left header button goes back. The right header button writes a PNG
 * of the whole window to external storage and registers it with the gallery. checkPermission and
 * onRequestPermissionsResult share the isGranted flag: checkPermission requests at most one
 * missing permission per call and returns whether it did, and onRequestPermissionsResult updates
 * the flag and, on a grant, reruns the action tied to request code 9, 8 or 7.
 */
package com.fenbetor.sgapp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.AlarmClock;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.utils.PermissionUtils;
import com.fenbetor.sgapp.utils.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class AgreeExamsActivity extends AppCompatActivity implements View.OnClickListener {

    private final String TAG = AgreeExamsActivity.class.getSimpleName();

    @Bind(R.id.ll_exam_time1) LinearLayout llExamTime1 ;
    @Bind(R.id.ll_exam_time2) LinearLayout llExamTime2 ;
    @Bind(R.id.ll_address) LinearLayout llAddress ;
    @Bind(R.id.iv_head_left) ImageView ivHeadLeft;
    @Bind(R.id.tv_head_right) TextView tvHeadRight;
    @Bind(R.id.btn_head_left) FrameLayout btnHeadLeft ;
    @Bind(R.id.btn_head_right) FrameLayout btnHeadRight ;
    @Bind(R.id.tv_top_title) TextView tvTopTitle;

    /**
     * Path of the last saved screenshot, set by screenshot and shown in its toast.
     */
    private String filePath;
    /**
     * Starts true. A denied or interrupted answer in onRequestPermissionsResult sets it to false;
     * a later grant, or finding every permission held, sets it back to true.
     */
    boolean isGranted = true;
    /**
     * Request codes the permission result is matched against: 9 reruns screenshot, 8 reruns
     * goClock and 7 opens the address screen.
     */
    private final int REQUEST_CODE_WRITE_FILE = 9;
    private final int REQUEST_CODE_SET_ALARM = 8;
    private final int REQUEST_CODE_FIND_LOCALTION = 7;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agree_exams);
        // Fills the Bind-annotated fields; it must come after setContentView so the ids exist, and
        // before the listener calls below use those fields.
        ButterKnife.bind(this);
        btnHeadLeft.setVisibility(View.VISIBLE);
        btnHeadRight.setVisibility(View.VISIBLE);
        tvHeadRight.setVisibility(View.VISIBLE);
        tvHeadRight.setText("截屏");
        tvTopTitle.setText("公务员考试");
        btnHeadLeft.setOnClickListener(this);
        btnHeadRight.setOnClickListener(this);
        llExamTime1.setOnClickListener(this);
        llExamTime2.setOnClickListener(this);
        llAddress.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_exam_time1:
                // checkPermission sets isGranted itself only when every permission is already
                // held; a request it starts is answered later in onRequestPermissionsResult, so
                // the test below sees the flag as it stood before this tap.
                checkPermission();
                if(isGranted){
                    goClock();
                }else{
                    ToastUtils.showSingleToast(this, "权限未开启无法设置闹钟提醒");
                }
                break;
            case R.id.ll_exam_time2:
                checkPermission();
                if(isGranted){
                    goClock();
                }else{
                    ToastUtils.showSingleToast(this, "权限未开启无法设置闹钟提醒");
                }
                break;
            case R.id.ll_address:
                // No permission check is made here; the flag left by earlier answers alone
                // decides, and it starts true.
                if(isGranted){
                    Intent addressIntent = new Intent(this, ExamAddressActivity.class);
                    startActivity(addressIntent);
                }else{
                    ToastUtils.showSingleToast(this, "权限未开启无法进行地图定位");
                }
                break;
            case R.id.btn_head_left:
                onBackPressed();
                break;
            case R.id.btn_head_right:
                // True means a request was just started, so the screenshot waits; false means
                // every permission was held or no check is needed.
                boolean needPermission = checkPermission();
                if(!needPermission){
                    screenshot();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts the alarm-setting action with no extras, so the handling clock app opens without a
     * preset time.
     */
    public void goClock() {
        Intent alarmIntent = new Intent(AlarmClock.ACTION_SET_ALARM);
        startActivity(alarmIntent);
    }

    /**
     * 截屏
     */
    public void screenshot() {
        View decorView = getWindow().getDecorView();
        // Enabling and building the drawing cache lets getDrawingCache return a bitmap of the
        // whole window; a null bitmap skips saving entirely.
        decorView.setDrawingCacheEnabled(true);
        decorView.buildDrawingCache();
        Bitmap bmp = decorView.getDrawingCache();
        try{
            if (bmp != null){
                String sdCardPath = Environment.getExternalStorageDirectory().getPath();
                String filePathDir = sdCardPath + File.separator + "ybt/";
                // The file name is fixed, so each screenshot replaces the previous file in the
                // same directory.
                filePath = filePathDir + "准考证截图.png";
                File fileDir = new File(filePathDir);
                // The folder is created only when absent, with mkdir, which makes just the last
                // level of the path.
                if (!fileDir.exists()){
                    if(!fileDir.isDirectory()){
                        fileDir.mkdir();
                    }
                }
                File file = new File(filePath);
                if (!file.exists()) {
                    try{
                        file.createNewFile();
                    }catch (IOException e){
                        e.printStackTrace();
                    }
                }
                // Try-with-resources closes the stream; an IOException from it falls through to
                // the outer catch, which skips the gallery steps and the toast. PNG is lossless,
                // so the quality value of 100 has no effect.
                try (FileOutputStream os = new FileOutputStream(file)) {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, os);
                    os.flush();
                }
                //将文件插入到系统图库
                try {
                    // Copies the saved image into the system gallery under the file's name.
                    MediaStore.Images.Media.insertImage(getContentResolver(),
                            file.getAbsolutePath(), file.getName(), null);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
                //通知图库更新
                if (Build.VERSION.SDK_INT > 19) {
                    // Above API 19 the scanner connection handles the file; version 19 and older
                    // get the scan broadcast below with a file URI.
                    MediaScannerConnection.scanFile(this, new String[]{file.getAbsolutePath()}, null, null);
                } else {
                    this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://" + file.getAbsolutePath())));
                }
                ToastUtils.showLongToast(this, "截图已保存在: " + filePath);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks permissions in a fixed order, alarm, then storage, then fine location, and requests
     * only the first one missing, so getting all three takes up to three calls. Returns true when
     * a request was started. isGranted is set true only when all three are held. When
     * PermissionUtils reports that no check is needed, the method returns false and leaves the
     * flag alone.
     */
    protected boolean checkPermission() {
        boolean needPermission = true;
        if (PermissionUtils.isNeedCheckPermission()) {
            if (!PermissionUtils.checkPermission(this, "com.android.alarm.permission.SET_ALARM")) {
                PermissionUtils.requestPermission(this, new String[]{"com.android.alarm.permission.SET_ALARM"});
            } else if (!PermissionUtils.checkPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                PermissionUtils.requestPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
            }else if (!PermissionUtils.checkPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                PermissionUtils.requestPermission(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
            } else {
                needPermission = false;
                isGranted = true;
            }
        } else {
            needPermission = false;
        }
        return needPermission;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each answer decides anew: a denied or interrupted (empty) answer sets isGranted to false
        // until a later grant.
        isGranted = grantResults.length > 0;
        // Any single non-granted entry clears the flag; for example, results of granted then
        // denied leave it false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                isGranted = false;
            }
        }
        if (!isGranted) {
            ToastUtils.showSingleToast(this, "权限未开启");
        } else {
            // Only a full grant reaches here; codes other than the three listed do nothing.
            switch (requestCode) {
                case REQUEST_CODE_WRITE_FILE:
                    screenshot();
                    break;
                case REQUEST_CODE_SET_ALARM:
                    goClock();
                    break;
                case REQUEST_CODE_FIND_LOCALTION:
                    Intent address = new Intent(this, ExamAddressActivity.class);
                    startActivity(address);
                    break;
                default:
                    break;
            }
        }
    }
}
