/*
 * Holds one receive task and its Future; the context argument is not used.
 */
package com.welnovel.filetransmission.utils;

import android.content.Context;

import com.welnovel.filetransmission.service.FileReceiverTask;

import java.util.concurrent.Future;

public class ProgressViewModel {
    public FileReceiverTask task;
    public Future taskFuture;

    public ProgressViewModel(Context context) {}
}
