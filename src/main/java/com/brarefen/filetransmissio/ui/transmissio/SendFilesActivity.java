/*
 * Lets the user pick a picture, video or contact file from three tabs, then sends it to a device
 * found by scanning a hotspot QR code. A fragment calls sendFile, which stores filePath and
 * fileType. startScan checks permissions and Wi-Fi, then opens the scanner. Its result goes to
 * connectWifi, which joins the hotspot and calls connectServer to submit a FileSenderTask to the
 * shared executor. Transfer callbacks are posted to the UI thread to drive the progress dialog,
 * and onDestroy cancels the task and releases the network request kept in cm and callback.
 */
package com.brarefen.filetransmissio.ui.transmissio;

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
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jiatuo.sjbjyjhj.R;
import com.king.zxing.CaptureActivity;
import com.king.zxing.CameraScan;
import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.service.FileSenderTask;
import com.welnovel.filetransmission.utils.ExecutorManager;
import com.welnovel.filetransmission.utils.WifiLManager;
import com.welnovel.filetransmission.utils.transfer.OnTransferChangeListener;
import com.welnovel.filetransmission.widget.dialog.ProgressDialog;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BaseViewModel;
import com.brarefen.common.baseUi.baseAdapter.ViewPager2Adapter;
import com.brarefen.common.util.PermissionUtil;
import com.brarefen.common.util.ToastUtil;
import com.brarefen.filetransmissio.databinding.ActivitySendFilesBinding;

import java.io.File;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Future;

public class SendFilesActivity extends BaseActivity<ActivitySendFilesBinding, BaseViewModel> {
    /**
     * Fragments in tab order; index i must match titles.get(i) in initTabs, because the mediator
     * labels tabs by position.
     */
    List<Fragment> mFragmentList;
    private ViewPager2Adapter v2Adapter;
    private TabLayoutMediator mMediator;

    /**
     * Set by sendFile before the scan starts and read later by connectServer once a network is
     * reached, so a new selection replaces it for the next scan.
     */
    private String filePath;
    /**
     * Passed unchanged into FileTransfer; VideoListFragment sends 2 here.
     */
    private int fileType;

    private WifiManager wifiManager;

    /**
     * Progress, title and button text are updated through the builder while the dialog it created
     * is on screen.
     */
    private ProgressDialog.Builder builder;
    private ProgressDialog dialog;
    /**
     * The most recently submitted send; onDestroy cancels it through taskFuture.
     */
    private FileSenderTask task;
    private Future taskFuture;

    private String TAG = "---------------------";
    /**
     * Only assigned on Android Q and later, where the hotspot is joined through a network request
     * rather than addNetwork.
     */
    private ConnectivityManager cm;
    /**
     * The active request's callback, kept so the next scan or onDestroy can unregister it.
     */
    private ConnectivityManager.NetworkCallback callback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_send_files);
    }



    @Override
    public void initView() {
        initTabs();
        // Taken from the application context, as Android advises for WifiManager, so the service
        // does not hold a reference to this activity.
        wifiManager =  (WifiManager) mContext.getApplicationContext().getSystemService(WIFI_SERVICE);
        builder = new ProgressDialog.Builder(mContext);
        dialog = builder.create();
        builder.setOnClick(this);

    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void initTabs(){
        // The adapter, selection listener and pager wiring are set up only once; later calls
        // rebuild just the pages and the mediator.
        if (v2Adapter == null) {
            v2Adapter = new ViewPager2Adapter(this);
            // A limit of 4 keeps all three pages alive, so each page's loaded list and selection
            // survive switching tabs.
            binding.viewpager.setOffscreenPageLimit(4);
            binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The cast depends on onConfigureTab having given every tab a TextView as its
                    // custom view.
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(getResources().getColor(R.color.base_text_color,null));
                    textView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    TextView textView = (TextView) tab.getCustomView();
                    textView.setTextColor(0xffa1a1a1);
                    textView.setGravity(Gravity.CENTER);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            binding.viewpager.setAdapter(v2Adapter);
        }
        // Clearing first keeps a repeated call from appending a second set of pages.
        v2Adapter.clearAllFragment();

        List<String> titles = new ArrayList<>();
        titles.add("图片");
        titles.add("视频");
        titles.add("通讯录");


        mFragmentList = new ArrayList<>();
        mFragmentList.add(PictureListFragment.newInstance());
        mFragmentList.add(VideoListFragment.newInstance());
        mFragmentList.add(ContactsListFragment.newInstance());

        for (Fragment fragment : mFragmentList) {
            v2Adapter.addFragment(fragment);
        }
        // The old mediator is detached first so that two mediators never drive the same TabLayout
        // and ViewPager2.
        if(mMediator != null){
            mMediator.detach();
        }
        mMediator = new TabLayoutMediator(binding.tabLayout, binding.viewpager
                , new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Each tab gets a new TextView in the unselected grey; the selection listener
                // recolours it when the tab is chosen.
                String title = titles.get(position);
                TextView textView = new TextView(mContext);
                textView.setText(title);
                textView.setTextColor(0xffa1a1a1);
                textView.setGravity(Gravity.CENTER);
                textView.setBackgroundResource(R.drawable.tab_background);
                tab.setCustomView(textView);
            }
        });
        mMediator.attach();
        v2Adapter.notifyDataSetChanged();

    }

    /**
     * Each callback posts its work to the UI thread with runOnUiThread. Each helper then returns
     * early once the activity is finishing or destroyed, because the builder and dialog belong to
     * its window.
     */
    private final OnTransferChangeListener onTransferChangeListener = new OnTransferChangeListener() {
        /** 更新进度 */
        private void updateProgress(int progress) {
            if (isFinishing() || isDestroyed()) return;
            builder.setProgress(progress);
        }

        /** 接收到一个文件传输 */
        private void logReceive(FileTransfer fileTransfer) {
            if (isFinishing() || isDestroyed()) return;
            Log.e("fileReceive--->", fileTransfer.toString());
        }

        /** 开始计算 MD5 */
        private void onComputeMd5() {
            if (isFinishing() || isDestroyed()) return;
        }

        /** 开始文件传输 */
        private void showStart() {
            if (isFinishing() || isDestroyed()) return;
            builder.setTitle("正在发送");
            builder.setProgress(0);
            dialog.show();
        }

        /** 显示文件传输失败 */
        private void showFailure(Exception e) {
            // Logged before the lifecycle check, so a failure is still recorded after the activity
            // has closed.
            Log.e("fileTransfer--->", e.toString());
            if (isFinishing() || isDestroyed()) return;
            builder.setTitle("发送失败");
            builder.setProgress(100);
        }

        /** 显示文件传输成功 */
        private void showSucceed() {
            if (isFinishing() || isDestroyed()) return;
            builder.setProgress(100);
            builder.setTitle("发送完成");
            builder.setButtonText("完成");
        }

        // ==================== OnTransferChangeListener ====================

        @Override
        public void onProgressChanged(FileTransfer fileTransfer, long transferred, int percent, double speed, long remainingSeconds, double elapsedSeconds, long total) {
            // Only percent reaches the dialog; speed, remaining time and byte counts are not
            // shown.
            runOnUiThread(() -> updateProgress(percent));
        }

        @Override
        public void onReceiveFileTransfer(FileTransfer fileTransfer) {
            runOnUiThread(() -> logReceive(fileTransfer));
        }

        @Override
        public void onStartComputeMD5(FileTransfer fileTransfer) {
            runOnUiThread(() -> onComputeMd5());
        }

        @Override
        public void onStartTransfer(FileTransfer fileTransfer) {
            runOnUiThread(() -> showStart());
        }

        @Override
        public void onTransferFailed(FileTransfer fileTransfer, Exception cause) {
            runOnUiThread(() -> showFailure(cause));
        }

        @Override
        public void onTransferSucceed(FileTransfer fileTransfer) {
            runOnUiThread(() -> showSucceed());
        }
    };

    /**
     * Does nothing if the file has been removed since selection: no task is submitted and the
     * dialog is never shown. The sender name comes from the default preferences key "username", or
     * "Unknown" when it is absent.
     */
    private void connectServer(String serverIp) {
        File file = new File(filePath);
        if(file.exists()) {
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
            FileTransfer fileTransfer = new FileTransfer(file);
            fileTransfer.setFileType(fileType);
            fileTransfer.setSenderName(sharedPreferences.getString("username", "Unknown"));

            Log.i(TAG, "File to be sent："+ fileTransfer);
            task = new FileSenderTask(fileTransfer, serverIp, onTransferChangeListener);
            // The future is kept only so onDestroy can cancel the send.
            taskFuture = ExecutorManager.getInstance().getExecutor().submit(task);
        }
    }
    // 扫描热点二维码的 Launcher
    private ActivityResultLauncher scanLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        // The launcher is registered in a field initializer, which meets the rule that
        // activity-result launchers be registered before the activity is started.
        @Override
        public void onActivityResult(ActivityResult result) {
            // A cancelled scan, or one that returns no data, leaves the Wi-Fi and the transfer
            // untouched.
            if (result.getResultCode() == RESULT_OK && result.getData() != null){
                wifiManager.startScan();
                String wifiInfo = CameraScan.parseScanResult(result.getData());
                connectWifi(wifiInfo);
            }
        }
    });


    /**
     * Splits the scanned text into SSID (index 0) and key (index 1), then joins that network by a
     * method chosen by API level. Both branches end in connectServer, and only the pre-Q branch
     * reports a failed connection.
     */
    private void connectWifi(String wifiInfo) {
        wifiManager.startScan();
        String ssid;
        String password;
        boolean isSuccess = false;
        Log.e("-------------------" , "wifiInfo received");
        String[] ssidAndShareKey = WifiLManager.getSSidAndShareKey(wifiInfo);
        ssid = ssidAndShareKey[0];
        password = ssidAndShareKey[1];

        // Built for both branches but used only by the pre-Q addNetwork path.
        WifiConfiguration wifiConfiguration = WifiLManager.createWifiConfig(ssid, password);

        Log.e("-------------------" , "addNetworkwifi: -->" + ssidAndShareKey[0]);

        // From Android Q, apps that target it cannot add networks with addNetwork, so the hotspot
        // is requested through ConnectivityManager with a WifiNetworkSpecifier, which asks the
        // user to approve the connection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            WifiNetworkSpecifier.Builder specifierBuilder = new WifiNetworkSpecifier.Builder();
            specifierBuilder.setSsid(ssidAndShareKey[0]);
            // The request only matches a WPA2 network with exactly this SSID and passphrase.
            specifierBuilder.setWpa2Passphrase(ssidAndShareKey[1]);
            WifiNetworkSpecifier wifiNetworkSpecifier = specifierBuilder.build();

            NetworkRequest.Builder requestBuilder = new NetworkRequest.Builder();
            requestBuilder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            requestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED);
            requestBuilder.addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED);
            requestBuilder.setNetworkSpecifier(wifiNetworkSpecifier);
            NetworkRequest request = requestBuilder.build();
             cm = (ConnectivityManager)mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                // A new scan replaces the request of the previous one.
                if (callback != null) {
                    cm.unregisterNetworkCallback(callback);
                }
                callback = new ConnectivityManager.NetworkCallback() {
                    private boolean sent;

                    @Override
                    public void onAvailable(@NonNull Network network) {
                        // Binding the process routes its sockets over the hotspot network, which
                        // has no internet, so the sender's connection reaches the hotspot instead
                        // of another default network; onDestroy undoes it.
                        cm.bindProcessToNetwork(network);
                        // The network can come back while the request is registered; only its
                        // first arrival sends, so each scan sends the file once.
                        if (sent) return;
                        sent = true;
                        LinkProperties linkProperties = cm.getLinkProperties(network);
                        List<InetAddress> dnsServers = linkProperties.getDnsServers();
                        // The first DNS server that the network advertises is taken as the
                        // receiver's address.
                        InetAddress hostAddress = dnsServers.get(0);

                        // This runs on the connectivity callback thread, not the UI thread;
                        // connectServer only submits work to the executor.
                        connectServer(hostAddress.getHostAddress());
                        super.onAvailable(network);
                    }
                };
                // The request stays registered until the next scan or onDestroy unregisters it.
                cm.requestNetwork(request, callback  );
            }
        }else {
            DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
            String serverAddress = Formatter.formatIpAddress(dhcpInfo.gateway);
            // Deprecated on newer APIs, but still used on this pre-Q branch.
            int addNetwork = wifiManager.addNetwork(wifiConfiguration);
            Log.e("-------------------" , "addNetwork: -->" + addNetwork);
            // A failed addNetwork returns -1; any other id, zero included, is valid.
            if (addNetwork != -1) {
                // Passing true disables the other configured networks, so the device tries to join
                // this one.
                isSuccess = wifiManager.enableNetwork(addNetwork, true);
            }
            Log.e("-------------------" , "isSuccess--" + isSuccess);
            if (isSuccess){
                connectServer(serverAddress);
            }else {
                ToastUtil.showShortToast("无法连接到热点请手动连接");
            }
        }
    }

    /**
     * Permission denial ends the attempt silently. If Wi-Fi is off, it shows a toast and opens
     * Wi-Fi, and the user has to press send again. The scanner opens only when permissions are
     * granted, Wi-Fi is on and a file path is stored.
     */
    private void startScan(){
            PermissionUtil.requestPermissions(mContext, true, false, new PermissionUtil.PermissionCallback() {
                    @Override
                    public void requestResult(boolean isGranted) {
                        if (isGranted) {
                            if (wifiManager.isWifiEnabled()){
                                if (!StringUtils.isEmpty(filePath)){
                                    wifiManager.startScan();
                                    scanLauncher.launch(new Intent(mContext, CaptureActivity.class));
                                }else {
                                    ToastUtil.showShortToast(getString(R.string.vbtf_file_picker));
                                }

                            }else {
                                ToastUtil.showLongToast(getString(R.string.vbtf_open_wifi));
                                WifiLManager.openWifi(mContext);
                            }
                        }
                    }
                },
                "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION");
    }

    /**
     * Entry point for the tab fragments. An empty or missing path is ignored without any message,
     * and the previously stored path and type stay unchanged.
     */
    public void sendFile(String filePath, int type){
        if (!TextUtils.isEmpty(filePath) && new File(filePath).exists()){
            this.filePath = filePath;
            this.fileType = type;
            startScan();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.i(TAG,"onDestroy");
        if (task != null && taskFuture != null){
            // Passing true interrupts the sender thread if the task is already running.
            taskFuture.cancel(true);
            task = null;
            taskFuture = null;
        }
        // The network request is released whether or not a send was started.
        if (callback != null && cm != null) {
            cm.unregisterNetworkCallback(callback);
            // Passing null restores the system's default network for this process's sockets.
            cm.bindProcessToNetwork(null);
        }
    }
}
