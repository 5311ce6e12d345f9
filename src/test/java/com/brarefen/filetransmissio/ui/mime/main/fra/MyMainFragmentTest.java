package com.brarefen.filetransmissio.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.filetransmissio.TestSupport;
import com.brarefen.filetransmissio.common.App;
import com.brarefen.filetransmissio.ui.mime.launcher.LauncherActivity;
import com.brarefen.filetransmissio.ui.mime.main.MainActivity;
import com.jiatuo.sjbjyjhj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** Job 9: the settings tab's cache, ad switch and the screens its rows open. */
@RunWith(RobolectricTestRunner.class)
public class MyMainFragmentTest {

    @Test
    public void cacheIsMeasuredAndClearedAndTheSwitchIsKept() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File inner = new File(app.getCacheDir(), "img/a.bin");
        File outer = new File(app.getExternalCacheDir(), "b.bin");
        inner.getParentFile().mkdirs();
        Files.write(inner.toPath(), new byte[1024]);
        Files.write(outer.toPath(), new byte[2048]);
        MainActivity main = openMyTab(TestSupport.startApp(), R.id.rb_my);
        assertEquals("3KB", text(main, R.id.tv_cache));
        clear(main, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(inner.exists() && outer.exists());
        clear(main, DialogInterface.BUTTON_POSITIVE);
        assertEquals("0KB", text(main, R.id.tv_cache));
        assertEquals(0, app.getCacheDir().list().length + app.getExternalCacheDir().list().length);

        assertTrue(((Checkable) main.findViewById(R.id.st_gxh)).isChecked());
        main.findViewById(R.id.st_gxh).performClick();
        MainActivity again = (MainActivity) TestSupport.follow(Robolectric.buildActivity(LauncherActivity.class).setup().get());
        assertFalse(((Checkable) openMyTab(again, R.id.iv_mine).findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void rowsOpenPrivacyAgreementAboutAndFeedback() {
        MainActivity main = openMyTab(TestSupport.startApp(), R.id.iv_mine);
        main.findViewById(R.id.ll_mine_yinsi).performClick();
        Intent privacy = shadowOf(main).peekNextStartedActivity();
        assertEquals(App.privacyPolicyUrl, privacy.getStringExtra("app_privacy"));
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertNamesFilledIn(TestSupport.follow(main), "隐私政策");
        main.findViewById(R.id.ll_mine_tiaokuan).performClick();
        assertEquals("agreement", shadowOf(main).peekNextStartedActivity().getStringExtra("type"));
        assertNamesFilledIn(TestSupport.follow(main), "用户协议");

        main.findViewById(R.id.ll_mine_about_us).performClick();
        Activity about = TestSupport.follow(main);
        assertEquals("手机搬家 版本号：V1.0", text(about, R.id.common_about_name) + " " + text(about, R.id.common_about_version));

        main.findViewById(R.id.ll_mine_message).performClick();
        Activity feedback = TestSupport.follow(main);
        feedback.findViewById(R.id.common_feedback_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        ((EditText) feedback.findViewById(R.id.common_feedback_input)).setText("传输很快");
        feedback.findViewById(R.id.common_feedback_submit).performClick();
        Intent send = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("传输很快", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    private static MainActivity openMyTab(MainActivity main, int button) {
        main.findViewById(button).performClick();
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.main_page)).getCurrentItem());
        return main;
    }

    private static void clear(MainActivity main, int button) {
        main.findViewById(R.id.ll_mine_clear).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        TestSupport.idle();
    }

    private static void assertNamesFilledIn(Activity page, String title) {
        String content = text(page, R.id.common_content);
        assertEquals(title, text(page, R.id.common_title));
        assertTrue(content, content.contains("示例软件工作室") && content.contains("手机搬家") && !content.contains("{"));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
