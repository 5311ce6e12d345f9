/*
 * Shows the second home tab, whose buttons open the mine page through MainActivity, the
 * received-files list, or the password screen that guards file encryption. go2FileEncrypt chooses
 * how that screen opens by checking whether a password is stored under InputPwdActivity.KEY_PWD.
 */
package com.brarefen.filetransmissio.ui.mime.main.fra;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.jiatuo.sjbjyjhj.R;
import com.brarefen.basecore.AdUtils;
import com.brarefen.basecore.PageIds;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseViewModel;
import com.brarefen.common.util.SpUtils;
import com.brarefen.filetransmissio.databinding.FraMainTwoBinding;
import com.brarefen.filetransmissio.ui.encrypt.InputPwdActivity;
import com.brarefen.filetransmissio.ui.mime.main.MainActivity;
import com.brarefen.filetransmissio.ui.transmissio.ReceiveFilesActivity;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BaseViewModel> {

    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void initView() {

    }

    @Override
    public void bindEvent() {
        // Every tap on a bound view is routed to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.iv_mine:
                // gotoMine is only reachable when hosted by MainActivity; under any other host,
                // the tap is ignored.
                if (requireActivity() instanceof MainActivity) {
                    ((MainActivity) requireActivity()).gotoMine();
                }
                break;
            case R.id.iv_encrypt_files: // 文件加密
                go2FileEncrypt();
                break;
            case R.id.iv_receive_files: // 收到的文件
                skipAct(ReceiveFilesActivity.class);
                break;
        }
    }

    private void go2FileEncrypt(){
        // An empty or absent password means none has been set yet.
        String lockPwd=SpUtils.getString(requireContext(),InputPwdActivity.KEY_PWD);
        if (TextUtils.isEmpty(lockPwd)){
            // 还未设置过密码
            Intent intent=new Intent(requireContext(), InputPwdActivity.class);
            // Type 1 is sent only when no password is stored. When a password exists, the same
            // activity is opened through skipAct without this extra.
            intent.putExtra("type",1);
            startActivity(intent);
        }else {
            skipAct(InputPwdActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on every resume, with this tab's own page id.
        AdUtils.getInstance().showPageAd(getActivity(), PageIds.TWO_MAIN);
    }
}
