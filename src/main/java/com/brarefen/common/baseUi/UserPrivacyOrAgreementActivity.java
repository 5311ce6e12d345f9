package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarefen.common.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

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

    private static final String ASSET_PREFIX = "file:///android_asset/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_agreement);
        findViewById(R.id.common_back).setOnClickListener(v -> finish());

        String companyName = textExtra("replayCompanyName");
        String appName = textExtra("replayAppName");
        TextView title = findViewById(R.id.common_title);
        TextView content = findViewById(R.id.common_content);
        if (PageType.privacy.name().equals(getIntent().getStringExtra("type"))) {
            title.setText("隐私政策");
            String html = readAsset(getIntent().getStringExtra("app_privacy"))
                    .replace("{companyName}", companyName)
                    .replace("{appName}", appName);
            content.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
        } else {
            title.setText("用户协议");
            content.setText(getString(R.string.common_user_agreement, companyName, appName));
        }
    }

    private String textExtra(String name) {
        String value = getIntent().getStringExtra(name);
        return value == null ? "" : value;
    }

    private String readAsset(String url) {
        String path = url != null && url.startsWith(ASSET_PREFIX)
                ? url.substring(ASSET_PREFIX.length()) : "privacy_policy.html";
        try (InputStream in = getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
