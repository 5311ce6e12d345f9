/*
 * Lists the received-file records of one type, read from the local database, and lets the user
 * open, delete, rename or encrypt them. The type comes from the fragment arguments; 3 means
 * contacts, whose records carry a JSON contact instead of a file that is checked on disk.
 * loadRecords queries and filters on an io thread, then fills the adapter and the empty-state view
 * on the main thread. deleteRecord and renameRecord write the database the same way and then call
 * loadRecords again. encryptFile hands the file to the FileEncryptor built in initView, whose
 * callbacks also reload.
 */
package com.brarefen.filetransmissio.ui.transmissio;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.jiatuo.sjbjyjhj.R;
import com.kathline.library.content.ZFileBean;
import com.kathline.library.util.ZFileUtil;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.util.SpUtils;
import com.brarefen.filetransmissio.dao.DatabaseManager;
import com.brarefen.filetransmissio.databinding.FragmentReceiveRecordBinding;
import com.brarefen.filetransmissio.entitys.ReceiveRecordEntity;
import com.brarefen.filetransmissio.listener.ItemClickListener;
import com.brarefen.filetransmissio.ui.encrypt.InputPwdActivity;
import com.brarefen.filetransmissio.ui.encrypt.task.FileEncryptor;
import com.brarefen.filetransmissio.ui.transmissio.adapter.ReceiveRecordAdapter;
import com.brarefen.filetransmissio.ui.transmissio.data.PhoneNameInfo;
import com.brarefen.filetransmissio.widget.dialog.RecordMoreDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link ReceiveRecordFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ReceiveRecordFragment extends BaseFragment<FragmentReceiveRecordBinding, BasePresenter> {
    private String TAG = ReceiveRecordFragment.class.getSimpleName();
    /**
     * Argument key; the value given to newInstance under it is read back in onCreate.
     */
    private static final String ARG_FILE_TYPE = "fileType";

    /**
     * Stays 0 if the fragment has no arguments. 3 selects the contacts layout and JSON parsing,
     * and any other value is treated as a file type.
     */
    private int fileType;


    private ReceiveRecordAdapter adapter;

    private FileEncryptor fileEncryptor;

    public ReceiveRecordFragment() {
        // Required empty public constructor
    }


    /**
     * Storing the type in the arguments Bundle rather than only in a field keeps it when the
     * system recreates the fragment.
     */
    public static ReceiveRecordFragment newInstance(int fileType) {
        ReceiveRecordFragment fragment = new ReceiveRecordFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_FILE_TYPE, fileType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fileType = getArguments().getInt(ARG_FILE_TYPE);
        }
    }


    @Override
    public int onSetLayoutId() {
        return R.layout.fragment_receive_record;
    }

    private void loadRecords() {

        // Returns before initView has built the adapter, since the main-thread step writes into
        // it.
        if (adapter == null) return;
        Observable.create(new ObservableOnSubscribe<List<ReceiveRecordEntity>>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<List<ReceiveRecordEntity>> emitter) throws Throwable {
                        // requireContext() on the io thread throws if the fragment has been
                        // detached by the time this runs; the error goes to the onError below.
                        List<ReceiveRecordEntity> data = DatabaseManager.getInstance(requireContext())
                                .getReceiveRecordDao()
                                .queryByFileType(fileType);
                        // Missing-file records are collected and removed after the loop, because
                        // removing from data while the for-each walks it can throw
                        // ConcurrentModificationException. For example, three records of which one
                        // path is gone leave two to show.
                        List<ReceiveRecordEntity> errFileEntities = new ArrayList<>();
                        for (ReceiveRecordEntity entity : data) {
                            if (fileType == 3) {
                                // For contacts, the extra field holds one PhoneNameInfo as JSON; a
                                // malformed value throws, and the list is then left as it was.
                                PhoneNameInfo phoneNameInfo = new Gson().fromJson(entity.getExtra(), PhoneNameInfo.class);
                                entity.setPhoneNameInfo(phoneNameInfo);
                            } else {
                                // records whose file no longer exists are hidden
                                File file = new File(entity.getFilePath());
                                if (!file.exists()) {
                                    errFileEntities.add(entity);
                                }
                            }


                        }
                        if (errFileEntities.size() > 0) {
                            data.removeAll(errFileEntities);
                        }
                        emitter.onNext(data);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ReceiveRecordEntity>>() {
                    @Override
                    public void accept(List<ReceiveRecordEntity> data) throws Throwable {
                        // An empty or null list shows tvError as the empty state; the list goes to
                        // the adapter either way.
                        if (data != null && !data.isEmpty()) {
                            binding.tvError.setVisibility(View.GONE);
                        } else {
                            binding.tvError.setVisibility(View.VISIBLE);
                        }
                        adapter.addAllAndClear(data);
                    }
                }, Throwable::printStackTrace);

    }


    @Override
    public void bindEvent() {
        // The binding's item listener goes to onClickCallback, which does nothing in this
        // fragment.
        binding.setOnItemListener(this::onClickCallback);
        adapter.setOnItemClickListener(new BaseRecylerAdapter.OnItemClickListener<ReceiveRecordEntity>() {
            @Override
            public void onItemClick(View view, int position, ReceiveRecordEntity data) {

                // Tapping a contact record does nothing. File records open only when the path
                // still exists, since a file may vanish after loadRecords filtered the list.
                if (fileType != 3) {

                    if (new File(data.getFilePath()).exists()) {

                        ZFileUtil.openFile(data.getFilePath(), view);
                    } else {
                        ToastUtils.showShort("文件不存在");
                    }
                }

            }
        });

        adapter.setButtonClickListener(new ItemClickListener<ReceiveRecordEntity>() {
            @Override
            public void onItemClick(View view, int position, ReceiveRecordEntity data) {
                switch (view.getId()) {
                    case R.id.iv_more:
                        // Delete and rename each end in a database write followed by a reload;
                        // encrypt reloads from the FileEncryptor callbacks instead.
                        RecordMoreDialog dialog = new RecordMoreDialog(requireContext(), data, new RecordMoreDialog.OnActionListener() {
                            @Override
                            public void onDelete() {
                                deleteRecord(data);
                            }

                            @Override
                            public void onEncrypt() {
                                encryptFile(data);
                            }

                            @Override
                            public void onRename(String newName) {
                                // newName is taken as a full path: its last segment becomes the
                                // file name (/sdcard/Download/b.png gives b.png) and the whole
                                // string becomes the path. The entity is changed in memory before
                                // the update is written.
                                data.setFileName(new File(newName).getName());
                                data.setFilePath(newName);
                                renameRecord(data);
                            }
                        });
                        dialog.show();
                        break;

                }
            }
        });

    }

    /**
     * Deletes the record's database row on an io thread, then reloads the list on the main thread;
     * the file on disk is not touched here.
     */
    private void deleteRecord(ReceiveRecordEntity entity) {
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Throwable {
                        DatabaseManager.getInstance(requireContext())
                                .getReceiveRecordDao()
                                .delete(entity);
                        // The emitted empty string only signals that the write finished; its value
                        // is never read.
                        emitter.onNext("");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        loadRecords();
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Writes the already modified entity back through the DAO update, then reloads so the list
     * shows the new name and path.
     */
    private void renameRecord(ReceiveRecordEntity entity) {
        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Throwable {
                        DatabaseManager.getInstance(requireContext())
                                .getReceiveRecordDao()
                                .update(entity);
                        emitter.onNext("");
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Throwable {
                        loadRecords();
                    }
                }, Throwable::printStackTrace);
    }

    private void encryptFile(ReceiveRecordEntity entity) {
        // Encryption needs a stored password. When none is saved, the user is told to set one and
        // sent to InputPwdActivity with type 1, and no encryption starts.
        if (TextUtils.isEmpty(SpUtils.getString(requireContext(), InputPwdActivity.KEY_PWD))) {
            ToastUtils.showShort("请先设置密码");
            Intent intent = new Intent(requireContext(), InputPwdActivity.class);
            intent.putExtra("type", 1);
            requireContext().startActivity(intent);
            return;
        }

        ArrayList<ZFileBean> zFileBeans = new ArrayList<>();
        // FileEncryptor works on ZFileBean lists, so the one record is wrapped in a single-item
        // list. fileEncryptor is created in initView, so this depends on initView having run.
        zFileBeans.add(recordToZFile(entity));

        // Both callbacks tell the user and reload the list.
        fileEncryptor.startEncrypt(zFileBeans);

    }

    /**
     * Copies name, path, date and size into a ZFileBean. The date in milliseconds is passed both
     * as a raw string and as text formatted by TimeUtils, and the size both as text formatted by
     * ZFileUtil.getFileSize and as the raw number.
     */
    private ZFileBean recordToZFile(ReceiveRecordEntity entity) {
        return new ZFileBean(entity.getFileName(), true,
                entity.getFilePath(), String.valueOf(entity.getDate()),
                TimeUtils.millis2String(entity.getDate())
                , ZFileUtil.getFileSize(entity.getOriginalSize()),
                entity.getOriginalSize());
    }

    @Override
    public void initView() {

        // Contact records reuse the contacts row layout; every other type uses the image row
        // layout.
        adapter = new ReceiveRecordAdapter(mContext, null, fileType == 3 ? R.layout.item_contacts_list : R.layout.item_image_list);
        binding.rv.setLayoutManager(new LinearLayoutManager(mContext));
        int space = SizeUtils.dp2px(16);
        binding.rv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = space;
            }
        });
        binding.rv.setAdapter(adapter);

        // Success and failure both show a toast and reload, so the changed record is checked
        // against the disk again.
        fileEncryptor = new FileEncryptor(requireContext(), new FileEncryptor.EncryptCallback() {
            @Override
            public void onSuccess(List<ZFileBean> zFileBean) {
                ToastUtils.showShort("加密成功");
                loadRecords();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ToastUtils.showShort("加密失败");
                loadRecords();
            }
        });

        // Called last, once adapter exists, so the guard in loadRecords lets the query run.
        loadRecords();
    }

    @Override
    public void onClickCallback(View view) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }


}
