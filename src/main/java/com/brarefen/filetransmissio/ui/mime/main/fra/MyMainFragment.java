/*
 * Builds the settings-style "mine" page: initView fills in the cache size, the personalisation
 * switch and a banner, and onClickCallback turns row taps into activity launches or a
 * cache-clearing dialog. The personalisation toggle, the banner and the page ad all go through the
 * AdUtils singleton, which also keeps the switch state. onResume asks AdUtils for a page ad each
 * time the fragment returns to the front.
 */
package com.brarefen.filetransmissio.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import com.jiatuo.sjbjyjhj.R;
import com.brarefen.basecore.AdUtils;
import com.brarefen.basecore.PageIds;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseViewModel;
import com.brarefen.common.baseUi.AboutActivity;
import com.brarefen.common.baseUi.FeedbackActivity;
import com.brarefen.common.baseUi.UserPrivacyOrAgreementActivity;
import com.brarefen.common.util.ToastUtil;
import com.brarefen.common.widget.dialog.ConfirmDialog;
import com.brarefen.common.widget.dialog.DialogUtils;
import com.brarefen.filetransmissio.common.App;
import com.brarefen.filetransmissio.databinding.FraMainMyBinding;
import com.brarefen.filetransmissio.utils.CacheUtils;

public class MyMainFragment extends BaseFragment<FraMainMyBinding, BaseViewModel> {

    public static MyMainFragment newInstance() {
        return new MyMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_my;
    }

    @Override
    public void bindEvent() {
        // The binding-level listener is wired to onClickCallback, and each row below also gets
        // this fragment as its click listener.
        binding.setOnClickListener(this::onClickCallback);
        binding.llMineMessage.setOnClickListener(this);
        binding.llMineAboutUs.setOnClickListener(this);
        binding.llMineYinsi.setOnClickListener(this);
        binding.llMineTiaokuan.setOnClickListener(this);
        binding.llMineClear.setOnClickListener(this);
    }

    @Override
    public void initView() {
        try {
            // If computing the size throws, the exception is only printed and tvCache keeps
            // whatever text the layout gave it.
            binding.tvCache.setText(CacheUtils.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For this one channel value the whole personalisation row is hidden, but the switch
        // inside it is still initialised below.
        if (App.umengChannel.equals("huawei")) {
            binding.llGxh.setVisibility(View.GONE);
        }

        boolean isChecked = AdUtils.getInstance().isGxhChecked(getActivity());
        // The stored state is applied before the listener is attached, so this initial setChecked
        // does not write the same value back through setGxhChecked.
        binding.stGxh.setChecked(isChecked);
        binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AdUtils.getInstance().setGxhChecked(getActivity(),isChecked);
            }
        });
        AdUtils.getInstance().showBanner(getActivity(), binding.container);
    }

    @Override
    public void onClickCallback(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back:
                requireActivity().finish();
                break;
            case R.id.ll_mine_message:
                skipAct(FeedbackActivity.class);
                break;
            case R.id.ll_mine_about_us:
                skipAct(AboutActivity.class);
                break;
            case R.id.ll_mine_yinsi:
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                // The privacy page also receives the channel and the policy URL; the agreement
                // page below is given only the type and the two display names.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.privacy.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "手机搬家");
                intent.putExtra("channelType", App.umengChannel);
                intent.putExtra("app_privacy", App.privacyPolicyUrl);
                startActivity(intent);
                break;
            case R.id.ll_mine_tiaokuan:
                intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PageType.agreement.name());
                intent.putExtra("replayCompanyName", "示例软件工作室");
                intent.putExtra("replayAppName", "手机搬家");
                startActivity(intent);
                break;
            case R.id.ll_mine_clear:
                // 清理缓存
                DialogUtils.showConfirmDialog(mContext, "清理缓存", "是否清除缓存", new ConfirmDialog.ConfirmListener() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void onConfirm() {
                        // After clearing, the label is set to a fixed zero value rather than
                        // asking CacheUtils to compute the size again.
                        CacheUtils.clearAllCache(mContext);
                        ToastUtil.showShortToast("已清除缓存");
                        binding.tvCache.setText("0KB");
                    }
                });
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, not only on first display, so coming back from any page
        // launched here asks for the page ad again.
        AdUtils.getInstance().showPageAd(getActivity(), PageIds.MY_MAIN);
    }

}
