package com.lansavik.dzwh.util;

/**
 * Events of a SocketClient. All of them arrive on the client's own thread.
 */
public interface SocketCallBack {
    /**
     * Text received from the server, as it came off the socket (no framing).
     */
    void recive(String data);

    /**
     * The connection is up.
     */
    void connected();

    /**
     * The connection failed or was lost (not after disconnect()).
     */
    void disconnected();

    /**
     * Text written to the server by Send.
     */
    void send(String data);
}
