package com.brarefen.common.baseUi;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.R;

/**
 * "关于我们": the app's icon, name and version name.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_about);
        findViewById(R.id.common_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.common_title)).setText("关于我们");

        PackageManager pm = getPackageManager();
        ApplicationInfo info = getApplicationInfo();
        ((ImageView) findViewById(R.id.common_about_icon)).setImageDrawable(info.loadIcon(pm));
        ((TextView) findViewById(R.id.common_about_name)).setText(info.loadLabel(pm));
        String versionName;
        try {
            versionName = pm.getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            versionName = "";
        }
        ((TextView) findViewById(R.id.common_about_version)).setText("版本号：V" + versionName);
    }
}
