/*
 * Moves the chosen files into the encrypt folder under new hashed names and saves one database row
 * per moved file, but only once a password has been stored. startEncrypt either sends the user to
 * InputPwdActivity or shows the loading dialog and calls encryptFiles. encryptFiles does the moves
 * and the insert on the io scheduler, then reports to the callback on the main thread and closes
 * the dialog. The loadingDialog field links showLoading and dismissLoading, so dismissLoading does
 * nothing when showLoading never built a dialog.
 */
package com.brarefen.filetransmissio.ui.encrypt.task;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.kathline.library.content.ZFileBean;
import com.brarefen.common.util.SpUtils;
import com.brarefen.common.util.ToastUtil;
import com.brarefen.common.widget.dialog.LoadingDialog;
import com.brarefen.filetransmissio.dao.DatabaseManager;
import com.brarefen.filetransmissio.entitys.EncryptFileEntity;
import com.brarefen.filetransmissio.ui.encrypt.InputPwdActivity;
import com.brarefen.filetransmissio.utils.FileUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FileEncryptor {
    private final Context context;
    private final EncryptCallback callback;
    /**
     * Created lazily by showLoading and reused by later calls. It stays null when the context is
     * not a live Activity.
     */
    private LoadingDialog loadingDialog;

    public interface EncryptCallback {
        void onSuccess(List<ZFileBean> encryptedFiles);
        void onError(@NonNull Throwable error);
    }

    public FileEncryptor(Context context, EncryptCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /**
     * 启动加密流程
     */
    public void startEncrypt(List<ZFileBean> files) {
        // A null or empty stored password stops the flow here, with no dialog and no move. The
        // caller must call startEncrypt again after a password is set.
        if (TextUtils.isEmpty(SpUtils.getString(context, InputPwdActivity.KEY_PWD))) {
            ToastUtil.showShortToast("请先设置密码");
            Intent intent = new Intent(context, InputPwdActivity.class);
            intent.putExtra("type", 1);
            context.startActivity(intent);
            return;
        }

        showLoading();
        encryptFiles(files);
    }

    private void encryptFiles(List<ZFileBean> files) {
        // Runs on the io scheduler and delivers on the main thread. Only onNext or onError fires,
        // so onComplete is never reached and the dialog is closed in those two.
        Observable.<List<EncryptFileEntity>>create(emitter -> {
            List<EncryptFileEntity> entities = new ArrayList<>();

            for (ZFileBean file : files) {
                String baseDir = FileUtils.getEncryptBaseFolder();
                // The new name is the MD5 hex of the full path plus the time, so each file
                // gets its own path in the encrypt folder, even same-named files from two folders.
                String fileName = EncryptUtils.encryptMD5ToString(file.getOriginalFilePath() + System.currentTimeMillis());
                String filePath = baseDir + File.separatorChar + fileName;

                // A file that cannot be moved keeps its place and gets no row.
                if (!com.blankj.utilcode.util.FileUtils.move(file.getOriginalFilePath(), filePath)) {
                    continue;
                }
                // Asks the media scanner to re-check the original path, which no longer holds the
                // file after the move.
                MediaScannerConnection.scanFile(context, new String[]{file.getOriginalFilePath()}, null, null);

                // The caller's own beans are changed in place before the entity is built from
                // them. onSuccess later hands back these same objects with their new name and
                // path.
                file.setFileName(fileName);
                file.setFilePath(filePath);

                entities.add(FileUtils.createFileEntity(file));
            }

            // The insert runs even when the list is empty. With an empty input, both sizes are 0,
            // so onNext fires with an empty list and onSuccess gets the empty input.
            DatabaseManager.getInstance(context)
                    .getEncryptFileDao()
                    .insert(entities);
            // Once the moved files are recorded, any file left unmoved is reported as an error.
            if (entities.size() < files.size()) {
                // Example: 3 files with 1 failed move insert 2 rows, then throw "1 file(s) not
                // moved". Observable.create routes the throw to onError, not onNext.
                throw new IOException((files.size() - entities.size()) + " file(s) not moved");
            }

            emitter.onNext(entities);
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<List<EncryptFileEntity>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {}

            @Override
            public void onNext(@NonNull List<EncryptFileEntity> entities) {
                if (callback != null) {
                    // Passes the input list, not the entities. Beans whose move failed are still
                    // in it with their old name and path.
                    callback.onSuccess(files);
                }
                dismissLoading();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                e.printStackTrace();
                if (callback != null) {
                    callback.onError(e);
                }
                dismissLoading();
            }

            @Override
            public void onComplete() {}
        });
    }

    public void showLoading() {
        // The dialog is only shown for an Activity that is neither destroyed nor finishing.
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            if (!activity.isDestroyed() && !activity.isFinishing()) {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(context, "正在加密中");
                }
                loadingDialog.showDialog();
            }
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }
}
