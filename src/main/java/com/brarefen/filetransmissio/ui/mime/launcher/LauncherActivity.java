/*
 * Entry screen that holds app start until the privacy agreement is accepted. It then initializes
 * CoreManager and shows a splash before opening MainActivity. onCreate calls permissionsCheck,
 * which either shows the agreement dialog or calls presenter.startApp directly. toMain, the
 * LauncherView callback, initializes CoreManager with the channel and, once it is ready, calls
 * start. start shows the splash in binding.container; when the splash ends it opens MainActivity
 * and finishes this screen. Meanwhile the masker view swallows touches whenever CoreManager
 * reports them blocked.
 */
package com.brarefen.filetransmissio.ui.mime.launcher;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.jiatuo.sjbjyjhj.R;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.VTBApplication;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.util.SpUtils;
import com.brarefen.common.widget.dialog.PermissionsDialog;
import com.brarefen.filetransmissio.common.App;
import com.brarefen.filetransmissio.databinding.ActivityLauncherBinding;
import com.brarefen.filetransmissio.ui.mime.main.MainActivity;

public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherPresenter> implements LauncherView {

    @Override
    public void initView() {
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        // The presenter must exist before permissionsCheck, which may call presenter.startApp
        // straight away.
        createPresenter(new LauncherPresenterImpl(this));

        permissionsCheck();
    }

    private void permissionsCheck() {
        // A stored agreement skips the dialog on every launch after the first accept.
        if (!SpUtils.isPrivacyAgreed(this)) {
            showPermissionsDialog();
        } else {
            presenter.startApp();
        }
    }

    private void showPermissionsDialog() {
        Dialog dialog = new PermissionsDialog(this, new PermissionsDialog.OnDialogClickListener() {
            @Override
            public void onAgreementClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The page type is passed as the enum constant's name string; the privacy link
                // uses the same extras plus a channel and a policy URL.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
                intent.putExtra("replayCompanyName", "示例科技");
                intent.putExtra("replayAppName", "手机搬家");
                startActivity(intent);
            }

            @Override
            public void onDisagreeClick() {
                // Declining ends the app instead of continuing without consent.
                VTBApplication.getInstance().exitApp();
            }

            @Override
            public void onPrivacyClick() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
                intent.putExtra("replayCompanyName", "示例科技");
                intent.putExtra("replayAppName", "手机搬家");
                intent.putExtra("channelType", App.umengChannel);
                intent.putExtra("app_privacy", App.privacyPolicyUrl);
                startActivity(intent);
            }

            @Override
            public void onAgreeClick() {
                VTBApplication.getInstance().onPrivacyAgreed();
                //接着启动app
                presenter.startApp();
                // The flag is saved only after startApp has been called, and it is what lets
                // permissionsCheck skip the dialog next time.
                SpUtils.setPrivacyAgreed(LauncherActivity.this, true);
            }
        });
        // Shows the dialog only while this screen is not finishing.
        if (!mContext.isFinishing()) {
            dialog.show();
        }
    }

    private void start() {
        CoreManager.getInstance().showSplash(this, binding.container, new CoreManager.SplashCallback() {
            @Override
            public void onSplashEnd() {
                //闪屏跳转
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                // Finishing removes the launcher, so going back from MainActivity does not return
                // to the splash.
                finish();
            }
        });
    }

    @Override
    public void bindEvent() {
        // 遮罩在需要时拦截触摸
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the touch so views under the masker never see it. False
                // lets it pass through.
                if (CoreManager.getInstance().isTouchBlocked()) {
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void toMain() {
        CoreManager.getInstance().init(this, App.umengChannel, new CoreManager.InitCallback() {
            @Override
            public void onReady() {
                start();
            }
        });
    }

    public void hideLoading() {
        hideLoadingDialog();
    }
}
