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
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.filetransmissio.TestSupport;
import com.brarefen.filetransmissio.dao.DatabaseManager;
import com.brarefen.filetransmissio.ui.mime.main.fra.OneMainFragment;
import com.brarefen.filetransmissio.ui.mime.main.fra.TwoMainFragment;
import com.brarefen.filetransmissio.ui.transmissio.ReceiveFilesActivity;
import com.brarefen.filetransmissio.ui.transmissio.SendFilesActivity;
import com.brarefen.filetransmissio.ui.transmissio.data.PhoneNameInfo;
import com.google.gson.Gson;
import com.jiatuo.sjbjyjhj.R;
import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.ui.mime.transfer.ReceiverActivity;
import com.welnovel.filetransmission.utils.RxBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Jobs 2 and 3: the three tabs and the home tab (on a tall screen, so every record row shows). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MainActivityTest {

    @Test
    public void receivedFilesShowOnHomeTabAfterResume() throws Exception {
        MainActivity main = TestSupport.startApp();
        View home = page(main, OneMainFragment.class);
        assertEquals("80%", text(home, R.id.tv_battery_quantity_percent));
        assertEquals("62%", text(home, R.id.tv_memory_percent));
        assertEquals("使用:40.96GB    剩余:24.58GB", text(home, R.id.tv_memory));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_error).getVisibility());

        File kept = TestSupport.sharedFile("Download/kept.png", new byte[2048]);
        File gone = TestSupport.sharedFile("Download/gone.png", new byte[10]);
        String people = new Gson().toJson(Arrays.asList(new PhoneNameInfo("张三", "13800000001"), new PhoneNameInfo("李四", "13800000002")));
        FileTransfer contacts = new FileTransfer(TestSupport.sharedFile("Download/c.json", people.getBytes(StandardCharsets.UTF_8)));
        contacts.setFileType(3);
        RxBus.getInstance().post(new FileTransfer(kept));
        RxBus.getInstance().post(new FileTransfer(gone));
        RxBus.getInstance().post(contacts);
        TestSupport.waitFor(() -> DatabaseManager.getInstance(main).getReceiveRecordDao().getAll().size() == 4);

        RecyclerView list = home.findViewById(R.id.rv_recent_files);
        leaveAndReturnHome(main);
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 4);
        String shown = texts(list);
        assertTrue(shown, shown.contains("kept.png|2.0KB|") && shown.contains("gone.png|10B|"));
        assertTrue(shown, shown.contains("张三|13800000001|") && shown.contains("李四|13800000002|"));
        assertEquals(View.GONE, home.findViewById(R.id.tv_error).getVisibility());

        assertTrue(gone.delete());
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
        pager.setCurrentItem(0);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_one)).isChecked());
        View home = page(main, OneMainFragment.class);
        home.findViewById(R.id.iv_mine).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_my)).isChecked());
        pager.setCurrentItem(1);
        page(main, TwoMainFragment.class).findViewById(R.id.iv_mine).performClick();
        assertEquals(2, pager.getCurrentItem());

        home.findViewById(R.id.iv_send_files).performClick();
        assertEquals(SendFilesActivity.class.getName(), next(main));
        home.findViewById(R.id.tv_recent_files_more).performClick();
        assertEquals(ReceiveFilesActivity.class.getName(), next(main));

        LocationManager location = main.getSystemService(LocationManager.class);
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(location).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        home.findViewById(R.id.iv_receive_files).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        home.findViewById(R.id.iv_receive_files).performClick();
        TestSupport.idle();
        assertEquals(ReceiverActivity.class.getName(), next(main));
    }

    private static View page(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView();
        }
        throw new AssertionError(type);
    }

    /** Goes to the tools tab and back, so the home page pauses and resumes as on a device. */
    private static void leaveAndReturnHome(MainActivity main) {
        main.findViewById(R.id.rb_two).performClick();
        TestSupport.idle();
        main.findViewById(R.id.rb_one).performClick();
        TestSupport.idle();
    }

    private static String next(MainActivity main) {
        return shadowOf(main).getNextStartedActivity().getComponent().getClassName();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            s.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return s.toString();
    }
}
