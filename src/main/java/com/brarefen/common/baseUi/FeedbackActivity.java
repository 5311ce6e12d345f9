/*
 * Feedback screen that takes text from an input and offers it through the system chooser to any
 * app that accepts plain-text sends, then closes.
 */
package com.brarefen.common.baseUi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.R;
import com.brarefen.common.util.ToastUtil;

public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_feedback);
        findViewById(R.id.common_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.common_title)).setText("意见反馈");

        EditText input = findViewById(R.id.common_feedback_input);
        findViewById(R.id.common_feedback_submit).setOnClickListener(v -> {
            // The text is trimmed, so input of only spaces counts as empty and shows a toast
            // instead of sending.
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                ToastUtil.showShortToast("请输入反馈内容");
                return;
            }
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
            // The chooser lets the user pick the sending app. finish runs right away, so this
            // screen is gone when the user returns.
            startActivity(Intent.createChooser(send, "发送反馈"));
            finish();
        });
    }
}
