// Stand-in for the app's remote server, for running and testing the app here.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;

import server.StandInServer.ApiError;
import server.StandInServer.Call;

/**
 * Files and pages: Common/UploadFile keeps the uploaded bytes in memory and answers the URL they
 * are served back from (GET FILES_PATH + "upload/<key>/<name>", as the download viewers fetch
 * them). Also served under FILES_PATH: "spec/<serial>", the spec sheet of a serial as a PNG;
 * "sign/<contractId>", the signing page of a contract (opening it signs); "contract/<contractId>",
 * the page of a signed contract; "articles/<key>", the body page of a news article; "voice/<key>",
 * the voice of an article that has one, a minute of a tone as a WAV file.
 */
final class FileEndpoints {

    static final String FILES_PATH = "/files/";

    private final StandInServer server;
    private final OrderEndpoints orders;
    private final MessageEndpoints messages;
    /** upload key -> {name, type, bytes} */
    private final Map<String, Object[]> uploads = new LinkedHashMap<>();

    private FileEndpoints(StandInServer server, OrderEndpoints orders, MessageEndpoints messages) {
        this.server = server;
        this.orders = orders;
        this.messages = messages;
    }

    static FileEndpoints register(StandInServer server, OrderEndpoints orders, MessageEndpoints messages) {
        FileEndpoints e = new FileEndpoints(server, orders, messages);
        server.post("Common/UploadFile", e::upload);
        return e;
    }

    /**
     * {field: the contract's page of the given kind}, answered only while the contract has the
     * given status; the order and purchase contracts share it.
     */
    static JsonElement contractLink(StandInServer server, JsonObject contract, String status, String refusal,
                                    String field, String kind) {
        if (!status.equals(StandInServer.text(contract, "status"))) {
            throw new ApiError(refusal);
        }
        JsonObject data = new JsonObject();
        data.addProperty(field, pageUrl(server, kind, StandInServer.text(contract, "contractId")));
        return data;
    }

    static String pageUrl(StandInServer server, String kind, String name) {
        return "http://127.0.0.1:" + server.port() + FILES_PATH + kind + "/" + URLEncoder.encode(name, StandardCharsets.UTF_8);
    }

    /** ?ticket&name, the file's bytes as the body -> {url, key}. */
    JsonElement upload(Call call) {
        String name = call.need("name");
        if (call.raw.length == 0) {
            throw new ApiError("文件为空");
        }
        String key = server.newKey();
        String lower = name.toLowerCase();
        String type = lower.endsWith(".png") ? "image/png" : lower.endsWith(".jpg") || lower.endsWith(".jpeg") ? "image/jpeg"
                : lower.endsWith(".mp4") ? "video/mp4" : "application/octet-stream";
        synchronized (uploads) {
            uploads.put(key, new Object[]{name, type, call.raw});
        }
        JsonObject data = new JsonObject();
        data.addProperty("url", pageUrl(server, "upload", key + "/" + name).replace("%2F", "/"));
        data.addProperty("key", key);
        return data;
    }

    /** GET under FILES_PATH. */
    void serve(HttpExchange ex) throws IOException {
        String[] part = ex.getRequestURI().getPath().substring(FILES_PATH.length()).split("/");
        String kind = part[0];
        String id = part.length > 1 ? part[1] : "";
        switch (kind) {
            case "upload": {
                Object[] file;
                synchronized (uploads) {
                    file = uploads.get(id);
                }
                if (file == null) {
                    send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                } else {
                    send(ex, 200, (String) file[1], (byte[]) file[2]);
                }
                return;
            }
            case "spec": {
                send(ex, 200, "image/png", sheet(id));
                return;
            }
            case "sign":
            case "contract": {
                JsonObject contract;
                boolean signed = false;
                synchronized (server) {
                    if ("sign".equals(kind)) {
                        signed = orders.sign(id);
                    }
                    contract = orders.contract(id);
                }
                if (contract == null || ("contract".equals(kind) && !"Completed".equals(StandInServer.text(contract, "status")))) {
                    send(ex, 404, "text/html; charset=utf-8", page("合同不存在"));
                } else {
                    String number = StandInServer.text(contract, "contractNumber");
                    send(ex, 200, "text/html; charset=utf-8", page("sign".equals(kind)
                            ? (signed ? "合同 " + number + " 已签署" : "合同 " + number + " 当前不可签署")
                            : "销售合同 " + number));
                }
                return;
            }
            case "articles":
            case "voice": {
                JsonObject article;
                synchronized (server) {
                    article = messages.findArticle(id);
                    article = article == null ? null : article.deepCopy();
                }
                if (article == null || ("voice".equals(kind) && !article.has("voiceAttachments"))) {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                } else if ("voice".equals(kind)) {
                    send(ex, 200, "audio/wav", tone());
                } else {
                    send(ex, 200, "text/html; charset=utf-8",
                            page(StandInServer.text(article, "title"), StandInServer.text(article, "summary")));
                }
                return;
            }
            default:
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private static byte[] page(String text, String... paragraphs) {
        StringBuilder body = new StringBuilder();
        for (String p : paragraphs) {
            body.append("<p>").append(p).append("</p>");
        }
        return ("<html><head><title>" + text + "</title></head><body><h1>" + text + "</h1>" + body + "</body></html>")
                .getBytes(StandardCharsets.UTF_8);
    }

    /** A minute of a 440 Hz tone: 8 kHz, 16-bit mono PCM in a WAV file. */
    private static byte[] tone() {
        int rate = 8000;
        int samples = rate * 60;
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples * 2).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVE".getBytes(StandardCharsets.US_ASCII));
        wav.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (8000 * Math.sin(2 * Math.PI * 440 * i / rate)));
        }
        return wav.array();
    }

    /** A plain sheet with the serial written on it. */
    private static byte[] sheet(String serial) throws IOException {
        BufferedImage image = new BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 240, 320);
        g.setColor(Color.BLACK);
        g.drawRect(10, 10, 220, 300);
        g.drawString("Spec " + serial, 30, 50);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
