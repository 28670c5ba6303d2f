/*
 * Holds the app-wide state and keeps it across restarts. The logged-in user and the list of
 * accounts used on this device go through Hawk under two keys. The access token goes through
 * AppHelper's shared preferences. onCreate sets up the singleton, the storage, the Volley queue
 * and the map SDK before anything else uses them. It also holds the shared loading dialog helpers.
 */
package com.fenbetor.sgapp;

import android.app.Application;
import android.support.v4.app.FragmentManager;

import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;
import com.baidu.mapapi.SDKInitializer;
import com.fenbetor.sgapp.api.ApiHelper;
import com.fenbetor.sgapp.api.BaseApi;
import com.fenbetor.sgapp.bean.User;
import com.fenbetor.sgapp.ui.fragment.LoadingDialogFragment;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用全局状态：接入凭据、当前登录用户和本机登录过的账号（亲情账号），重启后仍保留。
 */
public class AppContext extends Application {

    private static final String KEY_USER = "user";
    private static final String KEY_USER_LIST = "userList";

    /**
     * Assigned in onCreate; null before that, so getInstance() and everything reaching the app
     * through it only work once the Application has been created.
     */
    private static AppContext instance;

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because AppHelper.properties() and ApiHelper's header code reach the
        // application through getInstance().
        instance = this;
        Hawk.init(this).build();
        // The queue must be in place before any ApiHelper.post, since postDirect adds straight to
        // it.
        ApiHelper.setRequestQueue(Volley.newRequestQueue(this, new HurlStack()));
        SDKInitializer.initialize(this);
        // 启动时换取接入凭据，并恢复服务端保存的登录状态
        BaseApi.renewAccessToken(null);
    }

    /**
     * Uses the single shared LoadingDialogFragment, so if it is already showing the call returns
     * early and the new message is ignored.
     */
    public static void showLoadingDialog(FragmentManager fragmentManager, String message) {
        LoadingDialogFragment dialog = LoadingDialogFragment.getInstance();
        if (dialog.isAdded()) {
            return;
        }
        dialog.setMessage(message);
        dialog.show(fragmentManager, "loading");
    }

    public static void hideLoadingDialog() {
        LoadingDialogFragment dialog = LoadingDialogFragment.getInstance();
        // Dismisses only while the dialog is attached to a fragment manager, so calling hide
        // without a prior show does nothing. State loss is allowed so dismissal still works after
        // the host has saved its state.
        if (dialog.getFragmentManager() != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Read from AppHelper's preferences rather than Hawk; null when no token has been stored.
     */
    public String getAccessToken() {
        return AppHelper.getInstance().getProperty("accessToken");
    }

    /**
     * Passing null removes the stored token, because setProperty deletes the key on null.
     */
    public void setAccessToken(String accessToken) {
        AppHelper.getInstance().setProperty("accessToken", accessToken);
    }

    public boolean isLogin() {
        User user = Hawk.get(KEY_USER);
        // A stored user with a null or empty username counts as logged out.
        return user != null && user.getUsername() != null && user.getUsername().length() > 0;
    }

    /**
     * 是否已绑定身份证号（实名认证）
     */
    public boolean hasBind() {
        // getUserInfo never returns null, so this is safe when logged out and then returns false.
        String idCard = getUserInfo().getIdCard();
        return idCard != null && idCard.length() > 0;
    }

    /**
     * 当前用户，未登录时为空的User
     */
    public User getUserInfo() {
        User user = Hawk.get(KEY_USER);
        return user == null ? new User() : user;
    }

    /**
     * 只更新传入的非空字段，例如绑定身份证时只传入身份证号
     */
    public void saveUserInfo(User user) {
        // Merges into the stored user. For example, if the stored user is {username "a", password
        // "p"} and the argument carries only idCard "x", the result is {"a", "p", "x"}. A null
        // field can therefore never clear a saved value.
        User saved = getUserInfo();
        if (user.getUsername() != null) {
            saved.setUsername(user.getUsername());
        }
        if (user.getPassword() != null) {
            saved.setPassword(user.getPassword());
        }
        if (user.getIdCard() != null) {
            saved.setIdCard(user.getIdCard());
        }
        Hawk.put(KEY_USER, saved);
    }

    public void cleanUserInfo() {
        Hawk.delete(KEY_USER);
    }

    public List<User> getUserList() {
        // Null until newUserList has stored a list.
        return Hawk.get(KEY_USER_LIST);
    }

    /**
     * Replaces any existing list with an empty one, dropping every saved account.
     */
    public void newUserList() {
        Hawk.put(KEY_USER_LIST, new ArrayList<User>());
    }

    public void addUser(User user) {
        // Expects the list created by newUserList to exist. Duplicates are not checked, so the
        // same username can be added twice.
        List<User> userList = getUserList();
        userList.add(user);
        Hawk.put(KEY_USER_LIST, userList);
    }

    public User getUserByName(String username) {
        List<User> userList = getUserList();
        if (userList != null) {
            for (User user : userList) {
                // Compares usernames only, and every stored user needs a non-null username for
                // this call; the first match wins.
                if (user.getUsername().equals(username)) {
                    return user;
                }
            }
        }
        return null;
    }

    public void removeUser(User user) {
        List<User> userList = getUserList();
        if (userList != null && user != null) {
            for (int i = 0; i < userList.size(); i++) {
                // Removes only the first entry with the same username, then writes the list back
                // even when nothing matched.
                if (userList.get(i).getUsername().equals(user.getUsername())) {
                    userList.remove(i);
                    break;
                }
            }
            Hawk.put(KEY_USER_LIST, userList);
        }
    }
}
