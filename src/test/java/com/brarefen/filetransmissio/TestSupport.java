package com.brarefen.filetransmissio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.brarefen.filetransmissio.ui.mime.main.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.king.zxing.CameraScan;
import com.king.zxing.CaptureActivity;
import com.welnovel.filetransmission.service.FileReceiverService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowStatFs;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.BooleanSupplier;

/** Starts the app as its user does and waits for the work it hands to other threads. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Plays the device (storage, battery), then starts the launcher and agrees to the terms. */
    public static MainActivity startApp() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 16_000_000, 6_000_000, 6_000_000);
        shadowOf(app.getSystemService(BatteryManager.class))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir("external");
        Activity launcher = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ShadowDialog.getLatestDialog().findViewById(com.brarefen.common.R.id.btn_agree).performClick();
        return (MainActivity) follow(launcher);
    }

    /** Starts the screen that {@code from} asked for last, as Android would. */
    public static Activity follow(Activity from) {
        return start(shadowOf(from).getNextStartedActivity());
    }

    /** Starts the screen the intent names, as Android would. */
    public static Activity start(Intent next) {
        try {
            Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity started = Robolectric.buildActivity(screen, next).setup().get();
            idle();
            return started;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Writes a file on shared storage. */
    public static File sharedFile(String path, byte[] data) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), data);
        return file;
    }

    /** The scanner the screen started for a result since the last call, or null. */
    public static Intent scanner(Activity screen) {
        Intent scan = null;
        for (ShadowActivity.IntentForResult r; (r = shadowOf(screen).getNextStartedActivityForResult()) != null; )
            if (new ComponentName(screen, CaptureActivity.class).equals(r.intent.getComponent())) scan = r.intent;
        return scan;
    }

    /** Plays camera and hotspot: the scanner reads hotspot AndroidShare_1234's code, the network asked for comes up, DNS 127.0.0.1. */
    public static void scanAndJoin(Activity screen) {
        shadowOf(screen).receiveResult(scanner(screen), Activity.RESULT_OK,
                new Intent().putExtra(CameraScan.SCAN_RESULT, "WIFI:T:WPA;S:AndroidShare_1234;P:k3y-5678;;"));
        ConnectivityManager cm = screen.getSystemService(ConnectivityManager.class);
        Network network = ShadowNetwork.newInstance(7);
        LinkProperties link = new LinkProperties();
        link.addDnsServer(InetAddress.getLoopbackAddress());
        shadowOf(cm).setLinkProperties(network, link);
        for (ConnectivityManager.NetworkCallback callback : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
            if (callback.getClass().getName().startsWith(screen.getClass().getName())) {
                callback.onAvailable(network);
                cm.unregisterNetworkCallback(callback);
            }
        }
    }

    /** Plays the receiving phone on 127.0.0.1: takes one file and answers OK; gives its header and bytes. */
    public static Future<Map.Entry<JsonObject, byte[]>> receiveOnce() throws Exception {
        ServerSocket server = new ServerSocket(FileReceiverService.PORT, 1, InetAddress.getLoopbackAddress());
        server.setSoTimeout(10_000);
        return Executors.newSingleThreadExecutor().submit(() -> {
            try (ServerSocket s = server; Socket socket = s.accept()) {
                DataInputStream in = new DataInputStream(socket.getInputStream());
                JsonObject header = JsonParser.parseString(in.readUTF()).getAsJsonObject();
                byte[] data = new byte[header.get("fileSize").getAsInt()];
                in.readFully(data);
                new DataOutputStream(socket.getOutputStream()).writeUTF("OK");
                return new AbstractMap.SimpleEntry<>(header, data);
            }
        });
    }

    /** Waits until the transfer dialog is on screen with this title. */
    public static void waitForProgress(String title) {
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView view = dialog == null ? null : dialog.findViewById(com.welnovel.filetransmission.R.id.vbtf_tv_progress_title);
            return view != null && dialog.isShowing() && title.contentEquals(view.getText());
        });
    }
}
