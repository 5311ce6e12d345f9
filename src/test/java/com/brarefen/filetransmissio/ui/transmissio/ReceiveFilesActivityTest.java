/*
 * Seeds receive records straight into the database and checks the received-files screen: one list
 * per type tab, plus renaming, deleting and encrypting through each row's menu. Encrypting without
 * a password sends the user to set one, a blocked encrypt folder makes it fail with nothing
 * changed, and two files sharing one name are both kept. The last test closes screens while their
 * io work is held back and expects no error to reach RxJava's handler.
 */
package com.brarefen.filetransmissio.ui.transmissio;

import static com.brarefen.filetransmissio.TestSupport.*;
import static org.junit.Assert.*;
import android.app.*;
import android.content.*;
import androidx.recyclerview.widget.*;
import com.brarefen.common.util.*;
import com.brarefen.filetransmissio.dao.*;
import com.brarefen.filetransmissio.entitys.*;
import com.brarefen.filetransmissio.ui.encrypt.*;
import com.brarefen.filetransmissio.ui.mime.main.*;
import com.brarefen.filetransmissio.ui.transmissio.data.*;
import com.google.gson.*;
import com.jiatuo.sjbjyjhj.R;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;

/** Received records by type; rename, delete and encrypt them. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveFilesActivityTest {

    @Test
    public void recordsByTabRenameAndDelete() throws Exception {
        Activity main = startApp();
        File pic = sharedFile("Download/a.jpg", "jpg".getBytes());
        var dao = DatabaseManager.getInstance(main).getReceiveRecordDao();
        // gone.jpg has a record but no file, and only the existing image is listed, so the images
        // tab shows one row; the type 3 record holds a contact as JSON for the third tab.
        dao.insertAll(List.of(record(1, new File(pic.getParent(), "gone.jpg")), record(1, pic),
                record(2, sharedFile("Movies/v.mp4", "mp4".getBytes())),
                new ReceiveRecordEntity(3, 1L, new Gson().toJson(new PhoneNameInfo("张三", "13800000000")))));
        var screen = (ReceiveFilesActivity) open(main, R.id.tv_recent_files_more);
        RecyclerView images = list(screen, 0), videos = list(screen, 1), contacts = list(screen, 2);
        waitFor(() -> images.getChildCount() == 1 && videos.getChildCount() == 1 && contacts.getChildCount() == 1);
        assertEquals("a.jpg", first(images, R.id.tv_name));
        assertEquals("v.mp4", first(videos, R.id.tv_name));
        assertEquals("张三", first(contacts, R.id.tv_file_name));

        more(images, R.id.tv_rename);
        Dialog input = dialog();
        enter(input, R.id.et_name, "b");
        click(input, R.id.tv_confirm);
        // Renaming to "b" keeps the extension and moves the file on disk.
        waitFor(() -> first(images, R.id.tv_name).equals("b.jpg"));
        assertTrue(new File(pic.getParent(), "b.jpg").exists() && !pic.exists());

        more(images, R.id.tv_delete);
        click(dialog(), R.id.tv_confirm);
        waitFor(() -> images.getChildCount() == 0);
        // Of the two image records, the one left is for the missing gone.jpg.
        assertEquals(1, dao.queryByFileType(1).size());
    }

    @Test
    public void encryptNeedsPasswordAndKeepsSameNamedFiles() throws Exception {
        MainActivity main = startApp();
        File one = sharedFile("Download/x.jpg", "one".getBytes());
        // The same name in two folders checks that encrypting one does not overwrite the other.
        File two = sharedFile("DCIM/x.jpg", "two".getBytes());
        var db = DatabaseManager.getInstance(main);
        db.getReceiveRecordDao().insertAll(List.of(record(1, one), record(1, two)));
        tools(main);
        click(page(main, 1), R.id.iv_receive_files);
        var screen = (ReceiveFilesActivity) follow(main);
        RecyclerView images = list(screen, 0);
        waitFor(() -> images.getChildCount() == 2);

        more(images, R.id.tv_encrypt);
        Intent setPwd = next(screen);
        assertEquals(InputPwdActivity.class.getName(), setPwd.getComponent().getClassName());
        // With no password stored, encrypt opens the password screen with type 1 and leaves both
        // files in place.
        assertEquals(1, setPwd.getIntExtra("type", 0));
        assertTrue(one.exists() && two.exists());

        SpUtils.putString(screen, InputPwdActivity.KEY_PWD, "1234");
        File folder = new File(com.brarefen.filetransmissio.utils.FileUtils.getEncryptBaseFolder());
        folder.getParentFile().mkdirs();
        // A plain file where the encrypt folder belongs makes encryption fail.
        assertTrue(folder.createNewFile());
        more(images, R.id.tv_encrypt);
        // Checks that a toast exists first, since viewToast needs one.
        waitFor(() -> ShadowToast.getLatestToast() != null && "加密失败".equals(viewToast()));
        assertTrue(one.exists() && two.exists() && db.getEncryptFileDao().getAll().isEmpty());
        assertTrue(folder.delete());

        more(images, R.id.tv_encrypt);
        // Each encrypt removes its row, so two runs empty the list.
        waitFor(() -> images.getChildCount() == 1);
        more(images, R.id.tv_encrypt);
        waitFor(() -> images.getChildCount() == 0);
        assertFalse(one.exists() || two.exists());
        Set<String> kept = new HashSet<>();
        // Reads every hidden copy back; both contents must be present.
        for (EncryptFileEntity e : db.getEncryptFileDao().getAll()) kept.add(new String(Files.readAllBytes(new File(e.getFilePath()).toPath())));
        assertEquals(Set.of("one", "two"), kept);
    }

    @Test
    public void leavingBeforeTheListOrADeleteIsDoneRaisesNoError() throws Exception {
        Activity main = startApp();
        DatabaseManager.getInstance(main).getReceiveRecordDao().insertAll(List.of(record(1, sharedFile("Download/a.jpg", "jpg".getBytes()))));
        var screen = (ReceiveFilesActivity) open(main, R.id.tv_recent_files_more);
        RecyclerView images = list(screen, 0);
        waitFor(() -> images.getChildCount() == 1);
        leaveBeforeIoRuns(() -> {
            more(images, R.id.tv_delete);
            click(dialog(), R.id.tv_confirm);
            return screen;
        });
        // open returns the newly started screen, which is closed before its list has loaded.
        leaveBeforeIoRuns(() -> open(main, R.id.tv_recent_files_more));
    }

    /** Holds the io work back until the screen the step returns is closed. */
    static void leaveBeforeIoRuns(Callable<Activity> step) throws Exception {
        // Collects any errors RxJava can't deliver once the screen is gone.
        List<Throwable> errors = new ArrayList<>();
        var leave = new CountDownLatch(1);
        var waiting = new AtomicInteger();
        RxJavaPlugins.setErrorHandler(errors::add);
        // Swaps the io scheduler for one that runs each task on its own thread, blocked on the
        // latch, and counts the tasks not yet finished.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(work -> {
            waiting.incrementAndGet();
            new Thread(() -> {
                try {
                    leave.await();
                    work.run();
                } catch (InterruptedException e) {
                    throw new AssertionError(e);
                } finally {
                    waiting.decrementAndGet();
                }
            }).start();
        }));
        try {
            // The screen is closed before the latch opens, so every held task runs after it is
            // gone.
            close(step.call());
            leave.countDown();
            // Waits for all held tasks to finish, then idles so results they posted to the main
            // thread are handled too.
            waitFor(() -> waiting.get() == 0);
            idle();
            assertEquals(List.of(), errors);
        } finally {
            // Resetting restores the default scheduler and error handler for later tests.
            RxJavaPlugins.reset();
        }
    }

    static ReceiveRecordEntity record(int type, File file) {
        // Stamps the record with the file's current name, path, size and time; a missing file
        // gives length 0.
        return new ReceiveRecordEntity(type, file.getName(), file.getPath(), file.length(), System.currentTimeMillis(), "", null);
    }

    static RecyclerView list(ReceiveFilesActivity screen, int tab) {
        // Each tab page holds its own list under id rv.
        return page(screen, tab).findViewById(R.id.rv);
    }

    static String first(RecyclerView list, int id) {
        return text(list.getChildAt(0), id);
    }

    static void more(RecyclerView list, int action) {
        // Opens the first row's menu and taps the action in the dialog it shows.
        click(list.getChildAt(0), R.id.iv_more);
        click(dialog(), action);
        idle();
    }
}
