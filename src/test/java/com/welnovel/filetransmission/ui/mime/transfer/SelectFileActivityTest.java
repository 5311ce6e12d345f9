package com.welnovel.filetransmission.ui.mime.transfer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brarefen.filetransmissio.TestSupport;
import com.google.gson.JsonObject;
import com.kathline.library.content.ZFileBean;
import com.welnovel.filetransmission.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.Map;
import java.util.concurrent.Future;

/** Job 10: the module's own screen, started by its intent: image, video or any file picked, then sent. */
@RunWith(RobolectricTestRunner.class)
public class SelectFileActivityTest {

    private static SelectFileActivity open() {
        Activity main = TestSupport.startApp();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        main.getSystemService(WifiManager.class).setWifiEnabled(true);
        main.startActivity(new Intent(main, SelectFileActivity.class));
        return (SelectFileActivity) TestSupport.follow(main);
    }

    /** Taps the entry named {@code name} in a stand-in picker once its list has loaded. */
    private static void pick(Activity picker, String name) {
        ViewGroup root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = null;
        for (int i = 0; i < root.getChildCount(); i++) if (root.getChildAt(i) instanceof ListView) list = (ListView) root.getChildAt(i);
        ListView rows = list;
        TestSupport.waitFor(() -> rows.getAdapter().getCount() > 0);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            if (name.equals(((ZFileBean) rows.getAdapter().getItem(i)).d())) rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
        }
    }

    /** Hands the picker's result back to the screen that asked for it. */
    private static void returnResult(Activity screen, Activity picker) {
        shadowOf(screen).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void eachPickReachesTheScannerAndAnyFileArrives() throws Exception {
        File picture = TestSupport.sharedFile("DCIM/cat.png", new byte[]{1, 2});
        File video = TestSupport.sharedFile("Movies/clip.mp4", new byte[]{3, 4});
        byte[] data = "会议纪要 2026".getBytes("UTF-8");
        TestSupport.sharedFile("Download/notes.pdf", data);
        SelectFileActivity select = open();
        assertEquals("选择文件", select.getSupportActionBar().getTitle());

        select.findViewById(R.id.con_01).performClick();
        pick(TestSupport.follow(select), "cat.png");
        assertNotNull(TestSupport.scanner(select));
        assertEquals(picture.getPath(), ReflectionHelpers.getField(select, "filePath"));
        select.findViewById(R.id.con_02).performClick();
        pick(TestSupport.follow(select), "clip.mp4");
        assertNotNull(TestSupport.scanner(select));
        assertEquals(video.getPath(), ReflectionHelpers.getField(select, "filePath"));

        select.findViewById(R.id.con_03).performClick();
        Activity picker = TestSupport.follow(select);
        pick(picker, "notes.pdf");
        returnResult(select, picker);
        Future<Map.Entry<JsonObject, byte[]>> received = TestSupport.receiveOnce();
        TestSupport.scanAndJoin(select);
        TestSupport.waitFor(received::isDone);
        assertEquals("notes.pdf", received.get().getKey().get("fileName").getAsString());
        assertArrayEquals(data, received.get().getValue());
        TestSupport.waitForProgress("发送完成");
    }

    @Test
    public void cancelledPicksStartNoScan() throws Exception {
        TestSupport.sharedFile("DCIM/cat.png", new byte[]{1, 2});
        SelectFileActivity select = open();
        select.findViewById(R.id.con_01).performClick();
        TestSupport.follow(select).onBackPressed();
        select.findViewById(R.id.con_03).performClick();
        Activity picker = TestSupport.follow(select);
        picker.onBackPressed();
        returnResult(select, picker);
        assertNull(TestSupport.scanner(select));
    }
}
