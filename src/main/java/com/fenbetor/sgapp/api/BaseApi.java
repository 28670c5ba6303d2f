/*
 * Builds JSON request bodies for the app's server endpoints and hands them to ApiHelper, and the
 * caller's ResponseHandler receives the Result. Most methods pass the caller's handler straight
 * through. renewAccessToken, login, modifyPwd, logout and bindSiCard instead wrap it in an
 * anonymous handler that first updates AppContext and then forwards the same Result.
 * renewAccessToken stores the server's access token in AppContext, and later calls such as login,
 * modifyPwd, getMsgs, register and getUserInfo read it back from there to put in their bodies.
 * After renewAccessToken, login, modifyPwd or logout change the user state, a USER_CHANGE
 * broadcast tells the rest of the app.
 */
package com.fenbetor.sgapp.api;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.util.Base64;
import android.util.Log;

import com.fenbetor.sgapp.AppContext;
import com.fenbetor.sgapp.AppHelper;
import com.fenbetor.sgapp.bean.User;
import com.fenbetor.sgapp.utils.CryptoUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseApi {
    /**
     * Endpoint paths. Most are given to ApiHelper.post on their own. Login, logout, password
     * change, messages and register pass a fixed base URL as a separate argument. Init, paizhao
     * and statusIsAuth are joined onto a full URL for postDirect.
     */
    private final static String URL_INIT = "/api/init";
    private final static String URL_LOGIN = "/api/login";
    private final static String URL_LOGOUT = "/api/logout";

    private final static String URL_MATCHPHOTO = "/api/matchPhoto";
    private final static String URL_USER_INFO = "/api/getUserInfo";
    private final static String URL_UPLOAD_PHOTO = "/api/uploadPhoto";
    private final static String URL_SEND_REG_CAPTCHA = "/api/sendRegCaptcha";
    private final static String URL_SEND_FOR_CAPTCHA = "/api/sendForCaptcha";
    private final static String URL_CHECKCAPTCHA = "/api/checkCaptcha";
    private final static String URL_BIND_SICARD = "/api/bindSiCard";
    private final static String URL_VALIDATE_IDCARD_REALNAME = "/api/validateIdCardAndRealname";


    private final static String URL_PERSONAUTHEICATE = "/api/personAutheicate";
    private final static String URL_PAIZHAO = "/api/paizhao";
    private final static String URL_STATUS_IS_AUTH = "/api/statusIsAuth";

    private final static String URL_REGISTER = "/api/register";
    private final static String URL_FINDUSER = "/api/findUser";
    private final static String URL_FORGETPWD = "/api/forgetPwd";
    private final static String URL_CHANGEPASSWORD = "/api/changePwd";
    private final static String URL_QUERYORG = "/api/queryOrg";
    private final static String URL_QUERY_ROBOT = "/api/queryRobot";
    private final static String URL_QUERY_AREA = "/api/queryArea";
    private final static String URL_QUERY_HOT_SERVICES = "/api/queryHotServices";
    private final static String URL_QUERY_SIGN_INFO = "/api/querySignInfo";
    private final static String URL_QUERY_BALANCE = "/api/accountBalance";
    private final static String URL_GET_CHARGE_NO = "/api/getChargeNo";
    private final static String URL_AUTH_SURVIVAL = "/api/authSurvival";
    private final static String URL_GETMSG = "/api/getMsg";
    private static final String URL_GETMOREMSG = "/api/getNewMsg";
    /**
     * Same path as URL_USER_INFO. getUserInfo sends only the access token to it, while userInfo
     * sends a portalLoginId.
     */
    private final static String URL_GET_USERINFO = "/api/getUserInfo";


    private final static String URL_GETLASTAUTHEICATEINFO = "/api/getLastAutheicateInfo";
    private final static String URL_GETAUTHEICATEINFOLIST = "/api/getAutheicateInfoList";
    private final static String URL_GETDYNMENU = "/api/getDynMenu";

    private final static String URL_GETAUTHEICATEINITPARAMS = "/api/getAutheicateInitParams";
    private final static String URL_GETAUTHEICATEPHOTO = "/api/getAutheicatePhoto";

    private static final String TAG = BaseApi.class.getName();

    /**
     * Starts or refreshes a session by sending device info plus any stored token to the init
     * endpoint. On success it replaces the token in AppContext and either saves or clears the
     * user, depending on the server's isLogin flag. The caller's handler gets the Result whether
     * or not the call succeeded.
     */
    public static void renewAccessToken(@NonNull final ResponseHandler handler) {
        try {
            // This reads the token from AppHelper's stored properties, not from AppContext, which
            // is where the response writes the new token.
            String accessToken = AppHelper.getInstance().getProperty("accessToken");
            final Map<String, String> deviceInfo = AppHelper.getDeviceInfo();
            // Every device-info entry becomes a top-level field of the body; the accessToken key
            // is added next to them.
            JSONObject params = new JSONObject(deviceInfo);

            // With no stored token, the body carries device info only, and the server is left to
            // issue a fresh token.
            if (accessToken != null) {
                params.put("accessToken", accessToken);

            }
            Log.d(TAG, "renewAccessToken:" + deviceInfo);
            ApiHelper.postDirect("http://demo-server.example/gdsgapp" + URL_INIT, params, new ResponseHandler() {

                @Override
                public void onResponse(Result result) {
                    // Both a success code and a non-null body are required, because the steps
                    // below read fields from the body.
                    if (result.resultCode == Result.RESULT_SERVER_SUCCESS_CODE && result.resultBody != null) {
                        try {
                            AppContext appContext = AppContext.getInstance();
                            String newToken = result.resultBody.getString("accessToken");
                            // The token is stored before isLogin is read. If isLogin is missing,
                            // the JSONException skips the user update and the broadcast, but the
                            // new token stays set.
                            appContext.setAccessToken(newToken);

                            boolean isLogin = result.resultBody.getBoolean("isLogin");
                            // isLogin true rebuilds the user from the body's username and idCard;
                            // false clears any saved user, so the app's notion of who is logged in
                            // follows the server.
                            if (isLogin) {
                                User user = new User();
                                jsonToUser(result.resultBody, user);
                                appContext.saveUserInfo(user);
                            } else {
                                appContext.cleanUserInfo();
                            }
                            AppContext.getInstance().sendBroadcast(new Intent("com.fenbetor.action.USER_CHANGE"));
                        } catch (JSONException e) {
                            Log.e(TAG, "json parse error", e);
                        }

                    }
                    // The forward runs after the state update, so by the time the caller sees a
                    // success Result, AppContext already holds the new token and user.
                    if (handler != null) {
                        handler.onResponse(result);
                    }
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while building or sending the request reach this point; parse
            // errors in the response are logged inside the callback.
            handler.exceptionListener(e);
        }
    }

    /**
     * 推送注册
     */
    public static void savePushId(@NonNull String appId, @NonNull String userId, @NonNull String channelId, @NonNull ResponseHandler handler) {
        try {
            JSONObject params = new JSONObject();
            params.put("appId", appId);
            params.put("userId", userId);
            params.put("channelId", channelId);
            // Unlike most calls, this one uses a literal path instead of a URL constant, and it
            // adds no access token.
            ApiHelper.post("/api/savePushId", params, handler);
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    /**
     * Logs in with the encrypted password and the current access token. On success it saves the
     * user and records it in AppContext's list of known users.
     */
    public static void login(@NonNull final String username, @NonNull final String password, @NonNull final ResponseHandler handler) {
        try {
            JSONObject params = new JSONObject();
            params.put("username", username);

            String pwd = CryptoUtils.pwdEncrypt(password);
            params.put("password", pwd);

            params.put("accessToken", AppContext.getInstance().getAccessToken());

            // channelId comes from stored properties. When it is present, it is sent as pushId
            // along with platform "android"; otherwise both keys are left out of the body.
            String channelId = AppHelper.getInstance().getProperty("channelId");
            if (channelId != null) {
                params.put("platform", "android");
                params.put("pushId", channelId);
            }

            ApiHelper.post("http://demo-server.example/gdsgapp", URL_LOGIN, params, new ResponseHandler() {
                @Override
                public void onResponse(Result result) {
                    if (result.resultCode == Result.RESULT_SERVER_SUCCESS_CODE) {
                        try {
                            String idCard = result.resultBody.getString("idCard");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        final AppContext context = AppContext.getInstance();
                        User user = new User();
                        user.setUsername(username);
                        // The raw password is kept on the User object, while the request body
                        // carries only the encrypted form from pwdEncrypt.
                        user.setPassword(password);

                        Log.i("登录后后台返回的内容：", result.resultBody.toString());
                        try {
                            // jsonToUser runs after setUsername, so the server's username replaces
                            // the typed one, and the server's value is what the list check below
                            // compares.
                            jsonToUser(result.resultBody, user);
                        } catch (JSONException e) {
                            Log.e(TAG, "json parse error ", e);
                        }

                        Log.d(TAG, "save user:" + user);
                        context.saveUserInfo(user);

                        List<User> userList = context.getUserList();
                        // A null list is created through newUserList and then fetched again, so
                        // the loop always walks a list object from AppContext.
                        if (userList == null) {
                            context.newUserList();
                            userList = context.getUserList();
                        }

                        // This de-duplicates by username. If the list already holds user1, logging
                        // in again as user1 leaves it at one entry, while a new name is appended
                        // through addUser.
                        boolean listed = false;
                        for (int i = 0; i < userList.size(); i++) {
                            User listedUser = userList.get(i);
                            if (listedUser.getUsername().equals(user.getUsername())) {
                                listed = true;
                                break;
                            }
                        }

                        if (!listed) {
                            context.addUser(user);
                        }

                        AppContext.getInstance().sendBroadcast(new Intent("com.fenbetor.action.USER_CHANGE"));
                    }
                    // Reached on failure too, so the caller sees every Result. Only success
                    // touches AppContext.
                    handler.onResponse(result);
                }
            });
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    /**
     * Both the old and the new password are encrypted before sending. On success the saved user
     * info is cleared and USER_CHANGE is broadcast, so any listener sees the stored user removed
     * after a password change.
     */
    public static void modifyPwd(@NonNull String password, @NonNull String newPassword, @NonNull final ResponseHandler handler) {
        try {
            JSONObject params = new JSONObject();
            params.put("accessToken", AppContext.getInstance().getAccessToken());

            String pwd = CryptoUtils.pwdEncrypt(password);
            params.put("password", pwd);

            String newPwd = CryptoUtils.pwdEncrypt(newPassword);
            params.put("newPassword", newPwd);

            ApiHelper.post("http://demo-server.example/gdsgapp", URL_CHANGEPASSWORD, params, new ResponseHandler() {
                @Override
                public void onResponse(Result result) {
                    if (result.resultCode == Result.RESULT_SERVER_SUCCESS_CODE) {
                        final AppContext context = AppContext.getInstance();
                        context.cleanUserInfo();
                        AppContext.getInstance().sendBroadcast(new Intent("com.fenbetor.action.USER_CHANGE"));

                    }
                    handler.onResponse(result);
                }
            });
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    /**
     * Requests one page of messages. cpage and rows are sent as given, with no range check here.
     */
    public static void getMsgs(final int cpage, final int rows, String telephone, @NonNull final ResponseHandler handler) {
        try {
            AppContext appContext = AppContext.getInstance();
            JSONObject params = new JSONObject();
            params.put("accessToken", appContext.getAccessToken());
            params.put("cpage", cpage);
            params.put("rows", rows);
            // In org.json, a null value passed to put removes the key, so a null telephone leaves
            // the field out of the body.
            params.put("telephone", telephone);
            ApiHelper.post("http://demo-server.example/gdsgapp", URL_GETMSG, params, new ResponseHandler() {
                @Override
                public void onResponse(Result result) {
                    // Only the debug log depends on this check; the handler below gets the Result
                    // either way.
                    if (result.resultCode == Result.SUCCESS) {
                        Log.d(TAG, "得到消息");
                    }
                    handler.onResponse(result);
                }
            });
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    /**
     * Asks for messages by createTime only, with no access token. A null createTime leaves the key
     * out, following org.json's null handling.
     */
    public static void getMoreMsgs(Long createTime, @NonNull final ResponseHandler handler) {
        JSONObject params = new JSONObject();
        try {
            params.put("createTime", createTime);
            ApiHelper.post("http://demo-server.example/gdsgapp", URL_GETMOREMSG, params, new ResponseHandler() {
                @Override
                public void onResponse(Result result) {
                    if (result.resultCode == Result.RESULT_SERVER_SUCCESS_CODE) {
                        Log.d(TAG, "得到消息");
                    }

                    handler.onResponse(result);
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Sends the idCard with the new password, encrypted the same way as in login. The wrapper only
     * logs on success before forwarding.
     */
    public static void forgetPwd(@NonNull String idCard, @NonNull String password, @NonNull final ResponseHandler handler) {
        try {
            JSONObject params = new JSONObject();
            params.put("idCard", idCard);

            String pwd = CryptoUtils.pwdEncrypt(password);
            params.put("password", pwd);

            ApiHelper.post(URL_FORGETPWD, params, new ResponseHandler() {
                @Override
                public void onResponse(Result result) {
                    if (result.resultCode == Result.RESULT_SERVER_SUCCESS_CODE) {
                        Log.d(TAG, "密码重置成功");
                    }
                    handler.onResponse(result);
                }
            });
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    /**
     * Looks up a person by idCard. The Result is forwarded unchanged; a success code is logged as
     * meaning the person exists.
     */
    public static void findUser(@NonNull String idCard, @NonNull final ResponseHandler handler) {
        try {
            JSONObject params = new JSONObject();
            params.put("idCard", idCard);

            ApiHelper.post(URL_FINDUSER, params, new ResponseHandler() {
                @Override
                public void onResponse(Result result) {
                    if (result.resultCode == Result.RESULT_SERVER_SUCCESS_CODE) {
                        Log.d(TAG, "该人员存在");
                    }
                    handler.onResponse(result);
                }
            });
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    /**
     * Copies username and then idCard from the body into user. A missing key is caught here, so a
     * body with a username but no idCard leaves the username set and the idCard unchanged.
     */
    private static void jsonToUser(@NonNull JSONObject json, @NonNull User user) throws JSONException {
        try {
            user.setUsername(json.getString("username"));
            user.setIdCard(json.getString("idCard"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * No body is sent: null is passed as params, unlike the calls below that pass an empty
     * JSONObject. On success the saved user is cleared and USER_CHANGE is broadcast.
     */
    public static void logout(@NonNull final ResponseHandler handler) {
        ApiHelper.post("http://demo-server.example/gdsgapp", URL_LOGOUT, null, new ResponseHandler() {
            @Override
            public void onResponse(Result result) {
                if (result.resultCode == Result.RESULT_SERVER_SUCCESS_CODE) {
                    AppContext.getInstance().cleanUserInfo();
                    AppContext.getInstance().sendBroadcast(new Intent("com.fenbetor.action.USER_CHANGE"));
                }
                handler.onResponse(result);
            }
        });
    }


    /**
     * Sends id, type and persontype to the separate photo server through postDirect, with the
     * caller's handler passed directly. It returns true both after handing off the request and
     * after reporting an exception.
     */
    public static boolean photo(String id, String type, String
            persontype, ResponseHandler handler) {
        try {
            JSONObject params = new JSONObject();
            params.put("id", id);
            params.put("type", type);
            params.put("persontype", persontype);
            ApiHelper.postDirect("http://photo-server.example" + URL_PAIZHAO, params, handler);
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
        return true;

    }

    /**
     * personId and cardType go under the keys id and type, the same key names photo uses, on the
     * same photo server.
     */
    public static void statusIsAuth(String personId, String cardType, ResponseHandler handler) {
        try {
            JSONObject params = new JSONObject();
            params.put("id", personId);
            params.put("type", cardType);
            ApiHelper.postDirect("http://photo-server.example" + URL_STATUS_IS_AUTH, params, handler);
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    /**
     * The login name is sent under the key portalLoginId, which registerWithCaptcha also uses.
     */
    public static void userInfo(@NonNull String loginName, @NonNull final ResponseHandler handler) {
        try {
            JSONObject params = new JSONObject();
            params.put("portalLoginId", loginName);
            ApiHelper.post(URL_USER_INFO, params, new ResponseHandler() {
                @Override
                public void onResponse(Result result) {
                    if (result.resultCode == Result.RESULT_SERVER_SUCCESS_CODE) {
                    }
                    handler.onResponse(result);
                }
            });
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    /**
     * All six values go into the body as given. photo is a string here, unlike matchPhoto, which
     * takes a stream and encodes it itself.
     */
    public static void uploadPhoto(String personid, String cardid, String uploadpersonid, String uploadcardid,
                                   String photo, String name, @NonNull final ResponseHandler handler) {

        try {
            JSONObject params = new JSONObject();
            params.put("personid", personid);
            params.put("cardid", cardid);
            params.put("uploadpersonid", uploadpersonid);
            params.put("uploadcardid", uploadcardid);
            params.put("photo", photo);
            params.put("name", name);
            ApiHelper.post(URL_UPLOAD_PHOTO, params, new ResponseHandler() {
                @Override
                public void onResponse(Result result) {
                    if (result.resultCode == Result.RESULT_SERVER_SUCCESS_CODE) {
                    }
                    handler.onResponse(result);
                }
            });
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    /**
     * Sends the same fields as matchPhoto to the same path, but in lowercase key spellings such as
     * personid and uploadcardid, and with the photo already a string plus an extra done field.
     */
    public static void wxmatchPhoto(String personid, String cardid, String auto, String uploadpersonid, String type, String uploadcardid, String persontype, String photo
            , String done, @NonNull final ResponseHandler handler) {
        try {
            JSONObject params = new JSONObject();
            params.put("personid", personid);
            params.put("cardid", cardid);
            params.put("auto", auto);
            params.put("uploadpersonid", uploadpersonid);
            params.put("type", type);
            params.put("uploadcardid", uploadcardid);
            params.put("persontype", persontype);
            params.put("photo", photo);
            params.put("done", done);

            ApiHelper.post(URL_MATCHPHOTO, params, new ResponseHandler() {
                @Override
                public void onResponse(Result result) {
                    if (result.resultCode == Result.RESULT_SERVER_SUCCESS_CODE) {
                    }
                    handler.onResponse(result);
                }
            });
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    /**
     * The registration captcha takes the number under the key telephone, while sendForCaptcha
     * below sends it under mobile.
     */
    public static void sendRegCaptcha(String telephone, final ResponseHandler handler) {
        try {
            JSONObject params = new JSONObject();
            params.put("telephone", telephone);

            ApiHelper.post(URL_SEND_REG_CAPTCHA, params, handler);
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    public static void sendForCaptcha(String telephone, final ResponseHandler handler) {
        try {
            JSONObject params = new JSONObject();
            params.put("mobile", telephone);

            ApiHelper.post(URL_SEND_FOR_CAPTCHA, params, handler);
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }


    /**
     * Only the code is sent, so nothing in this body ties it to a telephone number.
     */
    public static void checkCaptcha(String code, final ResponseHandler handler) {
        try {
            JSONObject params = new JSONObject();
            params.put("code", code);

            ApiHelper.post(URL_CHECKCAPTCHA, params, handler);
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    /**
     * Uses a literal path and sends cardType with the idCard; validateIdCardAndRealname adds the
     * real name to the same pair.
     */
    public static void checkIdCard(final String idCard, String cardType, final ResponseHandler
            handler) {
        try {
            JSONObject params = new JSONObject();
            params.put("idCard", idCard);
            params.put("cardType", cardType);
            ApiHelper.post("/api/checkIdCard", params, handler);
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    /**
     * Registers with the current access token, the platform set to "android", and the encrypted
     * password. It uses the base-URL form of post and passes the caller's handler unwrapped.
     */
    public static void register(String idCard, final String telephone, final String
            password, @NonNull final ResponseHandler handler) {
        try {
            JSONObject params = new JSONObject();
            params.put("accessToken",AppContext.getInstance().getAccessToken());
            params.put("platform", "android");
            params.put("idCard", idCard);
            params.put("telephone", telephone);
            params.put("password", CryptoUtils.pwdEncrypt(password));

            ApiHelper.post("http://demo-server.example/gdsgapp", URL_REGISTER, params, handler);
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    /**
     * Posts to the same register path as register, but through the path-only form of post, with
     * portalLoginId and the captcha code and without the token or platform.
     */
    public static void registerWithCaptcha(String loginName, String telephone
            , String regCode, String regPwd, @NonNull final ResponseHandler handler) {
        try {
            JSONObject params = new JSONObject();
            params.put("portalLoginId", loginName);
            params.put("telephone", telephone);
            params.put("code", regCode);
            params.put("password", CryptoUtils.pwdEncrypt(regPwd));

            ApiHelper.post(URL_REGISTER, params, new ResponseHandler() {
                @Override
                public void onResponse(Result result) {
                    if (result.resultCode == Result.RESULT_SERVER_SUCCESS_CODE) {
                    }
                    handler.onResponse(result);
                }
            });
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    public static void validateIdCardAndRealname(String idCard, String realname, String cardType,
                                                 final ResponseHandler handler) {
        try {
            JSONObject params = new JSONObject();
            params.put("idCard", idCard);
            params.put("realname", realname);
            params.put("cardType", cardType);

            ApiHelper.post(URL_VALIDATE_IDCARD_REALNAME, params, handler);
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    /**
     * On success it saves a new User carrying only the bound idCard. No other fields are set on
     * that object, and no USER_CHANGE broadcast is sent.
     */
    public static void bindSiCard(final String idCard, @NonNull final ResponseHandler handler) {
        try {
            JSONObject params = new JSONObject();
            params.put("idCard", idCard);

            ApiHelper.post(URL_BIND_SICARD, params, new ResponseHandler() {
                @Override
                public void onResponse(@NonNull Result result) {
                    if (result.resultCode == Result.RESULT_SERVER_SUCCESS_CODE) {
                        User user = new User();
                        user.setIdCard(idCard);
                        AppContext.getInstance().saveUserInfo(user);
                    }
                    handler.onResponse(result);
                }
            });
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    /**
     * Sends only the current access token, so it relies on renewAccessToken or login having set
     * one in AppContext.
     */
    public static void getUserInfo(final ResponseHandler handler) {

        try {

            JSONObject params = new JSONObject();
            params.put("accessToken", AppContext.getInstance().getAccessToken());
            ApiHelper.post(URL_GET_USERINFO, params, handler);
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    /**
     * The os field is fixed to "android"; the path is a literal string rather than a constant.
     */
    public static void lastVersion(final ResponseHandler handler) {
        try {
            JSONObject params = new JSONObject();

            params.put("os", "android");

            ApiHelper.post("/api/lastVersion", params, handler);
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    public static void uploadPhoto(String personid, String cardid, String uploadPersonId, String
            uploadCardId, InputStream photo, String name) {
    }

    /**
     * The four strings go into the body unchanged, under camelCase keys.
     */
    public static void authSurvival(String photoType, String personType, String personId,
                                    String operator, final ResponseHandler handler) {
        JSONObject params = new JSONObject();
        try {
            params.put("photoType", photoType);
            params.put("personType", personType);
            params.put("personId", personId);
            params.put("operator", operator);
            ApiHelper.post(URL_AUTH_SURVIVAL, params, handler);
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    public static void getDynMenu(String idCard, final ResponseHandler handler) {
        JSONObject params = new JSONObject();
        try {

            params.put("idCard", idCard);
            ApiHelper.post(URL_GETDYNMENU, params, handler);
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    /**
     * Watch the argument order: pageSize is sent as rows and pageNum as cpage, the same key pair
     * getMsgs uses, but with the order of the parameters reversed.
     */
    public static void getAutheicateInfoList(int pageSize, int pageNum, final ResponseHandler
            handler) {
        JSONObject params = new JSONObject();
        try {

            params.put("rows", pageSize);
            params.put("cpage", pageNum);
            ApiHelper.post(URL_GETAUTHEICATEINFOLIST, params, handler);
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    /**
     * An empty JSONObject is sent, so the server sees a body with no fields instead of a null one.
     */
    public static void getLastAutheicateInfo(final ResponseHandler handler) {
        JSONObject params = new JSONObject();
        try {
            ApiHelper.post(URL_GETLASTAUTHEICATEINFO, params, handler);
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    public static void getAutheicateInitParams(final ResponseHandler handler) {
        JSONObject params = new JSONObject();
        try {
            ApiHelper.post(URL_GETAUTHEICATEINITPARAMS, params, handler);
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    public static void getAutheicatePhoto(final ResponseHandler handler) {
        JSONObject params = new JSONObject();
        try {
            ApiHelper.post(URL_GETAUTHEICATEPHOTO, params, handler);
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    /**
     * Maps result, time, score and authenticateId onto the aae655, aae036, aae434 and aaz684 keys.
     * aae656 and aaf001 are fixed at "1", and aae011 is a fixed operator label.
     */
    public static void personAutheicate(String result, String time, String
            score, String authenticateId, String type, final ResponseHandler handler) {
        JSONObject params = new JSONObject();
        try {
            params.put("aae655", result);
            params.put("aae036", time);
            params.put("aae434", score);
            params.put("aae656", "1");
            params.put("aaf001", "1");
            params.put("aae011", "经办人");
            params.put("aaz684", authenticateId);
            ApiHelper.post(URL_PERSONAUTHEICATE, params, handler);
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    /**
     * Reads the whole photo stream into memory and sends it Base64-encoded along with the person
     * and card fields. The stream is read to its end but not closed here.
     */
    public static void matchPhoto(String personId, String cardId, String auto, String
            uploadPersonId, String type, String uploadCardId, String personType,
                                  InputStream photo, final ResponseHandler handler) {
        JSONObject params = new JSONObject();
        try {
            params.put("personId", personId);
            params.put("cardId", cardId);
            params.put("auto", auto);
            params.put("uploadPersonId", uploadPersonId);
            params.put("type", type);
            params.put("uploadCardId", uploadCardId);
            params.put("personType", personType);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // This reads in 4096-byte chunks until read returns zero or less. A 10000-byte stream
            // comes in as 4096, 4096 and 1808 bytes, and then -1 ends the loop.
            for (int len; (len = photo.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, len);
            }
            // NO_WRAP keeps the Base64 text on one line. Those 10000 bytes become 4 × ceil(10000 /
            // 3) = 13336 characters in the photo field.
            params.put("photo", Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
            ApiHelper.post(URL_MATCHPHOTO, params, handler);
        } catch (Exception e) {
            // An IOException from reading the stream lands here as well, and then nothing is
            // posted.
            handler.exceptionListener(e);
        }
    }

    /**
     * The search text goes under query. page and pageSize are sent as integers, while lat and lng
     * are sent as JSON numbers, with no range check on the coordinates.
     */
    public static void getQueryOrg(String org, int page, int pageSize, double lat, double
            lng, final ResponseHandler handler) {
        JSONObject params = new JSONObject();
        try {
            params.put("query", org);
            params.put("page", page);
            params.put("pageSize", pageSize);
            params.put("lat", lat);
            params.put("lng", lng);
            ApiHelper.post(URL_QUERYORG, params, handler);
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    /**
     * The user's message goes under the same query key that getQueryOrg uses.
     */
    public static void getQueryRobot(String sendMsg, final ResponseHandler handler) {
        JSONObject params = new JSONObject();
        try {
            params.put("query", sendMsg);
            ApiHelper.post(URL_QUERY_ROBOT, params, handler);
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    public static void getQueryArea(final ResponseHandler handler) {
        JSONObject params = new JSONObject();
        try {
            ApiHelper.post(URL_QUERY_AREA, params, handler);
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    /**
     * area is sent as given; getQueryArea above takes no arguments and posts an empty body.
     */
    public static void getQueryHotService(String area, final ResponseHandler handler) {
        JSONObject params = new JSONObject();
        try {
            params.put("area", area);
            ApiHelper.post(URL_QUERY_HOT_SERVICES, params, handler);
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    /**
     * The aae135 value is passed through under its own name, and the page number goes under
     * currentPage.
     */
    public static void querySignInfo(String aae135, int pageNum, final ResponseHandler handler) {
        JSONObject params = new JSONObject();
        try {
            params.put("aae135", aae135);
            params.put("currentPage", pageNum);
            ApiHelper.post(URL_QUERY_SIGN_INFO, params, handler);
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

    /**
     * money is sent as a string, so any formatting or validation of the amount happens before this
     * call or on the server.
     */
    public static void getChargeNo(String money, final ResponseHandler handler) {
        JSONObject params = new JSONObject();
        try {
            params.put("money", money);
            ApiHelper.post(URL_GET_CHARGE_NO, params, handler);
        } catch (Exception e) {
            handler.exceptionListener(e);
        }
    }

}
