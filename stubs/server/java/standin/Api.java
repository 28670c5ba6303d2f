// Stand-in for the app's API server (http://demo-server.example/gdsgapp/api/...), which can't be had here.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Accounts, sessions (one per access token), text-message codes, messages, charges and the robot's
 * knowledge base. Every reply is {resultCode, resultMsg, resultBody}: 1 (1001 for messages) on
 * success, 0 with a message on refusal, 11 for an unknown access token, 13 for a session that no
 * one is logged in to.
 */
class Api {

    private final Map<String, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> captchas = new HashMap<>();
    private final List<Map<String, String>> outbox = new ArrayList<>();
    private final Map<String, Charge> charges = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int chargeCount;

    private final JsonArray seedMessages = StandInServer.seed("messages.json", JsonArray.class);
    private final JsonArray knowledge = StandInServer.seed("robot.json", JsonArray.class);
    private final JsonArray signInfo = StandInServer.seed("signinfo.json", JsonArray.class);
    private final JsonArray agencies = StandInServer.seed("agencies.json", JsonArray.class);
    private final JsonArray areas = StandInServer.seed("areas.json", JsonArray.class);

    static class Account {
        String telephone;
        String idCard;
        String password;
        String boundIdCard = "";
        final List<JsonObject> messages = new ArrayList<>();
    }

    static class Session {
        Account account;
    }

    static class Charge {
        String chargeNo;
        long money;
        String name;
        String time;
        String stat = "1";
    }

    synchronized Map<String, Object> handle(String path, String body, String headerToken) {
        JsonObject params = body.trim().isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
        switch (path) {
            case "/api/init":
                return init(str(params, "accessToken"));
            case "/api/register":
                return params.has("portalLoginId") ? resetPassword(params) : register(params);
            case "/api/sendForCaptcha":
                return sendCaptcha(str(params, "mobile"));
            case "/api/login":
                return login(params);
            case "/api/changePwd":
                return changePassword(params);
            case "/api/logout":
                Session session = sessions.get(headerToken);
                if (session != null) {
                    session.account = null;
                }
                return reply(1, "注销成功", null);
            case "/api/bindSiCard":
                return bind(str(params, "idCard"), headerToken);
            case "/api/getMsg":
                return messages(params);
            case "/api/queryRobot":
                return robot(str(params, "query"));
            case "/api/querySignInfo":
                return page(filter(signInfo, "aae135", str(params, "aae135")), num(params, "currentPage", 1), 10);
            case "/api/getChargeNo":
                return newCharge(str(params, "money"), headerToken);
            case "/api/queryOrg":
                return agencies(params);
            case "/api/queryArea":
                return reply(1, "", body("list", areas));
            default:
                return reply(0, "接口不存在：" + path, null);
        }
    }

    synchronized List<Map<String, String>> outbox() {
        return new ArrayList<>(outbox);
    }

    synchronized Charge charge(String chargeNo) {
        return chargeNo == null ? null : charges.get(chargeNo);
    }

    private Map<String, Object> init(String token) {
        Session session = token == null ? null : sessions.get(token);
        if (session == null) {
            token = newToken();
            session = new Session();
            sessions.put(token, session);
        }
        JsonObject body = new JsonObject();
        body.addProperty("accessToken", token);
        body.addProperty("isLogin", session.account != null);
        if (session.account != null) {
            body.addProperty("username", session.account.telephone);
            body.addProperty("idCard", session.account.boundIdCard);
        }
        return reply(1, "", body);
    }

    private Map<String, Object> register(JsonObject params) {
        String telephone = str(params, "telephone");
        String idCard = str(params, "idCard");
        String password = str(params, "password");
        if (isEmpty(telephone) || isEmpty(idCard) || isEmpty(password)) {
            return reply(0, "请填写手机号、身份证号和密码", null);
        }
        if (find(telephone) != null || find(idCard) != null) {
            return reply(0, "该手机号或身份证号已注册", null);
        }
        Account account = new Account();
        account.telephone = telephone;
        account.idCard = idCard;
        account.password = password;
        accounts.put(telephone, account);
        message(account, "注册成功", "欢迎使用社保通，您的账号" + telephone + "已注册成功。");
        return reply(1, "注册成功", null);
    }

    private Map<String, Object> resetPassword(JsonObject params) {
        Account account = find(str(params, "portalLoginId"));
        String telephone = str(params, "telephone");
        if (account == null || !account.telephone.equals(telephone)) {
            return reply(0, "用户名与手机号不匹配", null);
        }
        String code = captchas.get(telephone);
        if (code == null || !code.equals(str(params, "code"))) {
            return reply(0, "验证码错误", null);
        }
        if (isEmpty(str(params, "password"))) {
            return reply(0, "请填写新密码", null);
        }
        captchas.remove(telephone);
        account.password = str(params, "password");
        message(account, "密码重置", "您的登录密码已通过短信验证码重置。");
        return reply(1, "密码已重置", null);
    }

    private Map<String, Object> sendCaptcha(String mobile) {
        if (mobile == null || !mobile.matches("1\\d{10}")) {
            return reply(0, "手机号格式不正确", null);
        }
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        captchas.put(mobile, code);
        Map<String, String> sms = new LinkedHashMap<>();
        sms.put("mobile", mobile);
        sms.put("code", code);
        sms.put("text", "【社保通】您的验证码是" + code + "，用于重置密码。");
        sms.put("time", now());
        outbox.add(sms);
        System.out.println("stand-in SMS to " + mobile + ": " + sms.get("text"));
        return reply(1, "验证码已发送", null);
    }

    private Map<String, Object> login(JsonObject params) {
        Session session = sessions.get(str(params, "accessToken"));
        if (session == null) {
            return reply(11, "接入凭据无效", null);
        }
        Account account = find(str(params, "username"));
        if (account == null || !account.password.equals(str(params, "password"))) {
            return reply(0, "用户名或密码错误", null);
        }
        session.account = account;
        JsonObject body = new JsonObject();
        body.addProperty("username", account.telephone);
        body.addProperty("idCard", account.boundIdCard);
        return reply(1, "登录成功", body);
    }

    private Map<String, Object> changePassword(JsonObject params) {
        Session session = sessions.get(str(params, "accessToken"));
        if (session == null) {
            return reply(11, "接入凭据无效", null);
        }
        if (session.account == null) {
            return reply(13, "尚未登录", null);
        }
        if (!session.account.password.equals(str(params, "password"))) {
            return reply(0, "原密码错误", null);
        }
        if (isEmpty(str(params, "newPassword"))) {
            return reply(0, "请填写新密码", null);
        }
        session.account.password = str(params, "newPassword");
        message(session.account, "密码修改", "您的登录密码已修改，请使用新密码登录。");
        session.account = null;
        return reply(1, "密码修改成功", null);
    }

    private Map<String, Object> bind(String idCard, String token) {
        if (!validIdCard(idCard)) {
            return reply(0, "身份证号码不正确", null);
        }
        Session session = sessions.get(token);
        if (session == null) {
            return reply(11, "接入凭据无效", null);
        }
        if (session.account == null) {
            return reply(13, "尚未登录", null);
        }
        session.account.boundIdCard = idCard;
        message(session.account, "实名认证", "您已绑定身份证号" + idCard + "。");
        return reply(1, "绑定成功", null);
    }

    /** 18 characters: 17 digits and the check character of a mainland identity card. */
    static boolean validIdCard(String idCard) {
        if (idCard == null || !idCard.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * weights[i];
        }
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    private Map<String, Object> messages(JsonObject params) {
        Session session = sessions.get(str(params, "accessToken"));
        Account account = session != null && session.account != null ? session.account : find(str(params, "telephone"));
        List<JsonObject> list = new ArrayList<>();
        if (account != null) {
            for (JsonElement element : seedMessages) {
                String owner = element.getAsJsonObject().get("idCard").getAsString();
                if ("*".equals(owner) || owner.equals(account.idCard) || owner.equals(account.boundIdCard)) {
                    list.add(element.getAsJsonObject());
                }
            }
            list.addAll(account.messages);
        }
        list.sort(Comparator.comparing((JsonObject m) -> m.get("time").getAsString()).reversed());
        JsonArray items = new JsonArray();
        for (JsonObject m : list) {
            JsonObject item = new JsonObject();
            item.add("title", m.get("title"));
            item.add("content", m.get("content"));
            items.add(item);
        }
        Map<String, Object> reply = page(items, num(params, "cpage", 1), num(params, "rows", 10));
        reply.put("resultCode", 1001);
        return reply;
    }

    private Map<String, Object> robot(String query) {
        if (isEmpty(query)) {
            return reply(0, "请输入您的问题", null);
        }
        if (isVoice(query)) {
            return reply(0, "暂不支持语音消息，请输入文字", null);
        }
        int best = 0;
        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement element : knowledge) {
            JsonObject entry = element.getAsJsonObject();
            int score = entry.get("question").getAsString().equals(query.trim()) ? 100 : 0;
            for (JsonElement keyword : entry.getAsJsonArray("keywords")) {
                if (query.contains(keyword.getAsString())) {
                    score++;
                }
            }
            if (score > best) {
                best = score;
                matches.clear();
            }
            if (score == best && score > 0) {
                matches.add(entry);
            }
        }
        JsonObject body = new JsonObject();
        JsonObject single = new JsonObject();
        if (matches.size() == 1) {
            body.addProperty("answerTypeId", 6);
            single.add("standardQuestion", matches.get(0).get("question"));
            single.add("answerMsg", matches.get(0).get("answer"));
            body.add("singleNode", single);
        } else if (matches.size() > 1) {
            JsonObject vague = new JsonObject();
            JsonArray questions = new JsonArray();
            for (JsonObject entry : matches) {
                questions.add(entry.get("question"));
            }
            vague.addProperty("promptVagueMsg", "您想咨询的是以下哪个问题？请回复序号：");
            vague.add("vagueList", questions);
            body.addProperty("answerTypeId", 5);
            body.add("vagueNode", vague);
        } else {
            body.addProperty("answerTypeId", 0);
            single.addProperty("answerMsg", "抱歉，没有找到与“" + query + "”相关的答案，请换个说法试试。");
            body.add("singleNode", single);
        }
        return reply(1, "", body);
    }

    /** Base64 text of an AMR recording. */
    private static boolean isVoice(String query) {
        try {
            byte[] bytes = Base64.getMimeDecoder().decode(query);
            return new String(bytes, 0, Math.min(bytes.length, 5), java.nio.charset.StandardCharsets.ISO_8859_1).equals("#!AMR");
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private Map<String, Object> newCharge(String money, String token) {
        if (money == null || !money.matches("[1-9]\\d{0,8}")) {
            return reply(0, "金额不正确", null);
        }
        Charge charge = new Charge();
        charge.chargeNo = new SimpleDateFormat("'CN'yyyyMMddHHmmss", Locale.ROOT).format(new Date())
                + String.format(Locale.ROOT, "%04d", ++chargeCount);
        charge.money = Long.parseLong(money);
        charge.name = "社保缴费";
        charge.time = now();
        charges.put(charge.chargeNo, charge);
        Session session = sessions.get(token);
        if (session != null && session.account != null) {
            message(session.account, "缴费订单", "已生成缴费订单" + charge.chargeNo + "，金额" + Cashier.yuan(charge.money) + "元，请尽快完成支付。");
        }
        JsonObject body = new JsonObject();
        body.addProperty("chargeNo", charge.chargeNo);
        return reply(1, "", body);
    }

    private Map<String, Object> agencies(JsonObject params) {
        final double lat = dbl(params, "lat");
        final double lng = dbl(params, "lng");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : filter(agencies, "kind", str(params, "query"))) {
            JsonObject agency = element.getAsJsonObject().deepCopy();
            double metres = distance(lat, lng, agency.get("latitude").getAsDouble(), agency.get("longitude").getAsDouble());
            agency.addProperty("metres", metres);
            agency.addProperty("distance", metres < 1000 ? Math.round(metres) + "米" : String.format(Locale.ROOT, "%.1f公里", metres / 1000));
            list.add(agency);
        }
        list.sort(Comparator.comparingDouble(a -> a.get("metres").getAsDouble()));
        JsonArray items = new JsonArray();
        for (JsonObject agency : list) {
            agency.remove("metres");
            agency.remove("kind");
            items.add(agency);
        }
        return page(items, num(params, "page", 1), num(params, "pageSize", 10));
    }

    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private Account find(String loginName) {
        for (Account account : accounts.values()) {
            if (account.telephone.equals(loginName) || account.idCard.equals(loginName)) {
                return account;
            }
        }
        return null;
    }

    private void message(Account account, String title, String content) {
        JsonObject message = new JsonObject();
        message.addProperty("title", title);
        message.addProperty("content", content);
        message.addProperty("time", now());
        account.messages.add(message);
    }

    private String newToken() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b & 0xff));
        }
        return token.toString();
    }

    private static JsonArray filter(JsonArray array, String key, String value) {
        JsonArray result = new JsonArray();
        for (JsonElement element : array) {
            if (element.getAsJsonObject().get(key).getAsString().equals(value)) {
                result.add(element);
            }
        }
        return result;
    }

    /** Page number (from 1) of the given size. */
    private static Map<String, Object> page(JsonArray items, int page, int size) {
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i >= 0 && i < Math.min(items.size(), page * size); i++) {
            list.add(items.get(i));
        }
        return reply(1, "", body("list", list));
    }

    private static JsonObject body(String key, JsonElement value) {
        JsonObject body = new JsonObject();
        body.add(key, value);
        return body;
    }

    private static Map<String, Object> reply(int code, String msg, JsonObject body) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("resultCode", code);
        reply.put("resultMsg", msg);
        reply.put("resultBody", body);
        return reply;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    private static String str(JsonObject params, String key) {
        JsonElement value = params.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static int num(JsonObject params, String key, int fallback) {
        String value = str(params, key);
        return value == null ? fallback : Integer.parseInt(value);
    }

    private static double dbl(JsonObject params, String key) {
        String value = str(params, key);
        return value == null ? 0 : Double.parseDouble(value);
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
