package com.welnovel.filetransmission.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.welnovel.filetransmission.entitys.FileTransfer;
import com.welnovel.filetransmission.utils.ExecutorManager;
import com.welnovel.filetransmission.utils.transfer.OnTransferChangeListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/** The transfer protocol's error paths over this machine's loopback: broken transfers leave nothing. */
@RunWith(RobolectricTestRunner.class)
public class TransferProtocolTest {
    private FileTransferRecorder recorder;
    private File receiveDir;

    /** Ends in "ok" or the failure; resumes the receiver as soon as the header is in. */
    private static class Listener implements OnTransferChangeListener {
        final CompletableFuture<Object> end = new CompletableFuture<>();
        FileReceiverTask task;

        @Override public void onStartTransfer(FileTransfer f) { }
        @Override public void onStartComputeMD5(FileTransfer f) { }
        @Override public void onProgressChanged(FileTransfer f, long done, int percent, double speed, long left, double elapsed, long total) { }
        @Override public void onTransferSucceed(FileTransfer f) { end.complete(f); }
        @Override public void onTransferFailed(FileTransfer f, Exception e) { end.complete(e); }
        @Override public void onReceiveFileTransfer(FileTransfer f) { task.resume(); }
    }

    @Before
    public void setUp() {
        recorder = new FileTransferRecorder(RuntimeEnvironment.getApplication());
        receiveDir = recorder.getReceiveDirectory();
    }

    @After
    public void tearDown() {
        recorder.close();
    }

    @Test
    public void wrongMd5AndDroppedConnectionFailAndLeaveNoFile() throws Exception {
        String[] names = receiveDir.list();
        int before = names == null ? 0 : names.length;

        // wrong checksum: the receiver fails and tells the sender
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket client = new Socket(server.getInetAddress(), server.getLocalPort())) {
            Listener receiver = new Listener();
            receiver.task = new FileReceiverTask(server.accept(), receiver, recorder);
            ExecutorManager.getInstance().getExecutor().submit(receiver.task);
            DataOutputStream out = new DataOutputStream(client.getOutputStream());
            out.writeUTF("{\"fileName\":\"bad.txt\",\"fileSize\":5,\"fileType\":0,\"md5\":\"0123\"}");
            out.write("hello".getBytes(StandardCharsets.UTF_8));
            out.flush();
            assertTrue(receiver.end.get(10, TimeUnit.SECONDS) instanceof Exception);
            assertNotEquals("OK", new DataInputStream(client.getInputStream()).readUTF());
        }

        // connection dropped mid-file
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Socket client = new Socket(server.getInetAddress(), server.getLocalPort());
            Listener receiver = new Listener();
            receiver.task = new FileReceiverTask(server.accept(), receiver, recorder);
            ExecutorManager.getInstance().getExecutor().submit(receiver.task);
            DataOutputStream out = new DataOutputStream(client.getOutputStream());
            out.writeUTF("{\"fileName\":\"cut.bin\",\"fileSize\":5000,\"fileType\":0,\"md5\":\"0123\"}");
            out.write(new byte[1000]);
            out.flush();
            client.close();
            assertTrue(receiver.end.get(10, TimeUnit.SECONDS) instanceof Exception);
        }

        names = receiveDir.list();
        assertEquals(before, names == null ? 0 : names.length);
    }
}
