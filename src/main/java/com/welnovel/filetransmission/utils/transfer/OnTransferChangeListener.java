package com.welnovel.filetransmission.utils.transfer;

import com.welnovel.filetransmission.entitys.FileTransfer;

/** Events of one transfer, sender or receiver side; called on the transfer's worker thread. */
public interface OnTransferChangeListener {

    /**
     * The sender calls this before connecting; the receiver calls it after resume().
     */
    void onStartTransfer(FileTransfer fileTransfer);

    /**
     * Sender side only, before the MD5 is computed.
     */
    void onStartComputeMD5(FileTransfer fileTransfer);

    /** speed, remainingSeconds and elapsedSeconds are not measured (0). */
    void onProgressChanged(FileTransfer fileTransfer, long transferred, int percent, double speed,
                           long remainingSeconds, double elapsedSeconds, long total);

    void onTransferSucceed(FileTransfer fileTransfer);

    /**
     * On the receiver fileTransfer is null if the header could not be read.
     */
    void onTransferFailed(FileTransfer fileTransfer, Exception e);

    /** Receiver side: the task waits for resume() before reading the bytes. */
    void onReceiveFileTransfer(FileTransfer fileTransfer);
}
