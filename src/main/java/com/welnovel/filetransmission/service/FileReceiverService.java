package com.welnovel.filetransmission.service;

import com.welnovel.filetransmission.utils.transfer.OnNewTransferListener;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.ServerSocketChannel;

/**
 * Listens on {@link #PORT} and hands every sender that connects to the listener, until its thread
 * is interrupted (Future.cancel(true)): that closes the channel, so the port is freed at once.
 */
public class FileReceiverService implements Runnable {
    public static final int PORT = 28765;

    private final OnNewTransferListener listener;

    public FileReceiverService(OnNewTransferListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try (ServerSocketChannel server = ServerSocketChannel.open()) {
            server.socket().setReuseAddress(true);
            server.socket().bind(new InetSocketAddress(PORT));
            while (true) listener.onNewTransfer(server.accept().socket());
        } catch (IOException ignored) {
            // stopped
        }
    }
}
