/*
 * Handles the security question for the PIN in two modes taken from the "type" extra. In mode 0
 * the user can draw a random question from the pwd_question array. On submit, mode 0 stores the
 * PIN passed in by InputPwdActivity together with the shown question and the typed answer. Mode 1
 * shows the stored question and compares the typed answer with the stored one. On a match it
 * reopens InputPwdActivity to set a new PIN.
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
import com.brarefen.filetransmissio.databinding.ActivityPwdAnswerBinding;

import java.util.Random;

public class PwdAnswerActivity extends BaseActivity<ActivityPwdAnswerBinding, BasePresenter> {

    //密保问题
    private String[] questions;
    /**
     * 0 is setup and 1 is recovery; initView sets it from the intent.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_pwd_answer);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {//设置密保
            binding.tvTitle.setText("设置密保");
            binding.tvTitle1.setText("设置密保");
            // The refresh icon iv, which calls refreshQuestion, is visible only in setup mode.
            binding.iv.setVisibility(View.VISIBLE);
        } else if (type == 1) {//找回密码
            binding.tvTitle.setText("找回密码");
            binding.tvTitle1.setText("请输入密保答案");
            binding.iv.setVisibility(View.INVISIBLE);
            binding.tvQuestion.setText(SpUtils.getString(this, InputPwdActivity.KEY_PWD_QUESTION));
        }
        //密保问题列表
        questions = getResources().getStringArray(R.array.pwd_question);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv:
                refreshQuestion();
                break;
            case R.id.btn://提交
                // Trimmed, so an answer of only spaces counts as empty and outer spaces are
                // neither stored nor compared.
                String answer = binding.etAnswer.getText().toString().trim();
                if (TextUtils.isEmpty(answer)) {
                    ToastUtils.showShort("请输入密保答案");
                    return;
                }
                //设置密码，保存到本地
                if (type == 0) {
                    SpUtils.putString(this, InputPwdActivity.KEY_PWD, getIntent().getStringExtra(InputPwdActivity.KEY_PWD));//密码
                    // The saved question is whatever tvQuestion shows at submit time, whether
                    // drawn by the refresh icon or left from the layout.
                    SpUtils.putString(this, InputPwdActivity.KEY_PWD_QUESTION, binding.tvQuestion.getText().toString().trim());//密保问题
                    SpUtils.putString(this, InputPwdActivity.KEY_PWD_ANSWER, answer);//密保答案
                    ToastUtils.showShort("密码设置成功");
                    finish();
                } else if (type == 1) {//匹配密码
                    String filePwdAnswer = SpUtils.getString(this, InputPwdActivity.KEY_PWD_ANSWER);
                    // TextUtils.equals is exact and case sensitive, so the answer must match the
                    // trimmed text saved during setup.
                    if (!TextUtils.equals(answer, filePwdAnswer)) {
                        ToastUtils.showShort("密保答案输入错误，请重新输入");
                    } else {
                        ToastUtils.showShort("请设置新的密码");
                        Intent intent = new Intent(PwdAnswerActivity.this, InputPwdActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        finish();
                    }
                }
                break;
        }
    }

    /**
     * 随机取密保问题
     */
    private void refreshQuestion() {
        //随机点击取密保
        Random random = new Random();
        // Picks an index from 0 to length-1, e.g. 0 to 4 for five questions; the same question can
        // come up twice in a row.
        int num = random.nextInt(questions.length);
        binding.tvQuestion.setText(questions[num]);
    }

}
