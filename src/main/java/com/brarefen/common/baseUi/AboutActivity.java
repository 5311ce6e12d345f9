/*
 * About screen that fills a shared header (back button and title) and shows the app's icon, name
 * and version name read through AppUtils.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;
import com.brarefen.common.R;

public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_about);
        // The back button only closes this screen.
        findViewById(R.id.common_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.common_title)).setText("关于我们");
        ((ImageView) findViewById(R.id.common_about_icon)).setImageDrawable(AppUtils.getAppIcon());
        ((TextView) findViewById(R.id.common_about_name)).setText(AppUtils.getAppName());
        ((TextView) findViewById(R.id.common_about_version)).setText("版本号：V" + AppUtils.getAppVersionName());
    }
}
