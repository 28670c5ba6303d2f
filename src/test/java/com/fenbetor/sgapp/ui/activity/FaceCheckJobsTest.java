/*
 * Exercises the face liveness check end to end. A fresh user is registered and logged in, a card
 * is bound through BaseApi, and the check screen is reached from the online-processing list. When
 * the face-check package is installed, each check starts that app's splash activity with the
 * user's ID card number. The test then plays the app's answer back through receiveResult, and the
 * outcome appears at the top of the history list with today's date. Without the package, a view
 * intent for a bundled APK file is started instead.
 */
package com.fenbetor.sgapp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.fenbetor.sgapp.AppContext;
import com.fenbetor.sgapp.AppTestSupport;
import com.fenbetor.sgapp.R;
import com.fenbetor.sgapp.api.BaseApi;
import com.fenbetor.sgapp.api.Result;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The face liveness check, handed to the face-check app (issue 14). */
public class FaceCheckJobsTest extends AppTestSupport {

    private static final String BIOS = "com.fenbetor.mobile.bios";

    private static AuthenticateActivity openCheck(String idCard) {
        MainActivity main = startMain();
        registerAndLogin(newTelephone(), newIdCard(), "abc123");
        Result[] result = new Result[1];
        // The bind call answers through a callback, so the test waits until the handler has stored
        // a result before going on.
        BaseApi.bindSiCard(idCard, handler(result));
        await(() -> result[0] != null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        click(main, R.id.ll_process_online);
        ProcessOnLineActivity process = next(main, ProcessOnLineActivity.class);
        // For a logged-in user, row 1 of the processing list leads to the check screen.
        item((RecyclerView) process.findViewById(R.id.recycleView), 1).performClick();
        return next(process, AuthenticateActivity.class);
    }

    /** Plays the face-check app: it answers the check that was started with a result. */
    private static void answer(AuthenticateActivity check, String type, String message) {
        Intent started = shadowOf(check).getNextStartedActivity();
        // The started intent must name the face-check app's splash activity and carry the
        // logged-in user's ID card number as cardno.
        assertEquals(BIOS + ".activity.SplashActivity", started.getComponent().getClassName());
        assertEquals(AppContext.getInstance().getUserInfo().getIdCard(), started.getStringExtra("cardno"));
        // The answer carries type and message plus the match fields, with cardno echoed from the
        // request. In these tests type "0" is recorded as a pass and "2" as a failure.
        Intent data = new Intent().putExtra("type", type).putExtra("message", message).putExtra("result", message)
                .putExtra("name", "张三").putExtra("matchlogid", "M1").putExtra("ismatch", "1").putExtra("score", "0.93")
                .putExtra("cardno", started.getStringExtra("cardno"));
        shadowOf(check).receiveResult(started, Activity.RESULT_OK, data);
    }

    private static String historyRow(AuthenticateActivity check, int position) {
        RecyclerView history = check.findViewById(R.id.rv_authenticate);
        // Rows are offset by one, so history entry 0 sits at adapter position 1, and scrolling
        // there first gets the row laid out.
        history.scrollToPosition(position + 1);
        View row = item(history, position + 1);
        return ((TextView) row.findViewById(R.id.tv_result_authenicate)).getText() + " "
                + ((TextView) row.findViewById(R.id.tv_date_authenicate)).getText();
    }

    @Test
    public void checksAreHandedToTheFaceAppAndKept() {
        PackageInfo bios = new PackageInfo();
        bios.packageName = BIOS;
        bios.versionCode = 1;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(bios);
        AuthenticateActivity check = openCheck(newIdCard());
        // This format matches the date shown in history rows, year.month.day with zero padding.
        String today = new SimpleDateFormat("yyyy.MM.dd").format(new Date());

        click(check, R.id.btn_check_authenticate);
        answer(check, "0", "认证成功");
        assertEquals("认证通过 " + today, historyRow(check, 0));
        // After a pass, the check section is shown and the button turns into a retry.
        assertEquals(View.VISIBLE, check.findViewById(R.id.ll_check_authenticate).getVisibility());
        assertEquals("重新认证", text(check, R.id.btn_check_authenticate));

        // A retry first asks for confirmation. The positive button is pressed and the looper run
        // before the answer is played back.
        click(check, R.id.btn_check_authenticate);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        answer(check, "2", "");
        assertEquals("认证不通过 " + today, historyRow(check, 0));
        // The newest result goes first, which pushes the earlier pass down to entry 1.
        assertEquals("认证通过 " + today, historyRow(check, 1));
    }

    @Test
    public void withoutTheFaceAppTheBundledOneIsOffered() {
        AuthenticateActivity check = openCheck(newIdCard());
        click(check, R.id.btn_check_authenticate);
        // Without the installed package, the install intent is started later, hence the wait.
        await(() -> shadowOf(check).peekNextStartedActivity() != null);
        Intent install = shadowOf(check).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The intent's data must point at a file that exists and is not empty.
        assertTrue(new java.io.File(install.getData().getPath()).length() > 0);
    }
}
