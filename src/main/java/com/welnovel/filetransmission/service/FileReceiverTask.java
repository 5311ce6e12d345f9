/*
 * Receives one file over an accepted socket. It reads the JSON header and reports it, then blocks
 * until resume is called. It writes the bytes to a ".part" file, checks the MD5, renames the file
 * to its final name and answers "OK". On any failure it deletes the partial file, reports the
 * error and sends its text back as the answer. On success it logs the file through the recorder.
 */
package com.welnovel.filetransmission.service;

import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;
import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.utils.transfer.OnTransferChangeListener;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.Socket;
import java.util.concurrent.CountDownLatch;

/** Receives one file (protocol: see {@link FileSenderTask}) once {@link #resume()} is called. */
public class FileReceiverTask implements Runnable {
    private final Socket socket;
    private final OnTransferChangeListener listener;
    private final FileTransferRecorder recorder;
    /**
     * Counted down once by resume; await in run blocks until then.
     */
    private final CountDownLatch resumed = new CountDownLatch(1);

    public FileReceiverTask(Socket socket, OnTransferChangeListener listener, FileTransferRecorder recorder) {
        this.socket = socket;
        this.listener = listener;
        this.recorder = recorder;
    }

    public void resume() {
        resumed.countDown();
    }

    @Override
    public void run() {
        FileTransfer ft = null;
        File target = null, saved = null;
        // The output stream opens outside the inner try, so the catch can still send the error
        // text to the sender.
        try (DataOutputStream out = new DataOutputStream(socket.getOutputStream())) {
            try {
                // A read that stalls for 60 seconds throws, which goes through the failure path.
                socket.setSoTimeout(60_000);
                DataInputStream in = new DataInputStream(socket.getInputStream());
                ft = new Gson().fromJson(in.readUTF(), FileTransfer.class);
                // If the header cannot be parsed, ft is still null when onTransferFailed is
                // called.
                listener.onReceiveFileTransfer(ft);
                resumed.await();
                listener.onStartTransfer(ft);
                // getName strips any folders from the sender's name, so the file always lands in
                // the receive directory.
                String name = new File(ft.getFileName()).getName();
                int dot = name.lastIndexOf('.') < 0 ? name.length() : name.lastIndexOf('.');
                File dir = recorder.getReceiveDirectory();
                saved = new File(dir, name);
                // Counts up until a name is free: with "a.jpg" and "a(1).jpg" taken, the file
                // becomes "a(2).jpg"; a name without a dot gets "(n)" at its end.
                for (int i = 1; saved.exists(); i++) {
                    saved = new File(dir, name.substring(0, dot) + "(" + i + ")" + name.substring(dot));
                }
                target = new File(saved.getPath() + ".part");   // a failed receive leaves no file behind
                try (OutputStream fileOut = new FileOutputStream(target)) {
                    FileSenderTask.copy(in, fileOut, ft, listener);
                }
                // The hex strings are compared ignoring case.
                if (!FileUtils.getFileMD5ToString(target).equalsIgnoreCase(ft.getMd5())) throw new IOException("MD5校验失败");
                if (!target.renameTo(saved)) throw new IOException("保存失败");
                out.writeUTF("OK");
            } catch (Exception e) {
                if (target != null) target.delete();
                listener.onTransferFailed(ft, e);
                out.writeUTF(String.valueOf(e));
                return;
            }
            // Only after "OK" has been sent does the record get its saved path and go to the log.
            ft.setFilePath(saved.getPath());
            recorder.record(ft);
            listener.onTransferSucceed(ft);
        } catch (IOException ignored) {
        }
    }
}
