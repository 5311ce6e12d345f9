package com.welnovel.filetransmission.service;

import static org.junit.Assert.assertArrayEquals;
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
import java.net.ConnectException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/** The transfer protocol over this machine's loopback: a file arrives whole, broken ones leave nothing. */
@RunWith(RobolectricTestRunner.class)
public class TransferProtocolTest {
    private FileTransferRecorder recorder;
    private File receiveDir;

    /** Ends in "ok" or the failure; resumes the receiver as soon as the header is in. */
    private static class Listener implements OnTransferChangeListener {
        final CompletableFuture<Object> end = new CompletableFuture<>();
        FileReceiverTask task;
        int lastPercent = -1;

        @Override public void onStartTransfer(FileTransfer f) { }
        @Override public void onStartComputeMD5(FileTransfer f) { }
        @Override public void onProgressChanged(FileTransfer f, long done, int percent, double speed, long left, double elapsed, long total) {
            lastPercent = percent;
        }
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
    public void pictureArrivesByteForByteAndIsRecorded() throws Exception {
        byte[] data = new byte[700_000];
        new Random(7).nextBytes(data);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        Files.write(picture.toPath(), data);

        Listener receiver = new Listener();
        Future<?> service = ExecutorManager.getInstance().getExecutor().submit(new FileReceiverService(socket -> {
            receiver.task = new FileReceiverTask(socket, receiver, recorder);
            ExecutorManager.getInstance().getExecutor().submit(receiver.task);
        }));
        try {
            FileTransfer sent = new FileTransfer(picture);
            sent.setSenderName("tester");
            Listener sender;
            int attempt = 0;
            do {   // the service may still be binding its port
                Thread.sleep(attempt == 0 ? 0 : 50);
                sender = new Listener();
                new FileSenderTask(sent, "127.0.0.1", sender).run();
            } while (sender.end.get() instanceof ConnectException && ++attempt < 50);
            assertTrue(String.valueOf(sender.end.get()), sender.end.get() instanceof FileTransfer);
            Object result = receiver.end.get(10, TimeUnit.SECONDS);
            assertTrue(String.valueOf(result), result instanceof FileTransfer);
            FileTransfer received = (FileTransfer) result;
            assertEquals(1, received.getFileType());
            assertEquals("tester", received.getSenderName());
            assertEquals(100, receiver.lastPercent);
            assertEquals(receiveDir, new File(received.getFilePath()).getParentFile());
            assertArrayEquals(data, Files.readAllBytes(new File(received.getFilePath()).toPath()));
            recorder.close();
            String log = new String(Files.readAllBytes(new File(RuntimeEnvironment.getApplication().getFilesDir(),
                    FileTransferRecorder.LOG_FILE).toPath()), StandardCharsets.UTF_8);
            assertTrue(log, log.contains(received.getFilePath()));
        } finally {
            service.cancel(true);
        }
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
