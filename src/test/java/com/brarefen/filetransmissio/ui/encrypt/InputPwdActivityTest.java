/*
 * Walks the password screens with the on-screen keypad: setting a password takes it twice and then
 * a security answer, and the saved password, question and answer are read back from SpUtils. The
 * second test covers a mismatched confirmation, a wrong password, a wrong and then a right
 * security answer, and resetting the password, which again goes through set, confirm and answer.
 */
package com.brarefen.filetransmissio.ui.encrypt;

import static com.brarefen.filetransmissio.TestSupport.*;
import static org.junit.Assert.*;
import android.app.*;
import com.brarefen.common.util.*;
import com.brarefen.filetransmissio.widget.view.*;
import com.jiatuo.sjbjyjhj.R;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

/** A password with a security answer is set, verified and recovered. */
@RunWith(RobolectricTestRunner.class)
public class InputPwdActivityTest {

    @Test
    public void setPasswordThenVerifyOpensEncryptedFiles() throws Exception {
        Activity main = startApp();
        Activity set = openPwd(main);
        // The first four digits are taken and the field is emptied for the confirmation.
        assertTrue(type(set, "1234").isEmpty());
        type(set, "1234");
        Activity question = follow(set);
        answer(question, "");
        assertEquals("请输入密保答案", viewToast());
        assertFalse(question.isFinishing());
        answer(question, "蓝色");
        assertTrue(question.isFinishing());
        assertEquals("1234", SpUtils.getString(main, InputPwdActivity.KEY_PWD));
        assertEquals("您母亲的姓名是？", SpUtils.getString(main, InputPwdActivity.KEY_PWD_QUESTION));
        assertEquals("蓝色", SpUtils.getString(main, InputPwdActivity.KEY_PWD_ANSWER));

        Activity verify = openPwd(main);
        type(verify, "1234");
        assertTrue(follow(verify) instanceof EncryptFileActivity);
        assertTrue(verify.isFinishing());
    }

    @Test
    public void mismatchWrongPasswordAndRecoveryByAnswer() throws Exception {
        Activity main = startApp();
        Activity set = openPwd(main);
        type(set, "1234");
        assertTrue(type(set, "5678").isEmpty());
        assertEquals("密码不一致，请重新输入", viewToast());
        // A mismatch starts no screen but keeps the first entry, so typing 1234 once more
        // completes the pair.
        assertNull(next(set));
        type(set, "1234");
        answer(follow(set), "蓝色");

        Activity verify = openPwd(main);
        type(verify, "1111");
        assertEquals("密码错误，请重新输入", viewToast());
        assertFalse(verify.isFinishing());
        Activity find = open(verify, R.id.tv_find_pwd);
        assertEquals("您母亲的姓名是？", text(find, R.id.tv_question));
        answer(find, "红色");
        assertEquals("密保答案输入错误，请重新输入", viewToast());
        answer(find, "蓝色");
        // The right answer opens the reset screen, which takes a new password the same way as the
        // set screen.
        Activity reset = follow(find);
        type(reset, "4321");
        type(reset, "4321");
        answer(follow(reset), "蓝色");
        assertEquals("4321", SpUtils.getString(main, InputPwdActivity.KEY_PWD));
        Activity again = openPwd(main);
        type(again, "4321");
        assertTrue(follow(again) instanceof EncryptFileActivity);
    }

    static String type(Activity screen, String digits) throws Exception {
        // Four backspaces clear any digits left in the field before the new ones are typed.
        keys(screen, "<<<<" + digits);
        idle();
        Thread.sleep(1000);
        // The content left afterwards is empty whenever the screen accepted four digits and
        // cleared them.
        return ((VerifyEditText) screen.findViewById(R.id.vet)).getContent();
    }

    static void answer(Activity screen, String text) {
        enter(screen, R.id.et_answer, text);
        click(screen, R.id.btn);
        idle();
    }
}
