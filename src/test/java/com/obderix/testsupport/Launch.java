package com.obderix.testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * NOT a test (asserts nothing, and its name matches none of Surefire's default includes, so plain `mvn test`
 * never runs it). Starts the app under Robolectric the way a user does: the Application from the manifest, then
 * the launcher activity (ACTION_MAIN / CATEGORY_LAUNCHER), prints what the screen shows and writes a screenshot.
 *
 *   mvn -q test -Dtest=Launch                               # launcher activity
 *   mvn -q test -Dtest=Launch -Dlaunch.activity=.SecondActivity -Dlaunch.extras=fromApp:boolean=true
 *   mvn -q test -Dtest=Launch -Dlaunch.route=/ModuleB/Second  # through ARouter (interceptors run)
 *
 * System properties (Surefire hands -D options of the mvn command line to the test JVM):
 *   launch.activity    activity class; ".Name" is relative to the manifest package. Default: the launcher activity
 *   launch.action      intent action           launch.data   intent data URI
 *   launch.extras      comma-separated key[:type]=value, type string (default), boolean, int, long, double
 *   launch.route       ARouter path: the launcher activity is started first, then ARouter navigates to the path
 *                      (with launch.extras) and the activity ARouter starts is shown
 *   launch.wait        milliseconds of (simulated) main-looper time to let pass after each start, for splash
 *                      timers (postDelayed). Default 0
 *   launch.follow      how many activities started by the screen itself to follow (splash -> main). Default 3
 *   launch.qualifiers  Robolectric qualifiers, e.g. "xxhdpi" or "w411dp-h891dp-xxhdpi". Default: Robolectric's
 *                      320x470dp mdpi
 *   launch.dump        "content" (default: the activity's content view) or "decor" (the whole window)
 *   launch.shot        PNG file. Default target/launch.png
 *   launch.media       "images[,videos]": fill the media-store stand-in with that many small files (picture/video
 *                      selectors), storage and camera permissions granted
 *
 * The backend stand-in (stubs/backend) is started on a free loopback port first, and the app's base URL settings
 * point at it (TestBackend). The media players' sources are decoded as a phone's decoder does (decodeMedia).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    static com.obderix.stub.backend.BackendServer backend;

    @BeforeClass
    public static void startBackend() {
        backend = TestBackend.start();
        out("Backend stand-in at " + backend.baseUrl());
    }

    @Test
    public void launch() throws Exception {
        run();
    }

    /** The start itself, for the launchers of the other generations too (they set the properties first). */
    static void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String qualifiers = System.getProperty("launch.qualifiers");
        // Set before any activity is built, so the first screen is already laid out with these
        // qualifiers.
        if (qualifiers != null && !qualifiers.isEmpty()) {
            RuntimeEnvironment.setQualifiers(qualifiers);
        }
        out("Application " + app.getClass().getName() + " (package " + app.getPackageName() + ")");

        // Both happen before the first activity starts, so the first screen already sees the files
        // and decodable players.
        fillMediaStore(app, System.getProperty("launch.media"));
        decodeMedia();

        String route = System.getProperty("launch.route");
        // With a route, the launcher activity is the one ARouter navigates from.
        Intent intent = (route == null) ? startIntent(app) : launcherIntent(app);
        ActivityController<? extends Activity> controller = start(intent);
        settle(controller);

        if (route != null) {
            Postcard postcard = ARouter.getInstance().build(route);
            Intent extras = new Intent();
            addExtras(extras, System.getProperty("launch.extras"));
            // getExtras() is null when launch.extras added nothing.
            if (extras.getExtras() != null) postcard.with(extras.getExtras());
            out("ARouter navigation " + route);
            // The started intent is picked up by the follow loop below, like any other the screen
            // starts.
            postcard.navigation(controller.get());
            settle(controller);
        }

        int follow = Integer.getInteger("launch.follow", 3);
        // An intent for no activity of this app, or one past launch.follow, is printed and ends
        // the loop. With the default 3, three hops are followed.
        for (int hop = 0; ; hop++) {
            Intent next = nextStarted(app);
            if (next == null) break;
            Class<? extends Activity> cls = appActivity(next);
            if (cls == null || hop >= follow) {
                out("(not followed: " + next + ")");
                break;
            }
            Activity previous = controller.get();
            out("Started while " + previous.getClass().getName() + " was on screen" + (previous.isFinishing() ? " (it finished)" : "")
                    + ": " + next);
            // A finished screen is destroyed. One still alive is only stopped, as when another
            // activity covers it.
            if (previous.isFinishing()) {
                controller.pause().stop().destroy();
            } else {
                controller.pause().stop();
            }
            controller = Robolectric.buildActivity(cls, next).setup();
            settle(controller);
        }

        Activity activity = controller.get();
        View decor = activity.getWindow().getDecorView();
        out("");
        out("Screen: " + activity.getClass().getName() + "  title=\"" + activity.getTitle() + "\"  window "
                + decor.getWidth() + "x" + decor.getHeight() + "px, qualifiers " + RuntimeEnvironment.getQualifiers());
        out("Intent: " + activity.getIntent() + " extras=" + activity.getIntent().getExtras());
        // The content view holds only what the activity set. The decor adds the window's own frame
        // around it.
        View root = "decor".equals(System.getProperty("launch.dump")) ? decor : activity.findViewById(android.R.id.content);
        System.out.print(Screens.dump(root));

        Toast toast = ShadowToast.getLatestToast();
        if (toast != null) out("Latest toast: \"" + ShadowToast.getTextOfLatestToast() + "\"");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out("Showing dialog " + dialog.getClass().getName() + ":");
            System.out.print(Screens.dump(dialog.getWindow().getDecorView()));
        }

        File png = Screens.writePng(Screens.capture(activity),
                new File(System.getProperty("launch.shot", "target/launch.png")));
        out("Screenshot: " + png.getAbsolutePath());
    }

    private static ActivityController<? extends Activity> start(Intent intent) {
        Class<? extends Activity> cls = appActivity(intent);
        if (cls == null) throw new IllegalArgumentException("no activity of this app for " + intent);
        out("Starting " + intent);
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** launch.media "images[,videos]": the media-store stand-in with that many small files (videos 30 s, 1 MB),
     * storage and camera permissions granted. */
    static void fillMediaStore(Application app, String media) throws java.io.IOException {
        if (media == null || media.isEmpty()) return;
        String[] counts = media.split(",");
        org.robolectric.Robolectric.setupContentProvider(MediaStoreProvider.class, android.provider.MediaStore.AUTHORITY);
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO);
        // "5" gives five images and no videos, and "5,2" also adds two videos. A count that is not
        // a number throws NumberFormatException.
        for (int i = 0; i < Integer.parseInt(counts[0].trim()); i++) {
            MediaStoreProvider.add(app, "IMG_" + i + ".jpg", "image/jpeg", 2048, 0);
        }
        for (int i = 0; counts.length > 1 && i < Integer.parseInt(counts[1].trim()); i++) {
            MediaStoreProvider.add(app, "VID_" + i + ".mp4", "video/mp4", 1024 * 1024, 30_000);
        }
        out("Media store: " + media + " (images,videos)");
    }

    /**
     * The host's part of a phone's decoder, for the app's voice, music and clips: every media player's data source (a
     * file path, an http(s) URL or a URI the content resolver opens) is read and prepares with the length its bytes
     * give, a WAV or a Motion-JPEG AVI by its header and MPEG audio (MP3) by its frames; one that can't be read or
     * decoded fails, as on a phone. (Frames of the clips: ShadowFrameRetriever.)
     */
    public static void decodeMedia() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            try {
                // DataSource keeps its source string in a private field.
                Field name = DataSource.class.getDeclaredField("dataSource");
                name.setAccessible(true);
                int millis = millis(read((String) name.get(source)));
                // Both a failed read and -1 give null, which is taken as an undecodable source.
                return millis < 0 ? null : new ShadowMediaPlayer.MediaInfo(millis, 0);
            } catch (IOException | ReflectiveOperationException e) {
                return null;
            }
        });
    }

    static byte[] read(String source) throws IOException {
        // No scheme means a plain file path. http and https both start with "http". Any other
        // scheme goes through the content resolver.
        String scheme = Uri.parse(source).getScheme();
        try (InputStream in = scheme == null ? new FileInputStream(source)
                : scheme.startsWith("http") ? new URL(source).openStream()
                : RuntimeEnvironment.getApplication().getContentResolver().openInputStream(Uri.parse(source))) {
            return in.readAllBytes();
        }
    }

    /**
     * Indexed by the header's 4-bit bit-rate field. Indexes 0 and 15 hold 0, which ends the frame
     * loop.
     */
    private static final int[] MPEG1_KBPS = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 0};
    private static final int[] MPEG2_KBPS = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160, 0};
    /**
     * MPEG-1 rates. The shift below halves them for MPEG-2 and quarters them for MPEG-2.5: 44100,
     * then 22050, then 11025.
     */
    private static final int[] MPEG1_RATES = {44100, 48000, 32000, 0};

    /** Milliseconds of a Motion-JPEG AVI (stubs/camerakit MotionJpegAvi), a WAV (its header's data size and byte rate)
     *  or of MPEG Layer III frames; -1 for none. */
    static int millis(byte[] b) {
        ByteBuffer le = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
        // Microseconds per frame at offset 32 times the frame count at 48, divided by 1000. For
        // example, 40000 µs × 25 frames / 1000 = 1000 ms. The long product cannot overflow.
        if (b.length >= 56 && new String(b, 8, 4, StandardCharsets.US_ASCII).equals("AVI ")) { // frame time x frames
            return (int) ((long) le.getInt(32) * le.getInt(48) / 1000);
        }
        if (b.length >= 44 && new String(b, 0, 4, StandardCharsets.US_ASCII).equals("RIFF")) {
            // Byte rate at 28 and data size at 40, as in a 44-byte header. 88200 bytes at 176400
            // bytes/s give 500 ms. A zero rate gives -1 instead of a division by zero.
            return le.getInt(28) > 0 ? (int) (le.getInt(40) * 1000L / le.getInt(28)) : -1;
        }
        // The ID3 size is four 7-bit bytes counted after the 10-byte header. Bytes 0,0,2,1 give 2
        // << 7 | 1 = 257, so frames start at 267.
        int at = b.length > 10 && new String(b, 0, 3, StandardCharsets.US_ASCII).equals("ID3") // a tag ahead of the frames
                ? 10 + ((b[6] & 0x7F) << 21 | (b[7] & 0x7F) << 14 | (b[8] & 0x7F) << 7 | (b[9] & 0x7F)) : 0;
        double seconds = 0;
        // each frame: sync and Layer III, version (3: MPEG-1, 2: MPEG-2, 0: MPEG-2.5), bit rate, sample rate, padding
        while (at + 4 <= b.length && (b[at] & 0xFF) == 0xFF && (b[at + 1] & 0xE6) == 0xE2) {
            int version = (b[at + 1] >> 3) & 3;
            int rate = MPEG1_RATES[(b[at + 2] >> 2) & 3] >> (version == 3 ? 0 : version == 2 ? 1 : 2);
            int kbps = (version == 3 ? MPEG1_KBPS : MPEG2_KBPS)[(b[at + 2] >> 4) & 15];
            // Version 1 is reserved, and a zero rate or bit rate cannot give a frame length.
            if (version == 1 || rate == 0 || kbps == 0) break;
            // At MPEG-1, 128 kbps and 44100 Hz, 144 * 128 * 1000 / 44100 = 417 bytes, plus 1 when
            // the padding bit is set. Each such frame lasts 1152 / 44100 ≈ 26 ms.
            at += (version == 3 ? 144 : 72) * kbps * 1000 / rate + ((b[at + 2] >> 1) & 1);
            seconds += (version == 3 ? 1152.0 : 576.0) / rate;
        }
        // No whole frame read gives -1.
        return seconds > 0 ? (int) (seconds * 1000) : -1;
    }

    /** Runs what the screen posted: launch.wait ms of main-looper time, plus ~300 ms real time for work
     *  that comes back from background threads (ARouter interceptors run on ARouter's thread pool). */
    private static void settle(ActivityController<? extends Activity> c) throws InterruptedException {
        long wait = Long.getLong("launch.wait", 0L);
        if (wait > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(wait));
        // Thirty rounds of idle and a 10 ms sleep, about 300 ms of real time, let background
        // threads post back. The last idle runs what the final sleep brought.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent nextStarted(Application app) {
        return shadowOf(app).getNextStartedActivity();
    }

    private static Intent startIntent(Application app) {
        String activity = System.getProperty("launch.activity");
        Intent intent;
        if (activity == null || activity.isEmpty()) {
            intent = launcherIntent(app);
        } else {
            // ".Second" becomes the package name followed by ".Second".
            String cls = activity.startsWith(".") ? app.getPackageName() + activity : activity;
            intent = new Intent().setComponent(new ComponentName(app.getPackageName(), cls));
        }
        String action = System.getProperty("launch.action");
        if (action != null) intent.setAction(action);
        String data = System.getProperty("launch.data");
        if (data != null) intent.setData(Uri.parse(data));
        addExtras(intent, System.getProperty("launch.extras"));
        return intent;
    }

    /** What the home screen sends: the manifest's MAIN/LAUNCHER activity, in a new task. */
    private static Intent launcherIntent(Application app) {
        // Null when the manifest has no MAIN/LAUNCHER activity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new IllegalStateException("the manifest declares no MAIN/LAUNCHER activity");
        return intent;
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> appActivity(Intent intent) {
        ComponentName c = intent.getComponent();
        if (c == null) {
            // an implicit intent (a deep link): the activity the manifest's intent filters give it
            android.content.pm.ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null) return null;
            c = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        try {
            // Loaded with this class's loader, which under Robolectric is the sandbox loader that
            // also loads the app.
            Class<?> cls = Class.forName(c.getClassName());
            return Activity.class.isAssignableFrom(cls) ? (Class<? extends Activity>) cls : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static void addExtras(Intent intent, String spec) {
        if (spec == null || spec.isEmpty()) return;
        // A value cannot hold a comma but can hold '=', since only the first '=' splits. "n:int=3"
        // gives the int extra n = 3.
        for (String item : spec.split(",")) {
            int eq = item.indexOf('=');
            if (eq < 0) throw new IllegalArgumentException("launch.extras item without '=': " + item);
            String key = item.substring(0, eq).trim();
            // Only the key is trimmed. The value keeps its spaces.
            String value = item.substring(eq + 1);
            String type = "string";
            int colon = key.indexOf(':');
            if (colon >= 0) {
                type = key.substring(colon + 1);
                key = key.substring(0, colon);
            }
            switch (type) {
                case "string": intent.putExtra(key, value); break;
                case "boolean": intent.putExtra(key, Boolean.parseBoolean(value)); break;
                case "int": intent.putExtra(key, Integer.parseInt(value)); break;
                case "long": intent.putExtra(key, Long.parseLong(value)); break;
                case "double": intent.putExtra(key, Double.parseDouble(value)); break;
                default: throw new IllegalArgumentException("launch.extras type " + type + " (string|boolean|int|long|double)");
            }
        }
    }

    private static void out(String s) {
        System.out.println(s);
    }
}
