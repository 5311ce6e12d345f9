/*
 * Sets up a local-only Wi-Fi hotspot and shows its name and password as text and as a QR code.
 * Once the hotspot is granted, a file receiver service is started on the shared executor. Each
 * socket the service accepts becomes a FileReceiverTask on the same executor, and its listener
 * drives the single shared progress dialog and registers finished files with the gallery. The
 * receiver is started only from the hotspot callback. Cleanup in stopReceiving runs from both back
 * navigation and onDestroy.
 */
package com.welnovel.filetransmission.ui.mime.transfer;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.welnovel.filetransmission.R;
import com.welnovel.filetransmission.databinding.VbtfActivityReceiverBinding;
import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.service.FileReceiverService;
import com.welnovel.filetransmission.service.FileReceiverTask;
import com.welnovel.filetransmission.service.FileTransferRecorder;
import com.welnovel.filetransmission.utils.ExecutorManager;
import com.welnovel.filetransmission.utils.MediaFile;
import com.welnovel.filetransmission.utils.ProgressViewModel;
import com.welnovel.filetransmission.utils.QRCode;
import com.welnovel.filetransmission.utils.RxBus;
import com.welnovel.filetransmission.utils.VTBStringUtils;
import com.welnovel.filetransmission.utils.transfer.OnNewTransferListener;
import com.welnovel.filetransmission.widget.dialog.ProgressDialog;
import com.brarefen.basecore.BaseCoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.util.VtbLogger;
import com.brarefen.common.util.ToastUtil;
import com.brarefen.common.util.VideoAlbumUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.Socket;
import java.util.concurrent.Future;

/**
 * The screen that receives files, paired with a sender that scans the QR code or types the shown
 * credentials.
 */
public class ReceiverActivity extends BaseActivity<VbtfActivityReceiverBinding, BasePresenter> {


    /**
     * Created in createConnect and passed to every FileReceiverTask, so all transfers of this
     * screen share one recorder; closed in stopReceiving.
     */
    private FileTransferRecorder recorder;

    private WifiManager wifiManager;
    /**
     * Keeps the hotspot alive while it is held; null until onStarted runs and again after
     * stopReceiving closes it.
     */
    private WifiManager.LocalOnlyHotspotReservation hotspotReservation;
    /**
     * Handle to the running FileReceiverService; null until the hotspot has started, so
     * stopReceiving checks it first.
     */
    private Future serviceFuture;
    private Thread thread;

    /**
     * One builder and one dialog serve every transfer; the listener callbacks change its title,
     * button text and progress through the builder.
     */
    private ProgressDialog.Builder builder;
    private ProgressDialog dialog;



    @Override
    public void bindEvent() {
        binding.imgBack.setOnClickListener(this);
    }

    @Override
    public void initView() {
        // Built before the hotspot starts so builder and dialog already exist when transfer
        // callbacks use them; setOnClick sends the dialog's clicks to onClickCallback.
        builder = new ProgressDialog.Builder(mContext);
        dialog = builder.create();
        builder.setOnClick(this);

        enableHotSpot();
        BaseCoreManager.getInstance().attachActivity(this);
    }

    private void enableHotSpot() {

        // Without fine location permission the method returns silently, so no hotspot, no receiver
        // service and no message follow.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }

        wifiManager = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);

        try {
            // Below API 26 nothing is started, since startLocalOnlyHotspot only exists from that
            // level on; the loading dialog is shown only on this path.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                showLoadingDialog();
                // The Handler created here is bound to the calling thread's looper, so the
                // callbacks below run on that thread and update views directly.
                wifiManager.startLocalOnlyHotspot(new WifiManager.LocalOnlyHotspotCallback() {
                    @Override
                    @TargetApi(26)
                    public void onStarted(WifiManager.LocalOnlyHotspotReservation reservation) {
                        super.onStarted(reservation);
                        hideLoadingDialog();
                        hotspotReservation = reservation;

                        // Started from the hotspot callback, so it exists only once a reservation
                        // has been granted; as a daemon it does not keep the process alive on its
                        // own. It ends when the screen is left.
                        thread = new HandlerThread(hotspotReservation);
                        thread.setDaemon(true);
                        thread.start();

                        WifiConfiguration wifiConfiguration = reservation.getWifiConfiguration();
                        String ssid = wifiConfiguration.SSID;
                        String preSharedKey = wifiConfiguration.preSharedKey;
                        // Standard Wi-Fi QR payload of security type, SSID and key; for SSID
                        // "Share" and key "abc123" it becomes "WIFI:T:WPA;S:Share;P:abc123;;".
                        String qrContent = "WIFI:T:WPA;S:" + ssid + ";P:" + preSharedKey + ";;";
                        Log.e("------------------", "onStarted: -->" + ssid);

                        //二维码
                        binding.imgQr.setImageBitmap(QRCode.createQRCode(qrContent, 500));
                        //wifi名称
                        binding.txtHotSpotName.setText("热点名称: " + ssid);
                        //密码
                        binding.txtHotSpotPs.setText("热点密码: " + preSharedKey);
                        // The receiver is started only after the hotspot exists, so senders can
                        // reach it over that network.
                        createConnect();
                    }

                    @Override
                    public void onFailed(int reason) {
                        // On failure no receiver service is started; the reason code is only
                        // logged.
                        super.onFailed(reason);
                        hideLoadingDialog();
                        ToastUtil.show(getString(R.string.vbtf_hot_failed));
                        Log.e("------------------", "onFailed: -->开启失败:" + reason);
                    }

                    @Override
                    public void onStopped() {
                        super.onStopped();
                        hideLoadingDialog();
                        ToastUtil.show(getString(R.string.vbtf_hot_stoped));
                        Log.e("------------------", "onStopped: -->");
                    }
                }, new Handler());

            }
        } catch (Exception e) {
            // Catches exceptions thrown synchronously while requesting the hotspot; errors inside
            // the callbacks are not routed here.
            e.printStackTrace();
            hideLoadingDialog();
            ToastUtil.show(getString(R.string.vbtf_hot_failed));
        }

    }


    @Override
    public void onBackPressed() {
        // onDestroy runs the same cleanup, so it can run twice; the reservation field is set to
        // null after closing so it is closed only once.
        super.onBackPressed();
        stopReceiving();
    }

    /**
     * Cancels the service, closes the recorder, releases the hotspot and interrupts the helper
     * thread. Futures of per-socket tasks, held in each ProgressViewModel, are not cancelled here.
     */
    private void stopReceiving() {
        if (serviceFuture != null) {
            Log.i("TAG", "正在取消接收端线程");
            // cancel(true) interrupts the service thread if it is running.
            serviceFuture.cancel(true);
        }
        if (recorder != null) {
            recorder.close();
        }
        if (hotspotReservation!=null){
            hotspotReservation.close();
            hotspotReservation=null;
        }
        if (thread != null) {
            // The field is not cleared, so a second call interrupts the same thread again, which
            // does no harm.
            thread.interrupt();
        }

    }

    @Override
    public void onClickCallback(View view) {
        // The back image goes through onBackPressed so cleanup runs at once; btn_cancel only
        // finishes, and cleanup then follows in onDestroy.
        if (view.getId() == R.id.img_back) {
            onBackPressed();
        } else if (view.getId() == R.id.btn_cancel) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbtf_activity_receiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopReceiving();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    private void createConnect() {
        // A new recorder is made each time the hotspot starts and the service is created.
        recorder = new FileTransferRecorder(this);
        OnNewTransferListener onNewTransferListener = new OnNewTransferListener() {
            @Override
            public void onNewTransfer(final Socket socket) {
                runOnUiThread(() -> {
                    final ProgressViewModel model = new ProgressViewModel(mContext);
                    // Each task gets its own listener bound to its model, and the listener later
                    // reaches the task through model.task.
                    model.task = new FileReceiverTask(socket, new OnTransferChangeListener(model), recorder);
                    // Submitted to the same executor as the service, so the transfer runs beside
                    // the still-listening service; the future is kept on the model.
                    model.taskFuture = ExecutorManager.getInstance().getExecutor().submit(model.task);
                });
            }
        };
        FileReceiverService service = new FileReceiverService(onNewTransferListener);
        serviceFuture = ExecutorManager.getInstance().getExecutor().submit(service);
    }


    /**
     * Sleeps and logs in a loop until it is interrupted.
     */
    private class HandlerThread extends Thread {
        private WifiManager.LocalOnlyHotspotReservation mHandlerThreadHotspotReservation;



        public HandlerThread(WifiManager.LocalOnlyHotspotReservation reservation) {
            this.mHandlerThreadHotspotReservation = reservation;
        }



        @Override
        public void run() {
            super.run();
            // Thread.sleep throws InterruptedException whether the interrupt comes during or
            // before the sleep, so an interrupt ends the loop within about 500 ms.
            while (true) {
                try {
                    Thread.sleep(500);
                    Log.d("HandlerThread", "HandlerThread is running, thread id: " + Thread.currentThread().getId());
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
            }
        }



    }




    /**
     * 传输变化监听
     */
    private class OnTransferChangeListener implements com.welnovel.filetransmission.utils.transfer.OnTransferChangeListener {
        /**
         * The per-transfer view model whose task is resumed once the transfer is announced.
         */
        ProgressViewModel model;

        public OnTransferChangeListener(ProgressViewModel model) {
            this.model = model;
        }

        @Override
        public void onStartTransfer(FileTransfer fileTransfer) {

        }

        @Override
        public void onStartComputeMD5(FileTransfer fileTransfer) {

        }

        @Override
        public void onProgressChanged(FileTransfer fileTransfer, long transferred, final int percent, double speed, long remainingSeconds, double elapsedSeconds, long total) {
            //更新进度
            runOnUiThread(() -> builder.setProgress(percent));
        }

        @Override
        public void onTransferSucceed(FileTransfer fileTransfer) {
            runOnUiThread(() -> {
                VtbLogger.logError("----------------------", fileTransfer.getFilePath());
                builder.setTitle("接收成功");
                builder.setButtonText("完成");
                builder.setProgress(100);
                ToastUtil.show("文件路径-->" + fileTransfer.getFilePath());
                try {
                    // The file type comes from the received path; any exception while detecting or
                    // registering is caught below so the success UI stays shown.
                    String fileType = MediaFile.getFileType(fileTransfer.getFilePath()).fileType;
                    //插入到系统相册，否则相册不刷新消息
                    if (MediaFile.isImageFileType(fileType)) {
                        try {
                            File file = new File(fileTransfer.getFilePath());
                            // Images get a new MediaStore entry from the file, videos go through
                            // VideoAlbumUtil, and any other type goes through updateGallery.
                            MediaStore.Images.Media.insertImage(mContext.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                        }
                    } else if (MediaFile.isVideoFileType(fileType)) {
                        VideoAlbumUtil.saveVideoToAlbum(mContext, fileTransfer.getFilePath());
                    } else {
                        VTBStringUtils.updateGallery(mContext, fileTransfer.getFilePath());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Posted whether or not gallery registration succeeded, so subscribers are always
                // told about the received file.
                RxBus.getInstance().post(fileTransfer);
            });


        }

        @Override
        public void onTransferFailed(FileTransfer fileTransfer, Exception e) {
            // Failure only changes the dialog title; the dialog stays open and the button text and
            // progress keep their last values.
            Log.e("-------------", e.toString());
            runOnUiThread(() -> builder.setTitle("接收失败,请重新发送"));
        }

        @Override
        public void onReceiveFileTransfer(FileTransfer fileTransfer) {
            runOnUiThread(() -> {
                // resume is called on the UI thread just before the shared dialog is shown with
                // the receiving title.
                model.task.resume();
                builder.setTitle("正在接收");
                // The same dialog instance is shown for every transfer, so parallel transfers
                // write their progress into one view.
                dialog.show();
            });

        }
    }
}
