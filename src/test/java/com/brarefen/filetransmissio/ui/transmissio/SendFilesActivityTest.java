/*
 * Drives the send screen end to end in Robolectric. Each test puts a file on shared storage, opens
 * the send screen from the home screen, and works its tabs by clicking rows and the send button.
 * sendScreen sets up permissions, the Wi-Fi state and a one-row contacts cursor before any tab is
 * shown. tab selects a page and waits until its list has rows. Outcomes are read through receive,
 * which gives a JSON header paired with the payload bytes, and through the toast and progress
 * text.
 */
package com.brarefen.filetransmissio.ui.transmissio;

import static com.brarefen.filetransmissio.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;
import android.*;
import android.net.wifi.*;
import android.provider.ContactsContract.CommonDataKinds.*;
import android.provider.*;
import android.view.*;
import androidx.fragment.app.*;
import androidx.recyclerview.widget.*;
import com.google.android.material.tabs.*;
import com.jiatuo.sjbjyjhj.R;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.fakes.*;
import java.util.*;

/** A picture, then a contact, reach a receiver on this machine. */
@RunWith(RobolectricTestRunner.class)
public class SendFilesActivityTest {

    /**
     * Builds the send screen with location and contacts permission granted and Wi-Fi set to
     * wifiOn. The contacts cursor is installed on the send activity's resolver once it is open, so
     * the contacts tab later lists that single row.
     */
    static SendFilesActivity sendScreen(boolean wifiOn) {
        var main = startApp();
        grant(main, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_CONTACTS);
        main.getSystemService(WifiManager.class).setWifiEnabled(wifiOn);
        var send = (SendFilesActivity) open(main, R.id.iv_send_files);
        var contacts = new RoboCursor();
        contacts.setColumnNames(List.of(Phone.DISPLAY_NAME, Phone.NUMBER));
        // This single row is what the contact test expects back as a JSON array of name and
        // phoneNumber.
        contacts.setResults(new Object[][]{{"李雷", "13800138000"}});
        shadowOf(send.getContentResolver()).setCursor(Phone.CONTENT_URI, contacts);
        return send;
    }

    /**
     * Selects the tab at index tab and returns the root view of the first attached fragment of the
     * given type. It waits until that page's list has at least one child, so callers can use
     * getChildAt(0) at once. get() throws if no fragment of that type is attached.
     */
    static View tab(SendFilesActivity send, int tab, Class<? extends Fragment> type) {
        ((TabLayout) send.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        View page = send.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().requireView();
        waitFor(() -> rv(page).getChildCount() > 0);
        return page;
    }

    static RecyclerView rv(View page) {
        return page.findViewById(R.id.rv);
    }

    @Test
    public void sendsAPictureThenAContact() throws Exception {
        byte[] data = new byte[200_000];
        // Seed 3 gives the same bytes on every run, so a mismatch repeats.
        new Random(3).nextBytes(data);
        sharedFile("DCIM/Camera/beach.jpg", data);
        SendFilesActivity send = sendScreen(true);

        View pictures = tab(send, 0, PictureListFragment.class);
        View row = rv(pictures).getChildAt(0);
        assertEquals("beach.jpg", text(row, R.id.tv_name));
        // A picture is marked with its select icon, while a contact is marked by clicking the row
        // itself further down.
        click(row, R.id.iv_select);
        click(pictures, R.id.btn_send);
        var got = receive(send);
        // The header's fileType is 1 for this picture and 3 for the contact list below, and the
        // payload must equal the file bytes exactly.
        assertEquals(1, got.getKey().get("fileType").getAsInt());
        assertArrayEquals(data, got.getValue());
        // Waits for the completion text before switching tabs, so the second send starts only
        // after the first has finished.
        waitForProgress("发送完成");

        View contacts = tab(send, 2, ContactsListFragment.class);
        rv(contacts).getChildAt(0).performClick();
        click(contacts, R.id.btn_send);
        got = receive(send);
        assertEquals(3, got.getKey().get("fileType").getAsInt());
        // A contact arrives as a UTF-8 JSON array of objects with name and phoneNumber, not as a
        // copied file.
        assertEquals("[{\"name\":\"李雷\",\"phoneNumber\":\"13800138000\"}]", new String(got.getValue(), "UTF-8"));
        waitForProgress("发送完成");
    }

    @Test
    public void nothingSelectedWifiOffAndNoReceiverAreToldToTheUser() throws Exception {
        sharedFile("DCIM/beach.jpg", new byte[]{1, 2, 3});
        SendFilesActivity send = sendScreen(false);
        View pictures = tab(send, 0, PictureListFragment.class);
        // With nothing selected, each tab refuses to send and says so in a toast.
        click(pictures, R.id.btn_send);
        assertEquals("请选择文件", toast());
        click(tab(send, 2, ContactsListFragment.class), R.id.btn_send);
        assertEquals("请选择联系人", toast());

        // Once a picture is chosen, Wi-Fi being off is the next check: a toast, then an intent to
        // the Wi-Fi settings panel.
        click(rv(pictures).getChildAt(0), R.id.iv_select);
        click(pictures, R.id.btn_send);
        assertEquals(send.getString(com.welnovel.filetransmission.R.string.vbtf_open_wifi), toast());
        assertEquals(Settings.Panel.ACTION_WIFI, next(send).getAction());

        send.getSystemService(WifiManager.class).setWifiEnabled(true);
        // With Wi-Fi on, the send goes through scanning and joining, but this test starts no
        // receiver, so progress ends in the failure text.
        click(pictures, R.id.btn_send);
        scanAndJoin(send);
        waitForProgress("发送失败");
    }

    @Test
    public void aNewScanReplacesTheRequestAndClosingReleasesIt() throws Exception {
        sharedFile("DCIM/beach.jpg", new byte[]{1, 2, 3});
        SendFilesActivity send = sendScreen(true);
        View pictures = tab(send, 0, PictureListFragment.class);
        click(rv(pictures).getChildAt(0), R.id.iv_select);
        // scanTwiceThenClose is given the action that starts a scan: here, pressing send with one
        // picture selected.
        scanTwiceThenClose(send, () -> click(pictures, R.id.btn_send));
    }
}
