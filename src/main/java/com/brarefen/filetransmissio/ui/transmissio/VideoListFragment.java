/*
 * Lists the device's mp4 and 3gp files and lets the user send one through the hosting
 * SendFilesActivity. initView builds the list and starts an asynchronous file search, and the
 * search callback fills the adapter. bindEvent shows the size of an item whose select icon is
 * tapped, and the send button passes the adapter's selected file's path with type 2 to the
 * activity.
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
import com.brarefen.common.base.BaseViewModel;
import com.brarefen.common.util.ToastUtil;
import com.brarefen.filetransmissio.databinding.FragmentVideoListBinding;
import com.brarefen.filetransmissio.listener.ItemClickListener;
import com.brarefen.filetransmissio.ui.transmissio.adapter.ImageAdapter;
import com.brarefen.filetransmissio.utils.SystemUtil;

import java.util.List;

public class VideoListFragment extends BaseFragment<FragmentVideoListBinding, BaseViewModel> {

    /**
     * Created in initView; bindEvent dereferences it, so initView must run before bindEvent.
     */
    private ImageAdapter adapter;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setButtonClickListener(new ItemClickListener<ZFileBean>() {
            @Override
            public void onItemClick(View view, int position, ZFileBean zFileBean) {
                if (view.getId() == R.id.iv_select){
                    // Shows the size of the item whose select icon was tapped, converted by
                    // SystemUtil.bytes2kb.
                    binding.tvSelectSize.setText(SystemUtil.bytes2kb((zFileBean.getOriginalSize())));
                }
            }
        });
    }

    @Override
    public void initView() {
        binding.rv.setLayoutManager(new LinearLayoutManager(requireContext()));
        final int space = SizeUtils.dp2px(16);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Only the bottom edge gets spacing: 16dp, converted to pixels once, outside the
                // callback.
                outRect.bottom = space;
            }
        });
        // Starts with no data; the file search callback fills it later.
        adapter = new ImageAdapter(requireContext(),null, R.layout.item_image_list);
        binding.rv.setAdapter(adapter);
        getData();
    }


    private void getData() {
        // Searches by file extension, here "mp4" and "3gp"; the results replace the adapter's
        // contents in onResult.
        new ZFileStipulateAsync(mContext, new ZFileAsync.CallBack() {
            @Override
            public void onResult(List<ZFileBean> zFileBeans) {
                // The loading dialog is dismissed as soon as results arrive, before the list is
                // refreshed.
                hideLoadingDialog();
                adapter.addAllAndClear(zFileBeans);
            }
        }).start(new String[]{"mp4", "3gp",});
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.btn_send){
            sendFile();
        }
    }

    private void sendFile() {
        // With nothing selected, a toast asks the user to pick a file.
        if (adapter.getSelectedData() != null){
            // Sending works only when the host is SendFilesActivity; under any other host the tap
            // does nothing. Type 2 is passed on as the FileTransfer file type.
            if (requireActivity() instanceof SendFilesActivity){
                ((SendFilesActivity)requireActivity()).sendFile(adapter.getSelectedData().getOriginalFilePath(),2);
            }
        }else {
            ToastUtil.showShortToast("请选择文件");
        }
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_video_list;
    }

    public static VideoListFragment newInstance(){
        return new VideoListFragment();
    }
}
