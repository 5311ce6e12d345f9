package com.welnovel.filetransmission.service;

import com.google.gson.Gson;
import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.utils.transfer.OnTransferChangeListener;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Sends one file to the receiver at serverIp:{@link FileReceiverService#PORT}: MD5 first, then the
 * header and the bytes, then waits for the receiver's verdict (see {@link TransferIO}).
 */
public class FileSenderTask implements Runnable {
    private static final int CONNECT_TIMEOUT_MILLIS = 10_000;

    private final FileTransfer fileTransfer;
    private final String serverIp;
    private final OnTransferChangeListener listener;

    public FileSenderTask(FileTransfer fileTransfer, String serverIp, OnTransferChangeListener listener) {
        this.fileTransfer = fileTransfer;
        this.serverIp = serverIp;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            File file = new File(fileTransfer.getFilePath());
            listener.onStartComputeMD5(fileTransfer);
            fileTransfer.setMd5(TransferIO.md5(file));
            try (Socket socket = new Socket()) {
                socket.connect(new InetSocketAddress(serverIp, FileReceiverService.PORT), CONNECT_TIMEOUT_MILLIS);
                DataOutputStream out = new DataOutputStream(new BufferedOutputStream(socket.getOutputStream()));
                DataInputStream in = new DataInputStream(socket.getInputStream());
                out.writeUTF(new Gson().toJson(fileTransfer));
                listener.onStartTransfer(fileTransfer);
                try (InputStream fileIn = new FileInputStream(file)) {
                    TransferIO.copy(fileIn, out, fileTransfer.getFileSize(), null, fileTransfer, listener);
                }
                out.flush();
                socket.setSoTimeout(TransferIO.TIMEOUT_MILLIS);
                String verdict = in.readUTF();
                if (!TransferIO.VERDICT_OK.equals(verdict)) {
                    throw new IOException("接收端未收下文件: " + verdict);
                }
            }
            listener.onTransferSucceed(fileTransfer);
        } catch (Exception e) {
            listener.onTransferFailed(fileTransfer, e);
        }
    }
}
