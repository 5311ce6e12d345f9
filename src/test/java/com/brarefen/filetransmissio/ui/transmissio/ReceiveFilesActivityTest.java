package com.brarefen.filetransmissio.ui.transmissio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.util.SpUtils;
import com.brarefen.filetransmissio.TestSupport;
import com.brarefen.filetransmissio.dao.DatabaseManager;
import com.brarefen.filetransmissio.dao.ReceiveRecordDao;
import com.brarefen.filetransmissio.entitys.EncryptFileEntity;
import com.brarefen.filetransmissio.entitys.ReceiveRecordEntity;
import com.brarefen.filetransmissio.ui.encrypt.InputPwdActivity;
import com.brarefen.filetransmissio.ui.mime.main.MainActivity;
import com.brarefen.filetransmissio.ui.transmissio.data.PhoneNameInfo;
import com.google.gson.Gson;
import com.jiatuo.sjbjyjhj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Job 6: received records by type; rename, delete and encrypt through the more dialog. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveFilesActivityTest {

    @Test
    public void recordsByTabRenameAndDelete() throws Exception {
        MainActivity main = TestSupport.startApp();
        File pic = TestSupport.sharedFile("Download/a.jpg", "jpg".getBytes());
        ReceiveRecordDao dao = DatabaseManager.getInstance(main).getReceiveRecordDao();
        dao.insertAll(List.of(record(1, new File(pic.getParent(), "gone.jpg")), record(1, pic),
                record(2, TestSupport.sharedFile("Movies/v.mp4", "mp4".getBytes())),
                new ReceiveRecordEntity(3, 1L, new Gson().toJson(new PhoneNameInfo("张三", "13800000000")))));
        main.findViewById(R.id.tv_recent_files_more).performClick();
        ReceiveFilesActivity screen = (ReceiveFilesActivity) TestSupport.follow(main);
        RecyclerView images = list(screen, 0), videos = list(screen, 1), contacts = list(screen, 2);
        TestSupport.waitFor(() -> images.getChildCount() == 1 && videos.getChildCount() == 1 && contacts.getChildCount() == 1);
        assertEquals("a.jpg", text(images, R.id.tv_name));
        assertEquals("v.mp4", text(videos, R.id.tv_name));
        assertEquals("张三", text(contacts, R.id.tv_file_name));

        more(images, R.id.tv_rename);
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_name)).setText("b");
        input.findViewById(R.id.tv_confirm).performClick();
        File renamed = new File(pic.getParent(), "b.jpg");
        TestSupport.waitFor(() -> text(images, R.id.tv_name).equals("b.jpg"));
        assertTrue(renamed.exists() && !pic.exists());

        more(images, R.id.tv_delete);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestSupport.waitFor(() -> images.getChildCount() == 0);
        assertEquals(1, dao.queryByFileType(1).size());
    }

    @Test
    public void encryptNeedsPasswordAndKeepsSameNamedFiles() throws Exception {
        MainActivity main = TestSupport.startApp();
        File one = TestSupport.sharedFile("Download/x.jpg", "one".getBytes());
        File two = TestSupport.sharedFile("DCIM/x.jpg", "two".getBytes());
        DatabaseManager db = DatabaseManager.getInstance(main);
        db.getReceiveRecordDao().insertAll(List.of(record(1, one), record(1, two)));
        main.findViewById(R.id.rb_two).performClick();
        TestSupport.idle();
        main.getSupportFragmentManager().findFragmentByTag("f1").requireView().findViewById(R.id.iv_receive_files).performClick();
        ReceiveFilesActivity screen = (ReceiveFilesActivity) TestSupport.follow(main);
        RecyclerView images = list(screen, 0);
        TestSupport.waitFor(() -> images.getChildCount() == 2);

        more(images, R.id.tv_encrypt);
        Intent setPwd = shadowOf(screen).getNextStartedActivity();
        assertEquals(InputPwdActivity.class.getName(), setPwd.getComponent().getClassName());
        assertEquals(1, setPwd.getIntExtra("type", 0));
        assertTrue(one.exists() && two.exists());

        SpUtils.putString(screen, InputPwdActivity.KEY_PWD, "1234");
        more(images, R.id.tv_encrypt);
        TestSupport.waitFor(() -> images.getChildCount() == 1);
        more(images, R.id.tv_encrypt);
        TestSupport.waitFor(() -> images.getChildCount() == 0);
        assertFalse(one.exists() || two.exists());
        Set<String> kept = new HashSet<>();
        for (EncryptFileEntity e : db.getEncryptFileDao().getAll()) kept.add(new String(Files.readAllBytes(new File(e.getFilePath()).toPath())));
        assertEquals(Set.of("one", "two"), kept);
    }

    private static ReceiveRecordEntity record(int type, File file) {
        return new ReceiveRecordEntity(type, file.getName(), file.getPath(), file.length(), System.currentTimeMillis(), "", null);
    }

    /** The list on tab {@code page} (ViewPager2 page tag f0, f1, f2). */
    private static RecyclerView list(ReceiveFilesActivity screen, int page) {
        return screen.getSupportFragmentManager().findFragmentByTag("f" + page).requireView().findViewById(R.id.rv);
    }

    private static String text(RecyclerView list, int id) {
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    /** First row's iv_more, then the RecordMoreDialog action. */
    private static void more(RecyclerView list, int action) {
        list.getChildAt(0).findViewById(R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(action).performClick();
        TestSupport.idle();
    }
}
