package com.welnovel.filetransmission.service;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welnovel.filetransmission.entitys.FileTransfer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * The module's log of received files: one JSON line per file (its header fields, the saved path
 * and the time) appended to {@link #LOG_FILE} in the app's files folder. Also names the folder
 * received files are saved in.
 */
public class FileTransferRecorder {
    public static final String LOG_FILE = "file_transfer_received.jsonl";
    private static final String TAG = "FileTransferRecorder";

    private final Context context;
    private Writer writer;

    public FileTransferRecorder(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The app's folder on shared storage for received files, made if missing. */
    public File getReceiveDirectory() {
        File dir = new File(Environment.getExternalStorageDirectory(),
                context.getPackageName() + File.separator + "file_transfer_receive");
        dir.mkdirs();
        return dir;
    }

    public synchronized void record(FileTransfer fileTransfer) {
        try {
            if (writer == null) {
                writer = new OutputStreamWriter(new FileOutputStream(new File(context.getFilesDir(), LOG_FILE), true),
                        StandardCharsets.UTF_8);
            }
            JsonObject line = new Gson().toJsonTree(fileTransfer).getAsJsonObject();
            line.addProperty("filePath", fileTransfer.getFilePath());
            line.addProperty("time", System.currentTimeMillis());
            writer.write(line + "\n");
            writer.flush();
        } catch (IOException e) {
            Log.e(TAG, "记录接收文件失败", e);
        }
    }

    public synchronized void close() {
        if (writer != null) {
            try {
                writer.close();
            } catch (IOException ignored) {
            }
            writer = null;
        }
    }
}
