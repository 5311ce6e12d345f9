package com.brarefen.filetransmissio.ui.transmissio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.net.wifi.WifiManager;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.filetransmissio.TestSupport;
import com.brarefen.filetransmissio.ui.mime.main.MainActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.jiatuo.sjbjyjhj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Future;

/** Job 4: from the home tab, a picture and then a contact reach a receiver on this machine. */
@RunWith(RobolectricTestRunner.class)
public class SendFilesActivityTest {

    private static SendFilesActivity open(boolean wifiOn) {
        MainActivity main = TestSupport.startApp();
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_CONTACTS);
        main.getSystemService(WifiManager.class).setWifiEnabled(wifiOn);
        main.findViewById(R.id.iv_send_files).performClick();
        SendFilesActivity send = (SendFilesActivity) TestSupport.follow(main);
        RoboCursor contacts = new RoboCursor();   // the phone's contacts
        contacts.setColumnNames(Arrays.asList(Phone.DISPLAY_NAME, Phone.NUMBER));
        contacts.setResults(new Object[][]{{"李雷", "13800138000"}});
        shadowOf(send.getContentResolver()).setCursor(Phone.CONTENT_URI, contacts);
        return send;
    }

    /** The page of the given tab, once its list holds a row. */
    private static View page(SendFilesActivity send, int tab, Class<? extends Fragment> type) {
        ((TabLayout) send.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        View page = send.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().requireView();
        TestSupport.waitFor(() -> ((RecyclerView) page.findViewById(R.id.rv)).getChildCount() > 0);
        return page;
    }

    @Test
    public void sendsAPictureThenAContact() throws Exception {
        byte[] data = new byte[200_000];
        new Random(3).nextBytes(data);
        TestSupport.sharedFile("DCIM/Camera/beach.jpg", data);
        SendFilesActivity send = open(true);

        View pictures = page(send, 0, PictureListFragment.class);
        View row = ((RecyclerView) pictures.findViewById(R.id.rv)).getChildAt(0);
        assertEquals("beach.jpg", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        row.findViewById(R.id.iv_select).performClick();
        pictures.findViewById(R.id.btn_send).performClick();
        Future<Map.Entry<JsonObject, byte[]>> received = TestSupport.receiveOnce();
        TestSupport.scanAndJoin(send);
        TestSupport.waitFor(received::isDone);
        assertEquals(1, received.get().getKey().get("fileType").getAsInt());
        assertArrayEquals(data, received.get().getValue());
        TestSupport.waitForProgress("发送完成");

        View contacts = page(send, 2, ContactsListFragment.class);
        ((RecyclerView) contacts.findViewById(R.id.rv)).getChildAt(0).performClick();
        contacts.findViewById(R.id.btn_send).performClick();
        received = TestSupport.receiveOnce();
        TestSupport.scanAndJoin(send);
        TestSupport.waitFor(received::isDone);
        assertEquals(3, received.get().getKey().get("fileType").getAsInt());
        assertEquals("[{\"name\":\"李雷\",\"phoneNumber\":\"13800138000\"}]", new String(received.get().getValue(), "UTF-8"));
        TestSupport.waitForProgress("发送完成");
    }

    @Test
    public void nothingSelectedWifiOffAndNoReceiverAreToldToTheUser() throws Exception {
        TestSupport.sharedFile("DCIM/beach.jpg", new byte[]{1, 2, 3});
        SendFilesActivity send = open(false);
        View pictures = page(send, 0, PictureListFragment.class);
        pictures.findViewById(R.id.btn_send).performClick();
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast());
        page(send, 2, ContactsListFragment.class).findViewById(R.id.btn_send).performClick();
        assertEquals("请选择联系人", ShadowToast.getTextOfLatestToast());

        ((RecyclerView) pictures.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.iv_select).performClick();
        pictures.findViewById(R.id.btn_send).performClick();
        assertEquals(send.getString(com.welnovel.filetransmission.R.string.vbtf_open_wifi), ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.Panel.ACTION_WIFI, shadowOf(send).getNextStartedActivity().getAction());

        send.getSystemService(WifiManager.class).setWifiEnabled(true);
        pictures.findViewById(R.id.btn_send).performClick();
        TestSupport.scanAndJoin(send);
        TestSupport.waitForProgress("发送失败");
    }
}
