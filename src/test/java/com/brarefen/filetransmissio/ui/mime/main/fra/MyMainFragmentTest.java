/*
 * Checks the settings tab. The cache size shown counts files in both the internal and external
 * cache folders, and the clear row deletes them only after the positive dialog button. The switch
 * st_gxh keeps its off state across a new launch. The second test follows the privacy, agreement,
 * about and feedback rows to their screens and checks what those screens show or send.
 */
package com.brarefen.filetransmissio.ui.mime.main.fra;

import static com.brarefen.filetransmissio.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;
import android.app.*;
import android.content.*;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.*;
import com.brarefen.filetransmissio.common.*;
import com.brarefen.filetransmissio.ui.mime.main.*;
import com.jiatuo.sjbjyjhj.R;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import java.io.*;
import java.nio.file.*;

/** The settings tab: cache, ad switch and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {

    @Test
    public void cacheIsMeasuredAndClearedAndTheSwitchIsKept() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        var inner = new File(app.getCacheDir(), "img/a.bin");
        var outer = new File(app.getExternalCacheDir(), "b.bin");
        inner.getParentFile().mkdirs();
        Files.write(inner.toPath(), new byte[1024]);
        Files.write(outer.toPath(), new byte[2048]);
        MainActivity main = openMyTab(startApp(), R.id.rb_my);
        // 1024 bytes plus 2048 bytes make 3072, shown as 3KB.
        assertEquals("3KB", text(main, R.id.tv_cache));
        clear(main, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(inner.exists() && outer.exists());
        clear(main, DialogInterface.BUTTON_POSITIVE);
        assertEquals("0KB", text(main, R.id.tv_cache));
        // Both cache folders end up empty, with the img subfolder itself removed too.
        assertEquals(0, app.getCacheDir().list().length + app.getExternalCacheDir().list().length);

        assertTrue(checked(main, R.id.st_gxh));
        click(main, R.id.st_gxh);
        // Consent was agreed in startApp, so a new launcher goes straight to a fresh main screen,
        // whose switch has to read the stored state.
        var again = (MainActivity) follow(launcher());
        assertFalse(checked(openMyTab(again, R.id.iv_mine), R.id.st_gxh));
    }

    @Test
    public void rowsOpenPrivacyAgreementAboutAndFeedback() {
        MainActivity main = openMyTab(startApp(), R.id.iv_mine);
        click(main, R.id.ll_mine_yinsi);
        // peek leaves the intent queued, so follow can still start that screen.
        Intent privacy = shadowOf(main).peekNextStartedActivity();
        assertEquals(App.privacyPolicyUrl, privacy.getStringExtra("app_privacy"));
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertNamesFilledIn(follow(main), "隐私政策");
        click(main, R.id.ll_mine_tiaokuan);
        assertEquals("agreement", shadowOf(main).peekNextStartedActivity().getStringExtra("type"));
        assertNamesFilledIn(follow(main), "用户协议");

        Activity about = open(main, R.id.ll_mine_about_us);
        assertEquals("手机搬家 版本号：V1.0", text(about, R.id.common_about_name) + " " + text(about, R.id.common_about_version));

        Activity feedback = open(main, R.id.ll_mine_message);
        click(feedback, R.id.common_feedback_submit);
        assertEquals("请输入反馈内容", toast());
        enter(feedback, R.id.common_feedback_input, "传输很快");
        click(feedback, R.id.common_feedback_submit);
        // The feedback text travels in an intent carried as the extra of the one started.
        Intent send = next(feedback).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("传输很快", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    /**
     * Either button has to land the pager on its third page.
     */
    static MainActivity openMyTab(MainActivity main, int button) {
        click(main, button);
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.main_page)).getCurrentItem());
        return main;
    }

    static void clear(MainActivity main, int button) {
        // The clear row shows an androidx AlertDialog, and the chosen button decides whether
        // anything is deleted.
        click(main, R.id.ll_mine_clear);
        ((AlertDialog) dialog()).getButton(button).performClick();
        idle();
    }

    static void assertNamesFilledIn(Activity page, String title) {
        String content = text(page, R.id.common_content);
        assertEquals(title, text(page, R.id.common_title));
        // No "{" may remain, so every placeholder on the page has to have been filled with the
        // names.
        assertTrue(content, content.contains("示例软件工作室") && content.contains("手机搬家") && !content.contains("{"));
    }
}
