// Stand-in for the object storage (OSS) that holds the P1 sweeper's map files: it hands the signed-in
// app a temporary credential (STS) and answers the OSS SDK's GetObject on bucket "map" with a map file
// drawn from the simulated sweeper: a 40-byte header (width, height, robot x, y), then the gzip of a
// 256 x 256 grid where 2 marks a cleaned cell (10 cm), as many as the cleaning's area.
package backend;

import com.aliyun.iot.aep.sdk.sim.LivingCloud;
import com.aliyun.iot.aep.sdk.sim.SimDevice;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.TimeZone;
import java.util.zip.GZIPOutputStream;

final class OssRoutes {
    static final String BUCKET = "map";
    private static final int SIZE = 256;

    private OssRoutes() {
    }

    static void register(BackendServer s) {
        s.route("/api/oss/getStsToken", r -> {
            long expires = Store.now() + 3600;
            Map<String, Object> c = s.store.add("sts", Store.row("ak", "STS." + s.newToken(), "secret", s.newToken(),
                    "token", s.newToken(), "expires", expires));
            SimpleDateFormat gmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            gmt.setTimeZone(TimeZone.getTimeZone("GMT"));
            return Store.row("StatusCode", 200, "AccessKeyId", c.get("ak"), "AccessKeySecret", c.get("secret"),
                    "SecurityToken", c.get("token"), "Expiration", gmt.format(new Date(expires * 1000)));
        });
    }

    /** The object key of a sweep record's map file. */
    static String mapPath(BackendServer s, Map<String, Object> rec) {
        Map<String, Object> d = s.store.find("devices", "dev_id", rec.get("dev_id"));
        return d == null ? "" : d.get("product_key") + "/" + d.get("device_name") + "/record/" + rec.get("id");
    }

    /** A request of the OSS SDK: signed "OSS key id:signature". */
    static boolean isOss(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        return auth != null && auth.startsWith("OSS ");
    }

    /**
     * GetObject: the bucket is named by the Host header ({bucket}.{host}), the object key by the path:
     * {product key}/{device name}/map (the current map) or {product key}/{device name}/record/{id} (a cleaning's map).
     */
    static void getObject(BackendServer s, HttpExchange ex) throws IOException {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        String host = String.valueOf(ex.getRequestHeaders().getFirst("Host"));
        // the SDK asks for "//{key}" when the endpoint is an IP address: read the whole target, not the URI's path
        String[] key = URLDecoder.decode(ex.getRequestURI().getRawSchemeSpecificPart().replaceFirst("\\?.*", ""),
                StandardCharsets.UTF_8).replaceFirst("^/+", "").split("/");
        int status = 200;
        byte[] out = null;
        synchronized (s) {
            Map<String, Object> c = auth.indexOf(':') < 0 ? null : s.store.find("sts", "ak", auth.substring(4, auth.indexOf(':')),
                    "token", ex.getRequestHeaders().getFirst("x-oss-security-token"));
            Map<String, Object> d = key.length < 3 || !host.startsWith(BUCKET + ".") ? null : s.store.find("devices", "product_key", key[0], "device_name", key[1]);
            if (c == null || ((Number) c.get("expires")).longValue() < Store.now()) {
                status = 403;
            } else if (d != null && key.length == 3 && key[2].equals("map")) {
                SimDevice dev = LivingCloud.get().device(String.valueOf(d.get("dev_id")));
                Object area = dev == null ? null : dev.getProperty("CleanArea");
                out = area == null ? null : map(Double.valueOf(area.toString()).intValue());
            } else if (d != null && key.length == 4 && key[2].equals("record")) {
                Map<String, Object> rec = s.store.find("records", "id", key[3], "kind", "sweep", "dev_id", d.get("dev_id"));
                out = rec == null ? null : map(((Number) rec.get("value")).intValue());
            }
        }
        if (out == null) {
            status = status == 200 ? 404 : status;
            out = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?><Error><Code>" + (status == 404 ? "NoSuchKey" : "AccessDenied")
                    + "</Code><Message>" + String.join("/", key) + "</Message><RequestId>" + s.newToken()
                    + "</RequestId><HostId>" + BUCKET + "</HostId></Error>").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Connection", "close");
        BackendServer.send(ex, status, status == 200 ? "application/octet-stream" : "application/xml", out);
    }

    /** A map file whose cleaned cells make a square of the area (m²) around the grid's middle, the robot at its corner. */
    static byte[] map(int area) throws IOException {
        int side = Math.max(1, Math.min(SIZE - 6, (int) Math.round(10 * Math.sqrt(area))));
        int from = (SIZE - side) / 2;
        byte[] grid = new byte[SIZE * SIZE];
        for (int y = from; y < from + side; y++) {
            for (int x = from; x < from + side; x++) {
                grid[y * SIZE + x] = 2;
            }
        }
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        byte[] header = new byte[40];
        int[][] fields = {{12, SIZE}, {14, SIZE}, {24, from}, {26, from}};
        for (int[] f : fields) {
            header[f[0]] = (byte) f[1];
            header[f[0] + 1] = (byte) (f[1] >> 8);
        }
        file.write(header);
        try (GZIPOutputStream gz = new GZIPOutputStream(file)) {
            gz.write(grid);
        }
        return file.toByteArray();
    }
}
