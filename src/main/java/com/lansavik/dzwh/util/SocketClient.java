package com.lansavik.dzwh.util;

import android.util.Log;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * TCP text client (UTF-8). start() connects on a thread of its own, which then hands every
 * piece of text read to recive(); connected() follows a successful connect, disconnected() a
 * failed connect or a lost connection. disconnect() closes the socket without calling back, and
 * start() may be called again afterwards.
 */
public class SocketClient {
    private static final String TAG = "SocketClient";
    private static final int CONNECT_TIMEOUT = 5000;

    private final SocketCallBack callBack;
    private final String ip;
    private final int port;
    private volatile Socket socket;
    private volatile OutputStream outputStream;
    private volatile boolean connected = false;
    /** Raised by every start() and disconnect(); a thread that is no longer current stays quiet. */
    private volatile int generation = 0;

    public SocketClient(SocketCallBack callBack, String ip, int port) {
        this.callBack = callBack;
        this.ip = ip;
        this.port = port;
    }

    public void start() {
        final int myGeneration;
        synchronized (this) {
            myGeneration = ++generation;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                Socket s = new Socket();
                try {
                    s.connect(new InetSocketAddress(ip, port), CONNECT_TIMEOUT);
                    synchronized (SocketClient.this) {
                        if (myGeneration != generation) {
                            s.close();
                            return;
                        }
                        socket = s;
                        outputStream = s.getOutputStream();
                        connected = true;
                    }
                    callBack.connected();
                    Reader reader = new InputStreamReader(s.getInputStream(), StandardCharsets.UTF_8);
                    char[] buffer = new char[1024];
                    int len;
                    while ((len = reader.read(buffer)) != -1) {
                        if (myGeneration != generation) {
                            return;
                        }
                        callBack.recive(new String(buffer, 0, len));
                    }
                } catch (Exception e) {
                    if (myGeneration == generation) {
                        Log.e(TAG, "socket " + ip + ":" + port + " " + e);
                    }
                }
                boolean current;
                synchronized (SocketClient.this) {
                    current = myGeneration == generation;
                    if (current) {
                        connected = false;
                        closeQuietly(s);
                    }
                }
                if (current) {
                    callBack.disconnected();
                }
            }
        }, TAG).start();
    }

    /**
     * Writes data to the server. Throws when there is no connection or the write fails.
     */
    public void Send(String data) {
        OutputStream out = outputStream;
        if (!connected || out == null) {
            throw new IllegalStateException("not connected");
        }
        try {
            synchronized (out) {
                out.write(data.getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        callBack.send(data);
    }

    /**
     * Closes the connection. disconnected() is not called for it.
     */
    public synchronized void disconnect() {
        generation++;
        connected = false;
        if (socket != null) {
            closeQuietly(socket);
            socket = null;
        }
        outputStream = null;
    }

    public boolean getConnected() {
        Socket s = socket;
        return connected && s != null && s.isConnected() && !s.isClosed();
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (Exception ignored) {
        }
    }
}
