package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

/**
 * Stand-in for the app's backend, which can't be had: an HTTP server on this machine's loopback
 * that reads its catalogue from catalogue.json beside it and computes each answer (pages of a
 * category's courses and of a course's videos, agreement pages, pay options, the dialog ad, and
 * logins). Sending a login code stands in for the SMS gateway: the code goes to this server's log.
 */
public final class StubBackend {
    private static final Logger LOG = Logger.getLogger(StubBackend.class.getName());

    private final JsonObject catalogue;
    private final String base;
    private final HttpServer server;
    private final SecureRandom random = new SecureRandom();
    /** phone number -> the code last sent to it */
    private final Map<String, String> codes = new ConcurrentHashMap<>();
    /** token -> nickname of a logged-in user */
    private final Map<String, String> users = new ConcurrentHashMap<>();

    public StubBackend(int port) throws IOException {
        try (InputStreamReader reader = new InputStreamReader(
                StubBackend.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8)) {
            catalogue = JsonParser.parseReader(reader).getAsJsonObject();
        }
        base = "http://localhost:" + port;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        new StubBackend(args.length > 0 ? Integer.parseInt(args[0]) : 8321).start();
    }

    public void start() {
        server.start();
        LOG.info("stub backend on " + base);
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * What the SMS gateway would have delivered to this phone: the last code sent, or null.
     */
    public String sentCode(String phone) {
        return codes.get(phone);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        int status = 200;
        JsonElement answer;
        switch (exchange.getRequestURI().getPath()) {
            case "/api/course/list":
                answer = coursePage(params);
                break;
            case "/api/video/list":
                JsonObject info = new JsonObject();
                info.add("info", videoPage(params));
                answer = info;
                break;
            case "/api/agreement":
                answer = withBase(catalogue.getAsJsonObject("agreement"), "user_agreement", "privacy_policy");
                break;
            case "/api/pay/config":
                JsonObject payConfig = new JsonObject();
                payConfig.add("info", catalogue.get("payConfig"));
                answer = payConfig;
                break;
            case "/api/ad/dialog":
                answer = withBase(catalogue.getAsJsonObject("dialogAd"), "image", "url");
                break;
            case "/api/sms/send":
                answer = sendCode(params.get("phone"));
                break;
            case "/api/login/phone":
                // A code is good for one login: removed only when it matches.
                String phone = String.valueOf(params.get("phone"));
                answer = codes.remove(phone, String.valueOf(params.get("code"))) ? login("用户" + tail(phone)) : null;
                break;
            case "/api/login/wechat":
                answer = empty(params.get("code")) ? null : login("微信用户");
                break;
            case "/api/login/qq":
                answer = empty(params.get("openid")) ? null : login("QQ用户");
                break;
            case "/api/user/delete":
                answer = users.remove(String.valueOf(params.get("token"))) != null ? message("账号已注销") : null;
                break;
            default:
                status = 404;
                answer = message("not found");
        }
        if (answer == null) {
            status = 400;
            answer = message(failure(exchange.getRequestURI().getPath()));
        }
        byte[] body = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String failure(String path) {
        switch (path) {
            case "/api/sms/send":
                return "请输入正确的手机号";
            case "/api/login/phone":
                return "验证码错误";
            case "/api/user/delete":
                return "请先登录";
            default:
                return "登录失败";
        }
    }

    private JsonObject coursePage(Map<String, String> params) {
        JsonArray courses = new JsonArray();
        for (JsonElement category : catalogue.getAsJsonArray("categories")) {
            if (category.getAsJsonObject().get("id").getAsInt() == number(params.get("pid"))) {
                for (JsonElement course : category.getAsJsonObject().getAsJsonArray("courses")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", course.getAsJsonObject().get("id").getAsInt());
                    item.addProperty("name", course.getAsJsonObject().get("name").getAsString());
                    item.addProperty("thumb_url", base + "/images/course/" + item.get("id") + ".png");
                    courses.add(item);
                }
            }
        }
        return page(courses, number(params.get("page")), catalogue.get("coursesPerPage").getAsInt());
    }

    private JsonObject videoPage(Map<String, String> params) {
        JsonArray videos = new JsonArray();
        int courseId = number(params.get("pid"));
        for (JsonElement category : catalogue.getAsJsonArray("categories")) {
            for (JsonElement course : category.getAsJsonObject().getAsJsonArray("courses")) {
                JsonObject c = course.getAsJsonObject();
                if (c.get("id").getAsInt() != courseId) {
                    continue;
                }
                for (int n = 1; n <= c.get("videos").getAsInt(); n++) {
                    JsonObject video = new JsonObject();
                    video.addProperty("id", courseId * 100 + n);
                    video.addProperty("title", c.get("name").getAsString() + " 第" + n + "讲");
                    video.addProperty("class_id", String.valueOf(courseId));
                    video.addProperty("class_name", c.get("name").getAsString());
                    video.addProperty("url", base + "/videos/" + (courseId * 100 + n) + ".mp4");
                    video.addProperty("thumb_url", base + "/images/course/" + courseId + ".png");
                    video.addProperty("status", 1);
                    video.addProperty("no", String.valueOf(n));
                    videos.add(video);
                }
            }
        }
        return page(videos, number(params.get("page")), catalogue.get("videosPerPage").getAsInt());
    }

    /**
     * Page numbers start at 1; an empty list is one empty page.
     */
    private static JsonObject page(JsonArray all, int page, int perPage) {
        int lastPage = Math.max(1, (all.size() + perPage - 1) / perPage);
        int current = Math.min(Math.max(page, 1), lastPage);
        JsonArray data = new JsonArray();
        for (int i = (current - 1) * perPage; i < Math.min(all.size(), current * perPage); i++) {
            data.add(all.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("current_page", current);
        result.addProperty("last_page", lastPage);
        result.add("data", data);
        return result;
    }

    private JsonObject sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            return null;
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        LOG.info("SMS to " + phone + ": login code " + code);
        return message("验证码已发送");
    }

    private JsonObject login(String nickname) {
        String token = UUID.randomUUID().toString();
        users.put(token, nickname);
        JsonObject user = new JsonObject();
        user.addProperty("token", token);
        user.addProperty("nickname", nickname);
        user.addProperty("vip", false);
        return user;
    }

    private JsonObject withBase(JsonObject source, String... pathKeys) {
        JsonObject copy = source.deepCopy();
        for (String key : pathKeys) {
            copy.addProperty(key, base + copy.get(key).getAsString());
        }
        return copy;
    }

    private static JsonObject message(String msg) {
        JsonObject result = new JsonObject();
        result.addProperty("msg", msg);
        return result;
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> params = new HashMap<>();
        if (form == null || form.isEmpty()) {
            return params;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return params;
    }

    private static int number(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private static String tail(String phone) {
        return phone.substring(phone.length() - 4);
    }
}
