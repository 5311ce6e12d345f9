/*
 * Lets the user pick one image, video or file, scan a QR code that carries a Wi-Fi SSID and key,
 * join that network and send the picked file to a host on it. Each picker stores the chosen path
 * in filePath and calls startScan, which checks permissions and the Wi-Fi state and then opens the
 * camera scanner. The scanner result goes to connectWifi, which joins the network with a
 * WifiNetworkSpecifier on Android 10 and later, or with addNetwork and enableNetwork below that.
 * Once joined, connectServer submits a FileSenderTask to a shared executor, and the task's
 * callbacks drive a single progress dialog on the UI thread. onDestroy cancels the task and
 * releases the network request and process binding.
 */
package com.welnovel.filetransmission.ui.mime.transfer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.king.zxing.CaptureActivity;
import com.king.zxing.CameraScan;
import com.welnovel.filetransmission.R;
import com.welnovel.filetransmission.databinding.VbtfActivitySelectFileBinding;
import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.service.FileSenderTask;
import com.welnovel.filetransmission.utils.ExecutorManager;
import com.welnovel.filetransmission.utils.GlideEngine;
import com.welnovel.filetransmission.utils.WifiLManager;
import com.welnovel.filetransmission.utils.transfer.OnTransferChangeListener;
import com.welnovel.filetransmission.widget.dialog.ProgressDialog;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.WrapperBaseActivity;
import com.brarefen.common.util.PermissionUtil;
import com.brarefen.common.util.ToastUtil;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

import me.rosuh.filepicker.config.FilePickerManager;

public class SelectFileActivity extends WrapperBaseActivity<VbtfActivitySelectFileBinding, BasePresenter> {

    /**
     * Shared state: the pickers write it, startScan checks it is non-empty, and connectServer
     * reads it later when the network arrives. Each picker clears it to "" before opening, so a
     * cancelled pick never reuses an older path.
     */
    private String filePath;
    private WifiManager wifiManager;
    /**
     * The dialog is created from this builder once in initView. Later title, progress and button
     * changes all go through the builder's setters.
     */
    private ProgressDialog.Builder builder;
    private ProgressDialog dialog;
    /**
     * Set only on the Android 10+ branch of connectWifi. The callback is kept so a later scan or
     * onDestroy can unregister it.
     */
    private ConnectivityManager cm;
    private ConnectivityManager.NetworkCallback callback;
    /**
     * Request code passed to the file picker's forResult and matched again in onActivityResult.
     */
    private final int CODE_CHOOSE_FILE = 119;
    private String TAG="---------------------";

    /**
     * On an OK result with data, it takes the first path of the "image" string-list extra and
     * moves on to the QR scan. Any other result is ignored.
     */
    private ActivityResultLauncher imageLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        ArrayList<String> resultPhotos = result.getData().getStringArrayListExtra("image");
                        if (resultPhotos != null) {
                            filePath = resultPhotos.get(0);
                            startScan();
                        }
                    }
                }
            });

    /**
     * Launched by startScan. On an OK result, the decoded QR text is handed to connectWifi; a
     * cancelled scan does nothing.
     */
    private ActivityResultLauncher scanLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        wifiManager.startScan();
                        String wifiInfo = CameraScan.parseScanResult(result.getData());
                        connectWifi(wifiInfo);
                    }
                }
            });

    /**
     * FileSenderTask reports through these methods from its worker thread. Each one posts to the
     * UI thread and drops the update once the activity is finishing or destroyed, so the dialog is
     * never touched after teardown.
     */
    private final OnTransferChangeListener onTransferChangeListener = new OnTransferChangeListener() {
        @Override
        public void onStartComputeMD5(FileTransfer fileTransfer) {
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
            });
        }

        @Override
        public void onReceiveFileTransfer(FileTransfer fileTransfer) {
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                Log.e("fileReceive--->",fileTransfer.toString());
            });
        }

        @Override
        public void onProgressChanged(FileTransfer fileTransfer, long transferred, int percent, double speed, long remainingSeconds, double elapsedSeconds, long total) {
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // The task's percent goes straight to the dialog; the speed and time values are
                // not shown.
                builder.setProgress(percent);
            });
        }

        @Override
        public void onStartTransfer(FileTransfer fileTransfer) {
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Progress is reset to 0 before the dialog is shown, so a second send does not
                // start from the previous 100.
                builder.setTitle("正在发送");
                builder.setProgress(0);
                dialog.show();
            });
        }

        @Override
        public void onTransferSucceed(FileTransfer fileTransfer) {
            runOnUiThread(() -> {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                // Forces the bar full even if the last progress callback reported less than 100.
                builder.setProgress(100);
                builder.setTitle("发送完成");
                builder.setButtonText("完成");
            });
        }

        @Override
        public void onTransferFailed(FileTransfer fileTransfer, Exception e) {
            runOnUiThread(() -> {
                // Logged before the finishing check, so a failure is still recorded after the
                // activity has closed.
                Log.e("fileTransfer--->",e.toString());
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                builder.setTitle("发送失败");
                builder.setProgress(100);
            });
        }
    };

    /**
     * Both are overwritten by each connectServer call and kept so onDestroy can cancel the running
     * send.
     */
    private FileSenderTask task;
    private Future taskFuture;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbtf_activity_select_file);

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        initToolBar("选择文件");
        // The WifiManager comes from the application context, so the service holds no reference to
        // this activity.
        wifiManager = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        builder = new ProgressDialog.Builder(mContext);
        dialog = builder.create();
        builder.setOnClick(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the generic file picker returns here; the image and video pickers report through
        // SelectCallback instead.
        if (requestCode ==CODE_CHOOSE_FILE  && resultCode == Activity.RESULT_OK ){
            // Single-choice mode means only index 0 matters. A path whose file no longer exists is
            // dropped silently, with no scan and no message.
            List<String> resultFiles = FilePickerManager.INSTANCE.obtainData();
            if (!resultFiles.isEmpty()){
                String path= resultFiles.get(0);
                File file=new File(path);
                if (file.exists()){
                    filePath=path;
                    startScan();
                }
            }
        }
    }

    @Override
    public void onClickCallback(View view){
        // The three tiles share one pattern: request the storage permission, clear filePath, open
        // a picker, and continue to startScan only if the first picked path exists on disk. con_01
        // lists all album media, con_02 only videos, and con_03 any file.
        if (view.getId()==R.id.con_01){
            PermissionUtil.requestPermissions(this, true, false, new PermissionUtil.PermissionCallback() {
                @Override
                public void requestResult(boolean isOk) {
                if (isOk){
                    filePath="";
                    EasyPhotos.createAlbum(mContext, false, true, GlideEngine.getInstance())
                            .start(new SelectCallback() {
                                @Override
                                public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                    // Only the first selected item is used, even if the album
                                    // returns several.
                                    if (photos.size()>0){
                                        File file=new File(photos.get(0).path);
                                        if (file.exists()){
                                            filePath=photos.get(0).path;
                                            startScan();
                                        }
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
                }
            }, "android.permission.MANAGE_EXTERNAL_STORAGE");
        }else if (view.getId()==R.id.con_02){
            PermissionUtil.requestPermissions(this, true, false, new PermissionUtil.PermissionCallback() {
                @Override
                public void requestResult(boolean isOk) {
                    if (isOk){
                        filePath="";
                        EasyPhotos.createAlbum(mContext, false, true, GlideEngine.getInstance())
                                .onlyVideo()
                                .start(new SelectCallback() {
                                    @Override
                                    public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                                        if (photos.size()>0){
                                            File file=new File(photos.get(0).path);
                                            if (file.exists()){
                                                filePath=photos.get(0).path;
                                                startScan();
                                            }
                                        }
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }
                }
            }, "android.permission.MANAGE_EXTERNAL_STORAGE");
        }else if (view.getId()==R.id.con_03){
            PermissionUtil.requestPermissions(this, true, false, new PermissionUtil.PermissionCallback() {
                @Override
                public void requestResult(boolean isOk) {
                    if (isOk){
                            filePath="";

                        // Single choice keeps the result to one path; it arrives in
                        // onActivityResult with CODE_CHOOSE_FILE.
                        FilePickerManager.INSTANCE.from(mContext)
                                .enableSingleChoice()
                                .forResult(CODE_CHOOSE_FILE);
                    }
                }
            }, "android.permission.MANAGE_EXTERNAL_STORAGE");
        }

    }


    /**
     * Fine location is requested together with storage because Android returns Wi-Fi scan results
     * only to apps holding location permission. If Wi-Fi is off, it shows a toast and tries to
     * switch it on, but nothing resumes afterwards; the user has to pick again. An empty filePath
     * stops here with a toast instead of opening the scanner.
     */
    private void startScan() {
        PermissionUtil.requestPermissions(mContext, true, false, new PermissionUtil.PermissionCallback() {
            @Override
            public void requestResult(boolean isOk) {
                if (isOk){
                    if (wifiManager.isWifiEnabled()) {
                        if (!StringUtils.isEmpty(filePath)) {
                            // The scan is started before the camera opens, so the nearby network
                            // list is fresh by the time the QR code is decoded.
                            wifiManager.startScan(); //扫描网络
                            Intent starter = new Intent(mContext, CaptureActivity.class);
                            scanLauncher.launch(starter);
                        } else {
                            ToastUtil.showShortToast(getString(R.string.vbtf_file_picker));
                        }
                    } else {
                        ToastUtil.showLongToast(getString(R.string.vbtf_open_wifi));
                        WifiLManager.openWifi(mContext); //打开wifi
                    }
                }
            }
        }, "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION");
    }


    private void connectWifi(String info) {
        wifiManager.startScan(); //扫描网络
        Log.e("-------------------", "wifiInfo received");
        // Index 0 is the SSID and index 1 the key; both are used unchecked, so the QR text must
        // yield at least two parts.
        String[] ssidAndShareKey = WifiLManager.getSSidAndShareKey(info);
        // This configuration is used only by the pre-Android 10 branch below.
        WifiConfiguration conf = WifiLManager.createWifiConfig(ssidAndShareKey[0], ssidAndShareKey[1]);
        Log.e("-------------------", "addNetworkwifi: -->" + ssidAndShareKey[0]);
        // From Android 10, apps can no longer add saved networks with addNetwork. Instead they
        // request a specific SSID and passphrase through a NetworkSpecifier, and the system asks
        // the user to approve the connection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WifiNetworkSpecifier.Builder specifierBuilder = new WifiNetworkSpecifier.Builder();
            specifierBuilder.setSsid(ssidAndShareKey[0]);
            specifierBuilder.setWpa2Passphrase(ssidAndShareKey[1]);
            WifiNetworkSpecifier specifier = specifierBuilder.build();

            NetworkRequest.Builder requestBuilder = new NetworkRequest.Builder();
            requestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            // These capabilities are required alongside the specifier so the request matches the
            // peer-to-peer network the specifier describes.
            requestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED);
            requestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED);
            requestBuilder.setNetworkSpecifier(specifier);
            NetworkRequest request = requestBuilder.build();

            cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                // A new scan replaces the request of the previous one.
                if (callback != null) {
                    cm.unregisterNetworkCallback(callback);
                }
                callback = new ConnectivityManager.NetworkCallback() {
                    private boolean sent;

                    @Override
                    public void onAvailable(@NonNull Network network) {
                        // Binding the process routes every new socket, including FileSenderTask's,
                        // over this network rather than the default one. The hotspot may have no
                        // internet access, so without the binding traffic could go out over mobile
                        // data instead.
                        cm.bindProcessToNetwork(network);
                        // Only the network's first arrival sends, so each scan sends the file once.
                        if (sent) {
                            return;
                        }
                        sent = true;
                        // The hotspot's DNS server address is used as the receiver address
                        LinkProperties linkProperties = cm.getLinkProperties(network);
                        // The first DNS server listed for the joined network becomes the target
                        // host.
                        InetAddress inetAddress = linkProperties.getDnsServers().get(0);
                        connectServer(inetAddress.getHostAddress());
                        super.onAvailable(network);
                    }

                };
                // The system shows its own connection prompt; onAvailable runs only if the user
                // accepts and the join succeeds.
                cm.requestNetwork(request, callback);
            }
        } else {
            DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
            String serverAddress = Formatter.formatIpAddress(dhcpInfo.gateway);
            int id = wifiManager.addNetwork(conf);
            Log.e("-------------------", "addNetwork: -->" + id);
            boolean enabledNetwork = false;
            // addNetwork returns -1 on failure; any id of zero or more is valid.
            if (id != -1) {
                // Passing true disables the other configured networks, so the device switches to
                // this one.
                enabledNetwork = wifiManager.enableNetwork(id, true);
            }
            Log.e("-------------------", "isSuccess--" + enabledNetwork);
            if (enabledNetwork) {
                connectServer(serverAddress);
            } else {
                // Shown when either adding or enabling the network failed; nothing is sent.
                ToastUtil.showShortToast("无法连接到热点请手动连接");
            }
        }
    }

    private void connectServer(String serverAddress) {
        // The path is checked again because the file may have gone between picking and connecting.
        // If it is missing, nothing is sent and no message appears.
        File fileToSend = new File(filePath);
        if (fileToSend.exists()) {
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
            FileTransfer fileTransfer = new FileTransfer(fileToSend);
            // The sender name comes from the "username" key in the default preferences, with
            // "Unknown" used when that key is unset.
            fileTransfer.setSenderName(sp.getString("username", "Unknown"));
             Log.i(TAG,"File to be sent："+fileTransfer);
            task = new FileSenderTask(fileTransfer, serverAddress, onTransferChangeListener);
            // The task runs on the shared executor, off the UI thread. Its Future is kept only for
            // cancellation in onDestroy.
            taskFuture = ExecutorManager.getInstance().getExecutor().submit(task);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG, "onDestroy");
        // The network callback is unregistered below whether or not a send has started.
        if (task != null && taskFuture != null) {
            // cancel(true) interrupts the worker thread if the send is still running.
            taskFuture.cancel(true);
            task = null;
            taskFuture = null;
        }

        if (callback != null && cm != null) {
            cm.unregisterNetworkCallback(callback);
            // Clearing the binding returns the process to default routing, so later app traffic is
            // not pinned to the hotspot.
            cm.bindProcessToNetwork(null);
        }
    }
}
