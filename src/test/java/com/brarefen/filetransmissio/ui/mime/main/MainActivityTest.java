/*
 * Runs on a tall screen so every home row is laid out. The first test checks the battery and
 * storage figures, then posts received files on RxBus and waits for their database records. It
 * then checks that the recent list shows those files after leaving and returning to home, and
 * drops a row once its file is deleted. The second test checks that tab buttons and page buttons
 * keep the pager and radio buttons in step, and that home buttons open their screens, with
 * receiving gated on location.
 */
package com.brarefen.filetransmissio.ui.mime.main;

import static com.brarefen.filetransmissio.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;
import android.*;
import android.location.*;
import android.provider.*;
import android.view.*;
import androidx.recyclerview.widget.*;
import androidx.viewpager2.widget.*;
import com.brarefen.filetransmissio.dao.*;
import com.brarefen.filetransmissio.ui.transmissio.data.*;
import com.google.gson.*;
import com.jiatuo.sjbjyjhj.R;
import com.welnovel.filetransmission.entitys.*;
import com.welnovel.filetransmission.utils.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.*;
import java.io.*;
import java.util.*;

/** Tabs and the home tab (tall screen so all rows show). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MainActivityTest {

    @Test
    public void receivedFilesShowOnHomeTabAfterResume() throws Exception {
        MainActivity main = startApp();
        View home = page(main, 0);
        String top = texts(home, false);
        // Battery 80 comes from startApp; taken as 4,096-byte blocks, 10,000,000 used blocks are
        // 40.96 GB and 6,000,000 free ones are 24.58 GB, with 62% of the total used.
        assertTrue(top, top.contains("|80%|") && top.contains("|62%|使用:40.96GB    剩余:24.58GB|"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_error).getVisibility());

        File gone = sharedFile("Download/gone.png", new byte[10]);
        String people = new Gson().toJson(List.of(new PhoneNameInfo("张三", "13800000001"), new PhoneNameInfo("李四", "13800000002")));
        var contacts = new FileTransfer(sharedFile("Download/c.json", people.getBytes("UTF-8")));
        // File type 3 marks a contacts file whose JSON holds two people.
        contacts.setFileType(3);
        RxBus bus = RxBus.getInstance();
        bus.post(new FileTransfer(sharedFile("Download/kept.png", new byte[2048])));
        bus.post(new FileTransfer(gone));
        bus.post(contacts);
        // Three posts give four records because each contact gets a record of its own.
        waitFor(() -> DatabaseManager.getInstance(main).getReceiveRecordDao().getAll().size() == 4);

        RecyclerView list = home.findViewById(R.id.rv_recent_files);
        // The list is reloaded when home shows again, so the test switches tabs away and back.
        leaveAndReturnHome(main);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        String shown = texts(list, false);
        // 2048 bytes show as 2.0KB and 10 bytes as 10B.
        assertTrue(shown, shown.contains("kept.png|2.0KB|") && shown.contains("gone.png|10B|"));
        assertTrue(shown, shown.contains("张三|13800000001|") && shown.contains("李四|13800000002|"));

        gone.delete();
        leaveAndReturnHome(main);
        // With gone.png deleted its row drops out, leaving 3.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertFalse(texts(list, false).contains("gone.png"));
    }

    @Test
    public void tabsStayInSyncAndButtonsOpenTheirScreens() {
        MainActivity main = startApp();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        click(main, R.id.rb_two);
        assertEquals(1, pager.getCurrentItem());
        click(page(main, 1), R.id.iv_mine);
        assertTrue(pager.getCurrentItem() == 2 && checked(main, R.id.rb_my));
        click(main, R.id.rb_one);
        View home = page(main, 0);
        click(home, R.id.iv_mine);
        assertEquals(2, pager.getCurrentItem());

        click(home, R.id.iv_send_files);
        assertEquals("SendFilesActivity", opened(main));
        click(home, R.id.tv_recent_files_more);
        assertEquals("ReceiveFilesActivity", opened(main));
        var location = shadowOf(main.getSystemService(LocationManager.class));
        // With both location providers off, tapping receive opens location settings instead of the
        // receiver.
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        click(home, R.id.iv_receive_files);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, next(main).getAction());
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // One enabled provider plus fine location permission lets receive open ReceiverActivity.
        grant(main, Manifest.permission.ACCESS_FINE_LOCATION);
        click(home, R.id.iv_receive_files);
        assertEquals("ReceiverActivity", opened(main));
    }

    static void leaveAndReturnHome(MainActivity main) {
        tools(main);
        click(main, R.id.rb_one);
        idle();
    }

    static String opened(MainActivity main) {
        // Keeps only the text after the last dot, so "a.b.SendFilesActivity" becomes
        // "SendFilesActivity".
        return next(main).getComponent().getShortClassName().replaceAll(".*\\.", "");
    }
}
