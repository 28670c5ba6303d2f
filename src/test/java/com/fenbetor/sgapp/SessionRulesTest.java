/*
 * Tests of the session that AppContext keeps (access token, current user, saved account list) and
 * of how the response handler turns server JSON into Result codes. Most tests call BaseApi against
 * the running test server and wait until the handler has filled a one-element holder. respond
 * instead feeds a JSON object straight to the handler's listener, so the code mapping is checked
 * without any request.
 */
package com.fenbetor.sgapp;

import com.fenbetor.sgapp.api.ApiHelper;
import com.fenbetor.sgapp.api.BaseApi;
import com.fenbetor.sgapp.api.ResponseHandler;
import com.fenbetor.sgapp.api.Result;
import com.fenbetor.sgapp.bean.User;

import org.json.JSONObject;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The session kept by AppContext and the result codes that ResponseHandler gives every job. */
public class SessionRulesTest extends AppTestSupport {

    private static Result respond(String json) throws Exception {
        Result[] result = new Result[1];
        // The caller reads result[0] at once, so this relies on the listener setting it before
        // onResponse returns.
        handler(result).listener().onResponse(new JSONObject(json));
        return result[0];
    }

    @Test
    public void renewingTheTokenRestoresOrEndsTheLogin() {
        String telephone = newTelephone();
        startMain();
        registerAndLogin(telephone, newIdCard(), "abc123");
        String token = AppContext.getInstance().getAccessToken();
        // With the local user cleared, renewal must restore the same token, the user name and the
        // saved password from the server's session.
        AppContext.getInstance().cleanUserInfo();
        Result[] result = new Result[1];
        BaseApi.renewAccessToken(handler(result));
        await(() -> result[0] != null);
        assertEquals(token, AppContext.getInstance().getAccessToken());
        assertTrue(AppContext.getInstance().isLogin());
        assertEquals(telephone, AppContext.getInstance().getUserInfo().getUsername());
        assertEquals("abc123", AppContext.getInstance().getUserList().get(0).getPassword());

        result[0] = null;
        // After logout, a user saved only locally must not count as logged in once renewal
        // answers.
        BaseApi.logout(handler(result));
        await(() -> result[0] != null);
        User user = new User();
        user.setUsername(telephone);
        AppContext.getInstance().saveUserInfo(user);
        result[0] = null;
        BaseApi.renewAccessToken(handler(result));
        await(() -> result[0] != null);
        assertFalse(AppContext.getInstance().isLogin());
    }

    @Test
    public void anExpiredTokenIsClearedAndRenewed() {
        startMain();
        // An unknown token must make the answer code 11 with the access-token error message, and a
        // new token must then appear without another call from the test.
        AppContext.getInstance().setAccessToken("expired");
        Result[] result = new Result[1];
        BaseApi.modifyPwd("abc123", "def456", handler(result));
        await(() -> result[0] != null);
        assertEquals(11, result[0].resultCode);
        assertEquals(Result.RESULT_SERVER_ACCESS_TOKEN_ERROR_MSG, result[0].resultMsg);
        await(() -> AppContext.getInstance().getAccessToken() != null);
        assertNotEquals("expired", AppContext.getInstance().getAccessToken());
    }

    @Test
    public void aSessionWithNobodyLoggedInClearsTheLocalUser() {
        startMain();
        User user = new User();
        user.setUsername(newTelephone());
        // A local user without a server login: the password change answers 13, and the local user
        // is no longer logged in.
        AppContext.getInstance().saveUserInfo(user);
        Result[] result = new Result[1];
        BaseApi.modifyPwd("abc123", "def456", handler(result));
        await(() -> result[0] != null);
        assertEquals(13, result[0].resultCode);
        assertFalse(AppContext.getInstance().isLogin());
    }

    @Test
    public void savedUserFieldsAreMerged() {
        startMain();
        User user = new User();
        user.setUsername("13900000000");
        user.setPassword("abc123");
        AppContext.getInstance().saveUserInfo(user);
        User idOnly = new User();
        // Saving a user that carries only an id card merges into the stored user: name and
        // password survive and the id card makes hasBind true. After cleanUserInfo, getUserInfo
        // still returns an object, but hasBind is false.
        idOnly.setIdCard("110101198001010117");
        AppContext.getInstance().saveUserInfo(idOnly);
        User saved = AppContext.getInstance().getUserInfo();
        assertEquals("13900000000", saved.getUsername());
        assertEquals("abc123", saved.getPassword());
        assertTrue(AppContext.getInstance().hasBind());
        AppContext.getInstance().cleanUserInfo();
        assertNotNull(AppContext.getInstance().getUserInfo());
        assertFalse(AppContext.getInstance().hasBind());
    }

    @Test
    public void serverCodesBecomeResults() throws Exception {
        startMain();
        // Expected mapping: code 1 parses a string body into JSON, 1001 and 0 pass through, and a
        // message is kept when present. Code 2 without a message, a non-numeric code or a body
        // that is not an object give 511. An unknown or missing code gives 500.
        Result ok = respond("{\"resultCode\":1,\"resultMsg\":\"m\",\"resultBody\":\"{\\\"a\\\":2}\"}");
        assertEquals(1, ok.resultCode);
        assertEquals(2, ok.resultBody.getInt("a"));
        assertEquals(1001, respond("{\"resultCode\":1001,\"resultBody\":{}}").resultCode);
        Result refused = respond("{\"resultCode\":0,\"resultMsg\":\"不行\",\"resultBody\":null}");
        assertEquals(0, refused.resultCode);
        assertEquals("不行", refused.resultMsg);
        assertNull(refused.resultBody);
        assertEquals("出错了", respond("{\"resultCode\":2,\"resultMsg\":\"出错了\"}").resultMsg);
        assertEquals(511, respond("{\"resultCode\":2}").resultCode);
        assertEquals(500, respond("{\"resultCode\":99}").resultCode);
        assertEquals(500, respond("{\"resultMsg\":\"no code\"}").resultCode);
        assertEquals(511, respond("{\"resultCode\":1,\"resultBody\":\"[1]\"}").resultCode);
        assertEquals(511, respond("{\"resultCode\":\"one\"}").resultCode);
    }

    @Test
    public void aFailedRequestIsCodeMinusOne() throws Exception {
        startMain();
        Result[] result = new Result[1];
        // A request the client cannot complete must give the client error code rather than any
        // server code.
        ApiHelper.postDirect("http://demo-server.example/gdsgapp/missing", new JSONObject(), handler(result));
        await(() -> result[0] != null);
        assertEquals(Result.RESULT_CLIENT_ERROR_CODE, result[0].resultCode);
    }
}
