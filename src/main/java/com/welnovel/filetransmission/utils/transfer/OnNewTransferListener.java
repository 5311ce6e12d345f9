package com.welnovel.filetransmission.utils.transfer;

import java.net.Socket;

/** Called on the receiving service's thread. */
public interface OnNewTransferListener {
    /**
     * Gets each accepted socket. The next sender is accepted only after this returns.
     */
    void onNewTransfer(Socket socket);
}
