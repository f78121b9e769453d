// Stand-in for the car-control socket server (the relay between the app and the cars), for
// PlayActivity's SocketClient (settings dzwh.socket.ip / dzwh.socket.port). Plain text in UTF-8,
// each message framed as "+<payload>-" with no line end. The app registers with "+APP_<carNo>-"
// and sends each command as "+APP_<carNo>&<command>-" (e.g. "+APP_C1&ch3#1-"). Every payload is
// recorded (without '+' and '-'). Each "heart#<ms>" is answered, as the car would, with
// "+HeartBeat#<ms>#<carNo>#0#0#<signal ms>#<battery>-" (signal = now - <ms>), followed, once a
// source of remaining times is set (e.g. BackendServer::timeToLive), by
// "+timeToLive<N>#<seconds left>-" for the gift tiers N = 1..3. notice, stopPlay and adminPlay (or
// any payload) can be sent to every connected app.
package stubs;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BiFunction;

public class CarSocketServer extends LoopbackServer {

    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    private volatile int battery = 100;
    private volatile BiFunction<String, Integer, Integer> timeToLive;

    public CarSocketServer() {
        super("car-socket");
    }

    /** Battery percentage reported in the heartbeat answers. */
    public void setBattery(int battery) {
        this.battery = battery;
    }

    /** Where the seconds left of a car's gift tier (carNo, 1..3) come from; sent after each heartbeat. */
    public void setTimeToLive(BiFunction<String, Integer, Integer> timeToLive) {
        this.timeToLive = timeToLive;
    }

    /** Sends "+<payload>-" to every connected app. */
    public void send(String payload) {
        for (Socket client : clients) {
            write(client, "+" + payload + "-");
        }
    }

    public void notice(String text) {
        send("notice#" + text);
    }

    public void stopPlay() {
        send("stopPlay");
    }

    public void adminPlay() {
        send("adminPlay");
    }

    @Override
    protected void serve(Socket client) {
        clients.add(client);
        StringBuilder buffer = new StringBuilder();
        char[] chars = new char[1024];
        try (Reader reader = new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8)) {
            int n;
            while ((n = reader.read(chars)) != -1) {
                buffer.append(chars, 0, n);
                int end;
                while ((end = buffer.indexOf("-")) >= 0) {
                    String frame = buffer.substring(0, end);
                    buffer.delete(0, end + 1);
                    int start = frame.lastIndexOf('+');
                    handle(client, start >= 0 ? frame.substring(start + 1) : frame);
                }
            }
        } catch (IOException ignored) {
        } finally {
            clients.remove(client);
        }
    }

    private void handle(Socket client, String payload) {
        received.add(payload);
        int amp = payload.indexOf('&');
        if (amp < 0 || !payload.startsWith("heart#", amp + 1)) {
            return;
        }
        String carNo = payload.substring("APP_".length(), amp);
        String sent = payload.substring(amp + 1 + "heart#".length());
        long now = System.currentTimeMillis();
        long signal = 0;
        try {
            signal = Math.max(0, now - Long.parseLong(sent));
        } catch (NumberFormatException ignored) {
        }
        StringBuilder answer = new StringBuilder();
        answer.append("+HeartBeat#").append(sent).append('#').append(carNo).append("#0#0#")
                .append(signal).append('#').append(battery).append('-');
        BiFunction<String, Integer, Integer> source = timeToLive;
        if (source != null) {
            for (int tier = 1; tier <= 3; tier++) {
                answer.append("+timeToLive").append(tier).append('#').append(source.apply(carNo, tier)).append('-');
            }
        }
        write(client, answer.toString());
    }

    private void write(Socket client, String text) {
        try {
            OutputStream out = client.getOutputStream();
            synchronized (client) {
                out.write(text.getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException ignored) {
        }
    }
}
