package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ResourceUtils;
import com.brarefen.common.R;

/**
 * Shows the user agreement or the privacy policy, named by the string extra "type"
 * (PageType or AgreementType constant name), with the company and app names from the extras
 * "replayCompanyName" / "replayAppName" filled in. The privacy policy is read from the asset
 * that the extra "app_privacy" (file:///android_asset/…) points at.
 */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PageType {agreement, privacy}

    /** The same two pages under the other name the callers use. */
    public enum AgreementType {agreement, privacy}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_agreement);
        findViewById(R.id.common_back).setOnClickListener(v -> finish());

        String companyName = getIntent().getStringExtra("replayCompanyName");
        String appName = getIntent().getStringExtra("replayAppName");
        TextView title = findViewById(R.id.common_title);
        TextView content = findViewById(R.id.common_content);
        if (PageType.privacy.name().equals(getIntent().getStringExtra("type"))) {
            title.setText("隐私政策");
            String html = ResourceUtils.readAssets2String(
                    getIntent().getStringExtra("app_privacy").replace("file:///android_asset/", ""), "UTF-8");
            content.setText(Html.fromHtml(html.replace("{companyName}", companyName).replace("{appName}", appName),
                    Html.FROM_HTML_MODE_LEGACY));
        } else {
            title.setText("用户协议");
            content.setText(getString(R.string.common_user_agreement, companyName, appName));
        }
    }
}
