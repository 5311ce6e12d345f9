package com.brarefen.filetransmissio.ui.transmissio;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.provider.ContactsContract;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.filetransmissio.TestSupport;
import com.brarefen.filetransmissio.ui.mime.main.MainActivity;
import com.brarefen.filetransmissio.ui.transmissio.data.PhoneNameInfo;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jiatuo.sjbjyjhj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Random;
import java.util.concurrent.Future;

/** Job 4: from the home tab, a picture and then a contact reach a receiver on this machine. */
@RunWith(RobolectricTestRunner.class)
public class SendFilesActivityTest {

    private static SendFilesActivity open(boolean wifiOn) {
        MainActivity main = TestSupport.startApp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_CONTACTS);
        main.getApplicationContext().getSystemService(WifiManager.class).setWifiEnabled(wifiOn);
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
                MatrixCursor contacts = new MatrixCursor(columns);
                contacts.addRow(new Object[]{"李雷", "13800138000"});
                return contacts;
            }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues v) { return null; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
        });
        main.findViewById(R.id.iv_send_files).performClick();
        return (SendFilesActivity) TestSupport.follow(main);
    }

    /** The page of the given tab, once its list holds a row. */
    private static View page(SendFilesActivity send, int tab, Class<? extends Fragment> type) {
        ((TabLayout) send.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        View page = send.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().requireView();
        TestSupport.waitFor(() -> ((RecyclerView) page.findViewById(R.id.rv)).getChildCount() > 0);
        return page;
    }

    private static String dialogTitle() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.vbtf_tv_progress_title)).getText().toString();
    }

    @Test
    public void sendsAPictureThenAContact() throws Exception {
        byte[] data = new byte[200_000];
        new Random(3).nextBytes(data);
        TestSupport.sharedFile("DCIM/Camera/beach.jpg", data);
        SendFilesActivity send = open(true);

        View pictures = page(send, 0, PictureListFragment.class);
        RecyclerView rv = pictures.findViewById(R.id.rv);
        assertEquals("beach.jpg", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        rv.getChildAt(0).findViewById(R.id.iv_select).performClick();
        pictures.findViewById(R.id.btn_send).performClick();
        Future<Object[]> received = TestSupport.receiveOnce();
        TestSupport.scanAndJoin(send, "WIFI:T:WPA;S:AndroidShare_1234;P:k3y-5678;;");
        TestSupport.waitFor(received::isDone);
        assertEquals(1, ((JsonObject) received.get()[0]).get("fileType").getAsInt());
        assertEquals("beach.jpg", ((JsonObject) received.get()[0]).get("fileName").getAsString());
        assertArrayEquals(data, (byte[]) received.get()[1]);
        TestSupport.waitFor(() -> "发送完成".equals(dialogTitle()));

        View contacts = page(send, 2, ContactsListFragment.class);
        ((RecyclerView) contacts.findViewById(R.id.rv)).getChildAt(0).performClick();
        contacts.findViewById(R.id.btn_send).performClick();
        received = TestSupport.receiveOnce();
        TestSupport.scanAndJoin(send, "WIFI:T:WPA;S:AndroidShare_1234;P:k3y-5678;;");
        TestSupport.waitFor(received::isDone);
        assertEquals(3, ((JsonObject) received.get()[0]).get("fileType").getAsInt());
        PhoneNameInfo[] sent = new Gson().fromJson(new String((byte[]) received.get()[1], "UTF-8"), PhoneNameInfo[].class);
        assertEquals(1, sent.length);
        assertEquals("李雷", sent[0].getName());
        assertEquals("13800138000", sent[0].getPhoneNumber());
        TestSupport.waitFor(() -> "发送完成".equals(dialogTitle()));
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

        page(send, 0, PictureListFragment.class);
        ((RecyclerView) pictures.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.iv_select).performClick();
        pictures.findViewById(R.id.btn_send).performClick();
        assertEquals(send.getString(com.welnovel.filetransmission.R.string.vbtf_open_wifi), ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.Panel.ACTION_WIFI, shadowOf(send).getNextStartedActivity().getAction());

        send.getApplicationContext().getSystemService(WifiManager.class).setWifiEnabled(true);
        pictures.findViewById(R.id.btn_send).performClick();
        TestSupport.scanAndJoin(send, "WIFI:T:WPA;S:AndroidShare_1234;P:k3y-5678;;");
        TestSupport.waitFor(() -> "发送失败".equals(dialogTitle()));
    }
}
