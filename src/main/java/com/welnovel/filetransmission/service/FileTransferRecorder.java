package com.welnovel.filetransmission.service;

import android.content.Context;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welnovel.filetransmission.entitys.FileTransfer;

import java.io.File;

/**
 * The module's log of received files: one JSON line per file (header fields, saved path, time) in
 * {@link #LOG_FILE} in the app's files folder. Also names the folder received files are saved in.
 */
public class FileTransferRecorder {
    public static final String LOG_FILE = "file_transfer_received.jsonl";

    private final File dir;
    private final File log;

    public FileTransferRecorder(Context context) {
        dir = new File(Environment.getExternalStorageDirectory(), context.getPackageName() + "/file_transfer_receive");
        log = new File(context.getFilesDir(), LOG_FILE);
    }

    /** Made if missing. */
    public File getReceiveDirectory() {
        dir.mkdirs();
        return dir;
    }

    public synchronized void record(FileTransfer fileTransfer) {
        JsonObject line = new Gson().toJsonTree(fileTransfer).getAsJsonObject();
        line.addProperty("filePath", fileTransfer.getFilePath());
        line.addProperty("time", System.currentTimeMillis());
        FileIOUtils.writeFileFromString(log, line + "\n", true);
    }

    /** Nothing stays open between records. */
    public void close() {
    }
}
