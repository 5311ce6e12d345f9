package zztmpcheck;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.common.util.SpUtils;
import com.brarefen.filetransmissio.dao.DatabaseManager;
import com.brarefen.filetransmissio.dao.ReceiveRecordDao;
import com.brarefen.filetransmissio.entitys.EncryptFileEntity;
import com.brarefen.filetransmissio.entitys.ReceiveRecordEntity;
import com.brarefen.filetransmissio.ui.encrypt.EncryptFileActivity;
import com.brarefen.filetransmissio.ui.encrypt.task.FileEncryptor;
import com.brarefen.filetransmissio.utils.CacheUtils;
import com.brarefen.filetransmissio.utils.FileUtils;
import com.brarefen.filetransmissio.widget.dialog.RecordMoreDialog;
import com.brarefen.filetransmissio.widget.view.PasswordKeyboardView;
import com.brarefen.filetransmissio.widget.view.VerifyEditText;
import com.brarefen.filetransmissio.common.App;
import com.jiatuo.sjbjyjhj.R;
import com.kathline.library.content.ZFileBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class TmpMyPartsCheckTest {

    private static void waitFor(BooleanSupplier c) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (c.getAsBoolean()) return;
            Thread.sleep(20);
        }
        fail("timeout");
    }

    @Test
    public void app() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        System.out.println("channel=" + App.umengChannel);
    }

    @Test
    public void dao() {
        Application app = RuntimeEnvironment.getApplication();
        ReceiveRecordDao dao = DatabaseManager.getInstance(app).getReceiveRecordDao();
        ReceiveRecordEntity a = new ReceiveRecordEntity(1, "a.jpg", "/x/a.jpg", 10, 100, "t", null);
        dao.insert(a);
        List<ReceiveRecordEntity> l = new ArrayList<>();
        l.add(new ReceiveRecordEntity(3, 200, "{\"name\":\"n\",\"phoneNumber\":\"1\"}"));
        l.add(new ReceiveRecordEntity(2, "v.mp4", "/x/v.mp4", 20, 150, "t", null));
        dao.insertAll(l);
        List<ReceiveRecordEntity> all = dao.getAll();
        assertEquals(3, all.size());
        assertEquals(3, all.get(0).getFileType());
        assertEquals(1, all.get(2).getFileType());
        assertEquals(1, dao.queryByFileType(2).size());
        ReceiveRecordEntity r = dao.queryByFileType(1).get(0);
        r.setFileName("b.jpg"); r.setFilePath("/x/b.jpg");
        dao.update(r);
        assertEquals("/x/b.jpg", dao.queryByFileType(1).get(0).filePath);
        dao.delete(r);
        assertEquals(0, dao.queryByFileType(1).size());
        assertEquals(2, dao.getAll().size());
    }

    @Test
    public void cache() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Files.write(new File(app.getCacheDir(), "c.bin").toPath(), new byte[12595]);
        File sub = new File(app.getExternalCacheDir(), "d"); sub.mkdirs();
        Files.write(new File(sub, "e.bin").toPath(), new byte[1024]);
        System.out.println("cache=" + CacheUtils.getTotalCacheSize(app));
        CacheUtils.clearAllCache(app);
        assertEquals("0KB", CacheUtils.getTotalCacheSize(app));
        assertTrue(app.getCacheDir().exists());
    }

    @Test
    public void keyboard() {
        Application app = RuntimeEnvironment.getApplication();
        PasswordKeyboardView kb = new PasswordKeyboardView(app);
        VerifyEditText vet = new VerifyEditText(app);
        String[] done = {null};
        vet.setOnVerifyCompleteListener(c -> done[0] = c);
        kb.setIOnKeyboardListener(new PasswordKeyboardView.OnKeyboardListener() {
            public void onInput(String d) { vet.setDefaultContent(vet.getContent() + d); }
            public void onDelete() { String c = vet.getContent(); if (c.length() > 0) vet.setDefaultContent(c.substring(0, c.length() - 1)); }
        });
        // rows: 0:123 1:456 2:789 3: _0del
        click(kb, 0, 0); click(kb, 3, 1); click(kb, 3, 2); click(kb, 2, 2); click(kb, 1, 1); click(kb, 0, 2);
        assertEquals("1953", done[0]);
        assertEquals("3", ((TextView) vet.getChildAt(3)).getText().toString());
        vet.clear();
        assertEquals("", vet.getContent());
    }

    private static void click(PasswordKeyboardView kb, int row, int col) {
        ((ViewGroup) kb.getChildAt(row)).getChildAt(col).performClick();
    }

    @Test
    public void encryptAndGiveBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SpUtils.putString(app, "file_password", "1234");
        File d1 = new File(app.getExternalFilesDir(null), "one"); d1.mkdirs();
        File d2 = new File(app.getExternalFilesDir(null), "two"); d2.mkdirs();
        File f1 = new File(d1, "same.jpg"); Files.write(f1.toPath(), "first".getBytes());
        File f2 = new File(d2, "same.jpg"); Files.write(f2.toPath(), "second".getBytes());
        List<ZFileBean> beans = new ArrayList<>();
        beans.add(new ZFileBean("same.jpg", true, f1.getPath(), "0", "d", "5B", 5));
        beans.add(new ZFileBean("same.jpg", true, f2.getPath(), "0", "d", "6B", 6));
        boolean[] ok = {false};
        new FileEncryptor(app, new FileEncryptor.EncryptCallback() {
            public void onSuccess(List<ZFileBean> l) { ok[0] = true; }
            public void onError(Throwable e) { e.printStackTrace(); }
        }).startEncrypt(beans);
        waitFor(() -> ok[0]);
        assertFalse(f1.exists()); assertFalse(f2.exists());
        assertNotEquals(beans.get(0).c(), beans.get(1).c());
        assertTrue(new File(beans.get(0).c()).exists() && new File(beans.get(1).c()).exists());

        ActivityController<EncryptFileActivity> ctl = Robolectric.buildActivity(EncryptFileActivity.class).setup();
        EncryptFileActivity act = ctl.get();
        RecyclerView rv = act.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 2);
        rv.measure(1000, 2000); rv.layout(0, 0, 1000, 2000);
        View row = rv.getChildAt(0);
        assertNotNull(row);
        row.findViewById(R.id.iv_more).performClick();
        AlertDialog ad = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(ad).clickOnItem(0);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        File[] restored = new File(FileUtils.getDecodeBaseFolder()).listFiles();
        System.out.println("restored=" + java.util.Arrays.toString(restored) + " toast=" + ShadowToast.getTextOfLatestToast());
        assertEquals(1, restored.length);
        // delete the other
        rv.measure(1000, 2000); rv.layout(0, 0, 1000, 2000);
        String hidden = DatabaseManager.getInstance(app).getEncryptFileDao().getAll().get(0).getFilePath();
        rv.getChildAt(0).findViewById(R.id.iv_more).performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tv_confirm).performClick();
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
        assertFalse(new File(hidden).exists());
        assertEquals(View.VISIBLE, act.findViewById(R.id.tv_error).getVisibility());
    }

    @Test
    public void recordMoreRename() throws Exception {
        ActivityController<EncryptFileActivity> ctl = Robolectric.buildActivity(EncryptFileActivity.class).setup();
        File dir = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "r"); dir.mkdirs();
        File f = new File(dir, "pic.png"); Files.write(f.toPath(), "x".getBytes());
        ReceiveRecordEntity e = new ReceiveRecordEntity(1, "pic.png", f.getPath(), 1, 1, "t", null);
        String[] got = {null}; boolean[] del = {false};
        RecordMoreDialog d = new RecordMoreDialog(ctl.get(), e, new RecordMoreDialog.OnActionListener() {
            public void onDelete() { del[0] = true; }
            public void onEncrypt() { }
            public void onRename(String p) { got[0] = p; }
        });
        d.show();
        d.findViewById(R.id.tv_rename).performClick();
        Dialog in = ShadowDialog.getLatestDialog();
        EditText et = in.findViewById(R.id.et_name);
        assertEquals("pic", et.getText().toString());
        et.setText("");
        in.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入文件名", ShadowToast.getTextOfLatestToast());
        et.setText("newname");
        in.findViewById(R.id.tv_confirm).performClick();
        assertEquals(new File(dir, "newname.png").getAbsolutePath(), got[0]);
        assertTrue(new File(got[0]).exists()); assertFalse(f.exists());

        RecordMoreDialog d2 = new RecordMoreDialog(ctl.get(), e, new RecordMoreDialog.OnActionListener() {
            public void onDelete() { del[0] = true; }
            public void onEncrypt() { }
            public void onRename(String p) { }
        });
        d2.show();
        d2.findViewById(R.id.tv_delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        assertTrue(del[0]);
    }
}
