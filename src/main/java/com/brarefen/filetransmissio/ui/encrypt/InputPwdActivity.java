/*
 * Drives a numeric PIN screen with three modes held in type. Mode 0 checks the entry against the
 * value saved under KEY_PWD and opens EncryptFileActivity on a match. Mode 1 takes a first new PIN
 * and switches to mode 2, which asks for it again before handing it to PwdAnswerActivity. Digits
 * come only from the on-screen keyboard pkv, which appends to or trims the text in vet. When vet
 * holds a full entry, its complete listener runs inputComplete. The find-password link opens
 * PwdAnswerActivity in recovery mode.
 */
package com.brarefen.filetransmissio.ui.encrypt;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.jiatuo.sjbjyjhj.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.util.SpUtils;
import com.brarefen.filetransmissio.databinding.ActivityInputPwdBinding;
import com.brarefen.filetransmissio.widget.view.PasswordKeyboardView;
import com.brarefen.filetransmissio.widget.view.VerifyEditText;

public class InputPwdActivity extends BaseActivity<ActivityInputPwdBinding, BasePresenter> {

    /**
     * Preference keys shared with PwdAnswerActivity, which writes all three and reads the question
     * and answer back.
     */
    public static final String KEY_PWD_QUESTION = "file_password_question";
    public static final String KEY_PWD_ANSWER = "file_password_answer";
    public static final String KEY_PWD = "file_password";
    /**
     * Mode read from the "type" extra: 0 verify, 1 first entry of a new PIN, 2 confirm;
     * inputComplete moves 1 to 2 itself.
     */
    private int type = 0;
    /**
     * The first new PIN, kept from mode 1 so mode 2 can compare against it.
     */
    private String firstPwd;
    //标记系列密码验证时间间隔
    private long lastTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_input_pwd);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Digits reach vet only through these callbacks, since initView disables vet; each
        // callback rewrites the whole content via setDefaultContent.
        binding.pkv.setIOnKeyboardListener(new PasswordKeyboardView.OnKeyboardListener() {

            @Override
            public void onInput(String number) {
                binding.vet.setDefaultContent(binding.vet.getContent() + number);
            }

            @Override
            public void onDelete() {
                String content = binding.vet.getContent();
                // Deleting on an empty field does nothing instead of calling substring(0, -1).
                if (content.length() > 0) {
                    binding.vet.setDefaultContent(content.substring(0, content.length() - 1));
                }
            }
        });
        binding.vet.setOnVerifyCompleteListener(new VerifyEditText.OnVerifyCompleteListener() {
            @Override
            public void onComplete(String content) {
                inputComplete(content);
            }
        });
    }

    private void inputComplete(String content) {
        /**
         * 标记系列密码验证时间间隔
         */
        if (System.currentTimeMillis() - lastTime < 1000) {
            return;
        }
        lastTime = System.currentTimeMillis();
        //验证密码
        if (type == 0) {
            String filePwd = SpUtils.getString(this, KEY_PWD);
            if (!TextUtils.equals(content, filePwd)) {
                ToastUtils.showShort("密码错误，请重新输入");
            } else {
                skipAct(EncryptFileActivity.class);
                finish();
            }
        } else if (type == 1) {//设置密码
            firstPwd = content;
            type = 2;
            // Clearing lets the same field take the confirming entry.
            binding.vet.clear();
            binding.tvTitle1.setText("请再次输入密码");
            ToastUtils.showShort("请再次输入密码");
        } else if (type == 2){//再次设置密码
            if (!TextUtils.equals(content, firstPwd)) {
                ToastUtils.showShort("密码不一致，请重新输入");
                // On mismatch type stays 2, so the next entry is compared with firstPwd again
                // rather than starting over.
                binding.vet.clear();
            } else {
                Intent intent = new Intent(InputPwdActivity.this, PwdAnswerActivity.class);
                // Type 0 puts PwdAnswerActivity in setup mode; the confirmed PIN travels under
                // KEY_PWD and is saved only once an answer is submitted there.
                intent.putExtra("type", 0);
                intent.putExtra(KEY_PWD, content);
                startActivity(intent);
                finish();
            }
        }

    }

    @Override
    public void initView() {
        // A type other than 0 or 1 leaves the titles unset, and inputComplete then ignores every
        // entry.
        type = getIntent().getIntExtra("type", 0);
        binding.vet.setEnabled(false);
        if (type == 0) {//验证密码
            binding.tvTitle.setText("输入密码");
            binding.tvFindPwd.setVisibility(View.VISIBLE);
        } else if (type == 1) {//设置密码
            binding.tvTitle.setText("设置密码");
            binding.tvFindPwd.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_find_pwd:
                Intent intent = new Intent(InputPwdActivity.this, PwdAnswerActivity.class);
                // Recovery mode; after a correct answer, PwdAnswerActivity restarts this screen
                // with type 1.
                intent.putExtra("type", 1);
                startActivity(intent);
                finish();
                break;
        }
    }
}
