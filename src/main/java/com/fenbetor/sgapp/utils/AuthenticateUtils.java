/*
 * Starts an external face-recognition app to check an ID-card holder and installs that app from a
 * bundled archive when needed. aliveCheck and unAliveCheck call showFaceMatcher with liveness
 * detection on or off. showFaceMatcher first ensures storage permissions and then asks
 * isAppInstalled, which also copies the bundled archive into the app's files directory on every
 * call. If the app is ready, it is launched for a result under the given request code. Otherwise
 * InstallFaceTask opens the system installer on the copied file. The class also holds
 * random-number helpers.
 */
package com.fenbetor.sgapp.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.fenbetor.sgapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class AuthenticateUtils {
    private static final String TAG = "AuthenticateUtils";
    /**
     * Request code under which the check's result returns to the calling Activity's
     * onActivityResult.
     */
    public static final int CHECKFACE = 0;
    public static final int GETFACE = 1;
    /**
     * File name, under getFilesDir, that the bundled archive is copied to.
     */
    public static final String APK_NAME = "/bios.apk";
    /**
     * Server address sent to the external app as both the base_url and get_url extras.
     */
    public static String url = "http://203.0.113.10:10001/biometricProxy/FaceServlet/example";

    public static void aliveCheck(Context context, String idCard) {
        // The "true" alive value turns liveness detection on; "0.8" is passed unchanged as the
        // accept extra.
        showFaceMatcher(context, CHECKFACE, "check", "true", "0.8", idCard);
    }

    public static void unAliveCheck(Context context, String idCard) {
        showFaceMatcher(context, CHECKFACE, "check", "false", "0.8", idCard);
    }

    /**
     * 这里认证的context传入ACTIVITY
     *
     * @param context 认证调用上下文
     * @param id      认证返回结果标志id
     * @param alive   活体检测真伪
     * @param accept  预认证比对
     * @param cardno  身份证号
     */
    public static void showFaceMatcher(Context context, int id, String method, String alive, String accept, String cardno) {
        // Stays true when PermissionUtils reports that no runtime check is needed. If either
        // storage permission is missing, both are requested and nothing is launched, so the caller
        // must start the check again after the grant.
        boolean isgranted = true;
        if (PermissionUtils.isNeedCheckPermission()) {
            if (!PermissionUtils.checkPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || !PermissionUtils.checkPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                isgranted = false;
                PermissionUtils.requestPermission((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
            }
        }
        if (isgranted) {
            // isAppInstalled also writes the archive file, so the file exists before
            // InstallFaceTask looks for it.
            if (isAppInstalled(context, "com.fenbetor.mobile.bios")) {
                Intent mIntent = new Intent();
                // An explicit component, so the intent reaches that app's splash screen directly.
                mIntent.setClassName("com.fenbetor.mobile.bios", "com.fenbetor.mobile.bios.activity.SplashActivity");
                try {
                    mIntent.putExtra("cardno", cardno);
                    mIntent.putExtra("alive", alive);
                    mIntent.putExtra("method", method);
                    mIntent.putExtra("accept", accept);
                    mIntent.putExtra("alivetypes", "1");
                    mIntent.putExtra("logphoto_dismatch", "true");
                    mIntent.putExtra("logphoto_match", "true");
                    mIntent.putExtra("alivesuccess", "1");
                    mIntent.putExtra("alivetimes", "10000");
                    mIntent.putExtra("loginname", "faceuser");
                    mIntent.putExtra("password", CryptoUtils.md5("<PASSWORD>"));

                    mIntent.putExtra("face_max_detect_ms", "60000");              // 活体检测超时时长，单位毫秒
                    mIntent.putExtra("base_url", url);           // 认证服务器地址

                    mIntent.putExtra("get_url", url);
                    mIntent.putExtra("get_photo_size_min", "0");   // 获取的人脸照片大小范围，下限，单位字节
                    mIntent.putExtra("get_photo_size_max", "1048576000000000"); // 获取的人脸照片大小范围，上限，单位字节
                    ((Activity) context).startActivityForResult(mIntent, id);
                } catch (Exception e) {
                    // Any exception while building or starting the intent shows this toast
                    // instead, including a context that is not an Activity.
                    Toast.makeText(context, "数据解析出错", Toast.LENGTH_LONG).show();
                }
            } else {
                Toast.makeText(context, "正在安装示例生物识别软件", Toast.LENGTH_LONG).show();
                InstallFaceTask mInstallFaceTask = new InstallFaceTask(context);
                mInstallFaceTask.execute();
            }
        }
    }

    /**
     * doInBackground always returns true, so onPostExecute always runs on the UI thread and opens
     * the installer for the copied archive if the file exists.
     */
    public static class InstallFaceTask extends AsyncTask<Object, Object, Boolean> {
        public Context context;

        InstallFaceTask(Context context) {
            this.context = context;
        }

        @Override
        public void onPreExecute() {

        }

        @Override
        protected Boolean doInBackground(Object... params) {
            return true;
        }

        @Override
        protected void onCancelled() {
        }


        @Override
        protected void onPostExecute(final Boolean initOk) {
            if (initOk) {
                try {
                    File f = getApkFile(context);
                    if (f.exists()) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // A file Uri with the package-archive MIME type makes the system package
                        // installer handle the intent.
                        intent.setDataAndType(Uri.fromFile(f), "application/vnd.android.package-archive");
                        context.startActivity(intent);
                    } else {
                        Toast.makeText(context, "未找到安装包", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage());
                }
            }
        }
    }

    private static File getApkFile(Context context) {
        // File(parent, child) joins APK_NAME under the app's private files directory.
        return new File(context.getFilesDir(), APK_NAME);
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        // Collects the names of all installed packages so the target can be checked by name.
        List<PackageInfo> pinfo = pm.getInstalledPackages(0);
        List<String> packageNames = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                packageNames.add(pinfo.get(i).packageName);
            }
        }

        boolean installBios = false;
        // The raw resource is copied on every call, replacing any earlier file, in 1024-byte
        // chunks until read returns -1 at end of stream.
        try (InputStream is = context.getResources().openRawResource(R.raw.bios)) {
            File f = getApkFile(context);
            if (f.exists()) {
                f.delete();
            }
            f.createNewFile();
            try (FileOutputStream fos = new FileOutputStream(f)) {
                byte[] b = new byte[1024];
                int len = 0;
                while ((len = is.read(b)) > 0) {
                    fos.write(b, 0, len);
                }
            }
            // Readable by all (ownerOnly false), so the installer can read the file from the app's
            // private directory.
            f.setReadable(true, false);
        } catch (IOException e) {
            e.printStackTrace();
        }
        PackageManager packageManager = context.getPackageManager();
        // Version info of the bundled archive; this is null if the file cannot be parsed.
        PackageInfo apkInfo = packageManager.getPackageArchiveInfo(getApkFile(context).getAbsolutePath(), PackageManager.GET_ACTIVITIES);
        if (packageNames.contains(packageName))//系统中检测到了该包名
        {
            //获取已安装包信息
            PackageInfo mPackageInfo;
            try {
                // A NameNotFoundException returns false, so the caller installs.
                mPackageInfo = packageManager.getPackageInfo("com.fenbetor.mobile.bios", PackageManager.GET_PERMISSIONS);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                return false;
            }
            if (mPackageInfo != null) {
                // With a bundled versionCode of 5 and an installed one of 4, the result is false
                // and the caller installs the newer archive. An installed 5 or higher, or an
                // unreadable archive, gives true.
                if (apkInfo != null && apkInfo.versionCode > mPackageInfo.versionCode) {
                    installBios = false;
                } else {
                    installBios = true;
                }
            }
        }

        return installBios;
    }

    //生成needSize个0到totalSize之间互不相同的随机数
    public static Integer[] getRandomArray(int needSize, int totalSize) {
        // Draws values in 0 to totalSize-1 and decrements i on a repeat, so the loop only ends
        // once needSize distinct values exist. needSize must not exceed totalSize; for example, 3
        // of 5 could give [4, 0, 2].
        List<Integer> integerList = new ArrayList<>();
        for (int i = 0; i < needSize; i++) {
            Random random = new Random();
            int temp = random.nextInt(totalSize);
            if (!integerList.contains(temp)) {
                // 如果存在就不存储
                integerList.add(temp);
            } else {
                i--;
            }
        }
        // The target array is sized exactly needSize, matching the list's final length.
        return integerList.toArray(new Integer[needSize]);
    }

    /**
     * Values lie in 0 to 2 and array[0] stays 0, because only indexes from 1 are filled. Each
     * later value differs from the one before it, so 3 could give [0, 2, 1].
     */
    public static int[] getRandomArray(int alivecount) {
        int[] array = new int[alivecount];
        for (int i = 0; i < alivecount; i++) {
            Random random = new Random();
            int temp = random.nextInt(3);
            if (i - 1 >= 0) {
                array[i] = getRandom(array[i - 1], temp);
            }
        }
        return array;
    }

    /**
     * Returns self when it differs from before; otherwise draws a new value in 0 to 2 and recurses
     * until it differs. With before 1 and self 1, a draw of 2 returns 2.
     */
    public static int getRandom(int before, int self) {
        if (before == self) {
            Random random = new Random();
            int temp = random.nextInt(3);
            self = getRandom(before, temp);
        }
        return self;
    }
}
