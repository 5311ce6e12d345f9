/*
 * Encrypts a shared file straight through FileEncryptor, then opens the encrypted-files screen
 * behind the stored password and checks its single row. One test restores the file from the row's
 * menu with its original bytes; the other deletes it, removing the hidden copy and its database
 * row without restoring anything.
 */
package com.brarefen.filetransmissio.ui.encrypt;

import static com.brarefen.filetransmissio.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;
import android.app.*;
import android.view.*;
import androidx.recyclerview.widget.*;
import com.brarefen.common.util.*;
import com.brarefen.filetransmissio.dao.*;
import com.brarefen.filetransmissio.ui.encrypt.task.*;
import com.brarefen.filetransmissio.utils.*;
import com.jiatuo.sjbjyjhj.R;
import com.kathline.library.content.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;

/** Hidden files are listed behind the password, given back or deleted. */
@RunWith(RobolectricTestRunner.class)
public class EncryptFileActivityTest {

    @Test
    public void hiddenFileIsListedAndGivenBack() throws Exception {
        Activity main = startApp();
        byte[] bytes = "png bytes".getBytes();
        // encrypt returns the original file, which must be gone once it has been hidden.
        assertFalse(encrypt(main, "Pictures/p.png", bytes).exists());
        RecyclerView rv = openBehindPassword(main).findViewById(R.id.rv);
        waitFor(() -> rv.getChildCount() == 1);
        assertEquals("p.png", text(rv.getChildAt(0), R.id.media_name));

        click(rv.getChildAt(0), R.id.iv_more);
        // The first item of the row's menu restores the file into the decode folder under its own
        // name.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        var back = new File(FileUtils.getDecodeBaseFolder(), "p.png");
        waitFor(() -> back.exists() && rv.getChildCount() == 0);
        assertArrayEquals(bytes, Files.readAllBytes(back.toPath()));
        // The empty-list view beside the list shows once no rows remain.
        assertEquals(View.VISIBLE, ((View) rv.getParent()).findViewById(R.id.tv_error).getVisibility());
        assertTrue(dao(main).getAll().isEmpty());
    }

    @Test
    public void deleteAfterConfirmRemovesHiddenFileAndRow() throws Exception {
        Activity main = startApp();
        encrypt(main, "Download/notes.txt", "secret".getBytes());
        var hidden = new File(dao(main).getAll().get(0).getFilePath());
        assertTrue(hidden.exists());
        RecyclerView rv = openBehindPassword(main).findViewById(R.id.rv);
        waitFor(() -> rv.getChildCount() == 1);

        click(rv.getChildAt(0), R.id.iv_more);
        // The second item asks for confirmation in a further dialog before deleting.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        click(dialog(), R.id.tv_confirm);
        waitFor(() -> rv.getChildCount() == 0);
        assertFalse(hidden.exists());
        assertTrue(dao(main).getAll().isEmpty());
        assertFalse(new File(FileUtils.getDecodeBaseFolder(), "notes.txt").exists());
    }

    static File encrypt(Activity host, String path, byte[] data) throws Exception {
        // Storing a password first makes the password screen verify "1231" instead of asking for a
        // new one.
        SpUtils.putString(host, InputPwdActivity.KEY_PWD, "1231");
        File file = sharedFile(path, data);
        List<ZFileBean> done = new ArrayList<>(), files = new ArrayList<>(List.of(new ZFileBean(file.getName(), true, file.getPath(), "0", "", "", file.length())));
        new FileEncryptor(host, new FileEncryptor.EncryptCallback() {
            @Override public void onSuccess(List<ZFileBean> encrypted) { done.addAll(encrypted); }
            // Any error fails the test on whichever thread reports it.
            @Override public void onError(Throwable error) { throw new AssertionError(error); }
        }).startEncrypt(files);
        // waitFor keeps idling the main looper until the success callback has run.
        waitFor(() -> !done.isEmpty());
        return file;
    }

    static Activity openBehindPassword(Activity main) {
        Activity pwd = openPwd(main);
        // Typing the stored password opens the encrypted-files screen, which follow then starts.
        keys(pwd, "1231");
        Activity screen = follow(pwd);
        assertTrue(screen instanceof EncryptFileActivity);
        return screen;
    }

    static EncryptFileDao dao(Activity a) {
        return DatabaseManager.getInstance(a).getEncryptFileDao();
    }
}
