package com.welnovel.filetransmission.service;

import com.google.gson.Gson;
import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.utils.transfer.OnTransferChangeListener;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.security.MessageDigest;
import java.util.concurrent.CountDownLatch;

/**
 * Receives one file from one sender (see {@link TransferIO}): reads the header, reports it and
 * waits for {@link #resume()}, then writes the bytes into the receive folder, checks size and MD5,
 * answers the sender and records the file. On any failure the partly written file is deleted.
 */
public class FileReceiverTask implements Runnable {
    private final Socket socket;
    private final OnTransferChangeListener listener;
    private final FileTransferRecorder recorder;
    private final CountDownLatch resumed = new CountDownLatch(1);

    public FileReceiverTask(Socket socket, OnTransferChangeListener listener, FileTransferRecorder recorder) {
        this.socket = socket;
        this.listener = listener;
        this.recorder = recorder;
    }

    /** Lets the task go on from the header to the file's bytes. */
    public void resume() {
        resumed.countDown();
    }

    @Override
    public void run() {
        FileTransfer fileTransfer = null;
        File target = null;
        DataOutputStream out = null;
        try {
            socket.setSoTimeout(TransferIO.TIMEOUT_MILLIS);
            DataInputStream in = new DataInputStream(new BufferedInputStream(socket.getInputStream()));
            out = new DataOutputStream(socket.getOutputStream());
            fileTransfer = new Gson().fromJson(in.readUTF(), FileTransfer.class);
            if (fileTransfer == null || fileTransfer.getFileSize() < 0) {
                throw new IOException("文件信息无效");
            }
            listener.onReceiveFileTransfer(fileTransfer);
            resumed.await();
            listener.onStartTransfer(fileTransfer);

            target = createTargetFile(recorder.getReceiveDirectory(), fileTransfer.getFileName());
            MessageDigest digest = TransferIO.newMd5();
            try (OutputStream fileOut = new BufferedOutputStream(new FileOutputStream(target))) {
                TransferIO.copy(in, fileOut, fileTransfer.getFileSize(), digest, fileTransfer, listener);
            }
            if (target.length() != fileTransfer.getFileSize()) {
                throw new IOException("文件大小不符");
            }
            if (!TransferIO.hex(digest.digest()).equalsIgnoreCase(fileTransfer.getMd5())) {
                throw new IOException("MD5校验失败");
            }
            out.writeUTF(TransferIO.VERDICT_OK);
            out.flush();

            fileTransfer.setFilePath(target.getAbsolutePath());
            fileTransfer.setFileName(target.getName());
            target = null;
            recorder.record(fileTransfer);
            listener.onTransferSucceed(fileTransfer);
        } catch (Exception e) {
            if (target != null) {
                target.delete();
            }
            if (out != null) {
                try {
                    out.writeUTF(String.valueOf(e.getMessage()));
                    out.flush();
                } catch (Exception ignored) {
                    // the sender is gone; it fails on its own
                }
            }
            listener.onTransferFailed(fileTransfer, e);
        } finally {
            try {
                socket.close();
            } catch (IOException ignored) {
            }
        }
    }

    /** A new file in dir named after the sender's file name; a clash gets "name(1).ext", "name(2).ext" … */
    private static File createTargetFile(File dir, String fileName) throws IOException {
        String name = new File(String.valueOf(fileName)).getName();
        if (name.isEmpty() || name.equals(".") || name.equals("..")) {
            name = "file";
        }
        int dot = name.lastIndexOf('.');
        String base = dot > 0 ? name.substring(0, dot) : name;
        String extension = dot > 0 ? name.substring(dot) : "";
        File file = new File(dir, name);
        for (int i = 1; !file.createNewFile(); i++) {
            file = new File(dir, base + "(" + i + ")" + extension);
        }
        return file;
    }
}
