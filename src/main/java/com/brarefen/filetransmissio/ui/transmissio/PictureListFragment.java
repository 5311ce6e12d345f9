/*
 * Lists image files found on the device and sends the selected one through the host
 * SendFilesActivity. initView builds the list and adapter and then calls getData, whose async scan
 * returns files with the given extensions; the callback hides the loading dialog and fills the
 * adapter. Tapping a row's select icon shows the file's size. The send button passes the file's
 * original path with type code 1.
 */
package com.brarefen.filetransmissio.ui.transmissio;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.jiatuo.sjbjyjhj.R;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.async.ZFileAsync;
import com.kathline.library.async.ZFileStipulateAsync;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.util.ToastUtil;
import com.brarefen.filetransmissio.databinding.FragmentPictureListBinding;
import com.brarefen.filetransmissio.listener.ItemClickListener;
import com.brarefen.filetransmissio.ui.transmissio.adapter.ImageAdapter;
import com.brarefen.filetransmissio.utils.SystemUtil;

import java.util.List;

public class PictureListFragment extends BaseFragment<FragmentPictureListBinding, BasePresenter> {

    private ImageAdapter adapter;

    public static PictureListFragment newInstance() {
        return new PictureListFragment();
    }

    private void getData() {
        // The callback writes into adapter, which is why getData runs only at the end of initView,
        // after the adapter exists. The extensions passed to start are png, jpeg, jpg and gif.
        new ZFileStipulateAsync(mContext, new ZFileAsync.CallBack() {
            @Override
            public void onResult(List<ZFileBean> files) {
                hideLoadingDialog();
                adapter.addAllAndClear(files);
            }
        }).start(new String[]{"png", "jpeg", "jpg", "gif"});


    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_picture_list;
    }

    private void sendFile() {
        // With no selection a toast asks the user to choose a file; a host other than
        // SendFilesActivity gets no call.
        if (adapter.getSelectedData() != null) {
            if (requireActivity() instanceof SendFilesActivity) {
                ((SendFilesActivity) requireActivity()).sendFile(adapter.getSelectedData().getOriginalFilePath(),1);
            }
        } else {
            ToastUtil.showShortToast("请选择文件");
        }

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setButtonClickListener(new ItemClickListener<ZFileBean>() {
            @Override
            public void onItemClick(View view, int position, ZFileBean zFileBean) {
                switch (view.getId()) {
                    case R.id.iv_select:
                        // bytes2kb turns getOriginalSize into the text shown in tvSelectSize.
                        binding.tvSelectSize.setText(SystemUtil.bytes2kb(zFileBean.getOriginalSize()));

                        break;
                }

            }
        });

    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        // This is the same 16dp bottom gap between rows that the contacts list uses.
        int space = SizeUtils.dp2px(16);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = space;
            }
        });
        adapter = new ImageAdapter(requireContext(), null, R.layout.item_image_list);
        binding.rv.setAdapter(adapter);
        getData();
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.btn_send:
                sendFile();
                break;
        }

    }


}
