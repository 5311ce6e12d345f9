/*
 * Checks the consent dialog on the launcher. Agreeing stores the choice and opens main, and a
 * later launch skips the dialog and forwards to main at once. Declining finishes the launcher with
 * nothing stored, and the two links open the agreement screen with their type extra while the
 * dialog stays up.
 */
package com.brarefen.filetransmissio.ui.mime.launcher;

import static com.brarefen.filetransmissio.TestSupport.*;
import static org.junit.Assert.*;
import android.app.*;
import android.content.*;
import com.brarefen.common.R;
import com.brarefen.common.baseUi.*;
import com.brarefen.common.util.*;
import com.brarefen.filetransmissio.common.*;
import com.brarefen.filetransmissio.ui.mime.main.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Consent on the first start; agreeing opens main and is kept. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Test
    public void agreeingOpensMainAndIsRemembered() {
        MainActivity main = startApp();
        // startApp has already tapped agree, so the flag is set before this check.
        assertTrue(SpUtils.isPrivacyAgreed(RuntimeEnvironment.getApplication()));
        assertFalse(main.isFinishing());

        // Clears the remembered latest dialog so the null check below proves the second launch
        // showed none.
        ShadowDialog.reset();
        LauncherActivity again = launcher();
        assertNull(dialog());
        assertEquals(MainActivity.class.getName(), next(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void decliningClosesTheAppAndStoresNothing() {
        LauncherActivity launcher = launcher();
        click(dialog(), R.id.btn_disagree);
        assertTrue(launcher.isFinishing());
        assertNull(next(launcher));
        assertFalse(SpUtils.isPrivacyAgreed(launcher));
    }

    @Test
    public void linksOpenTheAgreementAndThePolicy() {
        LauncherActivity launcher = launcher();
        Dialog consent = dialog();
        click(consent, R.id.tv_privacy);
        // The privacy link passes both the type and the privacy policy URL as extras.
        Intent privacy = next(launcher);
        assertEquals(UserPrivacyOrAgreementActivity.class.getName(), privacy.getComponent().getClassName());
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals(App.privacyPolicyUrl, privacy.getStringExtra("app_privacy"));
        click(consent, R.id.tv_agreement);
        assertEquals("agreement", next(launcher).getStringExtra("type"));
        assertTrue(consent.isShowing());
    }
}
