package com.brarefen.filetransmissio.ui.encrypt;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.util.SpUtils;
import com.brarefen.filetransmissio.TestSupport;
import com.brarefen.filetransmissio.dao.DatabaseManager;
import com.brarefen.filetransmissio.dao.EncryptFileDao;
import com.brarefen.filetransmissio.ui.encrypt.task.FileEncryptor;
import com.brarefen.filetransmissio.ui.mime.main.MainActivity;
import com.brarefen.filetransmissio.utils.FileUtils;
import com.jiatuo.sjbjyjhj.R;
import com.kathline.library.content.ZFileBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/** Job 8: a file hidden by FileEncryptor is listed behind the password, given back or deleted. */
@RunWith(RobolectricTestRunner.class)
public class EncryptFileActivityTest {

    @Test
    public void hiddenFileIsListedAndGivenBack() throws Exception {
        MainActivity main = TestSupport.startApp();
        byte[] bytes = "png bytes".getBytes();
        File original = encrypt(main, "Pictures/p.png", bytes);
        assertFalse(original.exists());
        RecyclerView rv = openBehindPassword(main).findViewById(R.id.rv);
        TestSupport.waitFor(() -> rv.getChildCount() == 1);
        assertEquals("p.png", ((TextView) rv.getChildAt(0).findViewById(R.id.media_name)).getText().toString());

        rv.getChildAt(0).findViewById(R.id.iv_more).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        File back = new File(FileUtils.getDecodeBaseFolder(), "p.png");
        TestSupport.waitFor(() -> back.exists() && rv.getChildCount() == 0);
        assertArrayEquals(bytes, Files.readAllBytes(back.toPath()));
        assertEquals(View.VISIBLE, ((View) rv.getParent()).findViewById(R.id.tv_error).getVisibility());
        assertTrue(dao(main).getAll().isEmpty());
    }

    @Test
    public void deleteAfterConfirmRemovesHiddenFileAndRow() throws Exception {
        MainActivity main = TestSupport.startApp();
        encrypt(main, "Download/notes.txt", "secret".getBytes());
        File hidden = new File(dao(main).getAll().get(0).getFilePath());
        assertTrue(hidden.exists());
        RecyclerView rv = openBehindPassword(main).findViewById(R.id.rv);
        TestSupport.waitFor(() -> rv.getChildCount() == 1);

        rv.getChildAt(0).findViewById(R.id.iv_more).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        TestSupport.waitFor(() -> rv.getChildCount() == 0);
        assertFalse(hidden.exists());
        assertTrue(dao(main).getAll().isEmpty());
        assertFalse(new File(FileUtils.getDecodeBaseFolder(), "notes.txt").exists());
    }

    /** Stores password 1231 and hides a new shared file through FileEncryptor, as the app does. */
    private static File encrypt(Activity host, String path, byte[] data) throws Exception {
        SpUtils.putString(host, InputPwdActivity.KEY_PWD, "1231");
        File file = TestSupport.sharedFile(path, data);
        List<ZFileBean> done = new ArrayList<>();
        List<ZFileBean> files = new ArrayList<>();
        files.add(new ZFileBean(file.getName(), true, file.getPath(), "0", "", "", file.length()));
        new FileEncryptor(host, new FileEncryptor.EncryptCallback() {
            @Override public void onSuccess(List<ZFileBean> encrypted) { done.addAll(encrypted); }
            @Override public void onError(Throwable error) { throw new AssertionError(error); }
        }).startEncrypt(files);
        TestSupport.waitFor(() -> !done.isEmpty());
        return file;
    }

    /** Tools tab → iv_encrypt_files → the password on the keyboard → EncryptFileActivity. */
    private static Activity openBehindPassword(MainActivity main) {
        main.findViewById(R.id.rb_two).performClick();
        TestSupport.idle();
        main.findViewById(R.id.iv_encrypt_files).performClick();
        Activity pwd = TestSupport.follow(main);
        ViewGroup keys = (ViewGroup) ((ViewGroup) pwd.findViewById(R.id.pkv)).getChildAt(0);
        for (char c : "1231".toCharArray()) keys.getChildAt(c - '1').performClick();
        Activity screen = TestSupport.follow(pwd);
        assertTrue(screen instanceof EncryptFileActivity);
        return screen;
    }

    private static EncryptFileDao dao(Activity a) {
        return DatabaseManager.getInstance(a).getEncryptFileDao();
    }
}
