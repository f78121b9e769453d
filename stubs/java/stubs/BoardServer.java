// Stand-in for the car's board during Wi-Fi provisioning (CarConfigActivity; settings
// dzwh.board.ip / dzwh.board.port). The app sends one text with no terminator:
// "<ssid>#<password>#<server ip>#<server port>#<carNo>". The board takes it as complete once the
// app has paused for 200 ms (or closed), records it, and answers "success" when it has five
// non-empty fields and a port number 1..65535, else "error". The connection then stays open until
// the app closes it.
package stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

public class BoardServer extends LoopbackServer {

    public BoardServer() {
        super("board");
    }

    @Override
    protected void serve(Socket client) {
        try {
            InputStream in = client.getInputStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            byte[] bytes = new byte[1024];
            client.setSoTimeout(200);
            boolean open = true;
            while (true) {
                try {
                    int n = in.read(bytes);
                    if (n == -1) {
                        open = false;
                        break;
                    }
                    text.write(bytes, 0, n);
                } catch (SocketTimeoutException e) {
                    if (text.size() > 0) {
                        break;
                    }
                }
            }
            if (text.size() > 0) {
                String settings = new String(text.toByteArray(), StandardCharsets.UTF_8);
                received.add(settings);
                if (open) {
                    client.getOutputStream().write((valid(settings) ? "success" : "error").getBytes(StandardCharsets.UTF_8));
                    client.getOutputStream().flush();
                }
            }
            client.setSoTimeout(0);
            while (open && in.read(bytes) != -1) {
                // stays connected until the app closes
            }
        } catch (IOException ignored) {
        }
    }

    private static boolean valid(String settings) {
        String[] fields = settings.split("#", -1);
        if (fields.length != 5) {
            return false;
        }
        for (String field : fields) {
            if (field.isEmpty()) {
                return false;
            }
        }
        try {
            int port = Integer.parseInt(fields[3]);
            return port > 0 && port <= 65535;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
