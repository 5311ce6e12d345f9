/*
 * Drives the app under Robolectric the way a user would: startApp fakes storage, battery and
 * external storage, launches the launcher, agrees to the consent dialog and follows on to the main
 * screen. Screens opened with start are kept with their controllers so close can take them through
 * pause, stop and destroy. Results that other threads post back arrive on the main looper, so idle
 * or waitFor has to run before checking them. receive and scanAndJoin together fake a peer: a
 * loopback socket that reads one header and file, and a network whose arrival the screen's own
 * callbacks are told of twice.
 */
package com.brarefen.filetransmissio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;
import android.app.*;
import android.content.*;
import android.net.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import androidx.fragment.app.*;
import com.brarefen.filetransmissio.ui.mime.launcher.LauncherActivity;
import com.brarefen.filetransmissio.ui.mime.main.*;
import com.google.gson.*;
import com.jiatuo.sjbjyjhj.R;
import com.king.zxing.*;
import com.welnovel.filetransmission.service.*;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;
import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.*;

/** Starts the app as its user does, taps through it, waits for its threads. */
public final class TestSupport {
    public static MainActivity startApp() {
        var app = RuntimeEnvironment.getApplication();
        // Registers the data directory as 16,000,000 blocks with 6,000,000 free and available, so
        // 10 of the 16 million blocks count as used; MainActivityTest reads this back as 62%.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16_000_000, 6_000_000, 6_000_000);
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("external");
        // The launch intent comes from the package manager, so this opens whichever activity the
        // manifest marks as the launcher.
        Activity launcher = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        click(dialog(), com.brarefen.common.R.id.btn_agree);
        return (MainActivity) follow(launcher);
    }

    public static LauncherActivity launcher() {
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    public static Intent next(Activity from) {
        // Takes the next started intent off Robolectric's queue, or null if there is none; a
        // second call sees the one after it.
        return shadowOf(from).getNextStartedActivity();
    }

    public static Activity follow(Activity from) {
        return start(next(from));
    }

    private static final Map<Activity, ActivityController<? extends Activity>> started = new HashMap<>();

    public static Activity start(Intent next) {
        try {
            // The intent needs an explicit component; setup runs create, start and resume and
            // makes the activity visible.
            var controller = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
            started.put(controller.get(), controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The user leaves the screen: it pauses, stops and is destroyed. */
    public static void close(Activity screen) {
        started.remove(screen).pause().stop().destroy();
    }

    public static Activity open(Activity from, int button) {
        click(from, button);
        return follow(from);
    }

    public static void tools(Activity main) {
        click(main, R.id.rb_two);
        idle();
    }

    public static Activity openPwd(Activity main) {
        tools(main);
        return open(main, R.id.iv_encrypt_files);
    }

    public static <T extends View> T find(Object in, int id) {
        return in instanceof Activity a ? a.findViewById(id) : in instanceof Dialog d ? d.findViewById(id) : ((View) in).findViewById(id);
    }

    public static void keys(Activity a, String keys) {
        for (char c : keys.toCharArray()) {
            // Maps a key to its place in a four-row, three-column keypad: '1' to '9' give 0 to 8,
            // '0' gives 10 and '<' gives 11; for '5', k is 4, so row 1, column 1, and for '<' it
            // is row 3, column 2.
            int k = c == '0' ? 10 : c == '<' ? 11 : c - '1';
            ((ViewGroup) ((ViewGroup) find(a, R.id.pkv)).getChildAt(k / 3)).getChildAt(k % 3).performClick();
        }
    }

    public static void click(Object in, int id) {
        find(in, id).performClick();
    }

    public static String text(Object in, int id) {
        return ((TextView) find(in, id)).getText().toString();
    }

    public static void enter(Object in, int id, String text) {
        ((EditText) find(in, id)).setText(text);
    }

    public static boolean checked(Object in, int id) {
        return ((Checkable) find(in, id)).isChecked();
    }

    public static View page(FragmentActivity a, int index) {
        // ViewPager2's FragmentStateAdapter tags each fragment "f" plus its item id, so this finds
        // the page at index when ids equal positions and that page has already been created.
        return a.getSupportFragmentManager().findFragmentByTag("f" + index).requireView();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static String viewToast() {
        return text(ShadowToast.getLatestToast().getView(), android.R.id.message);
    }

    public static void grant(Activity a, String... permissions) {
        shadowOf(a.getApplication()).grantPermissions(permissions);
    }

    /**
     * Collects texts depth first in child order. Off-screen mode writes each TextView's text
     * followed by '|', empty ones too, so "80%" adds "80%|"; on-screen mode writes only non-empty
     * texts as "[text] " and skips hidden views along with all their children.
     */
    public static String texts(View v, boolean onScreen) {
        if (onScreen) {
            int[] xy = new int[2];
            v.getLocationInWindow(xy);
            // Only the horizontal position is checked against the 1080-pixel width, which drops
            // pager pages laid out beside the current one.
            if (v.getVisibility() != View.VISIBLE || xy[0] >= 1080 || xy[0] + v.getWidth() <= 0) return "";
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            return !onScreen ? t + "|" : t.length() > 0 ? "[" + t + "] " : "";
        }
        String s = "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s += texts(((ViewGroup) v).getChildAt(i), onScreen);
        return s;
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void waitFor(BooleanSupplier condition) {
        // Polls for up to ten seconds of wall time, idling the main looper before each check so
        // results posted from background threads arrive; the condition gets one more check after
        // the deadline has passed before the test fails.
        for (long end = System.currentTimeMillis() + 10_000; ; ) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
    }

    public static File sharedFile(String path, byte[] data) throws Exception {
        var file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), data);
        return file;
    }

    public static Intent scanner(Activity screen) {
        // Drains every start-for-result and keeps the last one aimed at the scanner, so a later
        // call returns null unless the screen has started a new scan.
        Intent scan = null;
        for (ShadowActivity.IntentForResult r; (r = shadowOf(screen).getNextStartedActivityForResult()) != null; )
            if (new ComponentName(screen, CaptureActivity.class).equals(r.intent.getComponent())) scan = r.intent;
        return scan;
    }

    public static void scan(Activity screen) {
        shadowOf(screen).receiveResult(scanner(screen), Activity.RESULT_OK,
                new Intent().putExtra(CameraScan.SCAN_RESULT, "WIFI:T:WPA;S:AndroidShare_1234;P:k3y-5678;;"));
    }

    /** The hotspot comes up twice for one scan; the file is sent once. */
    public static void scanAndJoin(Activity screen) {
        scan(screen);
        var cm = screen.getSystemService(ConnectivityManager.class);
        var network = ShadowNetwork.newInstance(7);
        var link = new LinkProperties();
        // The link's only DNS server is the loopback address, where receive's server socket
        // listens.
        link.addDnsServer(InetAddress.getLoopbackAddress());
        shadowOf(cm).setLinkProperties(network, link);
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
            if (callback.getClass().getName().startsWith(screen.getClass().getName())) {
                callback.onAvailable(network);
                // taskFuture is read between the two arrivals, and the assert below requires the
                // second arrival not to replace it, so only one send starts.
                Object sending = ReflectionHelpers.getField(screen, "taskFuture");
                callback.onAvailable(network);
                assertSame(sending, ReflectionHelpers.getField(screen, "taskFuture"));
            }
        }
    }

    /** Two scans leave one network request; closing before the hotspot comes lets it go, and a late start shows nothing. */
    public static void scanTwiceThenClose(Activity screen, Runnable send) {
        var cm = shadowOf(screen.getSystemService(ConnectivityManager.class));
        for (int i = 0; i < 2; i++) {
            send.run();
            scan(screen);
        }
        assertEquals(1, cm.getNetworkCallbacks().size());
        // Once the screen is closed its network request must be gone, and a transfer-start event
        // fired afterwards must not bring up the dialog.
        close(screen);
        assertTrue(cm.getNetworkCallbacks().isEmpty());
        ((com.welnovel.filetransmission.utils.transfer.OnTransferChangeListener) ReflectionHelpers.getField(screen, "onTransferChangeListener")).onStartTransfer(null);
        idle();
        assertFalse(((Dialog) ReflectionHelpers.getField(screen, "dialog")).isShowing());
    }

    public static Map.Entry<JsonObject, byte[]> receive(Activity sender) throws Exception {
        // Bound before scanAndJoin starts the send, so the sender finds it already listening; the
        // backlog is 1 and accept gives up after ten seconds.
        var server = new ServerSocket(FileReceiverService.PORT, 1, InetAddress.getLoopbackAddress());
        server.setSoTimeout(10_000);
        Future<Map.Entry<JsonObject, byte[]>> received = Executors.newSingleThreadExecutor().submit(() -> {
            try (ServerSocket s = server; Socket socket = s.accept()) {
                var in = new DataInputStream(socket.getInputStream());
                // The header is one writeUTF string, a two-byte length followed by modified UTF-8,
                // holding JSON with fileSize; exactly that many bytes follow, and "OK" is written
                // back.
                JsonObject header = JsonParser.parseString(in.readUTF()).getAsJsonObject();
                byte[] data = new byte[header.get("fileSize").getAsInt()];
                in.readFully(data);
                new DataOutputStream(socket.getOutputStream()).writeUTF("OK");
                return Map.entry(header, data);
            }
        });
        scanAndJoin(sender);
        waitFor(received::isDone);
        return received.get();
    }

    public static void waitForProgress(String title) {
        waitFor(() -> {
            Dialog dialog = dialog();
            // Only ProgressDialog's layout has this title view, so any other latest dialog gives
            // null and the wait goes on.
            TextView view = dialog == null ? null : find(dialog, com.welnovel.filetransmission.R.id.vbtf_tv_progress_title);
            return view != null && dialog.isShowing() && title.contentEquals(view.getText());
        });
    }
}
