/*
 * Tests the receive screen in Robolectric with WifiManager's local-only hotspot served by the
 * Hotspot shadow, which either fails or starts with a fixed SSID and passphrase. openFromHomeTab
 * chooses that outcome, enables GPS, grants location and opens the screen from the home screen.
 * The success test checks the QR image and hotspot labels, then sends a picture over loopback with
 * FileSenderTask. It follows that picture to the database record, the stored bytes and the
 * recorder's log file, and finally checks that closing the screen ends the screen's threads.
 */
package com.welnovel.filetransmission.ui.mime.transfer;

import static com.brarefen.filetransmissio.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;
import android.*;
import android.app.*;
import android.graphics.drawable.*;
import android.location.*;
import android.net.wifi.*;
import android.os.*;
import android.widget.*;
import com.brarefen.filetransmissio.dao.*;
import com.brarefen.filetransmissio.entitys.*;
import com.welnovel.filetransmission.R;
import com.welnovel.filetransmission.entitys.*;
import com.welnovel.filetransmission.service.*;
import com.welnovel.filetransmission.utils.transfer.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import java.io.*;
import java.lang.reflect.Proxy;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;

/** The receiver shows the hotspot's code and takes a picture. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ReceiverActivityTest.Hotspot.class)
public class ReceiverActivityTest {

    @Implements(WifiManager.class)
    public static class Hotspot extends ShadowWifiManager {
        /**
         * Static so openFromHomeTab can set it before the screen requests the hotspot; each test
         * sets it there.
         */
        static boolean fail;
        /**
         * The real WifiManager, needed because LocalOnlyHotspotReservation is an inner class of
         * it.
         */
        @RealObject WifiManager real;

        @Implementation
        protected void startLocalOnlyHotspot(WifiManager.LocalOnlyHotspotCallback callback, Handler handler) {
            if (fail) callback.onFailed(WifiManager.LocalOnlyHotspotCallback.ERROR_GENERIC);
            else callback.onStarted(real.new LocalOnlyHotspotReservation(new SoftApConfiguration.Builder().setSsid("AndroidShare_1234")
                    .setPassphrase("k3y-5678", SoftApConfiguration.SECURITY_TYPE_WPA2_PSK).build()));
        }
    }

    static ReceiverActivity openFromHomeTab(boolean hotspotFails) {
        Hotspot.fail = hotspotFails;
        Activity main = startApp();
        shadowOf(main.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        grant(main, Manifest.permission.ACCESS_FINE_LOCATION);
        return (ReceiverActivity) open(main, com.jiatuo.sjbjyjhj.R.id.iv_receive_files);
    }

    @Test
    public void showsTheCodeReceivesAPictureAndTheHomeTabRecordsIt() throws Exception {
        // A snapshot of live threads, so the final wait looks only at threads started during the
        // test.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ReceiverActivity receiver = openFromHomeTab(false);
        // The QR code is drawn as a bitmap 500 pixels wide.
        assertEquals(500, ((BitmapDrawable) ((ImageView) receiver.findViewById(R.id.img_qr)).getDrawable()).getBitmap().getWidth());
        assertEquals("热点名称: AndroidShare_1234", text(receiver, R.id.txt_hot_spot_name));
        assertEquals("热点密码: k3y-5678", text(receiver, R.id.txt_hot_spot_ps));

        byte[] data = new byte[300_000];
        new Random(5).nextBytes(data);
        File picture = sharedFile("DCIM/holiday.jpg", data);
        // FileSenderTask.run blocks, so the send runs on its own thread while the test thread
        // stays free for waitFor.
        var sent = Executors.newSingleThreadExecutor().submit(() -> {
            Object[] end = new Object[1];
            var listener = (OnTransferChangeListener) Proxy.newProxyInstance(OnTransferChangeListener.class.getClassLoader(),
                    new Class<?>[]{OnTransferChangeListener.class}, (p, m, a) -> m.getName().startsWith("onTransfer") ? end[0] = a[a.length - 1] : null);
            // Retries while the receiver is not yet listening: at most 100 attempts, sleeping i*50
            // ms before attempt i (0, 50, 100 ms and so on, about 247 s in all). It stops at the
            // first outcome that is not a ConnectException.
            for (int i = 0; i < 100 && (i == 0 || end[0] instanceof ConnectException); i++) {
                Thread.sleep(i * 50L);
                new FileSenderTask(new FileTransfer(picture), "127.0.0.1", listener).run();
            }
            return end[0];
        });
        waitFor(sent::isDone);
        // When the outcome is not a FileTransfer, the message shows what ended the send.
        assertTrue(String.valueOf(sent.get()), sent.get() instanceof FileTransfer);
        waitForProgress("接收成功");

        var record = new ReceiveRecordEntity[1];
        // The record is written asynchronously, so this polls the DAO until a holiday.jpg row
        // appears. It keeps that row in a one-element array the lambda can assign.
        waitFor(() -> (record[0] = DatabaseManager.getInstance(receiver).getReceiveRecordDao().getAll().stream()
                .filter(r -> "holiday.jpg".equals(r.getFileName())).findFirst().orElse(null)) != null);
        // fileType 1 for a .jpg, the same value the send test expects for a picture.
        assertEquals(1, record[0].getFileType());
        assertArrayEquals(data, Files.readAllBytes(new File(record[0].getFilePath()).toPath()));
        // The recorder's log file in the app's files directory must contain the stored path.
        assertTrue(new String(Files.readAllBytes(new File(receiver.getFilesDir(), FileTransferRecorder.LOG_FILE).toPath()), "UTF-8")
                .contains(record[0].getFilePath()));

        click(receiver, R.id.img_back);
        assertTrue(receiver.isFinishing());
        // Passes once no thread started during the test, whose class is nested in
        // ReceiverActivity, is still alive.
        waitFor(() -> Thread.getAllStackTraces().keySet().stream()
                .noneMatch(t -> !before.contains(t) && t.getClass().getEnclosingClass() == ReceiverActivity.class));
    }

    @Test
    public void hotspotFailureIsToldToTheUser() {
        // With the hotspot failing, the screen shows its hot-failed string as a toast.
        assertEquals(openFromHomeTab(true).getString(R.string.vbtf_hot_failed), toast());
    }
}
