/*
 * Exercises the receiving side of the transfer protocol directly over loopback sockets. Each case
 * opens a server socket, hands the accepted socket to a FileReceiverTask on the shared executor,
 * and writes a raw header and payload from the client. A Listener completes a future with the
 * FileTransfer on success or the exception on failure, so each test waits for one outcome. The
 * recorder is created before each test and closed after it; its receive directory is where file
 * counts and saved paths are checked.
 */
package com.welnovel.filetransmission.service;

import static org.junit.Assert.*;
import com.blankj.utilcode.util.*;
import com.welnovel.filetransmission.entitys.*;
import com.welnovel.filetransmission.utils.*;
import com.welnovel.filetransmission.utils.transfer.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import java.io.*;
import java.net.*;
import java.util.concurrent.*;

/** The transfer protocol's error paths: broken transfers leave nothing; a taken name loses no file. */
@RunWith(RobolectricTestRunner.class)
public class TransferProtocolTest {
    /**
     * Built from the Robolectric application in setUp. It supplies the receive directory and is
     * handed to every FileReceiverTask.
     */
    FileTransferRecorder recorder;
    File receiveDir;

    static class Listener implements OnTransferChangeListener {
        /**
         * Holds the first outcome only, since later complete calls on a CompletableFuture have no
         * effect.
         */
        final CompletableFuture<Object> end = new CompletableFuture<>();
        /**
         * Set by receive before the task is submitted, because onReceiveFileTransfer resumes it.
         */
        FileReceiverTask task;

        @Override public void onStartTransfer(FileTransfer f) { }
        @Override public void onStartComputeMD5(FileTransfer f) { }
        @Override public void onProgressChanged(FileTransfer f, long done, int percent, double speed, long left, double elapsed, long total) { }
        @Override public void onTransferSucceed(FileTransfer f) { end.complete(f); }
        @Override public void onTransferFailed(FileTransfer f, Exception e) { end.complete(e); }
        /**
         * Resumes the task as soon as the incoming file is announced, so every file is accepted
         * without a user step.
         */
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
        // Counts entries before both broken transfers, so files left by other cases do not affect
        // the comparison.
        int before = count();
        // Port 0 picks a free port. The client connects before accept is called, and the backlog
        // of 1 holds that connection.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             var client = new Socket(server.getInetAddress(), server.getLocalPort())) {
            Listener receiver = receive(server);
            // The header claims 5 bytes and 5 bytes follow, but "0123" cannot be the hex MD5 of
            // any data, so the receiver must fail and reply with something other than OK.
            send(client, "bad.txt", 5, "hello".getBytes("UTF-8"), "0123");
            assertTrue(receiver.end.get(10, TimeUnit.SECONDS) instanceof Exception);
            assertNotEquals("OK", new DataInputStream(client.getInputStream()).readUTF());
        }
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            // The client stays outside try-with-resources so it can be closed mid-transfer.
            var client = new Socket(server.getInetAddress(), server.getLocalPort());
            Listener receiver = receive(server);
            // Only 1000 of the 5000 announced bytes arrive before the socket closes, so the stream
            // ends early and the receiver must fail.
            send(client, "cut.bin", 5000, new byte[1000], "0123");
            client.close();
            assertTrue(receiver.end.get(10, TimeUnit.SECONDS) instanceof Exception);
        }
        // Neither the checksum failure nor the cut transfer may leave a file behind in the receive
        // directory.
        assertEquals(before, count());
    }

    @Test
    public void sameNameTwiceKeepsBothFiles() throws Exception {
        String[] texts = {"first", "second"}, saved = new String[2];
        for (int i = 0; i < 2; i++) {
            try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
                 var client = new Socket(server.getInetAddress(), server.getLocalPort())) {
                Listener receiver = receive(server);
                byte[] data = texts[i].getBytes("UTF-8");
                // Both sends use the name report.pdf with the real MD5 of their content, so both
                // succeed.
                send(client, "report.pdf", data.length, data, EncryptUtils.encryptMD5ToString(data));
                // If the second copy overwrote the first, both paths would read "second" and the
                // first assertion would fail. Both texts reading back proves the name clash kept
                // two files.
                saved[i] = ((FileTransfer) receiver.end.get(10, TimeUnit.SECONDS)).getFilePath();
            }
        }
        for (int i = 0; i < 2; i++) assertEquals(texts[i], FileIOUtils.readFile2String(saved[i]));
    }

    int count() {
        // list() gives null when the directory is missing or unreadable, which counts as zero
        // files.
        String[] names = receiveDir.list();
        return names == null ? 0 : names.length;
    }

    Listener receive(ServerSocket server) throws Exception {
        var receiver = new Listener();
        // accept returns the connection the caller's client already made. The task then runs off
        // the test thread.
        receiver.task = new FileReceiverTask(server.accept(), receiver, recorder);
        ExecutorManager.getInstance().getExecutor().submit(receiver.task);
        return receiver;
    }

    /**
     * Writes the header as one length-prefixed writeUTF string, then the raw payload. size is only
     * what the header claims, so it may differ from data.length, and fileType is always 0. name
     * and md5 go into the JSON unescaped, so they must not contain quotes.
     */
    static void send(Socket client, String name, int size, byte[] data, String md5) throws Exception {
        var out = new DataOutputStream(client.getOutputStream());
        out.writeUTF("{\"fileName\":\"" + name + "\",\"fileSize\":" + size + ",\"fileType\":0,\"md5\":\"" + md5 + "\"}");
        out.write(data);
        out.flush();
    }
}
