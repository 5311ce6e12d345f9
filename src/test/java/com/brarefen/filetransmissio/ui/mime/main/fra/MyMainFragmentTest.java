package com.brarefen.filetransmissio.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.brarefen.common.baseUi.AboutActivity;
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
        MainActivity main = TestSupport.startApp();
        View my = myTab(main, false);
        TextView size = my.findViewById(R.id.tv_cache);
        assertEquals("3KB", size.getText().toString());

        my.findViewById(R.id.ll_mine_clear).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestSupport.idle();
        assertTrue(inner.exists() && outer.exists());
        my.findViewById(R.id.ll_mine_clear).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertEquals("0KB", size.getText().toString());
        assertEquals(0, app.getCacheDir().list().length + app.getExternalCacheDir().list().length);

        SwitchCompat gxh = my.findViewById(R.id.st_gxh);
        assertTrue(gxh.isChecked());
        gxh.performClick();
        Activity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        MainActivity again = (MainActivity) TestSupport.follow(launcher);
        assertFalse(((SwitchCompat) myTab(again, true).findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void rowsOpenFeedbackAboutPrivacyAndAgreement() {
        MainActivity main = TestSupport.startApp();
        View my = myTab(main, true);
        my.findViewById(R.id.ll_mine_yinsi).performClick();
        Intent privacy = shadowOf(main).peekNextStartedActivity();
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.privacyPolicyUrl, privacy.getStringExtra("app_privacy"));
        assertNamesFilledIn(TestSupport.follow(main), "隐私政策");
        my.findViewById(R.id.ll_mine_tiaokuan).performClick();
        assertEquals("agreement", shadowOf(main).peekNextStartedActivity().getStringExtra("type"));
        assertNamesFilledIn(TestSupport.follow(main), "用户协议");

        my.findViewById(R.id.ll_mine_about_us).performClick();
        Activity about = TestSupport.follow(main);
        assertTrue(about instanceof AboutActivity);
        assertEquals("手机搬家", text(about, R.id.common_about_name));
        assertEquals("版本号：V1.0", text(about, R.id.common_about_version));

        my.findViewById(R.id.ll_mine_message).performClick();
        Activity feedback = TestSupport.follow(main);
        feedback.findViewById(R.id.common_feedback_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.common_feedback_input)).setText("传输很快");
        feedback.findViewById(R.id.common_feedback_submit).performClick();
        Intent send = shadowOf(feedback).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("传输很快", send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(feedback.isFinishing());
    }

    private static View myTab(MainActivity main, boolean viaIcon) {
        (viaIcon ? page(main, OneMainFragment.class).findViewById(R.id.iv_mine) : main.findViewById(R.id.rb_my)).performClick();
        TestSupport.idle();
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.main_page)).getCurrentItem());
        return page(main, MyMainFragment.class);
    }

    private static View page(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.requireView();
        }
        throw new AssertionError(type);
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
