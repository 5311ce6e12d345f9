/*
 * Shows one of two legal texts, chosen by the intent's type extra. The privacy page loads an HTML
 * asset named by the app_privacy extra and fills its {companyName} and {appName} placeholders. Any
 * other type shows the agreement string resource, formatted with the same two names from the
 * intent.
 */
package com.brarefen.common.baseUi;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.brarefen.common.R;

import java.io.IOException;
import java.util.Scanner;

/** The user agreement or the privacy policy (extra "type": a PageType name). */
public class UserPrivacyOrAgreementActivity extends AppCompatActivity {

    public enum PageType {agreement, privacy}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_activity_agreement);
        findViewById(R.id.common_back).setOnClickListener(v -> finish());

        String companyName = getIntent().getStringExtra("replayCompanyName");
        String appName = getIntent().getStringExtra("replayAppName");
        TextView title = findViewById(R.id.common_title);
        TextView content = findViewById(R.id.common_content);
        // A missing or unknown type falls through to the agreement branch.
        if (PageType.privacy.name().equals(getIntent().getStringExtra("type"))) {
            title.setText("隐私政策");
            // Stays empty if the asset cannot be opened, so the page then shows no text.
            String html = "";
            // Not through the util library: it starts only once the user has agreed.
            try (Scanner in = new Scanner(getAssets().open(
                    getIntent().getStringExtra("app_privacy").replace("file:///android_asset/", "")), "UTF-8")) {
                // The \A delimiter matches only at the start of input, so next returns the whole
                // file as one token.
                html = in.useDelimiter("\\A").next();
            } catch (IOException ignored) {
            }
            content.setText(HtmlCompat.fromHtml(html.replace("{companyName}", companyName).replace("{appName}", appName),
                    HtmlCompat.FROM_HTML_MODE_LEGACY));
        } else {
            title.setText("用户协议");
            // companyName and appName fill the resource's two format arguments in that order.
            content.setText(getString(R.string.common_user_agreement, companyName, appName));
        }
    }
}
