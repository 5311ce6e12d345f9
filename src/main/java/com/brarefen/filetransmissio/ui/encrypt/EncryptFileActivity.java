/*
 * Lists hidden files and lets the user restore or delete each one. initView inflates the list
 * layout into the container, sets up the adapter and calls loadList; bindEvent then hooks the back
 * button and each row's button to a choice dialog. restore and delete both go through run, which
 * does the work on an IO thread, turns any failure into a fixed message, then toasts and reloads
 * on the main thread.
 */
package com.brarefen.filetransmissio.ui.encrypt;

import android.app.AlertDialog;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.util.ToastUtil;
import com.brarefen.filetransmissio.dao.DatabaseManager;
import com.brarefen.filetransmissio.dao.EncryptFileDao;
import com.brarefen.filetransmissio.databinding.ActivityEncryptFileBinding;
import com.brarefen.filetransmissio.databinding.FragmentEncryptFileBinding;
import com.brarefen.filetransmissio.entitys.EncryptFileEntity;
import com.brarefen.filetransmissio.ui.encrypt.adapter.EncryptFileAdapter;
import com.brarefen.filetransmissio.widget.dialog.RecordMoreDialog;
import com.jiatuo.sjbjyjhj.R;

import java.io.File;
import java.util.concurrent.Callable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class EncryptFileActivity extends BaseActivity<ActivityEncryptFileBinding, BasePresenter> {

    /**
     * Set in initView; bindEvent and loadList dereference adapter and listBinding, so neither may
     * run before initView.
     */
    private FragmentEncryptFileBinding listBinding;
    private EncryptFileAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_encrypt_file);
    }

    @Override
    public void initView() {
        // attachToRoot is true, so the list layout becomes a child of flContainer at once.
        listBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.fragment_encrypt_file, binding.flContainer, true);
        adapter = new EncryptFileAdapter(this, null, R.layout.item_encrypt_file);
        listBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        listBinding.rv.setAdapter(adapter);
        loadList();
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setButtonClickListener((view, position, entity) -> new AlertDialog.Builder(this)
                .setTitle(entity.getOriginalFileName())
                .setItems(new String[]{"还原", "删除"}, (dialog, which) -> {
                    // Item 0 restores; the other item, delete, asks for confirmation first because
                    // it removes the file itself.
                    if (which == 0) restore(entity);
                    else RecordMoreDialog.confirm(this, "删除", "确定删除该文件吗？删除后无法恢复", () -> delete(entity));
                })
                .show());
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_back) finish();
    }

    private EncryptFileDao dao() {
        return DatabaseManager.getInstance(this).getEncryptFileDao();
    }

    private void loadList() {
        // The query runs on an IO thread and the result is applied on the main thread; an error
        // only prints a stack trace and leaves the list as it was.
        Observable.fromCallable(() -> dao().getAll())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    listBinding.tvError.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
                    adapter.addAllAndClear(list);
                }, Throwable::printStackTrace);
    }

    private void restore(EncryptFileEntity entity) {
        run(() -> {
            // The file goes to the decode base folder under its original name, e.g. original name
            // a.jpg becomes <decode folder>/a.jpg, not back to originalFilePath.
            String target = new File(com.brarefen.filetransmissio.utils.FileUtils.getDecodeBaseFolder(), entity.getOriginalFileName()).getPath();
            // A false return from move becomes an exception so run reports the failure text; the
            // row is removed only after the move succeeds.
            if (!FileUtils.move(entity.getFilePath(), target)) throw new IllegalStateException();
            // Asks the media scanner to index the new path so the restored file shows up in the
            // MediaStore.
            MediaScannerConnection.scanFile(this, new String[]{target}, null, null);
            dao().delete(entity);
            return "已还原到 " + target;
        }, "还原失败");
    }

    private void delete(EncryptFileEntity entity) {
        run(() -> {
            File file = new File(entity.getFilePath());
            // A missing file is not an error and its row is still removed; only an existing file
            // that fails to delete aborts before the row is touched.
            if (file.exists() && !file.delete()) throw new IllegalStateException();
            dao().delete(entity);
            return "删除成功";
        }, "删除失败");
    }

    private void run(Callable<String> work, String failText) {
        Observable.fromCallable(work)
                .onErrorReturnItem(failText)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(message -> {
                    // The list reloads after success and failure alike, so the screen shows
                    // whatever rows remain.
                    ToastUtil.showShortToast(message);
                    loadList();
                });
    }
}
