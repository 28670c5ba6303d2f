/*
 * Robolectric tests of the Me tab's account screens, driven through real views against the test
 * server: registering, logging in, resetting a forgotten password, changing the password, logging
 * out, switching and removing family accounts, binding an id card and showing user details. Most
 * tests start MainActivity and create a fresh account through the API with random phone and id
 * numbers. They then click views and follow each started intent with next. Network answers arrive
 * on other threads, so each assertion that follows a request waits through await or awaitToast.
 */
package com.fenbetor.sgapp;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ListView;

import com.fenbetor.sgapp.ui.activity.FamilyManageActivity;
import com.fenbetor.sgapp.ui.activity.ForgetPswdActivity;
import com.fenbetor.sgapp.ui.activity.LoginActivity;
import com.fenbetor.sgapp.ui.activity.MainActivity;
import com.fenbetor.sgapp.ui.activity.ModifyPwdActivity;
import com.fenbetor.sgapp.ui.activity.RealNameAuthenticateActivity;
import com.fenbetor.sgapp.ui.activity.RegisterActivity;
import com.fenbetor.sgapp.ui.activity.UserInfoActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Me tab's account jobs (issue 4), against the stand-in server. */
public class AccountJobsTest extends AppTestSupport {

    /**
     * Starts the app, which waits for an access token, and opens the Me tab by its bottom-bar
     * item; later clicks find that tab's views through the returned activity.
     */
    private static MainActivity meTab() {
        MainActivity main = startMain();
        click(main, R.id.ll_person);
        return main;
    }

    @Test
    public void registerFromTheMeTab() {
        MainActivity main = meTab();
        click(main, R.id.iv_login_register);
        LoginActivity login = next(main, LoginActivity.class);
        click(login, R.id.btn_head_right);
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.et_phone_number, newTelephone());
        type(register, R.id.et_idNumber, newIdCard());
        type(register, R.id.et_paswd_register, "abc123");
        type(register, R.id.et_repaswd_register, "abc123");
        click(register, R.id.btn_register);
        awaitToast("注册成功！");
        // A successful registration finishes the register screen, which is the only sign of
        // success besides the toast.
        assertTrue(register.isFinishing());
    }

    @Test
    public void registerRefusesEmptyFieldsAndDifferentConfirmation() {
        // Built directly, without the Me tab; nothing is typed yet, so the first rule to fail is
        // the empty phone number.
        RegisterActivity register = org.robolectric.Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(register, R.id.btn_register);
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        type(register, R.id.et_phone_number, newTelephone());
        type(register, R.id.et_idNumber, newIdCard());
        type(register, R.id.et_paswd_register, "abc123");
        type(register, R.id.et_repaswd_register, "abc124");
        click(register, R.id.btn_register);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        // Matching passwords that are digits only pass the confirmation check but fail the
        // letters-plus-digits rule, and the screen stays open.
        type(register, R.id.et_paswd_register, "123456");
        type(register, R.id.et_repaswd_register, "123456");
        click(register, R.id.btn_register);
        assertEquals("请输入6-16位数字+字母的密码", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
        // the password rule is checked when the field loses focus
        type(register, R.id.et_paswd_register, "abcdef");
        // The focus listener is called by hand with hasFocus false, which applies the same rule to
        // a letters-only password.
        register.findViewById(R.id.et_paswd_register).getOnFocusChangeListener()
                .onFocusChange(register.findViewById(R.id.et_paswd_register), false);
        assertEquals("请输入6-16位数字+字母的密码", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logInShowsTheUserOnTheMeTab() {
        String telephone = newTelephone();
        startMain();
        registerAndLogin(telephone, newIdCard(), "abc123");
        // Clearing the local user after the API login puts the Me tab in its logged-out state,
        // with the login tip shown, while the account still exists on the server.
        AppContext.getInstance().cleanUserInfo();
        MainActivity main = meTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.login_tip).getVisibility());
        click(main, R.id.iv_login_register);
        LoginActivity login = next(main, LoginActivity.class);
        type(login, R.id.et_username, telephone);
        // A wrong password comes first: the screen must show the error toast and stay open for the
        // right one.
        type(login, R.id.et_password, "wrong1");
        click(login, R.id.btn_login);
        awaitToast("用户名或密码错误");
        type(login, R.id.et_password, "abc123");
        click(login, R.id.btn_login);
        awaitToast("登录成功！");
        assertTrue(login.isFinishing());
        // After login, the id-card field of the Me tab shows the phone number, and each of the
        // four logged-in rows becomes visible.
        assertEquals(telephone, text(main, R.id.show_idCard));
        for (int id : new int[]{R.id.ps_family_phone, R.id.modify_pwd, R.id.real_name_confirm, R.id.logout}) {
            assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
        }
    }

    @Test
    public void forgottenPasswordIsResetWithTheTextedCode() throws Exception {
        String telephone = newTelephone();
        startMain();
        registerAndLogin(telephone, newIdCard(), "abc123");
        // Built directly, only to reach its forgot-password link.
        LoginActivity login = org.robolectric.Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forgetpassword);
        ForgetPswdActivity forget = next(login, ForgetPswdActivity.class);
        type(forget, R.id.et_fog_login_name, telephone);
        type(forget, R.id.et_telephone_forget, telephone);
        // a second tap before the first answer: each sent code starts the countdown again
        int toasts = ShadowToast.shownToastCount();
        click(forget, R.id.btn_getForcode);
        click(forget, R.id.btn_getForcode);
        // The toast count is taken before the two taps, so the wait ends only after both sends
        // have answered.
        await(() -> ShadowToast.shownToastCount() == toasts + 2);
        assertEquals("验证码已发送至手机！", ShadowToast.getTextOfLatestToast());
        // During the countdown the button cannot be clicked, and it settles on the 60-second wait
        // text.
        assertFalse(forget.findViewById(R.id.btn_getForcode).isClickable());
        await(() -> text(forget, R.id.btn_getForcode).equals("等待60秒后重发"));
        // The code is read from the server's SMS outbox. The pattern captures the six digits after
        // this phone number, and calling find twice leaves group 1 on the second match.
        Matcher code = Pattern.compile(telephone + "\",\"code\":\"(\\d{6})").matcher(outbox());
        assertTrue(code.find() && code.find());
        type(forget, R.id.et_codes_forget, code.group(1));
        type(forget, R.id.et_pswd_forget, "new456");
        type(forget, R.id.et_pswd_again_forget, "new456");
        click(forget, R.id.btn_find_password);
        awaitToast("密码已重置！");
        com.fenbetor.sgapp.api.Result[] result = new com.fenbetor.sgapp.api.Result[1];
        // A direct API login with the new password must answer code 1, the code these tests treat
        // as success.
        com.fenbetor.sgapp.api.BaseApi.login(telephone, "new456", handler(result));
        await(() -> result[0] != null);
        assertEquals(1, result[0].resultCode);
    }

    @Test
    public void changePasswordAsksToLogInAgain() {
        startMain();
        registerAndLogin(newTelephone(), newIdCard(), "abc123");
        MainActivity main = meTab();
        click(main, R.id.modify_pwd);
        ModifyPwdActivity modify = next(main, ModifyPwdActivity.class);
        type(modify, R.id.et_oldPwd, "abc123");
        type(modify, R.id.et_newPwd, "xyz789");
        type(modify, R.id.et_newPwd_again, "xyz789");
        click(modify, R.id.btn_modify_password);
        awaitToast("密码修改成功,请重新登入！");
        // Success starts the login screen and ends the session, so the Me tab falls back to its
        // logged-out rows.
        next(modify, LoginActivity.class);
        assertFalse(AppContext.getInstance().isLogin());
        assertEquals(View.VISIBLE, main.findViewById(R.id.login_tip).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.modify_pwd).getVisibility());
    }

    @Test
    public void logOutAfterConfirming() {
        startMain();
        registerAndLogin(newTelephone(), newIdCard(), "abc123");
        MainActivity main = meTab();
        click(main, R.id.logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        awaitToast("注销成功");
        assertFalse(AppContext.getInstance().isLogin());
        assertEquals(View.VISIBLE, main.findViewById(R.id.login_tip).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.logout).getVisibility());
    }

    @Test
    public void aLogOutAnsweredAfterTheScreenIsGoneStillEndsTheSession() {
        org.robolectric.android.controller.ActivityController<MainActivity> screen =
                org.robolectric.Robolectric.buildActivity(MainActivity.class).setup();
        // Built through its controller so the test can later pause, stop and destroy it while a
        // request is still open.
        await(() -> AppContext.getInstance().getAccessToken() != null);
        String telephone = newTelephone();
        registerAndLogin(telephone, newIdCard(), "abc123");
        // the user name that the login screen keeps
        android.content.SharedPreferences kept = AppContext.getInstance().getSharedPreferences("userInfo", 0);
        // The kept user name gives an observable trace: the preferences must end empty once the
        // logout answer is handled.
        kept.edit().putString("username", telephone).commit();
        MainActivity main = screen.get();
        click(main, R.id.ll_person);
        // a change of user while the Me tab has no view changes nothing there
        android.support.v4.app.Fragment me = main.getPresenter().getFragment(5);
        main.getSupportFragmentManager().beginTransaction().detach(me).commitNow();
        AppContext.getInstance().sendBroadcast(new Intent("com.fenbetor.action.USER_CHANGE"));
        ShadowLooper.idleMainLooper();
        main.getSupportFragmentManager().beginTransaction().attach(me).commitNow();

        main.findViewById(R.id.logout).performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the confirmation sends the request, and the screen goes before the answer comes
        shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        screen.pause().stop().destroy();
        // Both waits run after destroy, so ending the session and clearing the preferences must
        // not depend on the screen still existing.
        await(() -> !AppContext.getInstance().isLogin());
        await(() -> kept.getAll().isEmpty());
    }

    @Test
    public void familyAccountsSwitchAndRemove() {
        String first = newTelephone();
        String second = newTelephone();
        startMain();
        registerAndLogin(first, newIdCard(), "abc123");
        // Logging in a second account makes it the current user and leaves the first one as the
        // only row in the family list.
        registerAndLogin(second, newIdCard(), "def456");
        MainActivity main = meTab();
        click(main, R.id.ps_family_phone);
        FamilyManageActivity family = next(main, FamilyManageActivity.class);
        assertEquals(second, text(family, R.id.tx_username));
        ListView list = family.findViewById(R.id.lv_family);
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getChildCount());
        // Clicking that row switches the current user back to the first account, both on screen
        // and in AppContext.
        list.performItemClick(list.getChildAt(0), 0, 0);
        await(() -> text(family, R.id.tx_username).equals(first));
        assertEquals(first, AppContext.getInstance().getUserInfo().getUsername());
        // a redraw of the list shows the account that was switched from
        assertTrue(shownText(list.getAdapter().getView(0, null, list)).contains(second));

        click(family, R.id.ll_add_person);
        // The add-person button starts the login screen for a result.
        Intent login = shadowOf(family).getNextStartedActivityForResult().intent;
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());

        // Remove mode shows each row's remove button. Removing the only row hides the list and
        // leaves one saved user.
        click(family, R.id.ll_remove_person);
        View remove = list.getChildAt(0).findViewById(R.id.btn_remove_item);
        assertEquals(View.VISIBLE, remove.getVisibility());
        remove.performClick();
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(1, AppContext.getInstance().getUserList().size());
    }

    @Test
    public void realNameBindingShowsTheBoundNumber() {
        startMain();
        registerAndLogin(newTelephone(), newIdCard(), "abc123");
        String idCard = newIdCard();
        MainActivity main = meTab();
        click(main, R.id.real_name_confirm);
        RealNameAuthenticateActivity bind = next(main, RealNameAuthenticateActivity.class);
        // A fixed number that the bind screen must answer with the wrong-id toast; a freshly
        // generated valid number then binds.
        type(bind, R.id.et_idCard_authenticate, "440203199001011230");
        click(bind, R.id.btn_check_authenticate);
        awaitToast("身份证号码不正确");
        type(bind, R.id.et_idCard_authenticate, idCard);
        click(bind, R.id.btn_check_authenticate);
        awaitToast("绑定成功！");
        assertEquals("已认证", text(bind, R.id.btn_check_authenticate));
        // Opening the screen again after binding shows the bound number as text and hides the
        // input row.
        click(main, R.id.real_name_confirm);
        RealNameAuthenticateActivity again = next(main, RealNameAuthenticateActivity.class);
        assertEquals(idCard, text(again, R.id.tv_card_id_authenticate));
        assertEquals(View.GONE, again.findViewById(R.id.ll_cardId_et).getVisibility());
    }

    @Test
    public void userDetailsShowTheLoggedInUser() {
        String telephone = newTelephone();
        startMain();
        registerAndLogin(telephone, newIdCard(), "abc123");
        MainActivity main = meTab();
        click(main, R.id.iv_login_register);
        UserInfoActivity info = next(main, UserInfoActivity.class);
        // Collects every visible text under the details container; the assertions pass it as their
        // message so a failure prints what was shown.
        String shown = shownText(info.findViewById(R.id.ll_content_query_detail_show_info));
        assertTrue(shown, shown.contains(telephone));
        assertTrue(shown, shown.contains("未绑定"));
    }
}
