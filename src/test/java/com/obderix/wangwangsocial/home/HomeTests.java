package com.obderix.wangwangsocial.home;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obderix.stub.backend.BackendServer;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Predicate;

/**
 * What the home tests share: signing a seed user in (as the login screen would store it), reading and writing
 * the backend stand-in over HTTP the way another phone would, and waiting for the app's background requests.
 */
final class HomeTests {
    private HomeTests() {
    }

    /**
     * Shared by every test in the process. closeAll empties it.
     */
    private static final java.util.List<org.robolectric.android.controller.ActivityController<?>> OPEN = new java.util.ArrayList<>();

    /** Starts the activity (create, start, resume, visible) and remembers it for closeAll. */
    static <A extends android.app.Activity> A open(org.robolectric.android.controller.ActivityController<A> controller) {
        OPEN.add(controller);
        // setup() runs create, start, postCreate, resume and visible in that order.
        return controller.setup().get();
    }

    /** Destroys what open started, so no screen of a test stays subscribed (EventBus, IM) in the next one. */
    static void closeAll() {
        // Each controller is closed in its own try, so one that throws does not keep the rest
        // open.
        for (org.robolectric.android.controller.ActivityController<?> c : OPEN) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the screen itself
            }
        }
        OPEN.clear();
    }

    /** Signs in with the stand-in's password login and stores the user and token the way the login page does. */
    static JsonObject signIn(BackendServer backend, String mobile) throws Exception {
        // Every seed user has the same password. A failing answer throws from call, so an unknown
        // mobile stops here.
        JsonObject data = call(backend, "POST", "login/password", null, "mobile=" + mobile + "&password=123456");
        AppDataHelper.saveToken(data.get("token").getAsString());
        AppDataHelper.saveUser(new Gson().fromJson(data.get("userInfo"), UserInfoDTO.class));
        return data;
    }

    /** A post by the user of the token (app/content/saveContent), returns its id. */
    static int post(BackendServer backend, String token, String text, int tagId) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("content", text);
        // 0 means no tag, and contentTags is then left out of the body.
        if (tagId != 0) {
            com.google.gson.JsonArray tags = new com.google.gson.JsonArray();
            JsonObject tag = new JsonObject();
            tag.addProperty("tagId", tagId);
            tags.add(tag);
            body.add("contentTags", tags);
        }
        return call(backend, "POST", "app/content/saveContent", token, body).get("contentId").getAsInt();
    }

    /** GET with query parameters, POST with a form (String) or JSON (JsonObject) body; returns "data". */
    static JsonObject call(BackendServer backend, String method, String path, String token, Object body) throws Exception {
        String url = backend.baseUrl() + path;
        // The GET body is appended as a raw query string, so callers must encode values themselves
        // (enc).
        if ("GET".equals(method) && body != null) url += "?" + body;
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod(method);
        // The token is sent as it is, with no scheme in front.
        if (token != null) c.setRequestProperty("Authorization", token);
        if ("POST".equals(method)) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", body instanceof JsonObject
                    ? "application/json; charset=utf-8" : "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                // A null body sends an empty body. A JsonObject is written as its JSON text.
                out.write(String.valueOf(body == null ? "" : body).getBytes(StandardCharsets.UTF_8));
            }
        }
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // getInputStream throws for an HTTP error status, so such an answer fails before its JSON
        // is read.
        try (InputStream in = c.getInputStream()) {
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0; ) buf.write(b, 0, n);
        }
        JsonObject answer = new JsonParser().parse(buf.toString("UTF-8")).getAsJsonObject();
        // Any code other than 199999 fails, with the whole answer as the message.
        if (answer.get("code").getAsInt() != 199999) throw new IllegalStateException(answer.toString());
        // The answer must carry a "data" member, or this line throws. When "data" is not an
        // object, the caller gets the whole answer.
        return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : answer;
    }

    static String enc(String s) throws Exception {
        return URLEncoder.encode(s, "UTF-8");
    }

    /** A finger drawn upwards over the view (pull up at the end of a list). */
    static void pullUp(View view) {
        long t = android.os.SystemClock.uptimeMillis();
        // Starts at the middle, 10 px above the bottom edge. With a height of 800, the finger goes
        // down at y 790, moves five times by 60 px, and lifts at 490.
        float x = view.getWidth() / 2f, y = view.getHeight() - 10f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10 * i, android.view.MotionEvent.ACTION_MOVE, x, y - 60 * i, 0));
        }
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, x, y - 300, 0));
    }

    /** The first view under root (depth first) that matches. */
    @SuppressWarnings("unchecked")
    static <T extends View> T find(View root, Class<T> type, Predicate<T> test) {
        // The root is tested before its children, so a matching root wins.
        if (type.isInstance(root) && test.test((T) root)) return (T) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type, test);
                if (found != null) return found;
            }
        }
        return null;
    }
}
