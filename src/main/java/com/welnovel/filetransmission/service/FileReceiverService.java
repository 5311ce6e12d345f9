/*
 * Listens on a fixed TCP port and passes each accepted socket to the listener on this same thread.
 */
package com.welnovel.filetransmission.service;

import com.welnovel.filetransmission.utils.transfer.OnNewTransferListener;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.channels.ServerSocketChannel;

/** Accepts senders until interrupted, which closes the channel and frees the port at once. */
public class FileReceiverService implements Runnable {
    public static final int PORT = 28765;

    private final OnNewTransferListener listener;

    public FileReceiverService(OnNewTransferListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        try (ServerSocketChannel server = ServerSocketChannel.open()) {
            // Reuse lets the port bind again right after a restart, while old connections still
            // hold it.
            server.socket().setReuseAddress(true);
            // Any IOException, including a failed bind or the close caused by an interrupt, ends
            // the loop silently.
            server.socket().bind(new InetSocketAddress(PORT));
            while (true) listener.onNewTransfer(server.accept().socket());
        } catch (IOException ignored) {
        }
    }
}
