/*
 * Finds the folder for received files and appends one JSON line per received file to a log in the
 * app's files directory.
 */
package com.welnovel.filetransmission.service;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welnovel.filetransmission.entitys.FileTransfer;

import java.io.File;

/** Log of received files, one JSON line each, and the folder they are saved in. */
public class FileTransferRecorder {
    public static final String LOG_FILE = "file_transfer_received.jsonl";

    private final File dir;
    private final File log;

    public FileTransferRecorder(Context context) {
        // The folder sits under the external storage root, named after the package.
        dir = new File(Environment.getExternalStorageDirectory(), context.getPackageName() + "/file_transfer_receive");
        log = new File(context.getFilesDir(), LOG_FILE);
    }

    public File getReceiveDirectory() {
        // mkdirs runs on every call, so the folder exists again even if it was deleted.
        dir.mkdirs();
        return dir;
    }

    /**
     * synchronized because separate receive tasks can finish at the same time and append to the
     * same log.
     */
    public synchronized void record(FileTransfer fileTransfer) {
        JsonObject line = new Gson().toJsonTree(fileTransfer).getAsJsonObject();
        // filePath is transient in FileTransfer, so it is added by hand; time is in epoch
        // milliseconds.
        line.addProperty("filePath", fileTransfer.getFilePath());
        line.addProperty("time", System.currentTimeMillis());
        FileIOUtils.writeFileFromString(log, line + "\n", true);
    }

    public void close() {}
}
