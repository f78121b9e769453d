// Base of the socket stand-ins (CarSocketServer, BoardServer): a server on a free loopback port
// that serves each connection on its own daemon thread and records the texts it receives.
package stubs;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class LoopbackServer {

    /** What serve recorded, in order. */
    protected final List<String> received = new CopyOnWriteArrayList<>();
    private final String name;
    private ServerSocket serverSocket;

    /** name prefixes the threads' names ("<name>-server", "<name>-client"). */
    protected LoopbackServer(String name) {
        this.name = name;
    }

    public void start() throws IOException {
        serverSocket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::acceptLoop, name + "-server");
        thread.setDaemon(true);
        thread.start();
    }

    public int port() {
        return serverSocket.getLocalPort();
    }

    /** A copy of what was received so far, in order. */
    public List<String> received() {
        return new ArrayList<>(received);
    }

    /** Talks with one connected client; the client is closed afterwards. */
    protected abstract void serve(Socket client);

    private void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket client = serverSocket.accept();
                Thread thread = new Thread(() -> {
                    try {
                        serve(client);
                    } finally {
                        try {
                            client.close();
                        } catch (IOException ignored) {
                        }
                    }
                }, name + "-client");
                thread.setDaemon(true);
                thread.start();
            } catch (IOException e) {
                return;
            }
        }
    }
}
