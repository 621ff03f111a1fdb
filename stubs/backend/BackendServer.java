/*
 * A stand-in for the app's server. The real backend of Velverex Creator (and the Ixtelin SDK's server and the
 * upload hosts) cannot be had here, so this small replacement answers the endpoints the app calls, with the JSON
 * shapes the app's model classes (com.velverex.data.model.**) read:
 *   - the Retrofit APIs in app/network/api, under the base URL's path /web-app/app/ (app/di/RetrofitProvider);
 *   - the multipart upload URLs /web-app/audio-content/upload/{channelId} and /web-app/content/upload/{channelId}
 *     (EditAudioFragment, UploadNextStepFragment, CoursePublishFragment): the file is kept in a temp folder and
 *     its URL on this server is answered as plain text, then served back under /files/;
 *   - the Ixtelin SDK's calls (enabled-status, config, client-events, user, event chunks, logs, configs).
 * Plain JDK com.sun.net.httpserver with Gson, state in memory, bound to 127.0.0.1 only. Server data (categories,
 * tags, sub-categories, templates, background music, gigs, campaigns, badges...) comes from data.json beside this
 * file. Sign-in is a plain stand-in: an OTP is made per phone number and printed to stdout.
 *
 * Run: java -cp target/classes:$(cat cp.txt) backend.BackendServer 8089
 */
package backend;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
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
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.GZIPInputStream;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class BackendServer {

    static final String APP = "/web-app/app/";
    static final int PAGE = 10;
    // the platform's channel the app posts gig entries to (ContentUploader.defaultChannelId)
    static final long GIG_CHANNEL = 24457;
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService executor = Executors.newFixedThreadPool(4);
    private final JsonObject data;
    private final Path uploads;
    private final String root;
    private final List<Route> routes = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;

    private final Map<String, Otp> otps = new HashMap<>();
    private final Map<String, String> lastOtp = new HashMap<>();
    private final Set<String> verifiedPhones = new HashSet<>();
    private final Map<String, Long> sessions = new HashMap<>();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<Long, Channel> channels = new LinkedHashMap<>();
    private final Map<Long, Post> posts = new LinkedHashMap<>();
    private final Map<Long, Live> lives = new LinkedHashMap<>();
    private final Map<Long, Course> courses = new LinkedHashMap<>();
    private final List<JsonObject> tags = new ArrayList<>();
    private int sdkChunks;
    private final List<JsonObject> sdkIncidents = new ArrayList<>();
    private final List<String> sdkChunkBodies = new ArrayList<>();
    private final List<JsonObject> surveyResponses = new ArrayList<>();
    private boolean sdkEnabled = true;

    // ---- state ----

    static final class Otp {
        final String code;
        final long expires = System.currentTimeMillis() + 10 * 60_000;
        int attempts;

        Otp(String code) {
            this.code = code;
        }
    }

    static final class User {
        final long id;
        final String phone;
        String key;
        Long referredBy;
        double balance;
        final JsonObject j = new JsonObject();
        final List<JsonObject> inbox = new ArrayList<>();
        final List<JsonObject> congrats = new ArrayList<>();
        final List<JsonObject> txns = new ArrayList<>();
        final Map<Long, JsonObject> methods = new LinkedHashMap<>();
        final Set<Long> enrolled = new HashSet<>();
        final Set<Long> congratulated = new HashSet<>();
        final Set<String> pushKeys = new HashSet<>();
        String languageId;

        User(long id, String phone) {
            this.id = id;
            this.phone = phone;
        }
    }

    static final class Channel {
        final long id, owner;
        final JsonObject j = new JsonObject();
        // follower's user id -> when they followed
        final Map<Long, String> followers = new LinkedHashMap<>();

        Channel(long id, long owner) {
            this.id = id;
            this.owner = owner;
        }
    }

    static final class Post {
        final long id, owner, channel;
        final JsonObject j = new JsonObject();
        Long gigId;
        // when each play happened
        final List<String> listens = new ArrayList<>();
        final List<JsonObject> comments = new ArrayList<>();
        final Map<String, List<JsonObject>> replies = new HashMap<>();
        final Map<Long, JsonObject> pollEntries = new LinkedHashMap<>();
        final Map<Long, JsonObject> quizEntries = new LinkedHashMap<>();

        Post(long id, long owner, long channel) {
            this.id = id;
            this.owner = owner;
            this.channel = channel;
        }
    }

    static final class Live {
        final long id, owner;
        final long started = System.currentTimeMillis();
        final JsonObject j = new JsonObject();
        final List<JsonObject> comments = new ArrayList<>();

        Live(long id, long owner) {
            this.id = id;
            this.owner = owner;
        }
    }

    static final class Course {
        final long id, owner;
        final JsonObject j = new JsonObject();
        JsonObject intro;
        final List<Long> lectures = new ArrayList<>();

        Course(long id, long owner) {
            this.id = id;
            this.owner = owner;
        }
    }

    // ---- plumbing ----

    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static final class Raw {
        final int code;
        final String type;
        final byte[] body;

        Raw(int code, String type, byte[] body) {
            this.code = code;
            this.type = type;
            this.body = body;
        }
    }

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    static final class Route {
        final String method;
        final Pattern pattern;
        final boolean auth;
        final Handler handler;

        Route(String method, Pattern pattern, boolean auth, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.auth = auth;
            this.handler = handler;
        }
    }

    final class Req {
        final HttpExchange ex;
        final String method, path;
        final Map<String, String> query = new HashMap<>();
        final List<String> params = new ArrayList<>();
        final byte[] body;
        User user;

        Req(HttpExchange ex, byte[] body) {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String p = ex.getRequestURI().getRawPath();
            this.path = p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
            this.body = body;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) {
                for (String pair : q.split("&")) {
                    int eq = pair.indexOf('=');
                    if (eq > 0) {
                        query.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
                    }
                }
            }
        }

        String p(int i) {
            return params.get(i);
        }

        long pl(int i) {
            return parseLong(params.get(i), "path segment");
        }

        int pi(int i) {
            return (int) pl(i);
        }

        String q(String key) {
            String v = query.get(key);
            return v == null || v.isEmpty() || v.equals("null") ? null : v;
        }

        Long ql(String key) {
            String v = q(key);
            return v == null ? null : parseLong(v, key);
        }

        int qi(String key, int def) {
            Long v = ql(key);
            return v == null ? def : v.intValue();
        }

        JsonObject json() {
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (e.isJsonObject()) {
                    return e.getAsJsonObject();
                }
            } catch (RuntimeException ignored) {
                // answered below
            }
            throw new Fail(400, "A JSON object body is required");
        }

        /** The signed-in user, who must be the one the request names. */
        User self(Long userId) {
            if (userId != null && userId != user.id) {
                throw new Fail(400, "userId " + userId + " is not the signed-in user");
            }
            return user;
        }
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        root = "http://127.0.0.1:" + http.getAddress().getPort();
        data = JsonParser.parseString(readData().replace("{server}", root)).getAsJsonObject();
        uploads = Files.createTempDirectory("backend-uploads");
        for (JsonElement t : data.getAsJsonArray("tags")) {
            tags.add(t.getAsJsonObject().deepCopy());
        }
        routes();
        http.createContext("/", this::exchange);
        http.setExecutor(executor);
    }

    public static BackendServer start(int port) {
        try {
            BackendServer server = new BackendServer(port);
            server.http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The Retrofit base URL of the app (RetrofitProvider's, on this server). */
    public String baseUrl() {
        return root + APP;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
        try (var files = Files.list(uploads)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Files.deleteIfExists(f);
            }
            Files.deleteIfExists(uploads);
        } catch (IOException ignored) {
            // temp folder left behind
        }
    }

    /** For tests: the last OTP issued for a phone number, or null. */
    public synchronized String lastOtp(String phone) {
        return lastOtp.get(normalizePhone(phone));
    }

    /** For tests: the app language (header "languageId") the user's last request carried, or null. */
    public synchronized String languageOf(long userId) {
        User u = users.get(userId);
        return u == null ? null : u.languageId;
    }

    /** For tests: the folder uploaded files are kept in. */
    public Path uploadDir() {
        return uploads;
    }

    /** For tests: the push notification keys a user has registered (addNotificationKey). */
    public synchronized Set<String> pushKeys(long userId) {
        User u = users.get(userId);
        return u == null ? Set.of() : new HashSet<>(u.pushKeys);
    }

    /** For tests: a live session as the stand-in holds it, with its comments, or null. */
    public synchronized JsonObject liveSession(long id) {
        Live l = lives.get(id);
        if (l == null) {
            return null;
        }
        JsonObject j = l.j.deepCopy();
        JsonArray comments = new JsonArray();
        l.comments.forEach(c -> comments.add(c.deepCopy()));
        j.add("comments", comments);
        return j;
    }

    /** For tests: how many event chunks the Ixtelin SDK has posted. */
    public synchronized int sdkChunks() {
        return sdkChunks;
    }

    /** For tests: the incidents (e.g. "ApplicationCrash") the Ixtelin SDK's chunks have reported. */
    public synchronized List<JsonObject> sdkIncidents() {
        return new ArrayList<>(sdkIncidents);
    }

    /** For tests: the bodies (JSON, unzipped) of the chunk posts the Ixtelin SDK has made. */
    public synchronized List<String> sdkChunkBodies() {
        return new ArrayList<>(sdkChunkBodies);
    }

    /** For tests: the answers to surveys the Ixtelin SDK has posted. */
    public synchronized List<JsonObject> surveyResponses() {
        return new ArrayList<>(surveyResponses);
    }

    /** For tests: whether the enabled-status endpoint tells the Ixtelin SDK it is enabled. */
    public synchronized void sdkEnabled(boolean enabled) {
        sdkEnabled = enabled;
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        BackendServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Backend stand-in listening; base URL " + server.baseUrl());
        System.out.println("  uploads: " + server.root + "/web-app/audio-content/upload/{channelId}, "
                + server.root + "/web-app/content/upload/{channelId}; Ixtelin SDK: " + server.root + "/v2/...");
    }

    private static String readData() throws IOException {
        String prop = System.getProperty("backend.data");
        Path file = Paths.get(prop != null ? prop : "stubs/backend/data.json");
        if (Files.exists(file)) {
            return Files.readString(file);
        }
        try (InputStream in = BackendServer.class.getResourceAsStream("data.json")) {
            if (in == null) {
                throw new IOException("data.json not found: set -Dbackend.data=PATH or run from the project folder");
            }
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private void on(String method, String template, boolean auth, Handler handler) {
        String full = template.startsWith("/") ? template : APP + template;
        if (full.endsWith("/")) {
            full = full.substring(0, full.length() - 1);
        }
        StringBuilder re = new StringBuilder();
        Matcher m = Pattern.compile("\\{\\w+\\}").matcher(full);
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(full.substring(last, m.start()))).append("([^/]+)");
            last = m.end();
        }
        re.append(Pattern.quote(full.substring(last)));
        routes.add(new Route(method, Pattern.compile(re.toString()), auth, handler));
    }

    private void exchange(HttpExchange ex) throws IOException {
        Object result;
        int code = 200;
        Req r = null;
        try (InputStream in = ex.getRequestBody()) {
            r = new Req(ex, in.readAllBytes());
            synchronized (this) {
                result = dispatch(r);
            }
        } catch (Fail f) {
            code = f.code;
            result = obj("status", f.code, "message", f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            result = obj("status", 500, "message", String.valueOf(e));
        }
        String type = "application/json; charset=utf-8";
        byte[] out;
        if (result instanceof Raw) {
            Raw raw = (Raw) result;
            code = raw.code;
            type = raw.type;
            out = raw.body;
        } else if (result instanceof String) {
            type = "text/plain; charset=utf-8";
            out = ((String) result).getBytes(StandardCharsets.UTF_8);
        } else {
            out = GSON.toJson(result == null ? new JsonObject() : result).getBytes(StandardCharsets.UTF_8);
        }
        System.out.println("[backend] " + ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + code);
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(r == null ? "" : r.method);
        ex.sendResponseHeaders(code, head || out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            if (!head) {
                os.write(out);
            }
        }
    }

    private Object dispatch(Req r) throws Exception {
        promoteScheduled();
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(r.path);
            if (!m.matches()) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(r.method) && !(route.method.equals("GET") && r.method.equals("HEAD"))) {
                continue;
            }
            for (int i = 1; i <= m.groupCount(); i++) {
                r.params.add(decodePath(m.group(i)));
            }
            r.user = bearer(r);
            String languageId = r.ex.getRequestHeaders().getFirst("languageId");
            if (r.user != null && languageId != null) {
                r.user.languageId = languageId;
            }
            if (route.auth && r.user == null) {
                throw new Fail(401, "Unauthorized: a valid 'Authorization: Bearer <clientKey>' header is required");
            }
            return route.handler.handle(r);
        }
        throw new Fail(pathKnown ? 405 : 404, pathKnown ? "Method not allowed" : "No such endpoint: " + r.path);
    }

    private User bearer(Req r) {
        String auth = r.ex.getRequestHeaders().getFirst("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "Bearer ", 0, 7)) {
            return null;
        }
        Long id = sessions.get(auth.substring(7).trim());
        return id == null ? null : users.get(id);
    }

    // ---- routes ----

    private void routes() {
        // sign-in and users
        on("POST", "userService/user/otp/send", false, r -> sendOtp(r, false));
        on("POST", "userService/user/otp/retry", false, r -> sendOtp(r, true));
        on("POST", "userService/user/otp/verify", false, this::verifyOtp);
        on("POST", "userService/v/{version}/user/add", false, this::addUser);
        on("GET", "userService/v/1/user/findById/{userId}", true, r -> {
            User u = user(r.pl(0));
            return userJson(u, u == r.user);
        });
        on("PUT", "userService/v2/user/update", true, r -> {
            JsonObject b = r.json();
            return updateUser(r.self(num(b.get("userId"))), b);
        });
        on("PUT", "userService/v/{version}/user/update/{userId}", true, r -> updateUser(r.self(r.pl(1)), r.json()));
        on("POST", "userService/v/1/user/{userId}/addNotificationKey", true, r -> {
            User u = r.self(r.pl(0));
            String key = required(r.q("notificationKey"), "notificationKey");
            u.pushKeys.add(key);
            return obj("status", "OK", "userId", u.id, "source", r.q("source"), "platform", r.q("platform"));
        });

        // channels
        on("GET", "channelService/v/1/channel/findAllByCreator/{userId}/{pageNo}", true, r -> {
            long owner = r.pl(0);
            return page(channels.values().stream().filter(c -> c.owner == owner && statusOf(c.j) != 4)
                    .map(this::channelJson).collect(Collectors.toList()), r.pi(1), PAGE);
        });
        on("GET", "channelService/v/1/channel/findByTitle/{title}", true, r -> {
            Channel c = channelByTitle(r.p(0));
            return c == null ? "" : channelJson(c);
        });
        on("POST", "channelService/v/2/channel/addChannel/{userId}", true, r -> addChannel(r.self(r.pl(0)), r.json(), r.ql("categoryId")));
        on("POST", "channelService/v/2/channel/editChannel/{userId}", true, r -> editChannel(r.self(r.pl(0)), r.json(), r.ql("categoryId")));
        on("GET", "channelService/v/{version}/channel/getChannelAnalyticsMonthWise/{id}", true, r -> analytics(r.user, ownChannel(r.user, r.pl(1))));

        // categories, tags, sub-categories, templates, music, tips
        on("GET", "tagService/v1/category/findLiveCategoryId", true, r -> data.get("categories"));
        on("GET", "tagService/v/1/getHashTags", true, this::hashTags);
        on("GET", "tagService/v/1/subcategory/all", true, r -> data.get("subCategories"));
        on("GET", "templatesService/v/{version}/contentImageSuggestion", true, r -> {
            Long categoryId = r.ql("categoryId");
            List<JsonObject> list = byCategory("imageTemplates", categoryId);
            String name = list.isEmpty() || categoryId == null ? null : str(list.get(0), "categoryName");
            return obj("categoryName", name, "pageNo", String.valueOf(r.qi("pageNo", 0)),
                    "templateList", page(list, r.qi("pageNo", 0), PAGE));
        });
        on("GET", "templatesService/v/{version}/getLyricsTemplateByTemplateId", true, r -> {
            long templateId = required(r.ql("templateId"), "templateId");
            JsonObject t = find(data.getAsJsonArray("lyricsTemplates"), "templateId", templateId, "lyrics template");
            return obj("id", templateId, "pageNo", r.qi("pageNo", 0),
                    "contentLyricsList", page(list(t.getAsJsonArray("contentLyricsList")), r.qi("pageNo", 0), PAGE));
        });
        on("GET", "templatesService/v/{version}/getAllBackgroundMusic", true, r ->
                obj("audioTemplateList", page(byCategory("backgroundMusic", r.ql("categoryId")), r.qi("pageNo", 0), PAGE)));
        on("GET", "contentService/v/{version}/contentBetterPerformanceTips", true, r -> data.get("contentTips"));
        on("GET", "campaignService/v/{version}/campaignContentBetterPerformanceTips", true, r -> data.get("campaignTips"));
        on("GET", "gigService/v/1/contentBetterPerformanceTips", true, r -> data.get("gigTips"));

        // content
        on("POST", "contentService/v/{version}/content/add/{userId}", true, r -> {
            Long gigId = r.ql("gigId");
            return parentJson(saveContent(r.self(r.pl(1)), r.json(), gigId == null || gigId == 0 ? null : gigId));
        });
        on("POST", "contentService/v/1/schedule/add/{userId}", true, r -> schedule(r.self(r.pl(0)), r.json()));
        on("GET", "contentService/v/4/content/findById/{id}", true, r -> livePost(r.pl(0)).j);
        on("GET", "channelService/v/4/channel/{id}/getAllContentForAdmin/{userId}/{pageNo}", true, r -> {
            Channel c = ownChannel(r.self(r.pl(1)), r.pl(0));
            Set<Integer> statuses = new HashSet<>();
            if (r.q("statusId") != null) {
                for (String s : r.q("statusId").split(",")) {
                    statuses.add((int) parseLong(s.trim(), "statusId"));
                }
            }
            return page(posts.values().stream()
                    .filter(p -> p.channel == c.id && (statuses.isEmpty() ? statusOf(p.j) != 4 : statuses.contains(statusOf(p.j))))
                    .sorted(Comparator.comparingLong((Post p) -> p.id).reversed())
                    .map(this::parentJson).collect(Collectors.toList()), r.pi(2), PAGE);
        });
        on("POST", "contentService/v/{version}/content/{contentId}/deletePoll", true, r -> removePollOrQuiz(r, "poll"));
        on("POST", "contentService/v/{version}/content/{contentId}/deleteQuiz", true, r -> removePollOrQuiz(r, "quiz"));
        on("GET", "contentService/v/{version}/content/{id}/poll/{pollId}/findAllPollEntries/page/{pageNo}", true,
                r -> page(reversed(pollOrQuiz(r, "poll").pollEntries.values()), r.pi(3), PAGE));
        on("GET", "contentService/v/{version}/content/{id}/quiz/{quizId}/findAllQuizEntries/page/{pageNo}", true,
                r -> page(reversed(pollOrQuiz(r, "quiz").quizEntries.values()), r.pi(3), PAGE));
        // Not in the creator app: how a listener answers; it feeds the entries lists above.
        on("POST", "contentService/v/{version}/content/{id}/poll/{pollId}/answer", true, r -> answer(r, "poll"));
        on("POST", "contentService/v/{version}/content/{id}/quiz/{quizId}/answer", true, r -> answer(r, "quiz"));
        // Not in the creator app either: a listener plays a post, follows a channel; the listens and followers counts
        // (channel, month-wise analytics) are made of them.
        on("POST", "contentService/v/1/content/{id}/listen", true, r -> {
            Post p = livePost(r.pl(0));
            p.listens.add(now());
            p.j.addProperty("noOfListens", p.listens.size());
            return obj("contentId", p.id, "noOfListens", p.listens.size());
        });
        on("POST", "channelService/v/1/channel/{id}/follow", true, r -> {
            Channel c = channels.get(r.pl(0));
            if (c == null || statusOf(c.j) == 4) {
                throw new Fail(404, "No channel " + r.p(0));
            }
            c.followers.putIfAbsent(r.user.id, now());
            c.j.addProperty("noOfFollowers", c.followers.size());
            return obj("channelId", c.id, "noOfFollowers", c.followers.size());
        });

        // comments
        on("GET", "contentService/v/1/content/{id}/comment/findAllComments", true, r -> {
            Post p = livePost(r.pl(0));
            Long since = r.ql("since"), before = r.ql("before");
            return p.comments.stream()
                    .filter(c -> (since == null || c.get("dateAdded").getAsLong() > since)
                            && (before == null || c.get("dateAdded").getAsLong() < before))
                    .sorted(Comparator.comparingLong((JsonObject c) -> c.get("dateAdded").getAsLong()).reversed())
                    .limit(PAGE).collect(Collectors.toList());
        });
        on("POST", "contentService/v/1/content/{id}/comment/post", true, r -> postComment(r.user, livePost(r.pl(0)), r.json()));
        on("POST", "contentService/v/1/content/{id}/comment/reply/post/{commentId}", true, r -> postReply(r, livePost(r.pl(0))));
        on("GET", "contentService/v/1/getAllCommentReply/{pageNo}", true, r -> {
            Post p = livePost(required(r.ql("contentId"), "contentId"));
            comment(p, required(r.q("commentId"), "commentId"));
            return page(p.replies.getOrDefault(r.q("commentId"), List.of()), r.pi(0), Math.max(1, r.qi("limit", 5)));
        });
        on("POST", "contentService/v2/content/{id}/comment/{commentId}/delete", true, r -> deleteComment(r.user, livePost(r.pl(0)), r.p(1)));
        on("PUT", "contentService/v/1/content/{id}/comment/reply/delete/{commentId}", true, r -> deleteReply(r, livePost(r.pl(0))));

        // live sessions
        on("POST", "liveAudioService/v/{version}/liveAudioDetails/add/{channelId}", true, r -> startLive(r.user, ownChannel(r.user, r.pl(1)), r.json()));
        on("PUT", "liveAudioService/v/{version}/liveAudioDetails/{id}/stopLiveStreaming", true, r -> {
            Live l = lives.get(r.pl(1));
            if (l == null || l.owner != r.user.id) {
                throw new Fail(404, "No live session " + r.p(1));
            }
            stopLive(l);
            return l.j;
        });
        on("POST", "liveAudioService/v/1/liveContent/{id}/comment/post", true, r -> {
            Live l = lives.get(r.pl(0));
            if (l == null) {
                throw new Fail(404, "No live session " + r.p(0));
            }
            if (statusOf(l.j) != 1) {
                throw new Fail(400, "The live session has ended");
            }
            JsonObject b = r.json();
            JsonObject c = newComment(r.user, b);
            // the host's app posts each comment with its commenter's id (VelverexMessage.getCommentPojo)
            if (num(b.get("userId")) != null) {
                c.addProperty("userId", num(b.get("userId")));
            }
            l.comments.add(c);
            return c;
        });

        // gigs, winners, banners
        on("GET", "gigService/v/1/activeGigsByFilter", true, r -> activeGigs(r.ql("filterBadgeId")));
        on("GET", "gigService/v/1/findByGigId", true, r -> gig(required(r.ql("gigId"), "gigId")));
        on("GET", "gigService/v/1/getAllGigContents", true, r -> {
            JsonObject g = gig(required(r.ql("gigId"), "gigId"));
            long gigId = g.get("gigId").getAsLong();
            // filter USER: the caller's own entries; WINNER: the gig's leading entry; otherwise all published entries
            String filter = r.q("filter") == null ? "ALL" : r.q("filter").toUpperCase();
            long userId = r.ql("userId") != null ? r.ql("userId") : r.user.id;
            Post top = topEntry(gigId);
            return gigContents(g, posts.values().stream().filter(p -> p.gigId != null && p.gigId == gigId
                    && (filter.equals("USER") ? p.owner == userId && statusOf(p.j) != 4 : isPublic(p))
                    && (!filter.equals("WINNER") || p == top)), r.qi("pageNo", 0));
        });
        on("GET", "gigService/v/{version}/getAllGigAllContentsByUser", true, r -> {
            long userId = r.ql("userId") != null ? r.ql("userId") : r.user.id;
            return gigContents(obj("title", "My gig entries"), posts.values().stream()
                    .filter(p -> p.gigId != null && p.owner == userId && statusOf(p.j) != 4), r.qi("pageNo", 0));
        });
        on("GET", "gigService/v/{version}/gigWinners", true, r -> winners(r.user, r.qi("gigId", 0)));
        on("GET", "gigService/v/{version}/groupData/getGigBanner", true, r -> obj("objectList", data.get("banners")));

        // campaigns, badges, notifications
        on("GET", "campaignService/v/1/getCampaignBadgesData", true, r -> obj("campaignBadges", data.get("badges")));
        on("POST", "campaignService/v/1/enrollChannel", true, r -> {
            JsonObject b = r.json();
            User u = r.self(num(b.get("userId")));
            long campaignId = campaign(num(b.get("campaignId"))).get("campaignId").getAsLong();
            u.enrolled.add(campaignId);
            return obj("status", "ENROLLED", "campaignId", campaignId, "userId", u.id);
        });
        on("GET", "campaignService/v/1/getCampaignDetails", true, r -> {
            JsonObject c = campaign(r.ql("campaignId"));
            return obj("campaignDescription", c.get("campaignDescription"), "campaignImages", c.get("campaignImages"));
        });
        on("GET", "campaignService/v/1/getCampaignData", true, r -> campaignData(r.user, campaign(r.ql("campaignId"))));
        on("GET", "campaignService/v/{version}/campaignUserData", true, r -> {
            User u = r.self(r.ql("userId"));
            JsonObject d = campaignUserData(u);
            if ("true".equalsIgnoreCase(r.q("notificationData")) && !u.inbox.isEmpty()) {
                d.add("studioNotification", obj("data", u.inbox.remove(0)));
            }
            return d;
        });
        on("GET", "featuredDataService/v/1/studio/getTopNotificationAndPopup", true, r -> obj("popup", data.get("popups")));

        // referral
        on("GET", "referralService/v/1/teacher/invite/detail", true, r -> {
            User me = r.user;
            JsonArray invitees = new JsonArray();
            for (User u : users.values()) {
                if (u.referredBy != null && u.referredBy == me.id) {
                    invitees.add(obj("userId", u.id, "recieverId", u.id, "name", str(u.j, "name"),
                            "imageUrl", str(u.j, "profileUrl"), "dateAdded", str(u.j, "dateAdded"),
                            "stage", posts.values().stream().anyMatch(p -> p.owner == u.id && isPublic(p)) ? "PUBLISHED" : "SIGNUP",
                            "isMessageSent", me.congratulated.contains(u.id)));
                }
            }
            return obj("promoCard", data.getAsJsonObject("referral").get("promoCard"), "invitees", invitees);
        });
        on("GET", "notificationService/v/1/getInboxMessages/0", true, r -> {
            User u = r.self(r.ql("userId"));
            String type = r.q("type");
            return u.congrats.stream().filter(m -> type == null || type.equalsIgnoreCase(str(m, "type"))).collect(Collectors.toList());
        });
        on("POST", "referralService/v/1/teacher/invitation/send/congrats", true, r -> {
            User receiver = user(required(r.ql("recieverId"), "recieverId"));
            if (receiver.referredBy == null || receiver.referredBy != r.user.id) {
                throw new Fail(400, "User " + receiver.id + " was not invited by you");
            }
            JsonObject referral = data.getAsJsonObject("referral");
            receiver.congrats.add(obj("id", id(), "type", "TEACHER_INVITE_POPUP", "title", str(referral, "congratsTitle"),
                    "description", (str(r.user.j, "name") == null ? "Your inviter" : str(r.user.j, "name")) + " congratulates you on joining!",
                    "imageUrl", str(referral, "congratsImageUrl"), "senderId", r.user.id, "senderName", str(r.user.j, "name"),
                    "senderProfileUrl", str(r.user.j, "profileUrl") == null ? "" : str(r.user.j, "profileUrl"), "dateAdded", now()));
            r.user.congratulated.add(receiver.id);
            return obj("status", "SENT", "recieverId", receiver.id);
        });
        on("POST", "referralService/v/1/teacher/invitation/popup/status", true, r -> {
            long senderId = required(r.ql("senderId"), "senderId");
            r.user.congrats.removeIf(m -> num(m.get("senderId")) != null && num(m.get("senderId")) == senderId);
            return obj("status", "SEEN", "senderId", senderId);
        });

        // courses
        on("POST", "courseService/v/1/course/add", true, r -> courseJson(saveCourse(r.user, r.json())));
        on("GET", "courseService/v/1/creator/course/list", true, r -> {
            long userId = r.ql("userId") != null ? r.ql("userId") : r.user.id;
            Long courseId = r.ql("courseId");
            List<JsonObject> list = courses.values().stream()
                    .filter(c -> c.owner == userId && statusOf(c.j) != 4 && (courseId == null || c.id == courseId))
                    .map(this::courseJson).collect(Collectors.toList());
            int offset = Math.max(0, r.qi("offset", 0)), limit = r.qi("limit", Integer.MAX_VALUE);
            return list.subList(Math.min(offset, list.size()), (int) Math.min(list.size(), (long) offset + Math.max(0, limit)));
        });
        on("GET", "courseService/v/1/creator/course/intro", true, r -> {
            Course c = course(required(r.ql("courseId"), "courseId"));
            return c.intro != null ? c.intro : obj("courseId", c.id);
        });
        on("POST", "courseService/v/1/creator/course/intro/add", true, r -> {
            JsonObject b = r.json();
            Course c = ownCourse(r.user, num(b.get("courseId")));
            JsonObject content = b.has("content") && b.get("content").isJsonObject() ? b.getAsJsonObject("content") : new JsonObject();
            Long contentId = num(content.get("contentId"));
            if (contentId != null && posts.containsKey(contentId)) {
                content = posts.get(contentId).j.deepCopy();
            }
            c.intro = obj("courseId", c.id, "content", content);
            return c.intro;
        });
        on("POST", "courseService/v/1/creator/course/content/add", true, r -> addLecture(r.user, r.json()));
        on("GET", "courseService/v/1/creator/course/content/list", true, r -> {
            Course c = course(required(r.ql("courseId"), "courseId"));
            List<JsonObject> list = lectures(c);
            int offset = Math.max(0, r.qi("offset", 0)), limit = r.qi("limit", Integer.MAX_VALUE);
            return list.subList(Math.min(offset, list.size()), (int) Math.min(list.size(), (long) offset + Math.max(0, limit)));
        });

        // wallet and payments; a transaction's status as the app's Transaction names them: 16 rejected, 18 under
        // review (a withdrawal requested), 19 withdrawn, 20 credit, 21 completed (14 all)
        on("GET", "payment/1/wallet/info", true, r -> {
            User u = r.user;
            Long statusFilter = r.ql("statusFilter");
            List<JsonObject> txns = reversed(u.txns).stream()
                    .filter(t -> statusFilter == null || statusFilter == 0 || statusFilter == 14 || statusOf(t) == statusFilter)
                    .collect(Collectors.toList());
            int offset = (int) Math.max(0, r.ql("offset") == null ? 0 : r.ql("offset"));
            long limit = r.ql("limit") == null ? PAGE : r.ql("limit");
            return obj("userId", u.id, "currency", str(data.getAsJsonObject("wallet"), "currency"), "status", status(1),
                    "walletMoney", round(u.balance), "isPaymentEligible", u.balance >= minimumWithdrawal(),
                    "transactionList", txns.subList(Math.min(offset, txns.size()), (int) Math.min(txns.size(), offset + Math.max(0, limit))));
        });
        on("POST", "payment/1/method/info/add", true, r -> addPaymentMethod(r.user, r.json()));
        on("GET", "payment/1/method/info", true, r -> new ArrayList<>(r.user.methods.values()));
        on("POST", "payment/1/method/delete", true, r -> {
            Long id = num(r.json().get("paymentMethodInfoId"));
            if (id == null || r.user.methods.remove(id) == null) {
                throw new Fail(404, "No payment method " + id);
            }
            return obj("status", "DELETED", "paymentMethodInfoId", id);
        });
        on("POST", "payment/1/transaction/create", true, r -> withdraw(r.user, r.json()));

        // uploads (multipart): Retrofit ones under the base URL, and the upload service's fixed URLs
        for (String kind : new String[]{"audio-content", "content"}) {
            on("POST", "/web-app/" + kind + "/upload/{channelId}", false, this::upload);
            on("POST", kind + "/upload/{channelId}", false, this::upload);
        }
        on("POST", "audio-content/upload/{id}/comments", false, this::upload);
        on("GET", "/files/{name}", false, r -> {
            String name = r.p(0);
            Path f = uploads.resolve(name).normalize();
            if (!name.matches("[A-Za-z0-9._-]+") || !f.startsWith(uploads) || !Files.isRegularFile(f)) {
                throw new Fail(404, "No such file");
            }
            return new Raw(200, Media.contentType(name), Files.readAllBytes(f));
        });
        on("GET", "/static/{name}", false, r -> {
            String name = r.p(0);
            if (name.endsWith(".png")) {
                return new Raw(200, "image/png", Media.png(name));
            } else if (name.endsWith(".wav")) {
                return new Raw(200, "audio/wav", Media.wav(name));
            } else if (name.endsWith(".html")) {
                return new Raw(200, "text/html; charset=utf-8", "<html><body><h1>Help</h1><p>Stand-in page.</p></body></html>".getBytes(StandardCharsets.UTF_8));
            }
            throw new Fail(404, "No such file");
        });

        // the Ixtelin SDK's server
        JsonObject ix = data.getAsJsonObject("ixtelin");
        JsonObject sdkOk = obj("ixtelin_status", "IXTELIN_STATUS_SUCCESS");
        on("GET", "/v2/api/sdk/{appId}/enabled-status", false, r -> obj("enabled", sdkEnabled, "hash", ix.get("configHash")));
        on("GET", "/v2/api/config/{appId}/android", false, r -> obj("details", ix.get("config")));
        on("GET", "/v2/sync/{appId}/client-events/validate", false, r -> obj("hash", ix.getAsJsonObject("clientEvents").get("hash")));
        on("GET", "/v2/sync/{appId}/client-events", false, r -> ix.get("clientEvents"));
        on("POST", "/v2/api/user", false, r -> {
            required(r.q("appId"), "appId");
            sdkBody(r);
            return sdkOk;
        });
        for (String chunks : new String[]{"chunks", "gzip-chunks", "list/chunks", "list/gzip-chunks"}) {
            on("POST", "/v2/api/{appId}/" + chunks, false, r -> {
                String body = sdkBody(r);
                keepIncidents(JsonParser.parseString(body));
                sdkChunkBodies.add(body);
                sdkChunks++;
                return sdkOk;
            });
        }
        on("POST", "/v1/api/apps/{appId}/logs", false, r -> sdkOk);
        on("POST", "/v2/sync/{appId}/survey-response", false, r -> {
            JsonObject response = JsonParser.parseString(sdkBody(r)).getAsJsonObject();
            if (!response.has("survey_id") || !response.has("responses")) {
                throw new Fail(400, "survey_id and responses are required");
            }
            surveyResponses.add(response);
            return sdkOk;
        });
        // the real time actions (in-app messages) the SDK's rtm plugin syncs: the app names those it holds (pid_mid) and
        // is told which to pull and which to drop; it pulls them by id (pids) or all at once
        JsonArray rta = ix.getAsJsonArray("rta");
        on("GET", "/v2/sync/{appId}/configs/validate", false, r -> {
            Set<String> held = new HashSet<>(r.q("pid_mid") == null ? List.of() : List.of(r.q("pid_mid").split(",")));
            Set<String> served = elements(rta).stream().map(c -> c.getAsJsonObject().get("_id").getAsString()).collect(Collectors.toSet());
            JsonArray pull = new JsonArray();
            JsonArray drop = new JsonArray();
            served.stream().filter(id -> !held.contains(id)).forEach(pull::add);
            held.stream().filter(id -> !served.contains(id)).forEach(drop::add);
            return obj("pull", pull, "drop", drop);
        });
        on("GET", "/v2/sync/{appId}/configs/all", false, r -> obj("configs", rta.deepCopy()));
        on("GET", "/v2/sync/{appId}/rta", false, r -> {
            Set<String> pids = new HashSet<>();
            for (String pair : String.valueOf(r.ex.getRequestURI().getRawQuery()).split("&")) {
                if (pair.startsWith("pids=")) pids.add(decode(pair.substring(5)));
            }
            JsonArray configs = new JsonArray();
            elements(rta).stream().filter(c -> pids.contains(c.getAsJsonObject().get("_id").getAsString())).forEach(c -> configs.add(c.deepCopy()));
            return obj("configs", configs);
        });
    }

    // ---- users ----

    private Object sendOtp(Req r, boolean retry) {
        String phone = phoneOf(r.json());
        Otp otp = otps.get(phone);
        if (!retry || otp == null || otp.expires < System.currentTimeMillis()) {
            otp = new Otp(String.format("%06d", random.nextInt(1_000_000)));
            otps.put(phone, otp);
            lastOtp.put(phone, otp.code);
        }
        System.out.println("[backend] OTP for " + phone + ": " + otp.code);
        return obj("mobile", phone, "resent", retry);
    }

    private Object verifyOtp(Req r) {
        JsonObject b = r.json();
        String phone = phoneOf(b);
        String code = str(b, "otp", "code", "otpCode");
        Otp otp = otps.get(phone);
        if (otp == null || otp.expires < System.currentTimeMillis()) {
            throw new Fail(400, "OTP expired or not sent; send a new one");
        }
        if (code == null || !otp.code.equals(code.trim())) {
            if (++otp.attempts >= 5) {
                otps.remove(phone);
            }
            throw new Fail(400, "Invalid OTP");
        }
        otps.remove(phone);
        verifiedPhones.add(phone);
        User u = users.values().stream().filter(x -> x.phone.equals(phone)).findFirst().orElse(null);
        boolean isNew = u == null;
        if (isNew) {
            u = new User(id(), phone);
            u.j.addProperty("dateAdded", now());
            users.put(u.id, u);
            JsonObject wallet = data.getAsJsonObject("wallet");
            credit(u, wallet.get("startingBalance").getAsDouble(), str(wallet, "startingTitle"));
            notify(u, "Welcome to Creator Studio", "Create your channel and publish your first post.", "creator://home", "WELCOME");
        }
        u.key = newKey();
        sessions.put(u.key, u.id);
        return obj("isNewUser", isNew, "userId", u.id, "clientKey", u.key, "user", userJson(u, true));
    }

    private Object addUser(Req r) {
        JsonObject b = r.json();
        User u = r.user;
        if (u == null) {
            String phone = str(b, "mobile", "mobileNumber", "phone", "phoneNumber");
            String normalized = phone == null ? null : normalizePhone(phone);
            if (normalized == null || !verifiedPhones.contains(normalized)) {
                throw new Fail(401, "Unauthorized: verify the phone number with an OTP first");
            }
            u = users.values().stream().filter(x -> x.phone.equals(normalized)).findFirst().orElseThrow();
        }
        Long referredBy = num(b.get("referredBy"));
        if (u.referredBy == null && referredBy != null && referredBy != u.id && users.containsKey(referredBy)) {
            u.referredBy = referredBy;
        }
        return updateUser(u, b);
    }

    private JsonObject updateUser(User u, JsonObject b) {
        String email = str(b, "email");
        if (email != null && !email.isBlank() && users.values().stream()
                .anyMatch(x -> x != u && email.trim().equalsIgnoreCase(str(x.j, "email")))) {
            JsonObject out = userJson(u, true);
            out.addProperty("statusCode", "EMAIL_ALREADY_EXIST");
            out.addProperty("message", "Email already exists");
            return out;
        }
        Set<String> owned = Set.of("userId", "mobile", "clientKey", "tokenID", "token", "statusCode", "hasChannel",
                "campaignData", "channelMetric", "referredBy", "dateAdded", "message");
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (!owned.contains(e.getKey()) && !e.getValue().isJsonNull()) {
                u.j.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        u.j.addProperty("dateModified", now());
        return userJson(u, true);
    }

    private JsonObject userJson(User u, boolean self) {
        JsonObject o = u.j.deepCopy();
        o.addProperty("userId", u.id);
        if (!o.has("roles")) {
            o.add("roles", JsonParser.parseString("[{\"roleId\":1,\"roleName\":\"CREATOR\",\"description\":\"Creator\"}]"));
        }
        for (String flag : new String[]{"isTeacher", "isInstituteTeacher", "isInstituteAdmin"}) {
            if (!o.has(flag)) {
                o.addProperty(flag, false);
            }
        }
        boolean channel = hasChannel(u);
        o.addProperty("hasChannel", channel);
        o.addProperty("statusCode", channel ? "210" : "200");
        long courseCount = courses.values().stream().filter(c -> c.owner == u.id && statusOf(c.j) != 4).count();
        long listens = posts.values().stream().filter(p -> p.owner == u.id).mapToLong(p -> longOf(p.j, "noOfListens")).sum();
        o.add("channelMetric", obj("noOfCourse", courseCount, "noOfListen", listens, "noOfReview", 0));
        o.add("campaignData", campaignUserData(u));
        if (self) {
            o.addProperty("mobile", u.phone);
            o.addProperty("clientKey", u.key);
            o.addProperty("tokenID", "Bearer " + u.key);
            o.addProperty("token", "Bearer " + u.key);
        }
        return o;
    }

    private User user(long id) {
        User u = users.get(id);
        if (u == null) {
            throw new Fail(404, "No user " + id);
        }
        return u;
    }

    private boolean hasChannel(User u) {
        return channels.values().stream().anyMatch(c -> c.owner == u.id && statusOf(c.j) != 4);
    }

    private void notify(User u, String title, String description, String deeplink, String type) {
        long t = System.currentTimeMillis();
        u.inbox.add(obj("id", id(), "title", title, "description", description, "url", deeplink,
                "notificationType", type, "isRead", false, "isSilent", false, "dateAddedMillis", t, "dateModifiedMillis", t,
                "expiryDateMillis", t + 7L * 24 * 3600_000));
    }

    // ---- channels ----

    private JsonObject addChannel(User u, JsonObject b, Long categoryId) {
        // the app edits and deletes (status 4) a channel by sending it here again with its channelId
        if (num(b.get("channelId")) != null) {
            return editChannel(u, b, categoryId);
        }
        String title = str(b, "title");
        if (title == null || title.isBlank()) {
            throw new Fail(400, "Channel title is required");
        }
        if (channelByTitle(title) != null) {
            throw new Fail(400, "Channel title already taken");
        }
        Channel c = new Channel(id(), u.id);
        JsonObject j = c.j;
        j.addProperty("channelId", c.id);
        j.addProperty("title", title.trim());
        j.addProperty("description", str(b, "description"));
        j.addProperty("imageUrl", str(b, "imageUrl"));
        j.addProperty("isOpened", !b.has("isOpened") || b.get("isOpened").isJsonNull() || b.get("isOpened").getAsBoolean());
        j.addProperty("position", num(b.get("position")) == null ? 0 : num(b.get("position")));
        j.add("language", b.has("language") && b.get("language").isJsonObject() ? b.get("language") : data.getAsJsonArray("languages").get(0));
        j.add("status", b.has("status") && b.get("status").isJsonObject() ? namedStatus(b.getAsJsonObject("status")) : status(1));
        j.addProperty("channelOwner", u.id);
        j.addProperty("homeLocation", firstNumber(b.get("homeLocation")));
        j.addProperty("isVerified", 0);
        j.addProperty("isMonetized", false);
        j.addProperty("isLiveStreamingAllowed", true);
        j.addProperty("noOfListens", 0);
        j.addProperty("noOfFollowers", 0);
        j.addProperty("dateAdded", now());
        j.addProperty("dateModified", now());
        setCategory(j, categoryId != null ? categoryId : num(b.get("categoryId")));
        channels.put(c.id, c);
        return channelJson(c);
    }

    private JsonObject editChannel(User u, JsonObject b, Long categoryId) {
        Channel c = ownChannel(u, required(num(b.get("channelId")), "channelId"));
        String title = str(b, "title");
        if (title != null && !title.isBlank()) {
            Channel other = channelByTitle(title);
            if (other != null && other != c) {
                throw new Fail(400, "Channel title already taken");
            }
            c.j.addProperty("title", title.trim());
        }
        for (String k : new String[]{"description", "imageUrl", "isOpened", "position", "language"}) {
            if (b.has(k) && !b.get(k).isJsonNull()) {
                c.j.add(k, b.get(k).deepCopy());
            }
        }
        if (b.has("status") && b.get("status").isJsonObject()) {
            c.j.add("status", namedStatus(b.getAsJsonObject("status")));
        }
        if (categoryId != null) {
            setCategory(c.j, categoryId);
        }
        c.j.addProperty("dateModified", now());
        return channelJson(c);
    }

    private void setCategory(JsonObject j, Long categoryId) {
        if (categoryId == null) {
            return;
        }
        JsonObject cat = find(data.getAsJsonArray("categories"), "categoryId", categoryId, "category");
        j.addProperty("categoryId", categoryId);
        j.addProperty("categoryName", str(cat, "categoryName"));
    }

    private JsonObject channelJson(Channel c) {
        JsonObject o = c.j.deepCopy();
        o.addProperty("noOfListens", posts.values().stream().filter(p -> p.channel == c.id).mapToLong(p -> longOf(p.j, "noOfListens")).sum());
        o.add("campaignUserDataDto", campaignUserData(users.get(c.owner)));
        return o;
    }

    private Channel channelByTitle(String title) {
        return channels.values().stream()
                .filter(c -> statusOf(c.j) != 4 && title.trim().equalsIgnoreCase(str(c.j, "title"))).findFirst().orElse(null);
    }

    private Channel ownChannel(User u, long channelId) {
        Channel c = channels.get(channelId);
        if (c == null || statusOf(c.j) == 4) {
            throw new Fail(404, "No channel " + channelId);
        }
        if (c.owner != u.id) {
            throw new Fail(400, "Channel " + channelId + " is not yours");
        }
        return c;
    }

    private JsonObject analytics(User u, Channel c) {
        Map<String, JsonObject> months = new LinkedHashMap<>();
        String current = now().substring(0, 7);
        months.put(current, month(current));
        for (Post p : posts.values()) {
            if (p.channel == c.id && statusOf(p.j) != 4) {
                p.listens.forEach(t -> count(months, t, "monthListens"));
            }
        }
        c.followers.values().forEach(t -> count(months, t, "monthSubscribers"));
        List<JsonObject> list = new ArrayList<>(months.values());
        list.sort(Comparator.comparing((JsonObject m) -> m.get("year").getAsInt() * 100 + m.get("month").getAsInt()).reversed());
        return obj("money", String.format(Locale.ROOT, "%.2f", u.balance), "channelAnalyticsMonthlyList", list);
    }

    // one more of the key in the month of the date (yyyy-MM-dd...)
    private static void count(Map<String, JsonObject> months, String date, String key) {
        JsonObject m = months.computeIfAbsent(date.substring(0, 7), BackendServer::month);
        m.addProperty(key, m.get(key).getAsLong() + 1);
    }

    private static JsonObject month(String yearMonth) {
        return obj("year", Integer.parseInt(yearMonth.substring(0, 4)), "month", Integer.parseInt(yearMonth.substring(5, 7)),
                "monthListens", 0, "monthSubscribers", 0, "monthEarning", "0.00");
    }

    // ---- content ----

    private Post saveContent(User u, JsonObject b, Long gigId) {
        Long contentId = num(b.get("contentId"));
        Post p = contentId == null ? null : posts.get(contentId);
        if (p != null && p.owner != u.id) {
            throw new Fail(400, "Content " + contentId + " is not yours");
        }
        boolean created = p == null;
        if (gigId != null) {
            gig(gigId);
        }
        Long courseId = num(b.get("courseId"));
        Course course = created && courseId != null && courses.containsKey(courseId) ? ownCourse(u, courseId) : null;
        boolean statusGiven = statusOf(b) != 0;
        int newStatus = statusGiven ? statusOf(b) : created ? 5 : statusOf(p.j);
        if (newStatus == 7 && str(b, "dateScheduled") == null && (created || str(p.j, "dateScheduled") == null)) {
            throw new Fail(400, "dateScheduled is required for a scheduled post");
        }
        if (created) {
            Long channelId = num(b.get("channel")) != null ? num(b.get("channel")) : b.has("channel") && b.get("channel").isJsonObject()
                    ? num(b.getAsJsonObject("channel").get("channelId")) : null;
            long channel = gigId != null && required(channelId, "channel.channelId") == GIG_CHANNEL ? GIG_CHANNEL
                    : ownChannel(u, required(channelId, "channel.channelId")).id;
            p = new Post(id(), u.id, channel);
            p.j.addProperty("dateAdded", now());
            for (String k : new String[]{"noOfShares", "noOfListens", "noOfComments"}) {
                p.j.addProperty(k, 0);
            }
        }
        Set<String> owned = Set.of("channel", "contentId", "noOfShares", "noOfListens", "noOfComments", "dateAdded",
                "dateModified", "creator", "creatorDetails", "creatorV2", "status");
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (!owned.contains(e.getKey()) && !e.getValue().isJsonNull()) {
                p.j.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        JsonObject j = p.j;
        j.addProperty("contentId", p.id);
        j.addProperty("channel", p.channel);
        j.addProperty("dateModified", now());
        if (created || statusGiven) {
            j.add("status", status(newStatus));
        }
        JsonObject creator = obj("userId", u.id, "name", str(u.j, "name"), "profileUrl", str(u.j, "profileUrl"));
        j.add("creatorDetails", creator);
        j.add("creatorV2", creator);
        j.addProperty("creator", str(u.j, "name"));
        if (j.has("hashtags") && j.get("hashtags").isJsonArray()) {
            for (JsonElement t : j.getAsJsonArray("hashtags")) {
                if (t.isJsonObject() && str(t.getAsJsonObject(), "title") != null) {
                    JsonObject tag = tag(str(t.getAsJsonObject(), "title"));
                    t.getAsJsonObject().add("hashtagId", tag.get("hashtagId"));
                    t.getAsJsonObject().add("title", tag.get("title"));
                }
            }
        }
        for (String kind : new String[]{"poll", "quiz"}) {
            if (j.has(kind) && j.get(kind).isJsonObject()) {
                JsonObject pq = j.getAsJsonObject(kind);
                if (num(pq.get(kind + "Id")) == null) {
                    pq.addProperty(kind + "Id", id());
                }
                pq.addProperty("contentId", p.id);
                countAnswers(p, kind);
                j.addProperty(kind.equals("poll") ? "isPoll" : "isQuiz", true);
            }
        }
        if (gigId != null) {
            p.gigId = gigId;
        }
        posts.put(p.id, p);
        // a course's intro (the app's localContentType 123) is not one of its lectures
        if (course != null && !Long.valueOf(123).equals(num(b.get("localContentType")))) {
            course.lectures.add(p.id);
        }
        return p;
    }

    private JsonObject schedule(User u, JsonObject b) {
        JsonObject content = b.has("content") && b.get("content").isJsonObject() ? b.getAsJsonObject("content").deepCopy() : null;
        if (content == null) {
            throw new Fail(400, "content is required");
        }
        String when = str(b, "dateScheduled");
        if (when == null || parseDate(when) <= System.currentTimeMillis()) {
            throw new Fail(400, "dateScheduled must be a future time (yyyy-MM-dd'T'HH:mm:ss, UTC)");
        }
        if (b.has("channel") && b.get("channel").isJsonObject()) {
            content.add("channel", b.get("channel"));
        }
        content.add("status", status(7));
        content.addProperty("dateScheduled", when);
        content.remove("creator");
        return parentJson(saveContent(u, content, null));
    }

    private void promoteScheduled() {
        long now = System.currentTimeMillis();
        for (Post p : posts.values()) {
            if (statusOf(p.j) == 7 && str(p.j, "dateScheduled") != null && parseDate(str(p.j, "dateScheduled")) <= now) {
                p.j.add("status", status(5));
                p.j.addProperty("dateModified", now());
            }
        }
    }

    private JsonObject parentJson(Post p) {
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("channelId", p.channel);
        o.add("content", p.j.deepCopy());
        o.addProperty("dateScheduled", str(p.j, "dateScheduled"));
        if (p.gigId != null) {
            o.addProperty("gigId", p.gigId);
            o.addProperty("gigName", str(gig(p.gigId), "title"));
        }
        if (p.j.has("hashtags") && p.j.get("hashtags").isJsonArray() && p.j.getAsJsonArray("hashtags").size() > 0
                && p.j.getAsJsonArray("hashtags").get(0).isJsonObject()) {
            o.addProperty("tagName", str(p.j.getAsJsonArray("hashtags").get(0).getAsJsonObject(), "title"));
        }
        return o;
    }

    private Post livePost(long id) {
        Post p = posts.get(id);
        if (p == null || statusOf(p.j) == 4) {
            throw new Fail(404, "No content " + id);
        }
        return p;
    }

    private boolean isPublic(Post p) {
        return statusOf(p.j) == 5;
    }

    private JsonObject tag(String title) {
        String t = title.trim().replaceFirst("^#", "");
        for (JsonObject tag : tags) {
            if (t.equalsIgnoreCase(str(tag, "title"))) {
                return tag;
            }
        }
        JsonObject tag = obj("hashtagId", id(), "title", t, "postCount", 0);
        tags.add(tag);
        return tag;
    }

    private Object hashTags(Req r) {
        String title = r.q("title");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject tag : tags) {
            if (title == null || str(tag, "title").toLowerCase(Locale.ROOT).contains(title.toLowerCase(Locale.ROOT).replaceFirst("^#", ""))) {
                long base = list(data.getAsJsonArray("tags")).stream().filter(t -> t.get("hashtagId").equals(tag.get("hashtagId")))
                        .mapToLong(t -> t.get("postCount").getAsLong()).sum();
                long used = posts.values().stream().filter(p -> statusOf(p.j) != 4 && p.j.has("hashtags") && p.j.get("hashtags").isJsonArray()
                        && elements(p.j.getAsJsonArray("hashtags")).stream().anyMatch(h -> h.isJsonObject() && tag.get("hashtagId").equals(h.getAsJsonObject().get("hashtagId")))).count();
                JsonObject copy = tag.deepCopy();
                copy.addProperty("postCount", base + used);
                list.add(copy);
            }
        }
        list.sort(Comparator.comparingLong((JsonObject t) -> t.get("postCount").getAsLong()).reversed());
        JsonArray out = new JsonArray();
        // pages count from 1 here: the app asks for pageNo=1 for the first page
        out.add(obj("title", title == null ? "Trending" : title, "hashtags", page(list, r.qi("pageNo", 1) - 1, PAGE)));
        return out;
    }

    private Post pollOrQuiz(Req r, String kind) {
        Post p = livePost(r.pl(1));
        long id = r.pl(2);
        if (!p.j.has(kind) || !p.j.get(kind).isJsonObject() || !Long.valueOf(id).equals(num(p.j.getAsJsonObject(kind).get(kind + "Id")))) {
            throw new Fail(404, "No " + kind + " " + id + " on content " + p.id);
        }
        return p;
    }

    private Object removePollOrQuiz(Req r, String kind) {
        String headerUserId = r.ex.getRequestHeaders().getFirst("userId");
        r.self(headerUserId == null ? null : parseLong(headerUserId, "userId header"));
        Post p = livePost(r.pl(1));
        if (p.owner != r.user.id) {
            throw new Fail(400, "Content " + p.id + " is not yours");
        }
        Long id = r.ql(kind + "Id");
        if (!p.j.has(kind) || !p.j.get(kind).isJsonObject() || (id != null && !id.equals(num(p.j.getAsJsonObject(kind).get(kind + "Id"))))) {
            throw new Fail(404, "No " + kind + " " + id + " on content " + p.id);
        }
        p.j.remove(kind);
        p.j.addProperty(kind.equals("poll") ? "isPoll" : "isQuiz", false);
        (kind.equals("poll") ? p.pollEntries : p.quizEntries).clear();
        return obj("status", "DELETED", "contentId", p.id);
    }

    private Object answer(Req r, String kind) {
        Post p = pollOrQuiz(r, kind);
        long response = required(r.ql("response"), "response");
        JsonObject pq = p.j.getAsJsonObject(kind);
        boolean valid = pq.has("options") && pq.get("options").isJsonArray() && elements(pq.getAsJsonArray("options")).stream()
                .anyMatch(o -> o.isJsonObject() && Long.valueOf(response).equals(num(o.getAsJsonObject().get("serialNumber"))));
        if (!valid) {
            throw new Fail(400, "No option " + response);
        }
        JsonObject entry = obj("userId", r.user.id, "userName", str(r.user.j, "name"), "imageUrl", str(r.user.j, "profileUrl"), "response", response);
        (kind.equals("poll") ? p.pollEntries : p.quizEntries).put(r.user.id, entry);
        countAnswers(p, kind);
        return entry;
    }

    private void countAnswers(Post p, String kind) {
        JsonObject pq = p.j.getAsJsonObject(kind);
        Map<Long, JsonObject> entries = kind.equals("poll") ? p.pollEntries : p.quizEntries;
        pq.addProperty("noOfResponse", entries.size());
        if (pq.has("options") && pq.get("options").isJsonArray()) {
            for (JsonElement o : pq.getAsJsonArray("options")) {
                if (o.isJsonObject()) {
                    Long serial = num(o.getAsJsonObject().get("serialNumber"));
                    o.getAsJsonObject().addProperty("noOfAnswers", entries.values().stream().filter(e -> e.get("response").getAsLong() == (serial == null ? -1 : serial)).count());
                }
            }
        }
    }

    // ---- comments ----

    private JsonObject newComment(User u, JsonObject b) {
        boolean hasText = str(b, "text") != null && !str(b, "text").isBlank();
        boolean hasAudio = str(b, "audioUrl") != null && !str(b, "audioUrl").isBlank();
        boolean hasSticker = b.has("stickerIds") && b.get("stickerIds").isJsonArray() && b.getAsJsonArray("stickerIds").size() > 0;
        if (!hasText && !hasAudio && !hasSticker) {
            throw new Fail(400, "A comment needs text, an audio URL or a sticker");
        }
        JsonObject c = new JsonObject();
        for (String k : new String[]{"type", "text", "stickerIds", "audioUrl", "audioDuration"}) {
            if (b.has(k) && !b.get(k).isJsonNull()) {
                c.add(k, b.get(k).deepCopy());
            }
        }
        c.addProperty("id", Long.toHexString(id()) + Long.toHexString(random.nextLong() & 0xffffffL));
        c.addProperty("userId", u.id);
        c.addProperty("userName", str(b, "userName") != null ? str(b, "userName") : str(u.j, "name"));
        c.addProperty("userProfilePic", str(b, "userProfilePic") != null ? str(b, "userProfilePic") : str(u.j, "profileUrl"));
        c.addProperty("dateAdded", System.currentTimeMillis());
        c.addProperty("likes", 0);
        c.addProperty("spamCount", 0);
        c.addProperty("statusId", 1);
        c.addProperty("replyCount", 0);
        return c;
    }

    private JsonObject postComment(User u, Post p, JsonObject b) {
        JsonObject c = newComment(u, b);
        p.comments.add(c);
        p.j.addProperty("noOfComments", p.comments.size());
        if (p.owner != u.id) {
            notify(users.get(p.owner), "New comment", (str(u.j, "name") == null ? "Someone" : str(u.j, "name"))
                    + " commented on " + str(p.j, "title"), "creator://content?contentId=" + p.id, "COMMENT");
        }
        return c;
    }

    private JsonObject comment(Post p, String commentId) {
        return p.comments.stream().filter(c -> commentId.equals(str(c, "id"))).findFirst()
                .orElseThrow(() -> new Fail(404, "No comment " + commentId));
    }

    private JsonObject postReply(Req r, Post p) {
        r.self(r.ql("userId"));
        JsonObject parent = comment(p, r.p(1));
        JsonObject reply = newComment(r.user, r.json());
        List<JsonObject> list = p.replies.computeIfAbsent(r.p(1), k -> new ArrayList<>());
        list.add(reply);
        parent.addProperty("replyCount", list.size());
        long author = parent.get("userId").getAsLong();
        if (author != r.user.id && users.containsKey(author)) {
            notify(users.get(author), "New reply", (str(r.user.j, "name") == null ? "Someone" : str(r.user.j, "name"))
                    + " replied to your comment", "creator://content?contentId=" + p.id, "COMMENT_REPLY");
        }
        return reply;
    }

    private Object deleteComment(User u, Post p, String commentId) {
        JsonObject c = comment(p, commentId);
        if (c.get("userId").getAsLong() != u.id && p.owner != u.id) {
            throw new Fail(400, "Only the comment's author or the content's owner can delete it");
        }
        p.comments.remove(c);
        p.replies.remove(commentId);
        p.j.addProperty("noOfComments", p.comments.size());
        return obj("status", "DELETED", "commentId", commentId);
    }

    private Object deleteReply(Req r, Post p) {
        r.self(r.ql("userId"));
        String pathId = r.p(1);
        String bodyId = str(r.json(), "id");
        for (Map.Entry<String, List<JsonObject>> e : p.replies.entrySet()) {
            for (JsonObject reply : e.getValue()) {
                String id = str(reply, "id");
                if (id.equals(pathId) || (e.getKey().equals(pathId) && id.equals(bodyId))) {
                    if (reply.get("userId").getAsLong() != r.user.id && p.owner != r.user.id) {
                        throw new Fail(400, "Only the reply's author or the content's owner can delete it");
                    }
                    e.getValue().remove(reply);
                    p.comments.stream().filter(c -> e.getKey().equals(str(c, "id"))).findFirst()
                            .ifPresent(c -> c.addProperty("replyCount", e.getValue().size()));
                    return obj("status", "DELETED", "commentId", id);
                }
            }
        }
        throw new Fail(404, "No reply " + (bodyId != null ? bodyId : pathId));
    }

    // ---- live ----

    private JsonObject startLive(User u, Channel c, JsonObject b) {
        lives.values().stream().filter(l -> l.owner == u.id && statusOf(l.j) == 1
                && l.j.get("channelId").getAsLong() == c.id).forEach(this::stopLive);
        Live l = new Live(id(), u.id);
        for (Map.Entry<String, JsonElement> e : b.entrySet()) {
            if (!e.getValue().isJsonNull()) {
                l.j.add(e.getKey(), e.getValue().deepCopy());
            }
        }
        l.j.addProperty("liveAudioId", l.id);
        l.j.addProperty("channelId", c.id);
        l.j.addProperty("channelName", str(c.j, "title"));
        if (str(l.j, "imageUrl") == null) {
            l.j.addProperty("imageUrl", str(c.j, "imageUrl"));
        }
        l.j.addProperty("dateStarted", now());
        l.j.addProperty("duration", 0);
        l.j.add("status", obj("statusId", 1, "statusName", "LIVE"));
        l.j.add("channel", channelJson(c));
        lives.put(l.id, l);
        return l.j;
    }

    private void stopLive(Live l) {
        if (statusOf(l.j) == 1) {
            l.j.add("status", obj("statusId", 2, "statusName", "ENDED"));
            l.j.addProperty("duration", (System.currentTimeMillis() - l.started) / 1000);
        }
    }

    // ---- gigs ----

    private JsonObject gig(long gigId) {
        return find(data.getAsJsonArray("gigs"), "gigId", gigId, "gig");
    }

    private boolean gigActive(JsonObject g) {
        return "ACTIVE".equalsIgnoreCase(str(g, "status"))
                && (str(g, "dateActivatedTill") == null || parseDate(str(g, "dateActivatedTill")) > System.currentTimeMillis());
    }

    private Object activeGigs(Long filterBadgeId) {
        JsonArray out = new JsonArray();
        for (JsonElement be : data.getAsJsonArray("badges")) {
            JsonObject badge = be.getAsJsonObject();
            long badgeId = badge.get("campaignBadgeId").getAsLong();
            if (filterBadgeId != null && filterBadgeId != 0 && filterBadgeId != badgeId) {
                continue;
            }
            List<JsonObject> gigs = list(data.getAsJsonArray("gigs")).stream()
                    .filter(g -> gigActive(g) && Long.valueOf(badgeId).equals(num(g.get("applicableBadgeId")))).collect(Collectors.toList());
            if (!gigs.isEmpty()) {
                out.add(obj("badgeId", badgeId, "badgeName", str(badge, "title"), "gigsList", gigs));
            }
        }
        return out;
    }

    private JsonObject gigContents(JsonObject g, java.util.stream.Stream<Post> entries, int pageNo) {
        List<JsonObject> list = entries.sorted(Comparator.comparingLong((Post p) -> p.id).reversed()).map(p -> {
            JsonObject o = parentJson(p);
            JsonObject gig = gig(p.gigId);
            o.addProperty("cardTitle", str(gig, "title"));
            o.addProperty("cardImageUrl", str(gig, "imageUrl"));
            o.addProperty("cardBackgroundImageUrl", str(gig, "backgroundImageUrl"));
            return o;
        }).collect(Collectors.toList());
        return obj("title", str(g, "title"), "imageUrl", str(g, "imageUrl"), "backgroundImageUrl", str(g, "backgroundImageUrl"),
                "cmsContentList", page(list, pageNo, PAGE));
    }

    /** A gig's leading published entry: most listens, then comments, then earliest; null without entries. */
    private Post topEntry(long gigId) {
        return posts.values().stream().filter(p -> p.gigId != null && p.gigId == gigId && isPublic(p))
                .min(Comparator.comparingLong((Post p) -> -longOf(p.j, "noOfListens"))
                        .thenComparingLong(p -> -longOf(p.j, "noOfComments")).thenComparingLong(p -> p.id)).orElse(null);
    }

    /** The leading entry of each gig is its winner. */
    private Object winners(User me, int gigId) {
        JsonArray out = new JsonArray();
        for (JsonObject g : list(data.getAsJsonArray("gigs"))) {
            long id = g.get("gigId").getAsLong();
            if (gigId != 0 && gigId != id) {
                continue;
            }
            Post top = topEntry(id);
            if (top == null) {
                continue;
            }
            User winner = users.get(top.owner);
            JsonObject w = g.deepCopy();
            boolean isWinner = winner.id == me.id;
            w.addProperty("isWinner", isWinner);
            w.add("winnerUserData", userJson(winner, false));
            w.addProperty("textHead", isWinner ? "You won!" : "Winner: " + str(winner.j, "name"));
            w.addProperty("textBody", "Winning entry: " + str(top.j, "title"));
            w.add("gigCard", obj("title", str(g, "title"), "description", str(g, "description"), "imageUrl", str(g, "imageUrl"),
                    "backgroundImageUrl", str(g, "backgroundImageUrl"), "textHead", str(w, "textHead"), "textBody", str(w, "textBody")));
            out.add(w);
        }
        return out;
    }

    // ---- campaigns ----

    private JsonObject campaign(Long campaignId) {
        return find(data.getAsJsonArray("campaigns"), "campaignId", required(campaignId, "campaignId"), "campaign");
    }

    private JsonObject campaignData(User u, JsonObject c) {
        JsonObject o = c.deepCopy();
        o.remove("campaignDescription");
        o.remove("campaignImages");
        long id = c.get("campaignId").getAsLong();
        o.addProperty("isEnrolled", u.enrolled.contains(id));
        o.addProperty("enrolledUsers", c.get("enrolledUsers").getAsLong() + users.values().stream().filter(x -> x.enrolled.contains(id)).count());
        return o;
    }

    /** Score: 10 per published post plus 1 per comment received; the badge is the highest whose lower bound it reaches. */
    private JsonObject campaignUserData(User u) {
        long published = posts.values().stream().filter(p -> p.owner == u.id && isPublic(p)).count();
        long comments = posts.values().stream().filter(p -> p.owner == u.id && statusOf(p.j) != 4).mapToLong(p -> p.comments.size()).sum();
        long score = published * 10 + comments;
        List<JsonObject> badges = list(data.getAsJsonArray("badges"));
        JsonObject badge = badges.get(0), next = null;
        for (int i = 0; i < badges.size(); i++) {
            if (score >= badges.get(i).get("scoreLowerValue").getAsLong()) {
                badge = badges.get(i);
                next = i + 1 < badges.size() ? badges.get(i + 1) : null;
            }
        }
        JsonObject campaign = data.getAsJsonArray("campaigns").get(0).getAsJsonObject();
        JsonObject o = obj("badgeId", badge.get("campaignBadgeId"), "badgeName", badge.get("title"), "badgeImage", badge.get("imageUrl"),
                "badgeBackgroundImage", badge.get("levelImageUrl"), "badgeLevel", badge.get("level"),
                "badgeScoreUpperValue", badge.get("scoreUpperValue"), "score", score,
                "badgeUnlockTextHead", "You are a " + str(badge, "title"), "badgeUnlockTextBody", str(badge, "displayCriterionAtUnlock"),
                "title", str(campaign, "title"), "description", str(campaign, "description"), "imageUrl", str(campaign, "imageUrl"),
                "backgroundImageUrl", str(campaign, "backgroundImageUrl"), "supportURL", str(campaign, "supportURL"),
                "supportURLText", str(campaign, "supportURLText"), "velverexCoins", 0, "totalFollowers",
                channels.values().stream().filter(c -> c.owner == u.id).mapToLong(c -> longOf(c.j, "noOfFollowers")).sum());
        if (next != null) {
            o.add("nextBadgeName", next.get("title"));
            o.add("nextBadgeScoreUnlockingValue", next.get("scoreLowerValue"));
            o.add("nextBadgeFollowersUnlockingValue", next.get("followersLowerValue"));
            o.addProperty("textHead", (next.get("scoreLowerValue").getAsLong() - score) + " points to " + str(next, "title"));
        } else {
            o.addProperty("textHead", "Top badge reached");
        }
        o.addProperty("textBody", str(badge, "priviliges"));
        return o;
    }

    // ---- courses ----

    private Course course(long id) {
        Course c = courses.get(id);
        if (c == null || statusOf(c.j) == 4) {
            throw new Fail(404, "No course " + id);
        }
        return c;
    }

    private Course ownCourse(User u, Long id) {
        Course c = course(required(id, "courseId"));
        if (c.owner != u.id) {
            throw new Fail(400, "Course " + id + " is not yours");
        }
        return c;
    }

    private Course saveCourse(User u, JsonObject b) {
        Long id = num(b.get("courseId"));
        Course c;
        if (id != null && courses.containsKey(id)) {
            c = ownCourse(u, id);
        } else {
            String title = str(b, "title");
            if (title == null || title.isBlank()) {
                throw new Fail(400, "Course title is required");
            }
            Long channelId = b.has("channel") && b.get("channel").isJsonObject() ? num(b.getAsJsonObject("channel").get("channelId")) : null;
            Channel ch = channelId != null ? ownChannel(u, channelId) : channels.values().stream()
                    .filter(x -> x.owner == u.id && statusOf(x.j) != 4).findFirst()
                    .orElseThrow(() -> new Fail(400, "Create a channel before a course"));
            c = new Course(id(), u.id);
            c.j.addProperty("courseId", c.id);
            c.j.addProperty("channelId", ch.id);
            c.j.add("status", status(34));
            c.j.addProperty("price", 0);
            c.j.addProperty("position", 0);
            courses.put(c.id, c);
        }
        for (String k : new String[]{"title", "description", "whoShouldBuy", "imageUrl", "pdfUrl", "price", "position", "courseSubcategoryAndTagDetail"}) {
            if (b.has(k) && !b.get(k).isJsonNull()) {
                c.j.add(k, b.get(k).deepCopy());
            }
        }
        if (b.has("status") && b.get("status").isJsonObject()) {
            c.j.add("status", namedStatus(b.getAsJsonObject("status")));
        }
        return c;
    }

    private JsonObject courseJson(Course c) {
        JsonObject o = c.j.deepCopy();
        Channel ch = channels.get(o.get("channelId").getAsLong());
        o.remove("channelId");
        o.add("channel", channelJson(ch));
        o.addProperty("totalLecture", lectures(c).size());
        return o;
    }

    private List<JsonObject> lectures(Course c) {
        return c.lectures.stream().distinct().map(posts::get).filter(p -> p != null && statusOf(p.j) != 4)
                .map(p -> p.j.deepCopy()).collect(Collectors.toList());
    }

    private Object addLecture(User u, JsonObject b) {
        JsonObject id = b.has("id") && b.get("id").isJsonObject() ? b.getAsJsonObject("id") : new JsonObject();
        JsonObject courseObj = id.has("course") && id.get("course").isJsonObject() ? id.getAsJsonObject("course") : new JsonObject();
        Course c = ownCourse(u, num(courseObj.get("courseId")));
        JsonObject holder = id.has("content") && id.get("content").isJsonObject() ? id.getAsJsonObject("content") : new JsonObject();
        // the app's CourseContent holds the uploaded post itself (its contentId); a holder with a "content" adds a new one
        JsonObject content = holder.has("content") && holder.get("content").isJsonObject() ? holder.getAsJsonObject("content").deepCopy()
                : holder.has("contentId") ? holder.deepCopy() : null;
        if (content == null) {
            throw new Fail(400, "id.content.content is required");
        }
        Long contentId = num(content.get("contentId"));
        Post p;
        if (contentId != null && posts.containsKey(contentId)) {
            p = posts.get(contentId);
            if (p.owner != u.id) {
                throw new Fail(400, "Content " + contentId + " is not yours");
            }
        } else {
            content.remove("contentId");
            content.remove("creator");
            if (!content.has("channel") || content.get("channel").isJsonNull()) {
                content.addProperty("channel", c.j.get("channelId").getAsLong());
            }
            p = saveContent(u, content, null);
        }
        for (String k : new String[]{"pdfUrl", "pdfName"}) {
            if (b.has(k) && !b.get(k).isJsonNull()) {
                p.j.add(k, b.get(k).deepCopy());
            }
        }
        p.j.addProperty("courseId", c.id);
        boolean remove = b.has("status") && b.get("status").isJsonObject() && statusOf(b) == 4;
        c.lectures.remove(p.id);
        if (!remove) {
            c.lectures.add(p.id);
        }
        return obj("status", remove ? "REMOVED" : "ADDED", "courseId", c.id, "contentId", p.id, "totalLecture", lectures(c).size());
    }

    // ---- wallet ----

    private double minimumWithdrawal() {
        return data.getAsJsonObject("wallet").get("minimumWithdrawal").getAsDouble();
    }

    private void credit(User u, double amount, String title) {
        u.balance += amount;
        u.txns.add(obj("paymentTransactionId", id(), "userId", u.id, "amount", round(amount), "title", title, "subTitle", "Credited",
                "sourceType", "CREDIT", "currency", str(data.getAsJsonObject("wallet"), "currency"),
                "status", obj("statusId", 20, "statusName", "CREDIT"), "dateAdded", now()));
    }

    private Object addPaymentMethod(User u, JsonObject b) {
        boolean upi = str(b, "upiId") != null && !str(b, "upiId").isBlank();
        boolean bank = num(b.get("accountNumber")) != null && str(b, "ifsc") != null && !str(b, "ifsc").isBlank();
        if (!upi && !bank) {
            throw new Fail(400, "A UPI id, or an account number with an IFSC code, is required");
        }
        JsonObject m = new JsonObject();
        for (String k : new String[]{"accountHolderName", "accountNumber", "bankName", "ifsc", "pan", "type", "upiId", "isPrimary"}) {
            if (b.has(k) && !b.get(k).isJsonNull()) {
                m.add(k, b.get(k).deepCopy());
            }
        }
        if (!m.has("type")) {
            m.addProperty("type", upi ? "UPI" : "BANK");
        }
        long id = id();
        m.addProperty("paymentMethodInfoId", id);
        m.addProperty("userId", u.id);
        m.add("status", status(1));
        boolean primary = u.methods.isEmpty() || longOf(m, "isPrimary") == 1;
        if (primary) {
            u.methods.values().forEach(x -> x.addProperty("isPrimary", 0));
        }
        m.addProperty("isPrimary", primary ? 1 : 0);
        u.methods.put(id, m);
        return m;
    }

    private Object withdraw(User u, JsonObject b) {
        Long userId = num(b.get("userId"));
        if (userId != null && userId != u.id) {
            throw new Fail(400, "userId " + userId + " is not the signed-in user");
        }
        double amount = b.has("amount") && !b.get("amount").isJsonNull() ? b.get("amount").getAsDouble() : 0;
        if (amount <= 0) {
            return obj("message", "Enter an amount to withdraw");
        }
        if (amount < minimumWithdrawal()) {
            return obj("message", "The minimum withdrawal is " + minimumWithdrawal());
        }
        if (amount > u.balance + 1e-9) {
            return obj("message", "Insufficient balance");
        }
        Long methodId = b.has("paymentMethodInfo") && b.get("paymentMethodInfo").isJsonObject()
                ? num(b.getAsJsonObject("paymentMethodInfo").get("paymentMethodInfoId")) : null;
        JsonObject method = methodId != null ? u.methods.get(methodId)
                : u.methods.values().stream().filter(m -> longOf(m, "isPrimary") == 1).findFirst().orElse(null);
        if (method == null) {
            return obj("message", "Add a payment method first");
        }
        u.balance -= amount;
        // a bank account is named as the app's bank form gives it: its number's last digits and the IFSC code
        String number = str(method, "accountNumber");
        u.txns.add(obj("paymentTransactionId", id(), "userId", u.id, "amount", round(amount), "title", "Withdrawal",
                "subTitle", "To " + (str(method, "upiId") != null ? str(method, "upiId")
                        : "A/c ending " + number.substring(Math.max(0, number.length() - 4)) + " (" + str(method, "ifsc") + ")"),
                "sourceType", "WITHDRAWAL", "currency", str(data.getAsJsonObject("wallet"), "currency"),
                "status", obj("statusId", 18, "statusName", "UNDER_REVIEW"), "paymentMethodInfo", method, "dateAdded", now()));
        notify(u, "Withdrawal requested", "Your withdrawal of " + round(amount) + " is being processed.", "creator://wallet", "PAYMENT");
        return obj("walletMoney", round(u.balance));
    }

    // ---- uploads and the SDK ----

    private Object upload(Req r) throws IOException {
        List<Media.Part> parts;
        try {
            parts = Media.parseMultipart(r.body, r.ex.getRequestHeaders().getFirst("Content-Type"));
        } catch (IllegalArgumentException e) {
            throw new Fail(400, "A multipart/form-data body is required");
        }
        Media.Part file = parts.stream().filter(p -> p.filename != null).findFirst()
                .orElseThrow(() -> new Fail(400, "The multipart body has no file part"));
        if (file.data.length == 0) {
            throw new Fail(400, "The uploaded file is empty");
        }
        String name = Long.toHexString(id()) + Long.toHexString(random.nextLong() & 0xffffffffL) + "." + Media.extension(file);
        Files.write(uploads.resolve(name), file.data);
        return root + "/files/" + name;
    }

    // the incidents (crashes) a chunk or a list of chunks carries in its "chunk_details"
    private void keepIncidents(JsonElement body) {
        List<JsonElement> chunks = body.isJsonArray() ? elements(body.getAsJsonArray()) : List.of(body);
        for (JsonElement chunk : chunks) {
            JsonElement details = chunk.isJsonObject() ? chunk.getAsJsonObject().get("chunk_details") : null;
            JsonElement incidents = details != null && details.isJsonObject() ? details.getAsJsonObject().get("incidents") : null;
            if (incidents != null && incidents.isJsonArray()) {
                elements(incidents.getAsJsonArray()).stream().filter(JsonElement::isJsonObject)
                        .forEach(i -> sdkIncidents.add(i.getAsJsonObject()));
            }
        }
    }

    private static String sdkBody(Req r) throws IOException {
        byte[] b = r.body;
        if (b.length > 1 && (b[0] & 0xff) == 0x1f && (b[1] & 0xff) == 0x8b) {
            try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(b))) {
                b = in.readAllBytes();
            }
        }
        String s = new String(b, StandardCharsets.UTF_8);
        try {
            JsonParser.parseString(s);
        } catch (RuntimeException e) {
            throw new Fail(400, "A JSON body is required");
        }
        return s;
    }

    // ---- helpers ----

    private synchronized long id() {
        return ++nextId;
    }

    private String newKey() {
        byte[] b = new byte[24];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    private static String phoneOf(JsonObject b) {
        String phone = str(b, "mobile", "mobileNumber", "phone", "phoneNumber", "number");
        if (phone == null || normalizePhone(phone).replace("+", "").length() < 6) {
            throw new Fail(400, "A phone number (mobile) is required");
        }
        String cc = str(b, "countryCode");
        String p = normalizePhone(phone);
        return cc != null && !p.startsWith("+") && p.length() == 10 ? normalizePhone(cc) + p : p;
    }

    private static String normalizePhone(String phone) {
        String digits = phone.replaceAll("[^0-9]", "");
        return phone.trim().startsWith("+") ? "+" + digits : digits;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            Object v = kv[i + 1];
            String k = (String) kv[i];
            if (v == null) {
                o.add(k, JsonNull.INSTANCE);
            } else if (v instanceof JsonElement) {
                o.add(k, (JsonElement) v);
            } else if (v instanceof Number) {
                o.addProperty(k, (Number) v);
            } else if (v instanceof Boolean) {
                o.addProperty(k, (Boolean) v);
            } else if (v instanceof String) {
                o.addProperty(k, (String) v);
            } else {
                o.add(k, GSON.toJsonTree(v));
            }
        }
        return o;
    }

    static String str(JsonObject o, String... keys) {
        for (String k : keys) {
            JsonElement e = o == null ? null : o.get(k);
            if (e != null && e.isJsonPrimitive()) {
                return e.getAsString();
            }
        }
        return null;
    }

    static Long num(JsonElement e) {
        if (e == null || !e.isJsonPrimitive()) {
            return null;
        }
        try {
            return e.getAsJsonPrimitive().isNumber() ? e.getAsLong() : Long.valueOf(e.getAsString().trim());
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    static Long firstNumber(JsonElement e) {
        if (e != null && e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> x : e.getAsJsonObject().entrySet()) {
                if (num(x.getValue()) != null) {
                    return num(x.getValue());
                }
            }
            return null;
        }
        return num(e);
    }

    static long longOf(JsonObject o, String key) {
        Long v = num(o.get(key));
        return v == null ? 0 : v;
    }

    static int statusOf(JsonObject o) {
        JsonElement s = o.get("status");
        return s != null && s.isJsonObject() && num(s.getAsJsonObject().get("statusId")) != null
                ? num(s.getAsJsonObject().get("statusId")).intValue() : 0;
    }

    static JsonObject status(int id) {
        String name;
        switch (id) {
            case 1: name = "ACTIVE"; break;
            case 2: name = "INACTIVE"; break;
            case 4: name = "DELETED"; break;
            case 5: name = "PUBLIC"; break;
            case 6: name = "PRIVATE"; break;
            case 7: name = "SCHEDULED"; break;
            case 11: name = "REJECTED"; break;
            case 34: name = "DRAFT"; break;
            default: name = "STATUS_" + id;
        }
        return obj("statusId", id, "statusName", name, "dateAdded", now(), "dateModified", now());
    }

    private static JsonObject namedStatus(JsonObject s) {
        Long id = num(s.get("statusId"));
        return id == null ? status(1) : status(id.intValue());
    }

    private JsonObject find(JsonArray array, String key, long id, String what) {
        for (JsonElement e : array) {
            if (Long.valueOf(id).equals(num(e.getAsJsonObject().get(key)))) {
                return e.getAsJsonObject().deepCopy();
            }
        }
        throw new Fail(404, "No " + what + " " + id);
    }

    private List<JsonObject> byCategory(String key, Long categoryId) {
        List<JsonObject> all = list(data.getAsJsonArray(key));
        List<JsonObject> matching = all.stream().filter(x -> categoryId != null && categoryId.equals(num(x.get("categoryId"))))
                .collect(Collectors.toList());
        return matching.isEmpty() ? all : matching;
    }

    static List<JsonObject> list(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array) {
            out.add(e.getAsJsonObject().deepCopy());
        }
        return out;
    }

    static List<JsonElement> elements(JsonArray array) {
        List<JsonElement> out = new ArrayList<>();
        array.forEach(out::add);
        return out;
    }

    static <T> List<T> reversed(java.util.Collection<T> items) {
        List<T> out = new ArrayList<>(items);
        java.util.Collections.reverse(out);
        return out;
    }

    static <T> List<T> page(List<T> items, int pageNo, int size) {
        int from = Math.max(0, pageNo) * size;
        return from >= items.size() ? new ArrayList<>() : new ArrayList<>(items.subList(from, Math.min(items.size(), from + size)));
    }

    static <T> T required(T value, String name) {
        if (value == null) {
            throw new Fail(400, name + " is required");
        }
        return value;
    }

    static long parseLong(String s, String what) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            throw new Fail(400, "Not a number (" + what + "): " + s);
        }
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String now() {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date());
    }

    static long parseDate(String s) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return f.parse(s.length() > 19 ? s.substring(0, 19) : s).getTime();
        } catch (ParseException e) {
            throw new Fail(400, "Not a date (yyyy-MM-dd'T'HH:mm:ss): " + s);
        }
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    static String decodePath(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
