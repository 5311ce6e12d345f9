package com.brarefen.filetransmissio.ui.encrypt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brarefen.common.util.SpUtils;
import com.brarefen.filetransmissio.TestSupport;
import com.brarefen.filetransmissio.ui.mime.main.MainActivity;
import com.brarefen.filetransmissio.widget.view.VerifyEditText;
import com.jiatuo.sjbjyjhj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 7: a password set from the tools tab with a security answer, verified, and recovered. */
@RunWith(RobolectricTestRunner.class)
public class InputPwdActivityTest {

    @Test
    public void setPasswordThenVerifyOpensEncryptedFiles() throws Exception {
        MainActivity main = TestSupport.startApp();
        Activity set = openFromToolsTab(main);
        assertTrue(type(set, "1234").isEmpty());
        type(set, "1234");
        Activity question = TestSupport.follow(set);
        answer(question, "");
        assertEquals("请输入密保答案", toast());
        assertFalse(question.isFinishing());
        answer(question, "蓝色");
        assertTrue(question.isFinishing());
        assertEquals("1234", SpUtils.getString2(main, InputPwdActivity.KEY_PWD));
        assertEquals("您母亲的姓名是？", SpUtils.getString2(main, InputPwdActivity.KEY_PWD_QUESTION));
        assertEquals("蓝色", SpUtils.getString2(main, InputPwdActivity.KEY_PWD_ANSWER));

        Activity verify = openFromToolsTab(main);
        type(verify, "1234");
        assertTrue(TestSupport.follow(verify) instanceof EncryptFileActivity);
        assertTrue(verify.isFinishing());
    }

    @Test
    public void mismatchWrongPasswordAndRecoveryByAnswer() throws Exception {
        MainActivity main = TestSupport.startApp();
        Activity set = openFromToolsTab(main);
        type(set, "1234");
        assertTrue(type(set, "5678").isEmpty());
        assertEquals("密码不一致，请重新输入", toast());
        assertNull(shadowOf(set).getNextStartedActivity());
        type(set, "1234");
        answer(TestSupport.follow(set), "蓝色");

        Activity verify = openFromToolsTab(main);
        type(verify, "1111");
        assertEquals("密码错误，请重新输入", toast());
        assertFalse(verify.isFinishing());
        verify.findViewById(R.id.tv_find_pwd).performClick();
        Activity find = TestSupport.follow(verify);
        assertEquals("您母亲的姓名是？", ((TextView) find.findViewById(R.id.tv_question)).getText().toString());
        answer(find, "红色");
        assertEquals("密保答案输入错误，请重新输入", toast());
        answer(find, "蓝色");
        Activity reset = TestSupport.follow(find);
        type(reset, "4321");
        type(reset, "4321");
        answer(TestSupport.follow(reset), "蓝色");
        assertEquals("4321", SpUtils.getString2(main, InputPwdActivity.KEY_PWD));
        Activity again = openFromToolsTab(main);
        type(again, "4321");
        assertTrue(TestSupport.follow(again) instanceof EncryptFileActivity);
    }

    /** Tools tab → iv_encrypt_files → InputPwdActivity. */
    private static Activity openFromToolsTab(MainActivity main) {
        main.findViewById(R.id.rb_two).performClick();
        TestSupport.idle();
        main.findViewById(R.id.iv_encrypt_files).performClick();
        return TestSupport.follow(main);
    }

    /** Clears the cells with 删除, taps the digits, waits out the 1 s guard (app code reads the real clock). */
    private static String type(Activity screen, String digits) throws Exception {
        ViewGroup keys = screen.findViewById(R.id.pkv);
        for (int i = 0; i < 4; i++) ((ViewGroup) keys.getChildAt(3)).getChildAt(2).performClick();
        for (char c : digits.toCharArray()) {
            int k = c == '0' ? 10 : c - '1';
            ((ViewGroup) keys.getChildAt(k / 3)).getChildAt(k % 3).performClick();
        }
        TestSupport.idle();
        Thread.sleep(1000);
        return ((VerifyEditText) screen.findViewById(R.id.vet)).getContent();
    }

    /** PwdAnswerActivity: types the answer and submits it. */
    private static void answer(Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.et_answer)).setText(text);
        screen.findViewById(R.id.btn).performClick();
        TestSupport.idle();
    }

    /** The text of the latest blankj toast (a custom view holding android.R.id.message). */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }
}
