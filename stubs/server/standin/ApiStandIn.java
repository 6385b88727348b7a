// Stand-in for the app's HTTP API server: a small proxy-style web server that holds the records
// of a data folder and answers the app's "Hierarchy/..." requests (and the files the records
// point to) from them, computed from the request, in the JSON shapes the app's parsers read.
package standin;

/*
 * HOW THE APP REACHES IT
 * start(dataDir) listens on 127.0.0.1 (ephemeral port) and points this JVM at it: it sets
 * http.proxyHost/http.proxyPort/https.proxyHost/https.proxyPort, sets http.nonProxyHosts to ""
 * (nothing bypasses), and makes the JVM trust its self-signed certificate (made with keytool,
 * with a DNS name for each https host in the app's code and in the data): javax.net.ssl.trustStore
 * (+Password, +Type PKCS12, holding the JDK's CAs plus this certificate), SSLContext.setDefault and
 * HttpsURLConnection's default factory. Call start() BEFORE anything in the JVM first uses https:
 * a client that already holds its own SSL factory (an OkHttpClient built earlier) keeps the old
 * trust. stop() restores the proxy properties. Plain requests arrive as "GET http://host/path",
 * https ones as CONNECT + TLS; dates in paths come raw as yyyy-MM-dd%HH:mm:ss.
 * Everything after ".../Hierarchy/" names an endpoint; any other path is a file of the data
 * folder (http://any.host/files/a.png -> DATA/files/a.png), 404 when absent.
 *
 * ANSWERS: {"status":true,"updated_modify":CLOCK,"error":null,"response":{"data":...}}, nested
 * as each caller reads it (see the methods below); an unknown id gives status false with an
 * "error" object (the app's "No Data Found"); an unknown endpoint gives HTTP 404. Lists are the
 * stored records that match the request's id/category and, where the request has a date, changed
 * after it. Counter endpoints raise the record's total_* field by one (modify_date unchanged).
 * Section counts (darulifta_ahlesunnat/{date}, ...) count enabled records changed after the date.
 *
 * DATA FOLDER FORMAT: one file per collection, NAME.json = a JSON array of flat records (// and
 * /* comments allowed). Field names are the app's JSON keys; values are usually strings. A missing
 * key is answered as "" ("1" for is_enable, "0" for total_*, sorting, order). Dates are
 * "yyyy-MM-dd HH:mm:ss"; "changed after D" means modify_date > D (no D: everything). is_enable
 * "2" (delete on the app) is passed on like any other value. Parent links are marked [link].
 *   settings.json        OBJECT {"now": "yyyy-MM-dd HH:mm:ss"}: the server's clock, answered as
 *                        updated_modify (absent: the real time)
 *   categories.json      media main categories (menus 22, 29, ... and short-clip categories):
 *                        id, category_name, urdu_title
 *   subcategories.json   id, category_id [link], subcategory_name, urdu_title, image_url, order,
 *                        is_enable, modify_date
 *   media.json           id, subcategory_id [link], is_enable, video_name, urdu_title,
 *                        video_img_url, video_url, audio_url, modify_date, type, created_date,
 *                        total_{views,download,share}_{video,audio}, video_size, audio_size,
 *                        video_duration, sorting, what_new (+ video_thumnail_url, video_time)
 *   short_clips.json     id, category_id [link], is_enable, video_name, urdu_title, video_img_url,
 *                        video_url, audio_url, video_time, what_new, type, created_date, modify_date
 *   news.json            news, news_urdu
 *   fatwa_categories.json    id, category_name, urdu_title, is_enable, sorting, FatwaType, modify_date
 *   fatwa_subcategories.json id, category_id [link], category_name, urdu_title, sorting,
 *                        is_enable, modify_date
 *   fatwas.json          id, MukhtasirFatwaSubCategoryId [link], fatwa_no_eng, fatwa_no_urdu,
 *                        mufti_eng, mufti_urdu, Mujeeb_Eng, Mujeeb_Urdu, date_eng, date_urdu,
 *                        english_question, urdu_question, english_answer, urdu_answer,
 *                        fatwa_topic_eng, fatwa_topic_urdu, total_views_fatwa, total_share_fatwa,
 *                        pdf_url, modify_date, is_enable (+ eng_html, urdu_html); the server adds
 *                        MukhtasirFatwaCategoryId, CategoryName(Urdu), SubCategoryName(Urdu)
 *   book_categories.json category_id, category_name, urdu_title, ImageUrl, language_name,
 *                        is_enable, modify_date (the server adds totalbook)
 *   books.json           id, category_id [link], book_name, urdu_title, book_url, image_url,
 *                        book_description, file_size, sorting, is_enable, modify_date
 *   events.json          id, event_title, event_title_urdu, image_url, modify_date, is_enable
 *   event_items.json     type (Video|Audio|Book|Pdf|Image), id, event_id [link], modify_date,
 *                        is_enable and the app's keys of that type (video_url, video_image_url,
 *                        video_title_eng/urdu, video_duration, video_size, total_views,
 *                        total_download, total_share; audio_...; book_url, book_image_url,
 *                        book_title_eng/urdu; pdf_url, pdf_image_url, pdf_title_eng/urdu; image_...)
 *   countries.json       id, country_title, country_urdu, image_url, is_enable
 *   phones.json          id, country_id [link], phone, date_time, date_time_urdu, sun_date_time,
 *                        sun_date_time_urdu, is_enable
 *   contacts.json        id, markaz_name, markaz_name_urdu, address, email, phone, latitude,
 *                        longitude, mon_to_sat, mon_to_sat_urdu, sunday, sunday_urdu, is_enable
 *   image_post_categories.json image_id, image_title_eng, image_title_urdu, is_enable
 *   image_posts.json     id, category_id [link to image_id], image_url, image_title_eng,
 *                        image_title_urdu, is_enable
 *   tokens.json          token, device_id (mobile_token adds/replaces records here)
 * Changes (counters, tokens) are kept in memory only; records(name) shows them.
 */

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.ToNumberPolicy;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public final class ApiStandIn {

    /** The https hosts named in the app's code (grep -rhoE 'https://[a-z0-9.-]+' src/main/java). */
    private static final String[] APP_HTTPS_HOSTS = {"play.google.com", "stage.api.example",
            "stage.example", "stage.media-service.example", "stage.service.example",
            "stage.telnero.net", "t.me", "www.facebook.com", "localhost"};

    /**
     * Data files are read leniently (// and /* comments allowed), objects as maps and numbers as
     * Long or Double; answers keep null values and write every character as it is.
     */
    private static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .serializeNulls().disableHtmlEscaping().create();

    private static final String[] PROXY_PROPS = {"http.proxyHost", "http.proxyPort",
            "https.proxyHost", "https.proxyPort", "http.nonProxyHosts"};

    /** The home screen's section counters: endpoint, what they count, keys of the answer. */
    private static final String[][] SECTIONS = {
            {"darulifta_ahlesunnat", "22", "darulifta_ahlesunnat"},
            {"ahkam_tijarat", "29", "ahkam_tijarat"},
            {"tijarat_course", "30", "tijarat_course"},
            {"farz_uloom", "35", "farz_uloom"},
            {"liberalism", "36", "liberalism"},
            {"ahkam_hajj", "37", "ahkam_hajj"},
            {"latest_book", "books", "book"},
            {"latest_fatwa", "fatwas", "fatwa"}};

    private static final String[] SUB_KEYS = {"id", "subcategory_name", "urdu_title", "image_url",
            "order", "is_enable"};
    private static final String[] MEDIA_KEYS = {"id", "is_enable", "video_name", "urdu_title",
            "video_img_url", "video_url", "audio_url", "modify_date", "type", "created_date",
            "total_download_video", "total_views_video", "total_share_video", "video_size",
            "video_duration", "total_views_audio", "audio_size", "total_share_audio",
            "total_download_audio", "sorting", "what_new"};
    private static final String[] LIST_OF_VALUE_KEYS = {"modify_date", "id", "video_name",
            "video_img_url", "video_thumnail_url", "video_time", "video_url", "audio_url"};
    private static final String[] CLIP_KEYS = {"id", "is_enable", "video_name", "urdu_title",
            "video_img_url", "modify_date", "video_url", "audio_url", "video_time", "what_new",
            "type", "created_date"};
    private static final String[] FATWA_CAT_KEYS = {"category_name", "urdu_title", "id",
            "is_enable", "sorting", "FatwaType"};
    private static final String[] FATWA_SUB_KEYS = {"category_name", "urdu_title", "id",
            "sorting", "is_enable"};
    private static final String[] FATWA_KEYS = {"MukhtasirFatwaSubCategoryId", "fatwa_no_eng",
            "mufti_eng", "mufti_urdu", "date_eng", "english_question", "urdu_question",
            "english_answer", "urdu_answer", "id", "fatwa_topic_eng", "fatwa_topic_urdu",
            "fatwa_no_urdu", "date_urdu", "Mujeeb_Eng", "Mujeeb_Urdu", "total_share_fatwa",
            "total_views_fatwa", "pdf_url", "modify_date", "is_enable"};
    private static final String[] BOOK_CAT_KEYS = {"category_id", "category_name", "urdu_title",
            "ImageUrl", "language_name", "is_enable"};
    private static final String[] BOOK_KEYS = {"id", "book_name", "book_url", "urdu_title",
            "is_enable", "image_url", "book_description", "file_size", "sorting"};
    private static final String[] EVENT_KEYS = {"id", "event_title", "event_title_urdu",
            "image_url", "modify_date", "is_enable"};
    private static final Map<String, String[]> EVENT_ITEM_KEYS = new LinkedHashMap<>();

    static {
        EVENT_ITEM_KEYS.put("Video", new String[]{"event_id", "id", "video_url", "video_image_url",
                "video_title_eng", "video_title_urdu", "is_enable", "total_download", "total_share",
                "total_views", "video_duration", "modify_date", "created_date", "video_size"});
        EVENT_ITEM_KEYS.put("Audio", new String[]{"event_id", "id", "audio_url", "audio_image_url",
                "audio_title_eng", "audio_title_urdu", "modify_date", "created_date",
                "total_download", "total_share", "total_views", "audio_duration", "is_enable",
                "audio_size"});
        EVENT_ITEM_KEYS.put("Book", new String[]{"event_id", "id", "book_url", "book_image_url",
                "book_title_eng", "book_title_urdu", "is_enable"});
        EVENT_ITEM_KEYS.put("Pdf", new String[]{"event_id", "id", "pdf_url", "pdf_title_eng",
                "pdf_title_urdu", "pdf_image_url", "is_enable"});
        EVENT_ITEM_KEYS.put("Image", new String[]{"event_id", "id", "image_url", "image_title_eng",
                "image_title_urdu", "is_enable"});
    }

    private static final String[] COUNTRY_KEYS = {"id", "country_title", "country_urdu",
            "image_url", "is_enable"};
    private static final String[] PHONE_KEYS = {"id", "country_id", "phone", "date_time",
            "date_time_urdu", "sun_date_time", "sun_date_time_urdu", "is_enable"};
    private static final String[] CONTACT_KEYS = {"id", "markaz_name", "markaz_name_urdu",
            "address", "email", "phone", "latitude", "longitude", "mon_to_sat", "mon_to_sat_urdu",
            "sunday", "sunday_urdu", "is_enable"};
    private static final String[] POST_CAT_KEYS = {"image_id", "image_title_eng",
            "image_title_urdu", "is_enable"};
    private static final String[] POST_KEYS = {"id", "image_url", "image_title_eng",
            "image_title_urdu", "is_enable"};

    private static final Pattern DATE = Pattern.compile(
            "(\\d{4}-\\d{2}-\\d{2})(?:(?:%20|%|\\+|T| )+(\\d{1,2}:\\d{2})(:\\d{2})?)?");
    private static final DateTimeFormatter CLOCK = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final Path dataDir;
    private final Map<String, List<Map<String, Object>>> store = new HashMap<>();
    private final Map<String, Object> settings = new HashMap<>();
    private final ServerSocket server;
    private final ExecutorService pool;
    private final Map<String, String> savedProps = new HashMap<>();
    private volatile boolean running = true;
    private boolean log;

    private ApiStandIn(Path dataDir, int port) throws IOException {
        this.dataDir = dataDir.toAbsolutePath().normalize();
        load();
        server = new ServerSocket();
        server.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "api-stand-in");
            t.setDaemon(true);
            return t;
        });
    }

    /** Starts the stand-in on the data folder, on an ephemeral port, and points this JVM at it. */
    public static ApiStandIn start(Path dataDir) throws Exception {
        return start(dataDir, 0);
    }

    /** As start(dataDir), on the given port (0: any free one). */
    public static ApiStandIn start(Path dataDir, int port) throws Exception {
        ApiStandIn s = new ApiStandIn(dataDir, port);
        Tls.use(s.httpsHosts());
        for (String p : PROXY_PROPS) {
            s.savedProps.put(p, System.getProperty(p));
        }
        String p = String.valueOf(s.port());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", p);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", p);
        System.setProperty("http.nonProxyHosts", "");
        Thread t = new Thread(s::acceptLoop, "api-stand-in-accept");
        t.setDaemon(true);
        t.start();
        return s;
    }

    public int port() {
        return server.getLocalPort();
    }

    /** Stops listening and restores the proxy properties (the trust settings stay). */
    public void stop() {
        running = false;
        try {
            server.close();
        } catch (IOException ignored) {
            // already closed
        }
        pool.shutdownNow();
        for (Map.Entry<String, String> e : savedProps.entrySet()) {
            if (e.getValue() == null) {
                System.clearProperty(e.getKey());
            } else {
                System.setProperty(e.getKey(), e.getValue());
            }
        }
    }

    /** A copy of a collection's records as they are now (after the requests so far). */
    public synchronized List<Map<String, Object>> records(String collection) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : all(collection)) {
            out.add(new LinkedHashMap<>(r));
        }
        return out;
    }

    /**
     * Runs the stand-in beside the app: args[0] data folder (default stubs/data), args[1] port
     * (default any), args[2] folder for the trust store and certificate (default a temp folder).
     * Prints the port and what a client JVM needs to use it.
     */
    public static void main(String[] args) throws Exception {
        Path data = Paths.get(args.length > 0 ? args[0] : "stubs/data");
        int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        if (args.length > 2) {
            Tls.dir = Paths.get(args[2]);
        }
        ApiStandIn s = start(data, port);
        s.log = true;
        System.out.println("API stand-in on data " + s.dataDir + " listening on 127.0.0.1:" + s.port());
        System.out.println("certificate: " + Tls.current.pem);
        System.out.println("client JVM options: -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + s.port()
                + " -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=" + s.port()
                + " -Dhttp.nonProxyHosts= -Djavax.net.ssl.trustStore=" + Tls.current.trust
                + " -Djavax.net.ssl.trustStorePassword=" + Tls.PASSWORD
                + " -Djavax.net.ssl.trustStoreType=PKCS12");
        System.out.flush();
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ data

    private void load() throws IOException {
        if (!Files.isDirectory(dataDir)) {
            throw new IOException("no data folder " + dataDir);
        }
        try (Stream<Path> files = Files.list(dataDir)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                String name = f.getFileName().toString();
                if (!name.endsWith(".json") || !Files.isRegularFile(f)) {
                    continue;
                }
                Object v;
                try {
                    v = GSON.fromJson(new String(Files.readAllBytes(f), StandardCharsets.UTF_8), Object.class);
                } catch (JsonParseException e) {
                    throw new IOException(f + ": " + e.getMessage(), e);
                }
                String coll = name.substring(0, name.length() - 5);
                if (coll.equals("settings")) {
                    settings.putAll(asMap(v));
                    continue;
                }
                if (!(v instanceof List)) {
                    throw new IOException(f + ": not a JSON array of records");
                }
                List<Map<String, Object>> recs = new ArrayList<>();
                for (Object o : (List<?>) v) {
                    recs.add(asMap(o));
                }
                store.put(coll, recs);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> asMap(Object o) {
        if (!(o instanceof Map)) {
            throw new IllegalArgumentException("expected a JSON object, got " + o);
        }
        return (Map<String, Object>) o;
    }

    /** The https hosts of the app's code and of every https URL in the data. */
    private Set<String> httpsHosts() {
        Set<String> hosts = new TreeSet<>(List.of(APP_HTTPS_HOSTS));
        Matcher m = Pattern.compile("https://([A-Za-z0-9.-]+)").matcher(json(store));
        while (m.find()) {
            hosts.add(m.group(1).toLowerCase(Locale.ROOT));
        }
        return hosts;
    }

    /**
     * v as JSON, every character past ASCII written as \\uXXXX (those stand only inside strings),
     * so the clients read the same text whatever charset their reader assumes.
     */
    private static String json(Object v) {
        StringBuilder b = new StringBuilder();
        for (char c : GSON.toJson(v).toCharArray()) {
            b.append(c > 0x7e ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return b.toString();
    }

    private List<Map<String, Object>> all(String coll) {
        return store.getOrDefault(coll, Collections.emptyList());
    }

    private List<Map<String, Object>> where(String coll, Predicate<Map<String, Object>> p) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> r : all(coll)) {
            if (p.test(r)) {
                out.add(r);
            }
        }
        return out;
    }

    private Map<String, Object> first(String coll, String key, String value) {
        for (Map<String, Object> r : all(coll)) {
            if (str(r.get(key)).equals(value)) {
                return r;
            }
        }
        return null;
    }

    private static String str(Object o) {
        if (o == null) {
            return "";
        }
        if (o instanceof Double && (Double) o == Math.rint((Double) o)) {
            return String.valueOf(((Double) o).longValue());
        }
        return String.valueOf(o);
    }

    private static boolean is(Map<String, Object> r, String key, String value) {
        return str(r.get(key)).equals(value);
    }

    private static boolean enabled(Map<String, Object> r) {
        return !is(r, "is_enable", "2");
    }

    /** A copy of the record with every key the app reads present. */
    private static Map<String, Object> shape(Map<String, Object> r, String... keys) {
        Map<String, Object> out = new LinkedHashMap<>(r);
        for (String k : keys) {
            if (!out.containsKey(k)) {
                out.put(k, k.equals("is_enable") ? "1"
                        : k.startsWith("total_") || k.equals("sorting") || k.equals("order") ? "0" : "");
            }
        }
        return out;
    }

    private static List<Object> shapeAll(List<Map<String, Object>> rs, String... keys) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> r : rs) {
            out.add(shape(r, keys));
        }
        return out;
    }

    /** A path's date as "yyyy-MM-dd HH:mm:ss" (sent as yyyy-MM-dd%HH:mm:ss); null if none. */
    static String requestDate(String raw) {
        if (raw == null) {
            return null;
        }
        String s = raw.replace("%3A", ":").replace("%3a", ":").trim();
        Matcher m = DATE.matcher(s);
        if (!m.matches()) {
            return null;
        }
        return norm(m);
    }

    private static String norm(Matcher m) {
        String time = m.group(2) == null ? "00:00" : m.group(2);
        if (time.length() == 4) {
            time = "0" + time;
        }
        return m.group(1) + " " + time + (m.group(3) == null ? ":00" : m.group(3));
    }

    /** Whether the record changed after the date (always, when there is no date). */
    private static boolean after(Map<String, Object> r, String date) {
        if (date == null) {
            return true;
        }
        String d = str(r.get("modify_date")).trim();
        Matcher m = DATE.matcher(d);
        return (m.matches() ? norm(m) : d).compareTo(date) > 0;
    }

    private String now() {
        Object n = settings.get("now");
        return n != null ? str(n) : LocalDateTime.now().format(CLOCK);
    }

    private Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", true);
        m.put("updated_modify", now());
        m.put("error", null);
        m.put("response", map("data", data));
        return m;
    }

    private Map<String, Object> fail(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", false);
        m.put("updated_modify", now());
        m.put("error", map("message", message));
        return m;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) {
            m.put((String) kv[k], kv[k + 1]);
        }
        return m;
    }

    /** Raises a stored counter by one, keeping its type (number or string). */
    private static Object raise(Map<String, Object> r, String field) {
        Object old = r.get(field);
        long n;
        try {
            n = old == null || str(old).isEmpty() ? 0 : Long.parseLong(str(old).trim());
        } catch (NumberFormatException e) {
            n = 0;
        }
        Object now = old instanceof Number ? (Object) (n + 1) : String.valueOf(n + 1);
        r.put(field, now);
        return now;
    }

    // ------------------------------------------------------------------ endpoints

    private static String seg(String[] segs, int k) {
        return k < segs.length ? segs[k] : "";
    }

    /** Answers the part after "Hierarchy/"; null for an unknown endpoint. */
    private synchronized Map<String, Object> api(String rest) {
        String[] segs = rest.split("/", -1);
        String name = segs[0];
        for (String[] sec : SECTIONS) {
            if (sec[0].equals(name)) {
                return section(sec, requestDate(seg(segs, 1)));
            }
        }
        switch (name) {
            case "media_call":
                return mediaCall(seg(segs, 1), requestDate(seg(segs, 2)));
            case "listofvalue":
                return listOfValue(seg(segs, 1), requestDate(seg(segs, 2)));
            case "news":
                return ok(shapeAll(all("news"), "news", "news_urdu"));
            case "mobile_token":
                return mobileToken(seg(segs, 1), seg(segs, 2));
            case "mukhtaser_fatwa_service_and":
                if (segs.length <= 2 || segs[segs.length - 1].equals("detail")) {
                    String date = requestDate(seg(segs, 1));
                    return fatwaTree(date, q -> after(q, date), null);
                }
                if (segs.length == 7) {
                    return oneFatwa(segs[4], segs[5], segs[6]);
                }
                return null;
            case "mukhtaser_fatwa_service_QA":
                return fatwaQA(seg(segs, 2));
            case "fatwa_count":
                return fatwaCount(seg(segs, 1), seg(segs, 2));
            case "event_count_video":
            case "event_count_audio":
            case "media_count_video":
            case "media_count_audio":
                return mediaCount(seg(segs, 1), seg(segs, 2));
            case "book_list_android":
                return books(requestDate(seg(segs, 1)));
            case "event":
                return segs.length > 2 || !seg(segs, 1).isEmpty() ? null
                        : ok(shapeAll(all("events"), EVENT_KEYS));
            case "event_call":
                return eventCall(seg(segs, 1), requestDate(seg(segs, 2)));
            case "media_short_clip":
                return shortClips(seg(segs, 1), requestDate(seg(segs, 2)));
            case "country_android":
                return ok(shapeAll(all("countries"), COUNTRY_KEYS));
            case "phone_android":
                return ok(shapeAll(all("phones"), PHONE_KEYS));
            case "contactlist":
                return ok(shapeAll(all("contacts"), CONTACT_KEYS));
            case "image_post_call":
                return imagePosts();
            default:
                return null;
        }
    }

    /** How many enabled records of a section changed after the date. */
    private Map<String, Object> section(String[] sec, String date) {
        long n;
        if (sec[1].equals("books") || sec[1].equals("fatwas")) {
            n = where(sec[1], r -> enabled(r) && after(r, date)).size();
        } else {
            Set<String> subs = new TreeSet<>();
            for (Map<String, Object> s : where("subcategories", r -> is(r, "category_id", sec[1]))) {
                subs.add(str(s.get("id")));
            }
            n = where("media", r -> subs.contains(str(r.get("subcategory_id")))
                    && enabled(r) && after(r, date)).size();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        for (int k = 2; k < sec.length; k++) {
            data.put(sec[k], n);
        }
        return ok(data);
    }

    /** A menu's main category with its subcategories and their media changed after the date. */
    private Map<String, Object> mediaCall(String menu, String date) {
        Map<String, Object> cat = first("categories", "id", menu);
        if (cat == null) {
            return fail("No Data Found");
        }
        List<Object> subs = new ArrayList<>();
        for (Map<String, Object> sub : where("subcategories", r -> is(r, "category_id", menu))) {
            String sid = str(sub.get("id"));
            List<Map<String, Object>> media = where("media",
                    r -> is(r, "subcategory_id", sid) && after(r, date));
            if (media.isEmpty() && !after(sub, date)) {
                continue;
            }
            Map<String, Object> o = shape(sub, SUB_KEYS);
            o.remove("media");
            if (!media.isEmpty()) {
                o.put("media", shapeAll(media, MEDIA_KEYS));
            }
            subs.add(map("sub_category", o));
        }
        return ok(map("main_category", List.of(shape(cat, "id", "category_name", "urdu_title")),
                "sub_category", subs));
    }

    /** A subcategory's media changed after the date (VideoList's old request). */
    private Map<String, Object> listOfValue(String subId, String date) {
        Map<String, Object> sub = first("subcategories", "id", subId);
        if (sub == null) {
            return fail("No Data Found");
        }
        List<Map<String, Object>> media = where("media",
                r -> is(r, "subcategory_id", subId) && after(r, date));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("status", true);
        m.put("updated_modify", now());
        m.put("error", null);
        m.put("results", map("response", map("data", List.of(map(
                "sub_category_name", str(sub.get("subcategory_name")),
                "sub-category-media-info", shapeAll(media, LIST_OF_VALUE_KEYS))))));
        return m;
    }

    private Map<String, Object> mobileToken(String token, String device) {
        List<Map<String, Object>> tokens = store.computeIfAbsent("tokens", k -> new ArrayList<>());
        tokens.removeIf(r -> is(r, "device_id", device));
        Map<String, Object> rec = map("token", token, "device_id", device, "modify_date", now());
        tokens.add(rec);
        return ok(new LinkedHashMap<>(rec));
    }

    /**
     * Fatwa categories (with SubCategory and their Data) holding the questions that pass the
     * filter. With a date, only what changed after it; with only (a question filter and) a
     * subcategory id, only that subcategory.
     */
    private Map<String, Object> fatwaTree(String date, Predicate<Map<String, Object>> question,
                                          String onlySub) {
        List<Object> cats = new ArrayList<>();
        for (Map<String, Object> cat : all("fatwa_categories")) {
            String cid = str(cat.get("id"));
            List<Object> subsOut = new ArrayList<>();
            long catTotal = 0;
            for (Map<String, Object> sub : where("fatwa_subcategories", r -> is(r, "category_id", cid))) {
                String sid = str(sub.get("id"));
                List<Map<String, Object>> qs = where("fatwas",
                        r -> is(r, "MukhtasirFatwaSubCategoryId", sid));
                long total = qs.stream().filter(ApiStandIn::enabled).count();
                catTotal += total;
                if (onlySub != null && !onlySub.equals(sid)) {
                    continue;
                }
                List<Object> data = new ArrayList<>();
                for (Map<String, Object> q : qs) {
                    if (question.test(q)) {
                        data.add(fatwa(q, cat, sub));
                    }
                }
                if (data.isEmpty() && (onlySub != null || !after(sub, date))) {
                    continue;
                }
                Map<String, Object> s = shape(sub, FATWA_SUB_KEYS);
                s.put("Total_QA", String.valueOf(total));
                s.put("Data", data);
                subsOut.add(s);
            }
            if (subsOut.isEmpty() && (onlySub != null || !after(cat, date))) {
                continue;
            }
            Map<String, Object> c = shape(cat, FATWA_CAT_KEYS);
            c.put("TotalSubCategory_QA", String.valueOf(catTotal));
            c.put("SubCategory", subsOut);
            cats.add(map("Category", c));
        }
        return ok(map("Category", cats));
    }

    private static Map<String, Object> fatwa(Map<String, Object> q, Map<String, Object> cat,
                                             Map<String, Object> sub) {
        Map<String, Object> o = shape(q, FATWA_KEYS);
        o.put("MukhtasirFatwaCategoryId", str(cat.get("id")));
        o.put("CategoryName", str(cat.get("category_name")));
        o.put("CategoryNameUrdu", str(cat.get("urdu_title")));
        o.put("SubCategoryName", str(sub.get("category_name")));
        o.put("SubCategoryNameUrdu", str(sub.get("urdu_title")));
        return o;
    }

    /** One fatwa inside its category and subcategory ("0"/empty category or subcategory: any). */
    private Map<String, Object> oneFatwa(String catId, String subId, String id) {
        Map<String, Object> q = first("fatwas", "id", id);
        if (q == null) {
            return fail("No Data Found");
        }
        String sid = str(q.get("MukhtasirFatwaSubCategoryId"));
        Map<String, Object> sub = first("fatwa_subcategories", "id", sid);
        if (sub == null || !anyOr(subId, sid) || !anyOr(catId, str(sub.get("category_id")))) {
            return fail("No Data Found");
        }
        return fatwaTree(null, r -> r == q, sid);
    }

    private static boolean anyOr(String requested, String actual) {
        return requested.isEmpty() || requested.equals("0") || requested.equals("null")
                || requested.equals(actual);
    }

    /** The questions of one subcategory, flat. */
    private Map<String, Object> fatwaQA(String subId) {
        Map<String, Object> sub = first("fatwa_subcategories", "id", subId);
        if (sub == null) {
            return fail("No Data Found");
        }
        Map<String, Object> cat = first("fatwa_categories", "id", str(sub.get("category_id")));
        if (cat == null) {
            cat = new HashMap<>();
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> q : where("fatwas", r -> is(r, "MukhtasirFatwaSubCategoryId", subId))) {
            out.add(fatwa(q, cat, sub));
        }
        return ok(out);
    }

    private Map<String, Object> fatwaCount(String kind, String id) {
        String field = kind.equals("fatwa_views") ? "total_views_fatwa"
                : kind.equals("fatwa_share") ? "total_share_fatwa" : null;
        if (field == null) {
            return null;
        }
        Map<String, Object> q = first("fatwas", "id", id);
        if (q == null) {
            return fail("No Data Found");
        }
        return ok(map("id", id, field, raise(q, field)));
    }

    /** {event|media}_{video|audio}_{views|downloads|share}/{id}: raises that counter. */
    private Map<String, Object> mediaCount(String counter, String id) {
        Matcher m = Pattern.compile("(event|media)_(video|audio)_(views|downloads|share)").matcher(counter);
        if (!m.matches()) {
            return null;
        }
        String action = m.group(3).equals("downloads") ? "download" : m.group(3);
        Map<String, Object> rec;
        String field;
        if (m.group(1).equals("media")) {
            rec = first("media", "id", id);
            field = "total_" + action + "_" + m.group(2);
        } else {
            String type = m.group(2).equals("video") ? "Video" : "Audio";
            List<Map<String, Object>> items = where("event_items",
                    r -> is(r, "id", id) && str(r.get("type")).equalsIgnoreCase(type));
            rec = items.isEmpty() ? null : items.get(0);
            field = "total_" + action;
        }
        if (rec == null) {
            return fail("No Data Found");
        }
        return ok(map("id", id, field, raise(rec, field)));
    }

    /** Book categories with their books changed after the date. */
    private Map<String, Object> books(String date) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> cat : all("book_categories")) {
            String cid = str(cat.get("category_id"));
            List<Map<String, Object>> all = where("books", r -> is(r, "category_id", cid));
            List<Map<String, Object>> changed = new ArrayList<>();
            for (Map<String, Object> b : all) {
                if (after(b, date)) {
                    changed.add(b);
                }
            }
            if (changed.isEmpty() && !after(cat, date)) {
                continue;
            }
            Map<String, Object> c = shape(cat, BOOK_CAT_KEYS);
            c.put("totalbook", String.valueOf(all.stream().filter(ApiStandIn::enabled).count()));
            c.put("book", shapeAll(changed, BOOK_KEYS));
            out.add(map("category", c));
        }
        return ok(out);
    }

    /** One event's videos, audios, books, PDFs and images changed after the date. */
    private Map<String, Object> eventCall(String eventId, String date) {
        if (first("events", "id", eventId) == null) {
            return fail("No Data Found");
        }
        Map<String, Object> info = new LinkedHashMap<>();
        for (Map.Entry<String, String[]> e : EVENT_ITEM_KEYS.entrySet()) {
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> r : where("event_items", r -> is(r, "event_id", eventId)
                    && str(r.get("type")).equalsIgnoreCase(e.getKey()) && after(r, date))) {
                Map<String, Object> o = shape(r, e.getValue());
                if (str(o.get("created_date")).isEmpty() && o.containsKey("created_date")) {
                    o.put("created_date", str(r.get("modify_date")));
                }
                items.add(o);
            }
            info.put(e.getKey(), items);
        }
        return ok(map("event_info", info));
    }

    /** A category's short clips changed after the date. */
    private Map<String, Object> shortClips(String catId, String date) {
        Map<String, Object> cat = first("categories", "id", catId);
        if (cat == null) {
            return fail("No Data Found");
        }
        Map<String, Object> c = shape(cat, "id", "category_name", "urdu_title");
        c.put("media", shapeAll(where("short_clips",
                r -> is(r, "category_id", catId) && after(r, date)), CLIP_KEYS));
        return ok(map("category_info", c));
    }

    private Map<String, Object> imagePosts() {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> cat : all("image_post_categories")) {
            String cid = str(cat.get("image_id"));
            Map<String, Object> c = shape(cat, POST_CAT_KEYS);
            c.put("post", shapeAll(where("image_posts", r -> is(r, "category_id", cid)), POST_KEYS));
            out.add(map("category", c));
        }
        return ok(out);
    }

    // ------------------------------------------------------------------ HTTP

    private void acceptLoop() {
        while (running) {
            try {
                Socket s = server.accept();
                pool.execute(() -> connection(s));
            } catch (IOException e) {
                if (running) {
                    System.err.println("API stand-in: " + e);
                }
            } catch (RuntimeException e) {
                // pool shut down while stopping
            }
        }
    }

    private void connection(Socket s) {
        try (Socket sock = s) {
            sock.setSoTimeout(30000);
            InputStream in = sock.getInputStream();
            String[] head = readHead(in);
            if (head == null) {
                return;
            }
            String[] line = requestLine(head[0]);
            if (line[0].equalsIgnoreCase("CONNECT")) {
                String hostPort = line[1];
                int colon = hostPort.lastIndexOf(':');
                String host = colon > 0 ? hostPort.substring(0, colon) : hostPort;
                OutputStream out = sock.getOutputStream();
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                SSLSocket ssl = (SSLSocket) Tls.current.server.getSocketFactory()
                        .createSocket(sock, host, sock.getPort(), true);
                ssl.setUseClientMode(false);
                try (SSLSocket tls = ssl) {
                    InputStream tin = new BufferedInputStream(tls.getInputStream());
                    String[] inner = readHead(tin);
                    if (inner != null) {
                        exchange(inner, tin, tls.getOutputStream());
                    }
                }
            } else {
                exchange(head, in, sock.getOutputStream());
            }
        } catch (IOException | RuntimeException e) {
            if (log) {
                System.err.println("API stand-in: " + e);
            }
        }
    }

    /** Header lines of one request (first = request line), or null at end of stream. */
    private static String[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        int c;
        int last = 0;
        while ((c = in.read()) >= 0) {
            b.write(c);
            if (b.size() > 65536) {
                throw new IOException("request head too long");
            }
            // the head ends at an empty line ("\r\n\r\n" or "\n\n"; '\r' is skipped here)
            if (c == '\n' && last == '\n' && b.size() > 2) {
                break;
            }
            if (c != '\r') {
                last = c;
            }
        }
        String text = b.toString(StandardCharsets.UTF_8).trim();
        return text.isEmpty() ? null : text.split("\r?\n");
    }

    /** Method, target, version of a raw request line; the target may hold spaces and raw '%'. */
    private static String[] requestLine(String l) {
        int a = l.indexOf(' ');
        int z = l.lastIndexOf(' ');
        if (a < 0) {
            return new String[]{l, "/", "HTTP/1.0"};
        }
        if (z == a || !l.substring(z + 1).startsWith("HTTP/")) {
            return new String[]{l.substring(0, a), l.substring(a + 1), "HTTP/1.0"};
        }
        return new String[]{l.substring(0, a), l.substring(a + 1, z), l.substring(z + 1)};
    }

    private void exchange(String[] head, InputStream in, OutputStream out) throws IOException {
        String[] line = requestLine(head[0]);
        String method = line[0].toUpperCase(Locale.ROOT);
        long length = 0;
        for (int k = 1; k < head.length; k++) {
            int c = head[k].indexOf(':');
            if (c > 0 && head[k].substring(0, c).trim().equalsIgnoreCase("Content-Length")) {
                length = Long.parseLong(head[k].substring(c + 1).trim());
            }
        }
        for (long k = 0; k < length && in.read() >= 0; k++) {
            // the API reads nothing from request bodies
        }
        String path = line[1];
        int scheme = path.indexOf("://");
        if (scheme >= 0 && scheme < 8) {
            int slash = path.indexOf('/', scheme + 3);
            path = slash < 0 ? "/" : path.substring(slash);
        }
        int h = path.indexOf("/Hierarchy/");
        int status;
        String type;
        byte[] body;
        if (h >= 0) {
            String rest = path.substring(h + "/Hierarchy/".length());
            int q = rest.indexOf('?');
            if (q >= 0) {
                rest = rest.substring(0, q);
            }
            Map<String, Object> answer;
            try {
                answer = api(rest);
                status = answer == null ? 404 : 200;
            } catch (RuntimeException e) {
                answer = fail("stand-in error: " + e);
                status = 500;
            }
            if (answer == null) {
                answer = fail("unknown endpoint " + rest);
            }
            type = "application/json; charset=utf-8";
            body = json(answer).getBytes(StandardCharsets.UTF_8);
        } else {
            Path f = file(path);
            if (f == null) {
                status = 404;
                type = "text/plain; charset=utf-8";
                body = ("no file " + path + "\n").getBytes(StandardCharsets.UTF_8);
            } else {
                status = 200;
                type = contentType(f.getFileName().toString());
                body = Files.readAllBytes(f);
            }
        }
        if (log) {
            System.out.println(method + " " + line[1] + " -> " + status);
        }
        String reason = status == 200 ? "OK" : status == 404 ? "Not Found" : "Internal Server Error";
        String headers = "HTTP/1.1 " + status + " " + reason + "\r\nContent-Type: " + type
                + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n";
        out.write(headers.getBytes(StandardCharsets.ISO_8859_1));
        if (!method.equals("HEAD")) {
            out.write(body);
        }
        out.flush();
    }

    /** The data folder's file for a URL path, or null. */
    private Path file(String path) {
        int q = path.indexOf('?');
        if (q >= 0) {
            path = path.substring(0, q);
        }
        int hash = path.indexOf('#');
        if (hash >= 0) {
            path = path.substring(0, hash);
        }
        String decoded;
        try {
            decoded = java.net.URLDecoder.decode(path.replace("+", "%2B"), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            decoded = path;
        }
        while (decoded.startsWith("/")) {
            decoded = decoded.substring(1);
        }
        if (decoded.isEmpty()) {
            return null;
        }
        Path f = dataDir.resolve(decoded).normalize();
        return f.startsWith(dataDir) && Files.isRegularFile(f) ? f : null;
    }

    private static String contentType(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        if (n.endsWith(".png")) return "image/png";
        if (n.endsWith(".jpg") || n.endsWith(".jpeg")) return "image/jpeg";
        if (n.endsWith(".gif")) return "image/gif";
        if (n.endsWith(".pdf")) return "application/pdf";
        if (n.endsWith(".mp3")) return "audio/mpeg";
        if (n.endsWith(".mp4")) return "video/mp4";
        if (n.endsWith(".json")) return "application/json; charset=utf-8";
        if (n.endsWith(".html") || n.endsWith(".htm")) return "text/html; charset=utf-8";
        return "application/octet-stream";
    }

    // ------------------------------------------------------------------ TLS

    /** The stand-in's key and certificate, made once per JVM (again only for new https hosts). */
    static final class Tls {
        static final String PASSWORD = "changeit";
        static Tls current;
        /** Where the key, trust store and PEM go (null: a new temp folder). */
        static Path dir;

        final Set<String> hosts;
        final SSLContext server;
        final Path trust;
        final Path pem;

        private Tls(Set<String> hosts, SSLContext server, Path trust, Path pem) {
            this.hosts = hosts;
            this.server = server;
            this.trust = trust;
            this.pem = pem;
        }

        static synchronized void use(Set<String> hosts) throws Exception {
            if (current != null && current.hosts.containsAll(hosts)) {
                trustIt(current.trust);
                return;
            }
            Set<String> all = new TreeSet<>(hosts);
            if (current != null) {
                all.addAll(current.hosts);
            }
            Path dir = Tls.dir;
            if (dir == null) {
                dir = Files.createTempDirectory("api-stand-in-tls");
                dir.toFile().deleteOnExit();
            }
            Files.createDirectories(dir);
            Path keys = dir.resolve("standin-key.p12");
            Files.deleteIfExists(keys);
            StringBuilder san = new StringBuilder("SAN=ip:127.0.0.1");
            for (String h : all) {
                san.append(",dns:").append(h);
            }
            String keytool = Paths.get(System.getProperty("java.home"), "bin", "keytool").toString();
            if (!new File(keytool).canExecute()) {
                keytool = "keytool";
            }
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "standin",
                    "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=API stand-in", "-ext", san.toString(),
                    "-keystore", keys.toString(), "-storetype", "PKCS12",
                    "-storepass", PASSWORD, "-keypass", PASSWORD)
                    .redirectErrorStream(true).start();
            String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() != 0) {
                throw new IOException("keytool failed: " + output);
            }
            keys.toFile().deleteOnExit();
            KeyStore ks = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(keys.toFile())) {
                ks.load(in, PASSWORD.toCharArray());
            }
            Certificate cert = ks.getCertificate("standin");

            // The trust store: the JDK's own CAs, any earlier certificate of this JVM, and this one.
            KeyStore ts = KeyStore.getInstance("PKCS12");
            ts.load(null, null);
            Path cacerts = Paths.get(System.getProperty("java.home"), "lib", "security", "cacerts");
            if (Files.isRegularFile(cacerts)) {
                try {
                    KeyStore ca = KeyStore.getInstance(cacerts.toFile(), (char[]) null);
                    for (Enumeration<String> e = ca.aliases(); e.hasMoreElements(); ) {
                        String a = e.nextElement();
                        if (ca.isCertificateEntry(a)) {
                            ts.setCertificateEntry("jdk-" + a, ca.getCertificate(a));
                        }
                    }
                } catch (Exception ignored) {
                    // only this certificate is trusted then
                }
            }
            if (current != null) {
                KeyStore old = KeyStore.getInstance("PKCS12");
                try (InputStream in = new FileInputStream(current.trust.toFile())) {
                    old.load(in, PASSWORD.toCharArray());
                }
                for (Enumeration<String> e = old.aliases(); e.hasMoreElements(); ) {
                    String a = e.nextElement();
                    if (a.startsWith("standin")) {
                        ts.setCertificateEntry(a + "-old" + System.nanoTime(), old.getCertificate(a));
                    }
                }
            }
            ts.setCertificateEntry("standin", cert);
            Path trust = dir.resolve("standin-trust.p12");
            try (OutputStream out = new FileOutputStream(trust.toFile())) {
                ts.store(out, PASSWORD.toCharArray());
            }
            trust.toFile().deleteOnExit();
            Path pem = dir.resolve("standin-cert.pem");
            Files.writeString(pem, "-----BEGIN CERTIFICATE-----\n"
                    + Base64.getMimeEncoder(64, "\n".getBytes(StandardCharsets.US_ASCII))
                    .encodeToString(cert.getEncoded())
                    + "\n-----END CERTIFICATE-----\n");
            pem.toFile().deleteOnExit();

            KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            kmf.init(ks, PASSWORD.toCharArray());
            SSLContext serverCtx = SSLContext.getInstance("TLS");
            serverCtx.init(kmf.getKeyManagers(), null, null);
            current = new Tls(all, serverCtx, trust, pem);
            trustIt(trust);
        }

        /** Points the JVM's trust settings at the trust store. */
        private static void trustIt(Path trust) throws Exception {
            System.setProperty("javax.net.ssl.trustStore", trust.toString());
            System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD);
            System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
            KeyStore ts = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(trust.toFile())) {
                ts.load(in, PASSWORD.toCharArray());
            }
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init(ts);
            SSLContext client = SSLContext.getInstance("TLS");
            client.init(null, tmf.getTrustManagers(), null);
            SSLContext.setDefault(client);
            HttpsURLConnection.setDefaultSSLSocketFactory(client.getSocketFactory());
        }
    }
}
