package com.welnovel.filetransmission.utils.transfer;

import java.net.Socket;

/** Told of each sender the receiving service accepts; called on the service's thread. */
public interface OnNewTransferListener {
    void onNewTransfer(Socket socket);
}
