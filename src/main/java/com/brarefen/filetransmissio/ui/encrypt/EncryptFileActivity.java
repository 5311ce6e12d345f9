package com.brarefen.filetransmissio.ui.encrypt;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.util.ToastUtil;
import com.brarefen.filetransmissio.dao.DatabaseManager;
import com.brarefen.filetransmissio.databinding.ActivityEncryptFileBinding;
import com.brarefen.filetransmissio.databinding.FragmentEncryptFileBinding;
import com.brarefen.filetransmissio.databinding.LayoutCustomDialogBinding;
import com.brarefen.filetransmissio.entitys.EncryptFileEntity;
import com.brarefen.filetransmissio.listener.ItemClickListener;
import com.brarefen.filetransmissio.ui.encrypt.adapter.EncryptFileAdapter;
import com.brarefen.filetransmissio.utils.FileUtils;
import com.jiatuo.sjbjyjhj.R;

import java.io.File;
import java.util.List;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The hidden ("encrypted") files. Each can be given back (moved to the decode folder under its
 * original name, its row dropped) or deleted (hidden file and row removed).
 */
public class EncryptFileActivity extends BaseActivity<ActivityEncryptFileBinding, BasePresenter> {

    private FragmentEncryptFileBinding listBinding;
    private EncryptFileAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_encrypt_file);
    }

    @Override
    public void initView() {
        binding.tvTitle.setText("加密文件");
        listBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_encrypt_file, binding.flContainer, true);
        adapter = new EncryptFileAdapter(this, null, R.layout.item_encrypt_file);
        listBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        int space = SizeUtils.dp2px(16);
        listBinding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = space;
            }
        });
        listBinding.rv.setAdapter(adapter);
        loadList();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setButtonClickListener(new ItemClickListener<EncryptFileEntity>() {
            @Override
            public void onItemClick(View view, int position, EncryptFileEntity data) {
                showMoreMenu(data);
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Reads the rows off the main thread; the empty hint shows when there are none.
     */
    private void loadList() {
        Observable.fromCallable(() -> DatabaseManager.getInstance(this).getEncryptFileDao().getAll())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> showList(list), Throwable::printStackTrace);
    }

    private void showList(List<EncryptFileEntity> list) {
        listBinding.tvError.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.addAllAndClear(list);
    }

    private void showMoreMenu(EncryptFileEntity entity) {
        new AlertDialog.Builder(this)
                .setTitle(entity.getOriginalFileName())
                .setItems(new String[]{"还原", "删除"}, (dialog, which) -> {
                    if (which == 0) {
                        restore(entity);
                    } else {
                        confirmDelete(entity);
                    }
                })
                .show();
    }

    /**
     * Moves the hidden file to the decode folder under its original name (with "(1)", "(2)" ...
     * before the extension if that name is taken there) and drops its row.
     */
    private void restore(EncryptFileEntity entity) {
        Observable.fromCallable(() -> {
                    File folder = new File(FileUtils.getDecodeBaseFolder());
                    folder.mkdirs();
                    File target = freeFile(folder, entity.getOriginalFileName());
                    if (!com.blankj.utilcode.util.FileUtils.move(entity.getFilePath(), target.getAbsolutePath())) {
                        throw new IllegalStateException("move failed: " + entity.getFilePath());
                    }
                    MediaScannerConnection.scanFile(this, new String[]{target.getAbsolutePath()}, null, null);
                    DatabaseManager.getInstance(this).getEncryptFileDao().delete(entity);
                    return target.getAbsolutePath();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    ToastUtil.showShortToast("已还原到 " + path);
                    loadList();
                }, e -> {
                    e.printStackTrace();
                    ToastUtil.showShortToast("还原失败");
                    loadList();
                });
    }

    private static File freeFile(File folder, String name) {
        File file = new File(folder, name);
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String extension = dot > 0 ? name.substring(dot) : "";
        for (int i = 1; file.exists(); i++) {
            file = new File(folder, base + "(" + i + ")" + extension);
        }
        return file;
    }

    private void confirmDelete(EncryptFileEntity entity) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LayoutCustomDialogBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_custom_dialog, null, false);
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogBinding.tvTitle.setText("删除");
        dialogBinding.tvMessage.setText("确定删除该文件吗？删除后无法恢复");
        dialogBinding.setOnClickListener(v -> {
            dialog.dismiss();
            if (v.getId() == R.id.tv_confirm) {
                delete(entity);
            }
        });
        dialogBinding.executePendingBindings();
        dialog.show();
    }

    /**
     * Removes the hidden file and its row.
     */
    private void delete(EncryptFileEntity entity) {
        Observable.fromCallable(() -> {
                    File file = new File(entity.getFilePath());
                    if (file.exists() && !file.delete()) {
                        throw new IllegalStateException("delete failed: " + entity.getFilePath());
                    }
                    DatabaseManager.getInstance(this).getEncryptFileDao().delete(entity);
                    return true;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(done -> {
                    ToastUtil.showShortToast("删除成功");
                    loadList();
                }, e -> {
                    e.printStackTrace();
                    ToastUtil.showShortToast("删除失败");
                    loadList();
                });
    }
}
