/*
 * Tests the file-selection screen. Each test opens it from the main activity with location granted
 * and Wi-Fi on, opens a picker from one of its entries and picks a row by name. Image and video
 * picks are checked through scanner and the activity's filePath field. The general file pick must
 * be handed back with returnResult before receive can see the transfer.
 */
package com.welnovel.filetransmission.ui.mime.transfer;

import static com.brarefen.filetransmissio.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;
import android.*;
import android.app.*;
import android.content.*;
import android.net.wifi.*;
import android.view.*;
import android.widget.*;
import com.kathline.library.content.*;
import com.welnovel.filetransmission.R;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.util.*;
import java.io.*;

/** The module's own screen: a picked image, video or file is sent. */
@RunWith(RobolectricTestRunner.class)
public class SelectFileActivityTest {

    static SelectFileActivity selectScreen() {
        Activity main = startApp();
        grant(main, Manifest.permission.ACCESS_FINE_LOCATION);
        main.getSystemService(WifiManager.class).setWifiEnabled(true);
        main.startActivity(new Intent(main, SelectFileActivity.class));
        return (SelectFileActivity) follow(main);
    }

    /**
     * Finds the ListView among the direct children of the picker's content root and clicks every
     * row whose original name equals name. With duplicate names each match is clicked; with no
     * match nothing happens. If there is no ListView, rows is null and the wait throws.
     */
    static void pick(Activity picker, String name) {
        var root = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ListView list = null;
        for (int i = 0; i < root.getChildCount(); i++) if (root.getChildAt(i) instanceof ListView) list = (ListView) root.getChildAt(i);
        ListView rows = list;
        // Rows arrive asynchronously, so this waits until the adapter has at least one.
        waitFor(() -> rows.getAdapter().getCount() > 0);
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            // performItemClick needs a row view, so a fresh one is built from the adapter for
            // position i.
            if (name.equals(((ZFileBean) rows.getAdapter().getItem(i)).getOriginalFileName())) rows.performItemClick(rows.getAdapter().getView(i, null, rows), i, i);
        }
    }

    /**
     * Hands the picker's finishing result code and intent back to the screen by hand, paired with
     * the picker's start intent.
     */
    static void returnResult(Activity screen, Activity picker) {
        shadowOf(screen).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void eachPickReachesTheScannerAndAnyFileArrives() throws Exception {
        File picture = sharedFile("DCIM/cat.png", new byte[]{1, 2});
        File video = sharedFile("Movies/clip.mp4", new byte[]{3, 4});
        byte[] data = "会议纪要 2026".getBytes("UTF-8");
        sharedFile("Download/notes.pdf", data);
        SelectFileActivity select = selectScreen();
        assertEquals("选择文件", select.getSupportActionBar().getTitle());

        // Image and video picks answer through a callback, so no returnResult is needed. Each pick
        // must start a scan and store the picked path in filePath.
        pick(open(select, R.id.con_01), "cat.png");
        assertNotNull(scanner(select));
        assertEquals(picture.getPath(), ReflectionHelpers.getField(select, "filePath"));
        pick(open(select, R.id.con_02), "clip.mp4");
        assertNotNull(scanner(select));
        assertEquals(video.getPath(), ReflectionHelpers.getField(select, "filePath"));

        Activity picker = open(select, R.id.con_03);
        pick(picker, "notes.pdf");
        returnResult(select, picker);
        var got = receive(select);
        // The header carries the original name, and the payload is the exact UTF-8 bytes.
        assertEquals("notes.pdf", got.getKey().get("fileName").getAsString());
        assertArrayEquals(data, got.getValue());
        waitForProgress("发送完成");
    }

    @Test
    public void cancelledPicksStartNoScan() throws Exception {
        sharedFile("DCIM/cat.png", new byte[]{1, 2});
        SelectFileActivity select = selectScreen();
        // Backing out of the image picker and handing back the file picker's cancelled result must
        // both leave the scanner unset.
        open(select, R.id.con_01).onBackPressed();
        Activity picker = open(select, R.id.con_03);
        picker.onBackPressed();
        returnResult(select, picker);
        assertNull(scanner(select));
    }

    @Test
    public void aNewScanReplacesTheRequestAndClosingReleasesIt() throws Exception {
        sharedFile("DCIM/cat.png", new byte[]{1, 2});
        SelectFileActivity select = selectScreen();
        // Here the action that starts each scan is an image pick.
        scanTwiceThenClose(select, () -> pick(open(select, R.id.con_01), "cat.png"));
    }
}
