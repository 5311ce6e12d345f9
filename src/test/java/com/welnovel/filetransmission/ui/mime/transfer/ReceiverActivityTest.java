package com.welnovel.filetransmission.ui.mime.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.net.wifi.SoftApConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarefen.filetransmissio.TestSupport;
import com.brarefen.filetransmissio.dao.DatabaseManager;
import com.brarefen.filetransmissio.entitys.ReceiveRecordEntity;
import com.welnovel.filetransmission.R;
import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.service.FileSenderTask;
import com.welnovel.filetransmission.service.FileTransferRecorder;
import com.welnovel.filetransmission.utils.transfer.OnTransferChangeListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiManager;

import java.io.File;
import java.lang.reflect.Proxy;
import java.net.ConnectException;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/** Job 5: from the home tab, the receiver shows the hotspot's code, takes a picture and the home tab records it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ReceiverActivityTest.Hotspot.class)
public class ReceiverActivityTest {

    /** Plays the local-only hotspot: it starts as AndroidShare_1234 with key k3y-5678, or fails. */
    @Implements(WifiManager.class)
    public static class Hotspot extends ShadowWifiManager {
        static boolean fail;
        @RealObject WifiManager real;

        @Implementation
        protected void startLocalOnlyHotspot(WifiManager.LocalOnlyHotspotCallback callback, Handler handler) {
            if (fail) callback.onFailed(WifiManager.LocalOnlyHotspotCallback.ERROR_GENERIC);
            else callback.onStarted(real.new LocalOnlyHotspotReservation(new SoftApConfiguration.Builder().setSsid("AndroidShare_1234")
                    .setPassphrase("k3y-5678", SoftApConfiguration.SECURITY_TYPE_WPA2_PSK).build()));
        }
    }

    private static ReceiverActivity openFromHomeTab(boolean hotspotFails) {
        Hotspot.fail = hotspotFails;
        Activity main = TestSupport.startApp();
        shadowOf(main.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main.findViewById(com.jiatuo.sjbjyjhj.R.id.iv_receive_files).performClick();
        return (ReceiverActivity) TestSupport.follow(main);
    }

    @Test
    public void showsTheCodeReceivesAPictureAndTheHomeTabRecordsIt() throws Exception {
        ReceiverActivity receiver = openFromHomeTab(false);
        assertEquals(500, ((BitmapDrawable) ((ImageView) receiver.findViewById(R.id.img_qr)).getDrawable()).getBitmap().getWidth());
        assertEquals("热点名称: AndroidShare_1234", ((TextView) receiver.findViewById(R.id.txt_hot_spot_name)).getText().toString());
        assertEquals("热点密码: k3y-5678", ((TextView) receiver.findViewById(R.id.txt_hot_spot_ps)).getText().toString());

        byte[] data = new byte[300_000];
        new Random(5).nextBytes(data);
        File picture = TestSupport.sharedFile("DCIM/holiday.jpg", data);
        Future<Object> sent = Executors.newSingleThreadExecutor().submit(() -> {
            Object[] end = new Object[1];
            OnTransferChangeListener listener = (OnTransferChangeListener) Proxy.newProxyInstance(OnTransferChangeListener.class.getClassLoader(),
                    new Class<?>[]{OnTransferChangeListener.class}, (p, m, a) -> m.getName().startsWith("onTransfer") ? end[0] = a[a.length - 1] : null);
            for (int i = 0; i < 100 && (i == 0 || end[0] instanceof ConnectException); i++) {   // the service may still be binding
                Thread.sleep(i * 50L);
                new FileSenderTask(new FileTransfer(picture), "127.0.0.1", listener).run();
            }
            return end[0];
        });
        TestSupport.waitFor(sent::isDone);
        assertTrue(String.valueOf(sent.get()), sent.get() instanceof FileTransfer);
        TestSupport.waitForProgress("接收成功");

        ReceiveRecordEntity[] record = new ReceiveRecordEntity[1];
        TestSupport.waitFor(() -> (record[0] = DatabaseManager.getInstance(receiver).getReceiveRecordDao().getAll().stream()
                .filter(r -> "holiday.jpg".equals(r.getFileName())).findFirst().orElse(null)) != null);
        assertEquals(1, record[0].getFileType());
        assertArrayEquals(data, Files.readAllBytes(new File(record[0].getFilePath()).toPath()));
        assertTrue(new String(Files.readAllBytes(new File(receiver.getFilesDir(), FileTransferRecorder.LOG_FILE).toPath()), "UTF-8")
                .contains(record[0].getFilePath()));

        receiver.findViewById(R.id.img_back).performClick();
        assertTrue(receiver.isFinishing());
    }

    @Test
    public void hotspotFailureIsToldToTheUser() {
        assertEquals(openFromHomeTab(true).getString(R.string.vbtf_hot_failed), ShadowToast.getTextOfLatestToast());
    }
}
