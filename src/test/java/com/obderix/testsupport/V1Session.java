package com.obderix.testsupport;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.obderix.stub.backend.BackendServer;
import com.obderix.stub.backend.V10Api;
import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.utils.AppUtils;
import com.selbedex.wang.events.PhotoEvent;
import com.selbedex.wang.sp.SPManager;
import com.selbedex.wang.sp.UserSharedPreference;
import com.selbedex.wang.ui.MainActivity;
import com.selbedex.wang.ui.home.HeadFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import de.devland.esperandro.SharedPreferenceActions;
import io.rong.imlib.RongIMClient;
import me.selbedex.fragmentation.SupportActivity;

/** v1.0 (com.selbedex.wang) tests: a signed-in user at the main page, as log-in leaves it, and the app's fragment stack on it. */
public final class V1Session {
    private V1Session() {
    }

    private static final List<ActivityController<MainActivity>> OPEN = new ArrayList<>();

    /** Forgets the stored session and settings (Esperandro keeps its objects across tests). */
    public static void clear() {
        SPManager.getInstance().getUserSp().clear();
        ((SharedPreferenceActions) SPManager.getInstance().getSettingSp()).clear();
    }

    /** Stores the user's session as log-in does and opens the main page (wang://<pkg>/main_page), its IM connected. */
    public static MainActivity signIn(V10Api.User me) {
        clear();
        SPManager.getInstance().getSettingSp().version_code(AppUtils.getAppVersionCode(RuntimeEnvironment.getApplication()));
        UserSharedPreference sp = SPManager.getInstance().getUserSp();
        sp.user_id(me.id);
        sp.user_token(me.token);
        sp.rong_im_token(me.rongToken);
        sp.user_mobile(me.mobile);
        sp.user_nickname(me.nickname);
        sp.user_headimg(me.headimg);
        sp.user_sex(me.sex);
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("wang://" + RuntimeEnvironment.getApplication().getPackageName() + "/main_page?jumpType=none"));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent);
        OPEN.add(controller);
        MainActivity main = controller.setup().get();
        Waits.waitFor(() -> RongIMClient.getInstance().getCurrentConnectionStatus()
                == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED
                && main.getTopFragment() instanceof HeadFragment);
        return main;
    }

    /**
     * Destroys the main pages signIn opened, so no screen of a test stays subscribed to the bus in the next one (the
     * app keeps one main page, singleTask).
     */
    public static void closeAll() {
        for (ActivityController<MainActivity> c : OPEN) {
            c.pause().stop().destroy();
        }
        OPEN.clear();
    }

    /** Another user's call to the v1.0 backend (a form POST); fails unless it answers code 1. */
    public static JsonObject post(BackendServer backend, String path, String... params) {
        JsonObject answer = V3Session.call(backend, "POST", V10Api.ROOT + path, null, params);
        assertEquals(path + ": " + answer, V10Api.OK, answer.get("code").getAsInt());
        return answer;
    }

    /** Posts an event on the app's bus, as the app's own pickers and menus do. */
    public static void post(Object event) {
        RxBusHelper.post(event);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The photo picker's answer (MainActivity posts it after pick and crop): a JPEG in the cache, posted as a PhotoEvent. */
    public static void pickPhoto() throws IOException {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.jpg");
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(0x33, 0x99, 0xcc));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        PhotoEvent picked = new PhotoEvent();
        picked.setPath(photo.getAbsolutePath());
        RxBusHelper.post(picked);
    }

    /** Waits until the app has put a fragment of that class on top, and returns it with its view made. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T top(SupportActivity activity, Class<T> cls) {
        Waits.waitFor(() -> cls.isInstance(activity.getTopFragment())
                && ((Fragment) activity.getTopFragment()).getView() != null);
        return (T) activity.getTopFragment();
    }

    public static void click(Fragment f, int id) {
        f.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Fragment f, int id, String text) {
        ((TextView) f.getView().findViewById(id)).setText(text);
    }

    public static String text(Fragment f, int id) {
        return ((TextView) f.getView().findViewById(id)).getText().toString();
    }

    /** Waits for the dialog fragment shown under the tag and clicks its row whose tag is the item's string. */
    public static void pickMenu(FragmentManager fm, String tag, int item) {
        Waits.waitFor(() -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null
                && fm.findFragmentByTag(tag).getView().findViewWithTag(item) != null);
        fm.findFragmentByTag(tag).getView().findViewWithTag(item).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the dialog fragment shown under the tag and clicks the view of the id on it. */
    public static void clickIn(FragmentManager fm, String tag, int id) {
        Waits.waitFor(() -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null);
        fm.findFragmentByTag(tag).getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the list's row at the position as a finger does (for lists that read taps with a gesture detector). */
    public static void tap(RecyclerView list, int position) {
        tap(list, list.findViewHolderForAdapterPosition(position).itemView);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps a row of a list whose clicks come from touches (a GestureDetector, not the row's own listener). */
    public static void tap(View list, View row) {
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
