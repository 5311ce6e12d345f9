package com.welnovel.filetransmission.service;

import android.util.Log;

import com.welnovel.filetransmission.utils.transfer.OnNewTransferListener;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.ClosedChannelException;
import java.nio.channels.ServerSocketChannel;
import java.nio.channels.SocketChannel;

/**
 * Listens on {@link #PORT} and hands every sender that connects to the listener. Runs until its
 * thread is interrupted (Future.cancel(true)): the wait for a sender is on a channel, which an
 * interrupt closes, so the port is freed at once.
 */
public class FileReceiverService implements Runnable {
    /** The port the receiver listens on and the sender connects to. */
    public static final int PORT = 28765;
    private static final String TAG = "FileReceiverService";

    private final OnNewTransferListener listener;

    public FileReceiverService(OnNewTransferListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ServerSocketChannel server = null;
        try {
            server = ServerSocketChannel.open();
            server.socket().setReuseAddress(true);
            server.socket().bind(new InetSocketAddress(PORT));
            while (!Thread.currentThread().isInterrupted()) {
                SocketChannel channel = server.accept();
                listener.onNewTransfer(channel.socket());
            }
        } catch (ClosedChannelException e) {
            Log.i(TAG, "接收服务已停止");
        } catch (IOException e) {
            Log.e(TAG, "接收服务出错", e);
        } finally {
            if (server != null) {
                try {
                    server.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
