package com.obderix.testsupport;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obderix.stub.backend.BackendServer;
import com.obderix.stub.backend.V3Api;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * A user of the v3 backend stand-in, logged in by SMS code as the app does it; calls endpoints as that user
 * (another user's actions in a test), or stores the login in the app (the app's own user).
 */
public final class V3Session {
    public final BackendServer server;
    public final String mobile;
    public final String token;
    public final String userSig;
    public final int userId;

    /**
     * Takes the login answer's data object; token, userSig and userInfo.userId must all be
     * present, since a missing member makes Gson's get return null and the read fail.
     */
    private V3Session(BackendServer server, String mobile, JsonObject data) {
        this.server = server;
        this.mobile = mobile;
        this.token = data.get("token").getAsString();
        this.userSig = data.get("userSig").getAsString();
        this.userId = data.getAsJsonObject("userInfo").get("userId").getAsInt();
    }

    public static V3Session login(BackendServer server, String mobile) {
        call(server, "GET", "common/sendSmsCode", null, "mobile", mobile, "type", "1");
        // Unlike the instance call, this raw call does not check the answer's code, so a refused
        // login shows up as missing data in the constructor.
        JsonObject data = call(server, "POST", "login/login", null, "mobile", mobile, "code", V3Api.of(server).smsCode(mobile))
                .getAsJsonObject("data");
        return new V3Session(server, mobile, data);
    }

    /** Stores this login in the app: token, IM signature and the user (with a phone: logged in). */
    public V3Session storeInApp() {
        AppDataHelper.saveToken(token);
        AppDataHelper.saveSign(userSig);
        UserInfoDTO user = new UserInfoDTO();
        user.setUserId(userId);
        user.setPhone(mobile);
        AppDataHelper.saveUser(user);
        AppDataHelper.setHasLable(true);
        // Returning this lets a test chain it straight after login, as in login(...).storeInApp().
        return this;
    }

    /** Calls an endpoint as this user; returns the answer's data. */
    public JsonObject call(String method, String path, String... params) {
        JsonObject answer = call(server, method, path, token, params);
        // Any code other than V3Api.OK fails the test with the path and the whole answer.
        if (answer.get("code").getAsInt() != V3Api.OK) {
            throw new AssertionError(path + ": " + answer);
        }
        // A data member that is JSON null, an array or a primitive gives an empty object, so
        // callers can always read from the result.
        return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : new JsonObject();
    }

    /** Posts a JSON body as this user; returns the answer's data. */
    public JsonObject postJson(String path, JsonObject body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod("POST");
            // The token goes in the Authorization header as is, with no scheme prefix, the same as
            // in call.
            c.setRequestProperty("Authorization", token);
            c.setRequestProperty("Content-Type", "application/json");
            c.setDoOutput(true);
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            // On an HTTP error status, HttpURLConnection's getInputStream throws IOException,
            // which ends up as the AssertionError below.
            JsonObject answer = read(c);
            if (answer.get("code").getAsInt() != V3Api.OK) {
                throw new AssertionError(path + ": " + answer);
            }
            return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : new JsonObject();
        } catch (IOException e) {
            throw new AssertionError(path, e);
        }
    }

    /** A plain request to the stand-in (e.g. its IM endpoints), without a login. */
    public static JsonObject request(BackendServer server, String method, String path, String... params) {
        return call(server, method, path, null, params);
    }

    static JsonObject call(BackendServer server, String method, String path, String token, String... params) {
        try {
            StringBuilder form = new StringBuilder();
            // Params alternate name, value; an odd count makes params[i + 1] run past the end. For
            // example "mobile", "139…", "type", "1" gives mobile=139…&type=1.
            for (int i = 0; i < params.length; i += 2) {
                if (form.length() > 0) form.append('&');
                form.append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
            }
            // Only a GET carries the form in the query string. A GET with no params still ends in
            // a bare "?", and other methods send no query at all.
            String url = server.baseUrl() + path + ("GET".equals(method) ? "?" + form : "");
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setRequestMethod(method);
            if (token != null) c.setRequestProperty("Authorization", token);
            // Only POST writes the form as a url-encoded body; any other method besides GET sends
            // just the header.
            if ("POST".equals(method)) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
            return read(c);
        } catch (IOException e) {
            throw new AssertionError(path, e);
        }
    }

    private static JsonObject read(HttpURLConnection c) throws IOException {
        try (InputStream in = c.getInputStream()) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            // Copies the body in chunks of up to 4096 bytes until read reports no more bytes.
            for (int n; (n = in.read(b)) > 0; ) bytes.write(b, 0, n);
            return new JsonParser().parse(bytes.toString("UTF-8")).getAsJsonObject();
        }
    }
}
