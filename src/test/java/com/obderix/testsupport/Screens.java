package com.obderix.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicInteger;

import org.robolectric.shadows.ShadowView;

/** Screenshot and view-tree dump of an activity in a Robolectric test (needs @GraphicsMode(NATIVE) for pixels), and a click as a user makes it. */
public final class Screens {
    private Screens() {
    }

    /** Clicks a view the way a user can: only one that is shown and has a size. */
    public static void click(View view) {
        org.junit.Assert.assertTrue(view + " is shown with a size", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }

    /**
     * Turns ButterKnife's click debounce back on. It is process-wide, and a click of an earlier test on a view that
     * went away may have left it off (its "enable again" post never ran).
     */
    public static void enableButterKnifeClicks() throws ReflectiveOperationException {
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Renders the activity's window (decor view: status/action bar areas, window background, content) the way
     * Robolectric's PixelCopy does: through HardwareRenderer, so elevation shadows are drawn as well.
     */
    public static Bitmap capture(Activity activity) {
        if (!ShadowView.useRealGraphics()) {
            throw new IllegalStateException("screenshots need real graphics: annotate the test with "
                    + "@GraphicsMode(GraphicsMode.Mode.NATIVE) or run with -Drobolectric.graphicsMode=NATIVE");
        }
        shadowOf(Looper.getMainLooper()).idle(); // pending layout / RecyclerView passes
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        AtomicInteger result = new AtomicInteger(Integer.MIN_VALUE);
        PixelCopy.request(activity.getWindow(), bitmap, result::set, new Handler(Looper.getMainLooper()));
        shadowOf(Looper.getMainLooper()).idle(); // the listener is posted to the handler
        if (result.get() != PixelCopy.SUCCESS) {
            throw new IllegalStateException("PixelCopy failed: " + result.get());
        }
        return bitmap;
    }

    /** The colour drawn just left of a view in the activity (the ground its words stand on), from a capture. */
    public static int colourLeftOf(Activity activity, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return capture(activity).getPixel(at[0] - 2, at[1] + view.getHeight() / 2);
    }

    public static File writePng(Bitmap bitmap, File file) throws IOException {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("cannot create " + parent);
        }
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("PNG encoding failed for " + file);
            }
        }
        return file;
    }

    /** One line per view: class, id, visibility, bounds in the window, text; children indented. */
    public static String dump(View root) {
        StringBuilder sb = new StringBuilder();
        dump(root, 0, sb);
        return sb.toString();
    }

    private static void dump(View v, int depth, StringBuilder sb) {
        for (int i = 0; i < depth; i++) sb.append("  ");
        sb.append(v.getClass().getName());
        String id = idName(v);
        if (id != null) sb.append(" id=").append(id);
        sb.append(' ').append(visibility(v.getVisibility()));
        int[] loc = new int[2];
        v.getLocationInWindow(loc);
        sb.append(" [").append(loc[0]).append(',').append(loc[1]).append(' ')
                .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            sb.append(" text=\"").append(text == null ? "" : text.toString().replace("\n", "\\n")).append('"');
            CharSequence hint = ((TextView) v).getHint();
            if (hint != null && hint.length() > 0) sb.append(" hint=\"").append(hint).append('"');
        }
        if (v instanceof Checkable) sb.append(" checked=").append(((Checkable) v).isChecked());
        if (v.getContentDescription() != null) sb.append(" desc=\"").append(v.getContentDescription()).append('"');
        if (!v.isEnabled()) sb.append(" disabled");
        sb.append('\n');
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, sb);
        }
    }

    private static String idName(View v) {
        int id = v.getId();
        if (id == View.NO_ID) return null;
        try {
            Resources r = v.getResources();
            return r.getResourcePackageName(id) + ":id/" + r.getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return "0x" + Integer.toHexString(id);
        }
    }

    private static String visibility(int visibility) {
        switch (visibility) {
            case View.VISIBLE: return "VISIBLE";
            case View.INVISIBLE: return "INVISIBLE";
            case View.GONE: return "GONE";
            default: return "visibility=" + visibility;
        }
    }
}
