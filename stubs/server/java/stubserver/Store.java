package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/** Stand-in backend, part: everything the server holds: the seeded catalogue and the state requests change. */
public class Store {

    public static class User {
        public final int id;
        public String phone;
        public String password = "";
        public String parentName = "";
        public String photos = "";
        public String openId = "";
        public String childrenName = "";
        public String childrenClass = "";
        public String birthday = "";
        public String sex = "";
        public String childPhotos = "";
        public String teenPwd = "";
        public String teenFlag = "0";
        /** Trees (books and courses) the user owns, from exchanges. */
        public final Set<Integer> trees = new LinkedHashSet<>();
        /** Gradeids already exchanged. */
        public final Set<String> grades = new LinkedHashSet<>();
        /** Listening progress by audioId. */
        public final Map<Integer, Speed> speeds = new LinkedHashMap<>();
        /** Space learning progress by "spaceId/resourceId". */
        public final Map<String, SpaceProgress> spaceProgress = new LinkedHashMap<>();
        /** Exchange records, oldest first, keyed as the app reads them. */
        public final List<Map<String, Object>> exchanges = new ArrayList<>();
        /** Gift activity applications (save-appgift1): the form fields sent. */
        public final List<Map<String, String>> giftApps = new ArrayList<>();
        /** Grade activity sign-ups (save-gift). */
        public final List<Map<String, String>> signups = new ArrayList<>();
        /** Gift pack types claimed (save-appgift). */
        public final Set<String> packs = new LinkedHashSet<>();

        User(int id, String phone) {
            this.id = id;
            this.phone = phone;
        }
    }

    public static class Speed {
        public int audioId;
        public int treeId;
        public int chapterId;
        public int sectionId;
        public double progress;
        public long time;
    }

    public static class SpaceProgress {
        public int spaceId;
        public int resourceId;
        public double progress;
    }

    public static class Code {
        public String codePwd;
        public String channelId;
        public String expireTime;
        /** Set when the code is for one product; otherwise the user picks one of the grades. */
        public String productId;
        public List<Map<String, String>> grades;
        /** Phone of the user who used it, null while unused. */
        public String usedBy;
        public String usedAt;
    }

    /** One playable leaf: a chapter's section (sectionId 0 for a chapter without sections). */
    static class Leaf {
        final JsonObject tree;
        final JsonObject chapter;
        final JsonObject section;

        Leaf(JsonObject tree, JsonObject chapter, JsonObject section) {
            this.tree = tree;
            this.chapter = chapter;
            this.section = section;
        }

        int audioId() {
            return n(section, "audioId");
        }
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, User> tokens = new HashMap<>();
    /** Last SMS code per phone. */
    public final Map<String, String> sms = new HashMap<>();
    public final Map<String, Code> codes = new LinkedHashMap<>();
    /** Download count per text id. */
    public final Map<Integer, Integer> downloads = new HashMap<>();
    /** Uploaded files by name, served at /files/<name>. */
    public final Map<String, byte[]> files = new HashMap<>();
    /** Feedback: phone, content, imgUl1..imgUl4, createTime. */
    public final List<Map<String, String>> feedback = new ArrayList<>();
    public final JsonObject seed;

    final Map<Integer, JsonObject> trees = new LinkedHashMap<>();
    final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    final Map<Integer, JsonObject> spaces = new LinkedHashMap<>();
    final Map<String, Leaf> leaves = new LinkedHashMap<>();
    final Map<Integer, Leaf> audios = new HashMap<>();
    private int nextId = 10001;
    private long clock;

    Store() {
        seed = JsonParser.parseReader(new InputStreamReader(
                Store.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonObject t : list(seed, "trees")) {
            trees.put(n(t, "treeId"), t);
            for (JsonObject c : list(t, "chapters")) {
                for (JsonObject s : list(c, "sections")) {
                    Leaf leaf = new Leaf(t, c, s);
                    leaves.put(n(c, "chapterId") + "/" + n(s, "sectionId"), leaf);
                    audios.put(leaf.audioId(), leaf);
                }
            }
        }
        for (JsonObject p : list(seed, "products")) {
            products.put(n(p, "productId"), p);
        }
        for (JsonObject s : list(seed, "spaces")) {
            spaces.put(n(s, "spaceId"), s);
        }
        for (JsonObject t : list(seed, "texts")) {
            for (JsonObject d : list(t, "list")) {
                downloads.put(n(d, "id"), n(d, "dowload"));
            }
        }
        Gson gson = new Gson();
        for (JsonObject c : list(seed, "exchangeCodes")) {
            Code code = gson.fromJson(c, Code.class);
            codes.put(code.codePwd, code);
        }
        for (JsonObject u : list(seed, "users")) {
            User user = newUser(s(u, "phone"));
            user.password = s(u, "password");
            user.parentName = s(u, "parentName");
            user.childrenName = s(u, "childrenName");
            user.childrenClass = s(u, "childrenClass");
            for (JsonElement t : u.has("trees") ? u.getAsJsonArray("trees") : new com.google.gson.JsonArray()) {
                user.trees.add(t.getAsInt());
            }
        }
    }

    User newUser(String phone) {
        User u = new User(nextId++, phone);
        users.put(phone, u);
        return u;
    }

    String issueToken(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return token;
    }

    void removeUser(User u) {
        users.remove(u.phone);
        tokens.values().removeIf(x -> x == u);
    }

    /** Strictly increasing time stamp, so records saved in one millisecond still sort. */
    long now() {
        clock = Math.max(System.currentTimeMillis(), clock + 1);
        return clock;
    }

    Leaf leaf(int chapterId, int sectionId) {
        return leaves.get(chapterId + "/" + sectionId);
    }

    static List<JsonObject> list(JsonObject o, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (o.has(key)) {
            for (JsonElement e : o.getAsJsonArray(key)) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static int n(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsInt() : 0;
    }
}
