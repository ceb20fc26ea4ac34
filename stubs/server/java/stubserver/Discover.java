package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.Store.list;
import static stubserver.Store.n;
import static stubserver.Store.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.m;

/** Stand-in backend, part: dictionaries, spaces, texts, recommendations, articles, exams, banners, help, version, areas. */
class Discover {

    static void register(StubServer s) {
        s.on("general/dic-list", r -> {
            JsonObject dics = r.store.seed.getAsJsonObject("dics");
            return m("list", dics.has(r.p("category")) ? dics.get(r.p("category")) : List.of());
        });
        s.on("space/show-space-tree", r -> {
            List<Object> records = new ArrayList<>();
            for (JsonObject sp : r.store.spaces.values()) {
                if (eq(r.p("category"), s(sp, "category")) && eq(r.p("grade"), s(sp, "grade"))
                        && eq(r.p("subject"), s(sp, "subject")) && s(sp, "spaceName").contains(r.p("spaceName"))) {
                    records.add(space(r, sp));
                }
            }
            return page(r, records);
        });
        s.on("space/show-space-video", r -> {
            JsonObject sp = r.store.spaces.get(r.i("spaceId"));
            if (sp == null || list(sp, "resources").isEmpty()) {
                throw fail("该空间暂无内容");
            }
            List<Object> videos = new ArrayList<>();
            for (JsonObject res : list(sp, "resources")) {
                int id = n(res, "resourceId");
                videos.add(m("spaceId", s(sp, "spaceId"), "chapterId", s(res, "chapterId"),
                        "chapterName", s(res, "chapterName"), "resource", r.media("space-" + id + ".wav"),
                        "resourceTime", s(res, "resourceTime"), "imageBack", r.media("space-" + id + ".png")));
            }
            return m("spaceVideoList", videos);
        });
        s.on("historyPace/save", r -> {
            Store.User u = r.user();
            JsonObject sp = r.store.spaces.get(r.i("spaceId"));
            JsonObject res = null;
            for (JsonObject x : sp == null ? List.<JsonObject>of() : list(sp, "resources")) {
                if (r.p("resourceId").isEmpty() ? n(x, "chapterId") == r.i("chapterId")
                        : n(x, "resourceId") == r.i("resourceId")) {
                    res = x;
                }
            }
            if (res == null) {
                throw fail("资源不存在");
            }
            double progress;
            try {
                progress = r.p("progress").isEmpty() ? 0 : Double.parseDouble(r.p("progress"));
            } catch (NumberFormatException e) {
                throw fail("参数错误: progress");
            }
            Store.SpaceProgress p = new Store.SpaceProgress();
            p.spaceId = n(sp, "spaceId");
            p.resourceId = n(res, "resourceId");
            p.progress = Math.max(0, Math.min(1, progress));
            u.spaceProgress.put(p.spaceId + "/" + p.resourceId, p);
            return null;
        });
        s.on("space/show-space-data", r -> {
            Store.User u = r.userOrNull();
            List<Object> video = new ArrayList<>();
            List<Object> audio = new ArrayList<>();
            for (JsonObject sp : r.store.spaces.values()) {
                if (!eq(r.p("grade"), s(sp, "grade")) || !eq(r.p("subject"), s(sp, "subject"))
                        || !eq(s(sp, "year"), r.p("year")) || !eq(s(sp, "month"), r.p("month"))) {
                    continue;
                }
                for (JsonObject res : list(sp, "resources")) {
                    String key = n(sp, "spaceId") + "/" + n(res, "resourceId");
                    Store.SpaceProgress mine = u == null ? null : u.spaceProgress.get(key);
                    int learners = 0;
                    for (Store.User x : r.store.users.values()) {
                        learners += x.spaceProgress.containsKey(key) ? 1 : 0;
                    }
                    Map<String, Object> item = m("spaceId", s(sp, "spaceId"), "chapterName", s(res, "chapterName"),
                            "image", r.media("space-" + n(res, "resourceId") + ".png"),
                            "introduce", s(sp, "introduce"), "type", s(sp, "type"),
                            "xxjd", mine == null ? 0d : mine.progress, "studentStatus", String.valueOf(learners),
                            "resourceId", s(res, "resourceId"), "chapterId", s(res, "chapterId"));
                    if (s(sp, "type").equals("1")) {
                        video.add(item);
                    } else if (s(sp, "type").equals("2")) {
                        audio.add(item);
                    }
                }
            }
            List<Object> texts = new ArrayList<>();
            for (JsonObject t : list(r.store.seed, "texts")) {
                if (eq(r.p("grade"), s(t, "grade")) && eq(r.p("subject"), s(t, "subject"))) {
                    for (JsonObject d : list(t, "list")) {
                        texts.add(m("id", s(d, "id"), "textName", s(d, "textName"),
                                "textResource", r.media("text-" + s(d, "id") + ".pdf"), "introduce", s(t, "introduce"),
                                "studentCount", String.valueOf(r.store.downloads.get(n(d, "id")))));
                    }
                }
            }
            return m("map", m("sp", video, "yp", audio, "wb", texts));
        });
        s.on("space/show-space-text", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject t : list(r.store.seed, "texts")) {
                if (eq(r.p("grade"), s(t, "grade")) && eq(r.p("subject"), s(t, "subject"))) {
                    List<Object> docs = new ArrayList<>();
                    for (JsonObject d : list(t, "list")) {
                        docs.add(m("id", s(d, "id"), "textName", s(d, "textName"),
                                "textResource", r.media("text-" + s(d, "id") + ".pdf"),
                                "dowload", String.valueOf(r.store.downloads.get(n(d, "id")))));
                    }
                    out.add(m("spaceId", n(t, "spaceId"), "spaceName", s(t, "spaceName"), "introduce", s(t, "introduce"),
                            "list", docs));
                }
            }
            return m("map", out);
        });
        s.on("back/spaceText/download-space-text", r -> {
            Integer count = r.store.downloads.get(r.i("id"));
            if (count == null) {
                throw fail("资料不存在");
            }
            r.store.downloads.put(r.i("id"), count + 1);
            return null;
        });
        s.on("SpaceRecommend/space-recommend-listV1", r -> {
            List<Object> groups = new ArrayList<>();
            for (JsonObject g : list(r.store.seed, "recommend")) {
                List<Object> items = new ArrayList<>();
                for (JsonObject it : list(g, "items")) {
                    JsonObject sp = r.store.spaces.get(n(it, "spaceId"));
                    items.add(m("recommendName", s(sp, "spaceName"), "image", r.media("space-" + n(sp, "spaceId") + ".png"),
                            "introduce", s(sp, "introduce"), "link", r.media(s(sp, "link")), "type", s(sp, "type"),
                            "spaceId", s(sp, "spaceId"), "chapterId", s(it, "chapterId"), "grade", s(sp, "grade")));
                }
                groups.add(m("name", s(g, "name"), "list", items));
            }
            return m("list", groups);
        });
        s.on("article/query-article", r -> {
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject a : list(r.store.seed, "articles")) {
                if (eq(r.p("category"), s(a, "category")) && eq(r.p("type"), s(a, "type"))) {
                    found.add(a);
                }
            }
            found.sort((a, b) -> s(b, "createTime").compareTo(s(a, "createTime")));
            List<Object> records = new ArrayList<>();
            for (JsonObject a : found) {
                int id = n(a, "id");
                records.add(m("id", String.valueOf(id), "title", s(a, "title"),
                        "coverPic", r.media("article-" + id + ".png"), "createTime", s(a, "createTime"),
                        "source", s(a, "source"), "sourceUrl", r.media("article-" + id + "-source.html"),
                        "articleIntroduce", s(a, "articleIntroduce"), "articlePic", r.media("article-" + id + "-pic.png"),
                        "articleUrl", r.media("article-" + id + ".html")));
            }
            return page(r, records);
        });
        s.on("appImg/query-banner", r -> {
            List<Object> banners = new ArrayList<>();
            for (JsonObject b : list(r.store.seed, "banners")) {
                banners.add(m("advImg", r.media(s(b, "advImg")), "advVideo", r.media(s(b, "advVideo"))));
            }
            return m("bannerList", banners);
        });
        s.on("appImg/query-qrcode", r -> {
            List<Object> codes = new ArrayList<>();
            for (JsonObject q : list(r.store.seed, "qrcodes")) {
                if (eq(r.p("codeLinkType"), s(q, "codeLinkType"))) {
                    codes.add(m("codeImg", r.media(s(q, "codeImg"))));
                }
            }
            return m("appCode", codes);
        });
        s.on("examTree/query-exam-tree", r -> {
            List<Object> records = new ArrayList<>();
            for (JsonObject e : list(r.store.seed, "exams")) {
                if (eq(r.p("edition"), s(e, "edition")) && eq(r.p("label"), s(e, "label")) && eq(r.p("type"), s(e, "type"))) {
                    int id = n(e, "id");
                    records.add(m("examName", s(e, "examName"), "image", r.media("exam-" + id + ".png"),
                            "introduceShort", s(e, "introduceShort"), "bookResource", r.media("exam-" + id + ".pdf")));
                }
            }
            return page(r, records);
        });
        s.on("sysHelpCenter/query-syshelpcenter", r -> {
            List<Object> records = new ArrayList<>();
            for (JsonObject h : list(r.store.seed, "help")) {
                if (s(h, "title").contains(r.p("title"))) {
                    records.add(m("id", n(h, "id"), "title", s(h, "title"), "content", s(h, "content"),
                            "img_url1", r.media(s(h, "img_url1")), "img_url2", r.media(s(h, "img_url2")),
                            "img_url3", r.media(s(h, "img_url3")), "img_url4", r.media(s(h, "img_url4"))));
                }
            }
            return page(r, records);
        });
        s.on("general/app-version", r -> {
            List<JsonObject> versions = list(r.store.seed, "appVersion");
            JsonObject v = versions.get(0);
            for (JsonObject x : versions) {
                if (s(x, "key").equals(r.p("key"))) {
                    v = x;
                }
            }
            return m("sysAppVersion", m("build", n(v, "build"), "forceUpdate", s(v, "forceUpdate"),
                    "apkUrl", r.media(s(v, "apkUrl"))));
        });
        s.on("general/area-list", r -> m("list", r.store.seed.get("areas")));
    }

    /** Empty filter matches everything. */
    static boolean eq(String want, String have) {
        return want.isEmpty() || want.equals(have);
    }

    static Map<String, Object> page(StubServer.Req r, List<Object> all) {
        int no = Math.max(1, r.i("pageNo"));
        int size = r.i("pageSize") > 0 ? r.i("pageSize") : 10;
        int from = Math.min(all.size(), (no - 1) * size);
        List<Object> records = new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
        return m("page", m("records", records));
    }

    private static Map<String, Object> space(StubServer.Req r, JsonObject sp) {
        int id = n(sp, "spaceId");
        return m("spaceId", String.valueOf(id), "spaceName", s(sp, "spaceName"), "image", r.media("space-" + id + ".png"),
                "introduce", s(sp, "introduce"), "link", r.media(s(sp, "link")), "grade", s(sp, "grade"),
                "type", s(sp, "type"), "number", String.valueOf(list(sp, "resources").size()));
    }
}
