/*
 * Drives the home tab: it shows battery and memory usage, a list of received files, and the entry
 * points for sending and receiving. Received items arrive as FileTransfer events on RxBus, which
 * bindEvent subscribes to, and insertRecord stores them in the receive-record table on an IO
 * thread. getRecordList rebuilds the list from that table on each onResume, so new rows appear the
 * next time the fragment resumes. The adapter created in initRecordList is shared by the loader
 * and the item-click handling, and the RxBus subscription lasts until onDestroy disposes it.
 */
package com.brarefen.filetransmissio.ui.mime.main.fra;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jiatuo.sjbjyjhj.R;
import com.kathline.library.util.ZFileUtil;
import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.ui.mime.transfer.ReceiverActivity;
import com.welnovel.filetransmission.utils.RxBus;
import com.brarefen.basecore.AdUtils;
import com.brarefen.basecore.PageIds;
import com.brarefen.common.base.BaseFragment;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.BaseViewModel;
import com.brarefen.common.util.PermissionUtil;
import com.brarefen.common.util.ToastUtil;
import com.brarefen.filetransmissio.dao.DatabaseManager;
import com.brarefen.filetransmissio.dao.ReceiveRecordDao;
import com.brarefen.filetransmissio.databinding.FraMainOneBinding;
import com.brarefen.filetransmissio.entitys.ReceiveRecordEntity;
import com.brarefen.filetransmissio.ui.mime.main.MainActivity;
import com.brarefen.filetransmissio.ui.transmissio.ReceiveFilesActivity;
import com.brarefen.filetransmissio.ui.transmissio.SendFilesActivity;
import com.brarefen.filetransmissio.ui.transmissio.adapter.ReceiveRecordAdapter;
import com.brarefen.filetransmissio.ui.transmissio.data.PhoneNameInfo;
import com.brarefen.filetransmissio.utils.SystemUtil;

import io.reactivex.disposables.Disposable;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BaseViewModel> {
    /**
     * Holds the RxBus subscription made in bindEvent so that onDestroy can dispose it.
     */
    Disposable subscribe;
    /**
     * Created in initRecordList; getRecordList returns without loading while it is still null.
     */
    private ReceiveRecordAdapter adapter;
    private static final String TAG = "OneMainFragment";


    public static OneMainFragment newInstance() {
        return new OneMainFragment();
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_one;
    }

    @Override
    public void initView() {

        binding.tvBatteryQuantityPercent.setText(MessageFormat.format("{0}%", SystemUtil.getBatteryPercent(requireContext())));
        //可用内存
        long availableSize = getAvailableSize();
        //总内存
        long totalSize = getTotalSize();
        // Used space is multiplied by 100 before the integer division so the percentage is not cut
        // down to zero; for a total of 8000 and 2000 available, (6000*100)/8000 gives 75.
        int usagePercent = (int) ((totalSize-availableSize)*100 / totalSize);
        binding.tvMemory.setText(MessageFormat.format("使用:{0}    剩余:{1}",
                SystemUtil.bytes2kb(totalSize-availableSize),
                SystemUtil.bytes2kb(availableSize)));
        binding.pbMemory.setProgress(usagePercent);
        binding.tvMemoryPercent.setText(MessageFormat.format("{0}%",usagePercent));



        // 初始化最近文件列表
        initRecordList();

        AdUtils.getInstance().showContainerAd(getActivity(), binding.container5);
    }

    private void getRecordList() {
        if (adapter == null) return;
        Observable.create(new ObservableOnSubscribe<List<ReceiveRecordEntity>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<List<ReceiveRecordEntity>> emitter) throws Throwable {
                // Runs on the IO scheduler because it reads every row from the database and checks
                // the file system for each non-contact row.
                List<ReceiveRecordEntity> records = DatabaseManager.getInstance(requireContext()).getReceiveRecordDao().getAll();
                List<ReceiveRecordEntity> delete=new ArrayList<>();
                for (ReceiveRecordEntity record : records) {
                    // Contact rows (type 3) have no file of their own; their details are parsed
                    // from the JSON in extra so the adapter can display them.
                    if (record.getFileType() == 3) {
                        // 通讯录
                        PhoneNameInfo info = new Gson().fromJson(record.getExtra(), PhoneNameInfo.class);
                        record.setPhoneNameInfo(info);
                    } else {
                        // 判断已删除的文件
                        File file = new File(record.getFilePath());
                        // Rows whose file has been deleted are dropped only from the list shown
                        // here. Nothing is removed from the database, so these rows are filtered
                        // out again on every load.
                        if (!file.exists()) {
                            delete.add(record);
                        }
                    }
                }
                if (delete.size()>0){
                    records.removeAll(delete);
                }
                emitter.onNext(records);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<ReceiveRecordEntity>>() {
                    @Override
                    public void accept(List<ReceiveRecordEntity> list) throws Throwable {
                        // The empty-state text is shown for a null or empty result, and the
                        // adapter's contents are replaced in either case.
                        if (list == null || list.isEmpty()) {
                            binding.tvError.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvError.setVisibility(View.GONE);
                        }
                        adapter.addAllAndClear(list);
                    }
                });
    }


    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Every FileTransfer posted on the bus becomes a database insert through insertRecord; the
        // list on screen is not refreshed until the next onResume.
        subscribe= RxBus.getInstance().toObservable(FileTransfer.class)
                .subscribe(new io.reactivex.functions.Consumer<FileTransfer>() {
                    @Override
                    public void accept(FileTransfer fileTransfer) throws Exception {
                        insertRecord(fileTransfer);
                    }
                });
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.iv_mine:
                if (requireActivity() instanceof MainActivity) {
                    ((MainActivity) requireActivity()).gotoMine();
                }
                break;
            case R.id.iv_send_files:    // 发送文件
                // Sending needs only the storage permission; if it is refused, a toast asks for it
                // and no activity opens.
                PermissionUtil.requestPermission(this, true, false, new PermissionUtil.PermissionCallback() {
                    @Override
                    public void requestResult(boolean granted) {
                        if (granted) {
                            skipAct(SendFilesActivity.class);
                        }else {
                            ToastUtil.showShortToast("请授予存储权限");
                        }
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                break;
            case R.id.iv_receive_files: // 接收文件
                // On API 29 and above, receiving first needs a location provider switched on. If
                // neither GPS nor network location is enabled, the user is sent to location
                // settings and no permission is requested on this tap.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (!isLocationEnabled(mContext)) {
                        openGPS(mContext);
                        return;
                    }
                }
                // Receiving needs both storage and fine location; if either is refused, no screen
                // opens and no message is shown.
                PermissionUtil.requestPermission(this, true, false, new PermissionUtil.PermissionCallback() {
                    @Override
                    public void requestResult(boolean granted) {
                        if (granted) {
                            skipAct(ReceiverActivity.class);
                        }
                    }
                }, Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
                break;
            case R.id.tv_recent_files_more: // 更多
                skipAct(ReceiveFilesActivity.class);
                break;
        }
    }

    private long getAvailableSize() {
        return SystemUtil.getLeftMemory();
    }

    private long getTotalSize() {
        return SystemUtil.getMemoryTotal();
    }

    private void initRecordList() {
        // Starts with no data; getRecordList fills it on resume.
        adapter = new ReceiveRecordAdapter(mContext, null, R.layout.item_image_list);
        binding.rvRecentFiles.setLayoutManager(new LinearLayoutManager(mContext));
        // Converted once here; every row then gets a 16 dp gap below it.
        int space = SizeUtils.dp2px(16);
        binding.rvRecentFiles.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = space;
            }
        });
        binding.rvRecentFiles.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseRecylerAdapter.OnItemClickListener<ReceiveRecordEntity>() {
            @Override
            public void onItemClick(View parent, int pos, ReceiveRecordEntity data) {
                if (data.getFileType() != 3) {  // 联系人点击无效
                    File file = new File(data.getFilePath());
                    if (file.exists()) {
                        // Only rows whose file still exists are opened; missing files produce a
                        // toast instead.
                        ZFileUtil.openFile(data.getFilePath(), parent);
                    } else {
                        ToastUtils.showShort("文件不存在");
                    }
                }
            }
        });
    }

    private void insertRecord(FileTransfer fileTransfer) {
        io.reactivex.rxjava3.core.Observable.create(new ObservableOnSubscribe<ReceiveRecordEntity>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<ReceiveRecordEntity> emitter) throws Throwable {
                ReceiveRecordDao dao = DatabaseManager.getInstance(requireContext()).getReceiveRecordDao();
                long now = System.currentTimeMillis();
                // A non-contact transfer becomes a single row, with the same timestamp stored both
                // as milliseconds and as formatted text.
                if (fileTransfer.getFileType() != 3) {
                    ReceiveRecordEntity record = new ReceiveRecordEntity(fileTransfer.getFileType(),
                            fileTransfer.getFileName(),
                            fileTransfer.getFilePath(),
                            fileTransfer.getFileSize(),
                            now,
                            TimeUtils.millis2String(now),
                            fileTransfer.getExtra());
                    dao.insert(record);
                } else {
                    // 通讯录，把json拆出来挨个添加
                    String json = FileIOUtils.readFile2String(new File(fileTransfer.getFilePath()));
                    if (!TextUtils.isEmpty(json)) {
                        List<PhoneNameInfo> list = new Gson().fromJson(json, new TypeToken<List<PhoneNameInfo>>() {
                        }.getType());
                        List<ReceiveRecordEntity> addList = new ArrayList<>();
                        for (PhoneNameInfo info : list) {
                            ReceiveRecordEntity record = new ReceiveRecordEntity(fileTransfer.getFileType(),
                                    now,
                                    new Gson().toJson(info));
                            addList.add(record);
                        }
                        dao.insertAll(addList);
                    }
                }
                // Only completion is signalled and no value is emitted, so the success consumer
                // below never runs; any failure is only printed.
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(record -> {
                }, Throwable::printStackTrace);
    }

    /**
     * Returns true when either the GPS or the network provider is enabled, and false only when
     * both are off.
     */
    public static final boolean isLocationEnabled(final Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager
                .isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }

        return false;
    }

    public void openGPS(Context mContext) {
        Toast.makeText(mContext, "当前应用缺少必要权限。请点击设置-权限-打开所需权限", Toast.LENGTH_SHORT).show();
        // 转到手机设置界面，用户设置GPS
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The toast is shown before leaving the app, and request code 3000 tags this trip to the
        // settings screen.
        startActivityForResult(intent, 3000); // 设置完成后返回到原来的界面
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here means transfers posted after the fragment is destroyed no longer reach
        // insertRecord.
        if (subscribe != null) {
            subscribe.dispose();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume picks up rows that insertRecord added since the last load, and drops
        // rows whose files were deleted in the meantime.
        getRecordList();
        AdUtils.getInstance().showPageAd(getActivity(), PageIds.ONE_MAIN);
    }
}
