package com.brarefen.filetransmissio.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.filetransmissio.TestSupport;
import com.brarefen.filetransmissio.dao.DatabaseManager;
import com.brarefen.filetransmissio.ui.transmissio.data.PhoneNameInfo;
import com.google.gson.Gson;
import com.jiatuo.sjbjyjhj.R;
import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.utils.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.File;
import java.util.Arrays;

/** Jobs 2 and 3: tabs, home tab (tall screen: all rows show; leaving the tab pauses it). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MainActivityTest {

    @Test
    public void receivedFilesShowOnHomeTabAfterResume() throws Exception {
        MainActivity main = TestSupport.startApp();
        View home = page(main, 0);
        String top = texts(home);
        assertTrue(top, top.contains("|80%|") && top.contains("|62%|使用:40.96GB    剩余:24.58GB|"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_error).getVisibility());

        File gone = TestSupport.sharedFile("Download/gone.png", new byte[10]);
        String people = new Gson().toJson(Arrays.asList(new PhoneNameInfo("张三", "13800000001"), new PhoneNameInfo("李四", "13800000002")));
        FileTransfer contacts = new FileTransfer(TestSupport.sharedFile("Download/c.json", people.getBytes("UTF-8")));
        contacts.setFileType(3);
        RxBus bus = RxBus.getInstance();
        bus.post(new FileTransfer(TestSupport.sharedFile("Download/kept.png", new byte[2048])));
        bus.post(new FileTransfer(gone));
        bus.post(contacts);
        TestSupport.waitFor(() -> DatabaseManager.getInstance(main).getReceiveRecordDao().getAll().size() == 4);

        RecyclerView list = home.findViewById(R.id.rv_recent_files);
        leaveAndReturnHome(main);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 4);
        String shown = texts(list);
        assertTrue(shown, shown.contains("kept.png|2.0KB|") && shown.contains("gone.png|10B|"));
        assertTrue(shown, shown.contains("张三|13800000001|") && shown.contains("李四|13800000002|"));

        gone.delete();
        leaveAndReturnHome(main);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 3);
        assertFalse(texts(list).contains("gone.png"));
    }

    @Test
    public void tabsStayInSyncAndButtonsOpenTheirScreens() {
        MainActivity main = TestSupport.startApp();
        ViewPager2 pager = main.findViewById(R.id.main_page);
        main.findViewById(R.id.rb_two).performClick();
        assertEquals(1, pager.getCurrentItem());
        page(main, 1).findViewById(R.id.iv_mine).performClick();
        assertTrue(pager.getCurrentItem() == 2 && ((Checkable) main.findViewById(R.id.rb_my)).isChecked());
        main.findViewById(R.id.rb_one).performClick();
        View home = page(main, 0);
        home.findViewById(R.id.iv_mine).performClick();
        assertEquals(2, pager.getCurrentItem());

        home.findViewById(R.id.iv_send_files).performClick();
        assertEquals("SendFilesActivity", next(main));
        home.findViewById(R.id.tv_recent_files_more).performClick();
        assertEquals("ReceiveFilesActivity", next(main));
        ShadowLocationManager location = shadowOf(main.getSystemService(LocationManager.class));
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        home.findViewById(R.id.iv_receive_files).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        home.findViewById(R.id.iv_receive_files).performClick();
        assertEquals("ReceiverActivity", next(main));
    }

    private static View page(MainActivity main, int index) {
        return main.getSupportFragmentManager().findFragmentByTag("f" + index).requireView();
    }

    private static void leaveAndReturnHome(MainActivity main) {
        main.findViewById(R.id.rb_two).performClick();
        TestSupport.idle();
        main.findViewById(R.id.rb_one).performClick();
        TestSupport.idle();
    }

    private static String next(MainActivity main) {
        return shadowOf(main).getNextStartedActivity().getComponent().getShortClassName().replaceAll(".*\\.", "");
    }

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }
}
