package com.welnovel.filetransmission.service;

import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.utils.transfer.OnTransferChangeListener;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * What both sides of the protocol share. On the wire: DataOutputStream.writeUTF(header: Gson JSON
 * of the FileTransfer: fileName, fileSize, fileType, senderName, md5, extra), then exactly fileSize
 * bytes; the receiver answers writeUTF(verdict): {@link #VERDICT_OK} or the reason it failed.
 */
final class TransferIO {
    static final String VERDICT_OK = "OK";
    /** Read timeout of both sides once a transfer runs. */
    static final int TIMEOUT_MILLIS = 60_000;

    private TransferIO() {
    }

    static MessageDigest newMd5() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    static String md5(File file) throws IOException {
        MessageDigest digest = newMd5();
        try (InputStream in = new FileInputStream(file)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                if (Thread.currentThread().isInterrupted()) {
                    throw new InterruptedIOException("传输已取消");
                }
                digest.update(buffer, 0, n);
            }
        }
        return hex(digest.digest());
    }

    /**
     * Copies exactly total bytes (fewer: EOFException), feeding digest if given, and reports the
     * progress each time the percentage changes.
     */
    static void copy(InputStream in, OutputStream out, long total, MessageDigest digest,
                     FileTransfer fileTransfer, OnTransferChangeListener listener) throws IOException {
        byte[] buffer = new byte[64 * 1024];
        long done = 0;
        int lastPercent = -1;
        long start = System.currentTimeMillis();
        do {
            if (Thread.currentThread().isInterrupted()) {
                throw new InterruptedIOException("传输已取消");
            }
            if (done < total) {
                int n = in.read(buffer, 0, (int) Math.min(buffer.length, total - done));
                if (n < 0) {
                    throw new EOFException("连接已断开: " + done + "/" + total);
                }
                out.write(buffer, 0, n);
                if (digest != null) {
                    digest.update(buffer, 0, n);
                }
                done += n;
            }
            int percent = total == 0 ? 100 : (int) (done * 100 / total);
            if (percent != lastPercent) {
                lastPercent = percent;
                double elapsed = (System.currentTimeMillis() - start) / 1000.0;
                double speed = elapsed > 0 ? done / elapsed : 0;
                long remaining = speed > 0 ? (long) ((total - done) / speed) : 0;
                listener.onProgressChanged(fileTransfer, done, percent, speed, remaining, elapsed, total);
            }
        } while (done < total);
    }
}
