package com.obderix.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.obderix.stub.backend.V10Api;
import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.utils.AppUtils;
import com.selbedex.wang.sp.SPManager;
import com.selbedex.wang.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import de.devland.esperandro.SharedPreferenceActions;
import me.selbedex.fragmentation.SupportActivity;

/** v1.0 (com.selbedex.wang) test session: a signed-in main page and the app's fragment stack on it. */
public final class V1Session {
    private V1Session() {
    }

    /** Forgets the stored session and settings (Esperandro keeps its objects across tests). */
    public static void clear() {
        SPManager.getInstance().getUserSp().clear();
        ((SharedPreferenceActions) SPManager.getInstance().getSettingSp()).clear();
    }

    /** Stores the user's session as log-in does and opens the main page the way the splash does. */
    public static MainActivity signedIn(V10Api.User me) {
        clear();
        SPManager.getInstance().getSettingSp().version_code(AppUtils.getAppVersionCode(RuntimeEnvironment.getApplication()));
        SPManager.getInstance().getUserSp().rong_im_token(me.rongToken);
        SPManager.getInstance().getUserSp().user_id(me.id);
        SPManager.getInstance().getUserSp().user_nickname(me.nickname);
        SPManager.getInstance().getUserSp().user_headimg(me.headimg);
        Intent main = new Intent(Intent.ACTION_VIEW,
                Uri.parse("wang://" + RuntimeEnvironment.getApplication().getPackageName() + "/main_page?jumpType=none"));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Waits until the fragment on top of the activity's stack is of the class, and returns it. */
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

    /** Taps the list's row as a finger does (for lists that read taps with a gesture detector). */
    public static void tap(RecyclerView list, int position) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Posts an event on the app's bus, as the app's own pickers and menus do. */
    public static void post(Object event) {
        RxBusHelper.post(event);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
