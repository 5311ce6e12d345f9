/*
 * Sends one file to a receiver's IP. It hashes the file and opens a 10-second connection to the
 * receiver's port. Then it writes the JSON header, streams the bytes and waits for the receiver's
 * verdict. copy is also used by FileReceiverTask, so both sides move exactly fileSize bytes with
 * the same progress reports. Every failure, including a verdict other than "OK", reaches the
 * listener as onTransferFailed.
 */
package com.welnovel.filetransmission.service;

import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.utils.transfer.OnTransferChangeListener;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Sends one file. Protocol: writeUTF(Gson JSON of the FileTransfer, with MD5), then fileSize bytes;
 * the receiver answers writeUTF("OK") or the reason it failed.
 */
public class FileSenderTask implements Runnable {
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
        listener.onStartComputeMD5(fileTransfer);
        // The hash is computed first because the header carries it, and the receiver checks the
        // file against it.
        fileTransfer.setMd5(FileUtils.getFileMD5ToString(fileTransfer.getFilePath()));
        try (Socket socket = new Socket(); InputStream in = new FileInputStream(fileTransfer.getFilePath())) {
            listener.onStartTransfer(fileTransfer);   // before connecting: an unreachable receiver is shown too
            socket.connect(new InetSocketAddress(serverIp, FileReceiverService.PORT), 10_000);
            socket.setSoTimeout(60_000);
            DataOutputStream out = new DataOutputStream(socket.getOutputStream());
            // writeUTF carries at most 65535 encoded bytes, so a header longer than that fails as
            // an IOException.
            out.writeUTF(new Gson().toJson(fileTransfer));
            copy(in, out, fileTransfer, listener);
            // Blocks for the receiver's one-line verdict; the 60-second timeout applies here too.
            String verdict = new DataInputStream(socket.getInputStream()).readUTF();
            if (!"OK".equals(verdict)) throw new IOException("接收端未收下文件: " + verdict);
        } catch (Exception e) {
            listener.onTransferFailed(fileTransfer, e);
            return;
        }
        listener.onTransferSucceed(fileTransfer);
    }

    /**
     * Copies exactly total bytes and reports progress only when the whole percent changes, so a
     * file of 200 bytes with 3 bytes done reports 1%.
     */
    static void copy(InputStream in, OutputStream out, FileTransfer ft, OnTransferChangeListener listener) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        long total = ft.getFileSize(), done = 0;
        int last = -1;
        while (true) {
            // An empty file reports 100% at once and returns without reading.
            int percent = total == 0 ? 100 : (int) (done * 100 / total);
            if (percent != last) listener.onProgressChanged(ft, done, last = percent, 0, 0, 0, total);
            if (done >= total) return;
            // An interrupt on the worker thread stops the copy between chunks.
            if (Thread.currentThread().isInterrupted()) throw new InterruptedIOException("传输已取消");
            // Reads are capped at what remains, so nothing past the file's bytes is consumed.
            int n = in.read(buffer, 0, (int) Math.min(buffer.length, total - done));
            // A stream that ends early is reported as a dropped connection.
            if (n < 0) throw new EOFException("连接已断开");
            out.write(buffer, 0, n);
            done += n;
        }
    }
}
