/*
 * Stand-in for the remote member API used by the app, for local runs and tests.
 *
 * It answers every call of network/PostApi.kt under <root>/member/Memberapi/ from the data file
 * stubs/server/member-data.json (or the file named by the system property member.api.data),
 * loaded fresh at each start and changed only in memory (tokens, read/deleted messages,
 * notification settings, guest passes, short links). It also serves the pages and images its
 * answers link to (<base>pages/..., <base>files/..., <base>s/<code>), so web views load something.
 *
 * Standalone (JDK 17 single-file program, Gson 2.8.6 on the class path; default port 8089):
 *   java -cp ~/.m2/repository/com/google/code/gson/gson/2.8.6/gson-2.8.6.jar \
 *        stubs/server/memberapi/MemberApiServer.java [port]
 * In tests: MemberApiServer s = MemberApiServer.start(0); s.url(); s.data(); s.stop();
 */
package memberapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.imageio.ImageIO;

public final class MemberApiServer {

    public static final String BASE_PATH = "/member/Memberapi/";
    private static final String DATA_NAME = "member-data.json";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final String ALNUM = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    /** Keys of the login answer's data object, in the model's order. */
    private static final String[] LOGIN_KEYS = {"member_id", "first_name", "last_name", "email", "country_id",
        "member_type", "phone_no", "is_active", "profile_pic", "mwr_life_member_id", "time_zone",
        "mwr_life_member_status", "sso_token", "access_token", "dashbord_link", "travel_homepage"};
    /** Keys of one message in getMemberNotificationDetails. */
    private static final String[] MESSAGE_KEYS = {"id", "member_id", "media_id", "media_name", "media_thumbnail",
        "media_description", "is_shareable", "is_downloadable", "call_to_action_link", "media_data", "contact_id",
        "date_time", "title", "body", "notification_type", "media_type", "is_read", "alert_id", "read_user_id",
        "onetime_read_user_id", "is_shareable_and_downloadable", "expiry_date", "link"};
    private static final String[] MEDIA_KEYS = {"media_id", "media_type", "media_name", "media_thumbnail",
        "media_description", "is_shareable", "is_downloadable"};

    private final HttpServer http;
    private final ExecutorService pool;
    private final JsonObject data;
    private final Path dataFile;
    private final SecureRandom random = new SecureRandom();

    private MemberApiServer(int port, Path dataFile) throws IOException {
        this.dataFile = dataFile;
        this.data = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        this.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        this.pool = Executors.newFixedThreadPool(4, r -> { // daemon: a test that forgets stop() still ends
            Thread t = new Thread(r, "member-api");
            t.setDaemon(true);
            return t;
        });
        http.createContext("/", this::handle);
        http.setExecutor(pool);
        http.start();
    }

    // ---------------------------------------------------------------- public API

    /** Starts a server on the port (0 = any free port) with a fresh copy of the data file. */
    public static MemberApiServer start(int port) {
        try {
            return new MemberApiServer(port, findDataFile());
        } catch (IOException e) {
            throw new UncheckedIOException("member API stand-in could not start", e);
        }
    }

    /** Base URL ending in "/member/Memberapi/", e.g. http://127.0.0.1:8089/member/Memberapi/. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + BASE_PATH;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The live in-memory data. Requests are served while holding its monitor; synchronize on it to change it safely. */
    public JsonObject data() {
        return data;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        MemberApiServer server = start(port);
        System.out.println("Member API stand-in, data " + server.dataFile);
        System.out.println(server.url());
        // The HTTP dispatcher thread keeps the JVM alive; stop with Ctrl-C.
    }

    // ---------------------------------------------------------------- data file

    private static Path findDataFile() throws IOException {
        String prop = System.getProperty("member.api.data");
        if (prop != null && !prop.isBlank()) {
            Path p = Paths.get(prop);
            if (Files.isRegularFile(p)) return p;
            throw new IOException("member.api.data names no file: " + p.toAbsolutePath());
        }
        List<Path> starts = new ArrayList<>();
        starts.add(Paths.get("").toAbsolutePath());
        // Single-file source launch: the .java path is on the command line.
        for (String word : System.getProperty("sun.java.command", "").split("\\s+")) {
            if (word.endsWith("MemberApiServer.java")) starts.add(Paths.get(word).toAbsolutePath().getParent());
        }
        try { // compiled class: walk up from its class directory (e.g. target/test-classes)
            starts.add(Paths.get(MemberApiServer.class.getProtectionDomain().getCodeSource().getLocation().toURI()));
        } catch (Exception | Error ignored) {
            // no usable code source
        }
        for (Path start : starts) {
            for (Path d = start; d != null; d = d.getParent()) {
                for (Path p : new Path[] {d.resolve("stubs/server").resolve(DATA_NAME), d.resolve(DATA_NAME)}) {
                    if (Files.isRegularFile(p)) return p;
                }
            }
        }
        throw new IOException("cannot find stubs/server/" + DATA_NAME + " (set -Dmember.api.data=...)");
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!path.startsWith(BASE_PATH)) {
                sendJson(ex, 404, msg("0", "Not found: " + path));
                return;
            }
            String name = path.substring(BASE_PATH.length());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host == null || host.isBlank() ? "127.0.0.1:" + port() : host) + BASE_PATH;
            if (name.startsWith("files/")) {
                sendImage(ex, name.substring(6));
                return;
            }
            Map<String, String> form = parseForm(ex.getRequestURI().getRawQuery());
            if ("POST".equals(ex.getRequestMethod())) {
                form.putAll(parseForm(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
            }
            synchronized (data) {
                if (name.startsWith("pages/") || name.startsWith("s/")) {
                    String[] page = page(name);
                    sendHtml(ex, page == null ? 404 : 200, page == null ? "Not found" : page[0], page == null ? "<p>" + esc(name) + "</p>" : page[1]);
                    return;
                }
                boolean get = name.equals("getAllLanguage");
                if (!ex.getRequestMethod().equals(get ? "GET" : "POST")) {
                    sendJson(ex, 405, msg("0", "Use " + (get ? "GET" : "POST") + " for " + name));
                    return;
                }
                JsonObject answer = api(name, form, base);
                if (answer == null) sendJson(ex, 404, msg("0", "Unknown endpoint: " + name));
                else sendJson(ex, 200, answer);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            sendJson(ex, 500, msg("0", "Server error: " + e));
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        if (body == null || body.isEmpty()) return form;
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return form;
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void sendJson(HttpExchange ex, int code, JsonObject o) throws IOException {
        send(ex, code, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void sendHtml(HttpExchange ex, int code, String title, String bodyHtml) throws IOException {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head>"
            + "<body><h1>" + esc(title) + "</h1>" + bodyHtml + "</body></html>";
        send(ex, code, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A small square PNG whose colour comes from the file name, for thumbnails, flags and avatars. */
    private static void sendImage(HttpExchange ex, String name) throws IOException {
        if (!name.endsWith(".png")) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        BufferedImage img = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.85f);
        for (int x = 0; x < 32; x++) for (int y = 0; y < 32; y++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }

    /** Title and body of a served page, or null when there is none. */
    private String[] page(String name) {
        if (name.startsWith("s/")) {
            JsonObject link = obj(obj(data, "short_links"), name.substring(2));
            if (link == null) return null;
            JsonObject m = mediaById(s(link, "media_id"));
            return m == null ? null : new String[] {s(m, "media_name"), s(m, "media_description")
                + "<p>Shared by " + esc(s(link, "name")) + "</p>"};
        }
        String[] parts = name.substring(6).split("/", 2);
        String title = s(obj(data, "pages"), parts[0]);
        if (title.isEmpty()) return null;
        return new String[] {parts.length > 1 && !parts[1].isEmpty() ? title + ": " + parts[1] : title,
            "<p>" + esc(title) + " page served by the member API stand-in.</p>"};
    }

    // ---------------------------------------------------------------- endpoints

    private JsonObject api(String name, Map<String, String> f, String base) {
        switch (name) {
            case "memberUserLogin": return login(f, base);
            case "forgetPassword": {
                boolean known = byEmail(f.get("email")) != null;
                return msg(known ? "1" : "0", text(known ? "forgot_ok" : "forgot_unknown"));
            }
            case "memberLogout": {
                JsonObject m = member(f.get("member_id"));
                if (m != null) {
                    m.addProperty("access_token", "");
                    m.addProperty("device_token", "");
                }
                return msg("1", text("logout_ok"));
            }
            case "forceUpdate": return forceUpdate(f);
            case "getDashbordDetails": return dashboard(f, base);
            case "memberAccessModule": return bookTravel(f, base);
            case "getMemberReservation": return reservations(f, base, false);
            case "getYearVisedReservation": return reservations(f, base, true);
            case "getMemberMediaDetails": return media(f, base);
            case "memberShortLink": return shortLink(f, base);
            case "getMemberNotificationStatus": {
                JsonObject r = gate(f, false);
                JsonObject n = ok(r) ? obj(member(f.get("member_id")), "notifications") : null;
                r.add("notification_staus", put(new JsonObject(), ok(r), "content_update", or(s(n, "content_update"), "1"),
                    "notification_update", or(s(n, "notification_update"), "1")));
                return r;
            }
            case "updateMemberNotification": {
                JsonObject r = gate(f, false);
                if (ok(r)) {
                    JsonObject n = child(member(f.get("member_id")), "notifications");
                    for (String k : new String[] {"content_update", "notification_update"}) {
                        if (f.containsKey(k)) n.addProperty(k, f.get(k));
                    }
                }
                return r;
            }
            case "getMemberNotificationDetails": return messages(f, base);
            case "updateMemberNotificationDetails":
            case "deleteMemberNotificationMessage": return changeMessage(f, name.startsWith("delete"));
            case "guestPassCountForMember": return guestPassCount(f);
            case "shareMemberGuestPass": return shareGuestPass(f, base);
            case "getAllLanguage": {
                JsonObject r = msg("1", "");
                JsonArray list = new JsonArray();
                for (JsonElement e : arr(data, "languages")) {
                    JsonObject l = e.getAsJsonObject().deepCopy();
                    l.addProperty("country_flag", link(base, s(l, "country_flag")));
                    list.add(l);
                }
                r.add("data", list);
                return r;
            }
            case "getTranslation": {
                String lang = or(f.get("language_id"), "1");
                JsonArray rows = new JsonArray();
                JsonObject screens = obj(obj(data, "translations"), lang);
                int id = num(lang) * 1000;
                if (screens != null) {
                    for (Map.Entry<String, JsonElement> screen : screens.entrySet()) {
                        for (Map.Entry<String, JsonElement> label : screen.getValue().getAsJsonObject().entrySet()) {
                            JsonObject row = new JsonObject();
                            row.addProperty("id", ++id);
                            rows.add(put(row, true, "label_key", label.getKey(),
                                "label_translation", label.getValue().getAsString(), "screen_name", screen.getKey()));
                        }
                    }
                }
                JsonObject r = new JsonObject();
                r.add("translations", rows);
                return r;
            }
            default: return null;
        }
    }

    private JsonObject login(Map<String, String> f, String base) {
        JsonObject m = byEmail(f.get("email"));
        String password = f.getOrDefault("password", "");
        JsonObject r;
        if (or(f.get("email"), "").isBlank() || password.isEmpty()) {
            r = msg("0", text("empty_login"));
            m = null;
        } else if (m == null || !password.equals(s(m, "password"))) {
            r = msg("0", text("bad_login"));
            m = null;
        } else {
            m.addProperty("access_token", token(32));
            m.addProperty("sso_token", token(24));
            for (String k : new String[] {"device_token", "device_type", "app_version", "device_os", "device_model"}) {
                m.addProperty(k, f.getOrDefault(k, ""));
            }
            if (!or(f.get("time_zone"), "").isEmpty()) m.addProperty("time_zone", f.get("time_zone"));
            r = msg("1", text("login_ok"));
        }
        JsonObject d = new JsonObject();
        for (String k : LOGIN_KEYS) d.addProperty(k, m == null ? "" : s(m, k));
        JsonObject popup = put(new JsonObject(), false, "icon_type", "", "title", "", "text", "", "button_text", "",
            "button_link", "");
        popup.addProperty("is_reservation", "0");
        if (m != null) {
            put(d, true, "mwr_life_member_status", s(m, "is_active"), "profile_pic", link(base, s(m, "profile_pic")),
                "dashbord_link", link(base, s(obj(data, "links"), "dashboard")),
                "travel_homepage", link(base, s(obj(data, "links"), "travel_homepage")));
            int n = arr(m, "reservations").size();
            if (!active(m)) {
                JsonObject p = obj(obj(data, "popups"), n > 0 ? "inactive_with_reservations" : "inactive");
                for (String k : p.keySet()) popup.addProperty(k, s(p, k));
                put(popup, true, "button_link", s(data, "support_email"), "is_reservation", String.valueOf(n));
            }
        }
        r.add("data", d);
        r.add("popup_data", popup);
        return r;
    }

    private JsonObject forceUpdate(Map<String, String> f) {
        JsonObject v = obj(data, "app_versions");
        String version = or(f.get("app_version"), "");
        boolean force = !version.isEmpty() && compareVersions(version, s(v, "min_version")) < 0;
        boolean normal = !force && !version.isEmpty() && compareVersions(version, s(v, "latest_version")) < 0;
        JsonObject r = msg("1", s(v, force ? "force_message" : normal ? "normal_message" : "current_message"));
        r.add("data", put(new JsonObject(), true, "normal_update", normal ? "1" : "0", "force_update", force ? "1" : "0"));
        return r;
    }

    private JsonObject dashboard(Map<String, String> f, String base) {
        JsonObject r = gate(f, true);
        JsonObject m = ok(r) ? member(f.get("member_id")) : null;
        JsonObject dash = m == null ? new JsonObject() : child(m, "dashboard");
        JsonObject links = obj(data, "links");
        String sso = m == null ? "" : "?sso=" + s(m, "sso_token");
        put(r, m != null, "is_booking_popup", or(s(dash, "is_booking_popup"), "0"),
            "travel_credit_sso_link", link(base, s(links, "travel_credit_sso")) + sso,
            "is_congrats_popup", or(s(dash, "is_congrats_popup"), "0"),
            "guestpass_sso_link", link(base, s(links, "guestpass_sso")) + sso,
            "dashbord_video_link", link(base, s(links, "video")), "dashbord_video_title", s(links, "video_title"),
            "mwr_life_member_status", s(m, "is_active"), "sso_token", s(m, "sso_token"),
            "dashbord_link", link(base, s(links, "dashboard")), "travel_homepage", link(base, s(links, "travel_homepage")),
            "member_type", s(m, "member_type"));
        r.add("data", put(new JsonObject(), m != null, "loyalty_points", or(s(dash, "loyalty_points"), "0"),
            "travel_credit", or(s(dash, "travel_credit"), "0"), "total_saving", or(s(dash, "total_saving"), "0"),
            "is_show_loyalty_points", or(s(dash, "is_show_loyalty_points"), "1")));
        return r;
    }

    private JsonObject bookTravel(Map<String, String> f, String base) {
        JsonObject r = gate(f, false);
        JsonArray links = new JsonArray();
        if (ok(r)) {
            String sso = "?sso=" + s(member(f.get("member_id")), "sso_token");
            for (JsonElement e : arr(data, "book_travel")) {
                JsonObject b = e.getAsJsonObject();
                JsonObject l = new JsonObject();
                l.addProperty("index", b.get("index").getAsInt());
                links.add(put(l, true, "module_name", s(b, "module_name"),
                    "module_name_by_language", s(b, "module_name_by_language"),
                    "live_link_to_redirect", link(base, s(b, "link")) + sso, "dev_link_to_redirect", link(base, s(b, "link")) + sso,
                    "is_show", s(b, "is_show"), "is_enable", s(b, "is_enable")));
            }
        }
        r.add("links", links);
        return r;
    }

    private JsonObject reservations(Map<String, String> f, String base, boolean yearly) {
        JsonObject r = gate(f, true);
        JsonArray active = new JsonArray(), pending = new JsonArray(), months = new JsonArray();
        if (ok(r)) {
            int year = num(f.get("year"));
            int month = num(f.get("month"));
            boolean[] booked = new boolean[13];
            for (JsonElement e : arr(member(f.get("member_id")), "reservations")) {
                JsonObject res = e.getAsJsonObject();
                String in = s(res, "chekcin_date");
                if (in.length() < 7 || num(in.substring(0, 4)) != year) continue;
                int m = num(in.substring(5, 7));
                if (m >= 1 && m <= 12) booked[m] = true;
                if (yearly || (month != 0 && m != month)) continue;
                ("pending".equals(s(res, "status")) ? pending : active).add(put(new JsonObject(), true,
                    "booking_name", s(res, "booking_name"), "chekcin_date", in, "checkout_date", s(res, "checkout_date"),
                    "booking_url", link(base, s(res, "booking_url"))));
            }
            for (int m = 1; yearly && m <= 12; m++) {
                months.add(put(new JsonObject(), true, "is_booking", booked[m] ? "1" : "0", "month", String.valueOf(m)));
            }
        }
        r.add("active_reservation", active);
        r.add("pending_reservation", pending);
        r.add("reservation", months);
        return r;
    }

    private JsonObject media(Map<String, String> f, String base) {
        JsonObject r = gate(f, false);
        String lang = or(f.get("language_id"), "");
        boolean all = lang.isEmpty() || lang.equals("0");
        String type = or(f.get("media_type"), "");
        int page = Math.max(1, num(f.get("page")));
        int size = data.has("media_page_size") ? data.get("media_page_size").getAsInt() : 10;
        JsonArray items = new JsonArray();
        Map<String, String> languages = new LinkedHashMap<>();
        int matched = 0;
        if (ok(r)) {
            for (JsonElement e : arr(data, "media")) {
                JsonObject m = e.getAsJsonObject();
                if (!type.isEmpty() && !type.equals(s(m, "media_type"))) continue;
                languages.put(s(m, "language_id"), languageName(s(m, "language_id")));
                if (!all && !lang.equals(s(m, "language_id"))) continue;
                if (matched++ / size == page - 1) items.add(mediaItem(m, base));
            }
            if (items.size() == 0) status(r, "0", text("no_media"));
        }
        JsonObject d = put(new JsonObject(), true, "next_page", matched > page * size ? String.valueOf(page + 1) : "",
            "media_type", type, "language_id", lang);
        d.add("media", items);
        r.add("data", d);
        JsonArray langs = new JsonArray();
        languages.forEach((id, n) -> langs.add(put(new JsonObject(), true, "language_id", id, "language_name", n)));
        r.add("language", langs);
        return r;
    }

    private JsonObject shortLink(Map<String, String> f, String base) {
        JsonObject r = gate(f, false);
        String url = "";
        if (ok(r)) {
            String id = or(f.get("media_id"), "");
            if (mediaById(id) == null) {
                r.addProperty("success", "0");
                r.addProperty("message", text("no_media"));
            } else {
                String code = Integer.toString(num(id), 36) + token(5).toLowerCase();
                child(data, "short_links").add(code, put(new JsonObject(), true, "media_id", id,
                    "member_id", f.get("member_id"), "name", or(f.get("name"), ""), "full_link", or(f.get("full_link"), "")));
                url = base + "s/" + code;
            }
        }
        r.addProperty("short_url", url);
        return r;
    }

    private JsonObject messages(Map<String, String> f, String base) {
        JsonObject r = gate(f, false);
        JsonArray list = new JsonArray();
        if (ok(r)) {
            JsonObject m = member(f.get("member_id"));
            List<JsonObject> sorted = new ArrayList<>();
            for (JsonElement e : arr(m, "messages")) sorted.add(e.getAsJsonObject());
            sorted.sort((a, b) -> s(b, "date_time").compareTo(s(a, "date_time")));
            for (JsonObject msg : sorted) {
                JsonObject media = mediaById(s(msg, "media_id"));
                JsonObject mediaOut = media == null ? null : mediaItem(media, base);
                JsonObject row = new JsonObject();
                for (String k : MESSAGE_KEYS) {
                    String v = s(msg, k);
                    if (v.isEmpty() && mediaOut != null && mediaOut.has(k)) v = s(mediaOut, k);
                    row.addProperty(k, v);
                }
                put(row, true, "member_id", s(m, "member_id"), "contact_id", s(m, "mwr_life_member_id"),
                    "link", link(base, s(msg, "link")), "call_to_action_link", link(base, s(msg, "call_to_action_link")));
                if (mediaOut != null) {
                    put(row, true, "media_data", GSON.toJson(mediaOut), "is_shareable_and_downloadable",
                        "1".equals(s(mediaOut, "is_shareable")) && "1".equals(s(mediaOut, "is_downloadable")) ? "1" : "0");
                }
                if ("corporate_alert".equals(s(msg, "notification_type"))) row.addProperty("alert_id", s(msg, "id"));
                list.add(row);
            }
        }
        r.add("data", list);
        return r;
    }

    private JsonObject changeMessage(Map<String, String> f, boolean delete) {
        JsonObject r = gate(f, false);
        if (!ok(r)) return r;
        JsonArray list = arr(member(f.get("member_id")), "messages");
        String read = or(f.get("is_read"), "");
        for (int i = 0; i < list.size(); i++) {
            JsonObject msg = list.get(i).getAsJsonObject();
            if (!s(msg, "id").equals(f.get("notification_id"))) continue;
            if (delete) {
                list.remove(i);
            } else if (read.equals("0") || read.equals("1")) {
                msg.addProperty("is_read", read);
            } else {
                return status(r, "0", text("bad_status"));
            }
            return r;
        }
        return status(r, "0", text("not_found"));
    }

    private JsonObject guestPassCount(Map<String, String> f) {
        JsonObject r = gate(f, false);
        JsonObject gp = ok(r) ? child(member(f.get("member_id")), "guest_pass") : null;
        r.add("data", put(new JsonObject(), gp != null, "available_guest_pass", String.valueOf(count(gp, "available")),
            "pending_guest_pass", String.valueOf(count(gp, "pending")), "used_guest_pass", String.valueOf(count(gp, "used"))));
        return r;
    }

    private JsonObject shareGuestPass(Map<String, String> f, String base) {
        JsonObject r = gate(f, false);
        JsonObject d = put(new JsonObject(), false, "assigned_status", "", "voucher_code", "", "customer_id", "",
            "status", "", "is_available", "", "link", "");
        if (ok(r)) {
            JsonObject m = member(f.get("member_id"));
            JsonObject gp = child(m, "guest_pass");
            int available = count(gp, "available");
            if (available <= 0) {
                status(r, "0", text("no_guest_pass"));
                d.addProperty("is_available", "0");
            } else {
                String code = "GP-" + token(8);
                gp.addProperty("available", available - 1);
                gp.addProperty("pending", count(gp, "pending") + 1);
                if (!gp.has("vouchers")) gp.add("vouchers", new JsonArray());
                gp.getAsJsonArray("vouchers").add(put(new JsonObject(), true, "voucher_code", code, "status", "pending"));
                r.addProperty("message", text("guest_pass_ok"));
                put(d, true, "assigned_status", "1", "voucher_code", code, "customer_id", s(m, "mwr_life_member_id"),
                    "status", "pending", "is_available", available - 1 > 0 ? "1" : "0",
                    "link", link(base, s(obj(data, "links"), "guestpass_sso")) + "/" + code);
            }
        }
        r.add("data", d);
        return r;
    }

    // ---------------------------------------------------------------- members and checks

    /**
     * Checks member_id and access_token. Unknown member or token: "2" with is_reservation "0"
     * (logged in elsewhere). Inactive member where restricted mode applies: "2" with
     * is_reservation = number of reservations. Otherwise "1" with that number.
     */
    private JsonObject gate(Map<String, String> f, boolean inactiveAllowed) {
        JsonObject m = member(f.get("member_id"));
        String token = or(f.get("access_token"), "");
        if (m == null || token.isEmpty() || !token.equals(s(m, "access_token"))) {
            JsonObject r = msg("2", text("other_device"));
            r.addProperty("is_reservation", "0");
            return r;
        }
        String n = String.valueOf(arr(m, "reservations").size());
        JsonObject r = active(m) || inactiveAllowed ? msg("1", text("ok")) : msg("2", text("restricted"));
        r.addProperty("is_reservation", n);
        return r;
    }

    private static boolean ok(JsonObject r) {
        return "1".equals(s(r, "success"));
    }

    private static JsonObject status(JsonObject r, String success, String message) {
        return put(r, true, "success", success, "message", message);
    }

    private static boolean active(JsonObject m) {
        return "1".equals(s(m, "is_active"));
    }

    /** The entry of the data array whose field k equals v (case-insensitive), or null. */
    private JsonObject find(String array, String k, String v) {
        for (JsonElement e : arr(data, array)) {
            if (v != null && !v.isBlank() && s(e.getAsJsonObject(), k).equalsIgnoreCase(v.trim())) return e.getAsJsonObject();
        }
        return null;
    }

    private JsonObject member(String id) {
        return find("members", "member_id", id);
    }

    private JsonObject byEmail(String email) {
        return find("members", "email", email);
    }

    private JsonObject mediaById(String id) {
        return find("media", "media_id", id);
    }

    private static JsonObject mediaItem(JsonObject m, String base) {
        JsonObject o = new JsonObject();
        for (String k : MEDIA_KEYS) o.addProperty(k, s(m, k));
        o.addProperty("media_thumbnail", link(base, s(m, "media_thumbnail")));
        return o;
    }

    private String languageName(String id) {
        return s(find("languages", "language_id", id), "language_name");
    }

    // ---------------------------------------------------------------- small helpers

    private static JsonObject msg(String success, String message) {
        return put(new JsonObject(), true, "success", success, "message", message);
    }

    /** Adds key/value pairs to o; with on false every value is "" (the app needs every key present). */
    private static JsonObject put(JsonObject o, boolean on, String... kv) {
        for (int i = 0; i < kv.length; i += 2) o.addProperty(kv[i], on ? kv[i + 1] : "");
        return o;
    }

    private String text(String key) {
        return s(obj(data, "texts"), key);
    }

    private String token(int length) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < length; i++) b.append(ALNUM.charAt(random.nextInt(ALNUM.length())));
        return b.toString();
    }

    /** A data-file path made absolute against this server's base URL; absolute links pass unchanged. */
    private static String link(String base, String rel) {
        if (rel.isEmpty() || rel.matches("^[a-zA-Z][a-zA-Z0-9+.-]*:.*")) return rel;
        return base + (rel.startsWith("/") ? rel.substring(1) : rel);
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("[^0-9]+"), y = b.split("[^0-9]+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? num(x[i]) : 0, i < y.length ? num(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    private static int num(String s) {
        try {
            return Integer.parseInt(s == null ? "" : s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static int count(JsonObject o, String k) {
        return num(s(o, k));
    }

    private static String s(JsonObject o, String k) {
        return o == null || !o.has(k) || !o.get(k).isJsonPrimitive() ? "" : o.get(k).getAsString();
    }

    private static String or(String v, String fallback) {
        return v == null || v.isEmpty() ? fallback : v;
    }

    private static JsonObject obj(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null;
    }

    /** The child object under k, created when missing. */
    private static JsonObject child(JsonObject o, String k) {
        if (!(o.get(k) instanceof JsonObject)) o.add(k, new JsonObject());
        return o.getAsJsonObject(k);
    }

    private static JsonArray arr(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
