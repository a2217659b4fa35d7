package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.zip.CRC32;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Stand-in for the app's backend API server (the real one cannot be had). It answers the requests
 * {@code com.drasavio.manager.RequestManager} makes, each answer computed from the request.
 */
public class BackendServer {

    /** Original id of the VIP (Vipshop) mini-program. */
    static final String VIP_MINI_ORIGINAL_ID = "gh_vip_mini";

    private final HttpServer server;
    private final File storeCfgFile;

    public BackendServer(int port, File storeCfgFile) {
        this.storeCfgFile = storeCfgFile;
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::handle);
    }

    public void start() {
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        String json = new String(ex.getRequestBody().readAllBytes(), UTF_8);
        JsonObject b = JsonParser.parseString(json).getAsJsonObject();
        String base = "http://" + ex.getRequestHeaders().getFirst("Host");
        String user = str(b, "user_id"), goods = str(b, "origin_id");
        boolean link = true;
        JsonObject d = new JsonObject();
        switch (ex.getRequestURI().getPath()) {
            case "/api/share/shop_info":
                link = false;
                d.addProperty("kweb_url", base + "/shop/" + user);
                d.addProperty("kweb_shop_tip", "我的店铺");
                d.addProperty("kweb_shop_setting_tip", "店铺设置");
                break;
            case "/api/taobao/url": {
                String c = code(goods, user, str(b, "relation_id"));
                if (str(b, "is_short").equals("1")) d.addProperty("short_url", base + "/tb/" + c);
                if (str(b, "is_pwd").equals("1")) d.addProperty("tbk_pwd", "￥" + c + "￥");
                break;
            }
            case "/api/jingdong/url":
                d.addProperty("rsp_data", base + "/jd/" + code(goods, user, str(b, "material_id")));
                break;
            case "/api/pinduoduo/url":
                d.addProperty("short_url", base + "/pdd/" + code(goods, user, str(b, "pid"))
                        + "?generate=" + str(b, "generate"));
                break;
            case "/api/vip/url": {
                String c = code(goods, user);
                JsonObject info = new JsonObject();
                info.addProperty("url", base + "/vip/" + c);
                info.addProperty("small_path", "pages/goodsDetail/index?goodsId=" + goods + "&chanTag=" + c);
                info.addProperty("small_original_id", VIP_MINI_ORIGINAL_ID);
                d.add("urlInfo", info);
                break;
            }
            case "/api/suning/url": {
                String shop = str(b, "shop_code"), url = base + "/sn/" + shop + "/" + code(goods, user, shop);
                d.addProperty("wapExtendUrl", URLEncoder.encode(url, UTF_8));
                break;
            }
            case "/api/kaola/goods_info":
                d.addProperty("zkTargetUrl", URLEncoder.encode(base + "/kl/" + code(goods, user), UTF_8));
                break;
            case "/api/custom_shop/store_cfg":
                link = false;
                d = JsonParser.parseString(Files.readString(storeCfgFile.toPath())).getAsJsonObject();
                break;
            default:
                ex.sendResponseHeaders(404, -1);
                ex.close();
                return;
        }
        if (user.isEmpty()) reply(ex, null, "请先登录");
        else if (link && goods.isEmpty()) reply(ex, null, "商品不存在");
        else reply(ex, d, "");
    }

    /** Sends the envelope: code 0 with data, or code 1 with the reason when data is null. */
    private static void reply(HttpExchange ex, JsonObject data, String desc) throws IOException {
        JsonObject o = new JsonObject();
        o.addProperty("code", data == null ? 1 : 0);
        o.addProperty("desc", desc);
        o.add("data", data);
        byte[] out = o.toString().getBytes(UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Short link code: base-36 CRC32 over the goods id, the user id and the request's other ids. */
    private static String code(String... ids) {
        CRC32 crc = new CRC32();
        crc.update(String.join("|", ids).getBytes(UTF_8));
        return Long.toString(crc.getValue(), 36);
    }

    private static String str(JsonObject b, String key) {
        return b.has(key) ? b.get(key).getAsString() : "";
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8866;
        File cfg = new File(args.length > 1 ? args[1] : "stubs/backend/store_cfg.json");
        BackendServer s = new BackendServer(port, cfg);
        s.start();
        System.out.println("BackendServer listening on http://127.0.0.1:" + s.getPort());
    }
}
