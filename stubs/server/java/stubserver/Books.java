package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static stubserver.Store.list;
import static stubserver.Store.n;
import static stubserver.Store.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.m;

/** Stand-in backend, part: books and courses (trees), their chapters and sections, listening progress, owned trees. */
class Books {

    static void register(StubServer s) {
        s.on("ChapterBook/show-book-list", r -> {
            JsonObject t = tree(r, r.i("treeId"));
            Store.User u = r.userOrNull();
            List<Object> chapters = new ArrayList<>();
            for (JsonObject c : list(t, "chapters")) {
                List<Object> sections = new ArrayList<>();
                for (JsonObject sec : list(c, "sections")) {
                    boolean heard = u != null && u.speeds.containsKey(n(sec, "audioId"));
                    sections.add(m("chapterId", n(c, "chapterId"), "sectionId", n(sec, "sectionId"),
                            "sectionName", s(sec, "sectionName"), "flag", heard ? 1 : 0));
                }
                chapters.add(m("chapterId", n(c, "chapterId"), "chapterNum", s(c, "chapterNum"),
                        "chapterName", s(c, "chapterName"), "section", sections));
            }
            return m("knowledgeChapter", chapters);
        });
        s.on("ChapterAudio/show-audio", r -> {
            Store.Leaf leaf = leaf(r);
            Store.User u = r.userOrNull();
            Store.Speed sp = u == null ? null : u.speeds.get(leaf.audioId());
            return m("chapterBook", m("audioId", String.valueOf(leaf.audioId()),
                    "audioResource", r.media("audio-" + leaf.audioId() + ".wav"),
                    "chapterNum", s(leaf.chapter, "chapterNum"), "chapterName", s(leaf.chapter, "chapterName"),
                    "sectionNum", s(leaf.section, "sectionNum"), "sectionName", s(leaf.section, "sectionName"),
                    "progress", sp == null ? 0d : sp.progress));
        });
        s.on("ChapterBook/show-book", r -> {
            Store.Leaf leaf = leaf(r);
            return m("chapterBook", List.of(m("bookResource", r.media("book-" + n(leaf.chapter, "chapterId")
                    + "-" + n(leaf.section, "sectionId") + ".pdf"))));
        });
        s.on("ChapterVideo/show-video", r -> video(r, leaf(r).chapter));
        s.on("user/save-speed", r -> {
            Store.User u = r.user();
            Store.Leaf leaf = r.store.audios.get(r.i("audioId"));
            if (leaf == null) {
                throw fail("音频不存在");
            }
            double progress;
            try {
                progress = r.p("progress").isEmpty() ? 0 : Double.parseDouble(r.p("progress"));
            } catch (NumberFormatException e) {
                throw fail("参数错误: progress");
            }
            Store.Speed sp = new Store.Speed();
            sp.audioId = leaf.audioId();
            sp.treeId = n(leaf.tree, "treeId");
            sp.chapterId = n(leaf.chapter, "chapterId");
            sp.sectionId = n(leaf.section, "sectionId");
            sp.progress = Math.max(0, Math.min(1, progress));
            sp.time = r.store.now();
            u.speeds.put(sp.audioId, sp);
            return null;
        });
        s.on("user/get-speed", r -> {
            Store.User u = r.user();
            List<Store.Speed> all = new ArrayList<>(u.speeds.values());
            all.sort((a, b) -> Long.compare(b.time, a.time));
            boolean byAudio = !r.p("audioId").isEmpty();
            boolean byTree = !byAudio && !r.p("treeId").isEmpty();
            // by audio: that record; by tree: the tree's latest; neither: each tree's latest
            List<Object> records = new ArrayList<>();
            Set<Integer> seen = new HashSet<>();
            for (Store.Speed sp : all) {
                boolean take = byAudio ? sp.audioId == r.i("audioId")
                        : byTree ? sp.treeId == r.i("treeId") && records.isEmpty() : seen.add(sp.treeId);
                if (take) {
                    Store.Leaf leaf = r.store.audios.get(sp.audioId);
                    records.add(m("treeId", String.valueOf(sp.treeId), "knowledgeName", s(leaf.tree, "knowledgeName"),
                            "image", r.media("cover-" + sp.treeId + ".png"), "chapterId", sp.chapterId,
                            "sectionId", sp.sectionId, "chapterNum", s(leaf.chapter, "chapterNum"),
                            "chapterName", s(leaf.chapter, "chapterName"), "sectionName", s(leaf.section, "sectionName"),
                            "progress", sp.progress, "flag", 0, "startTime", "", "endTime", ""));
                }
            }
            return m("contentSpeed", m("records", records));
        });
        s.on("ChapterBook/book-introduce", r -> {
            JsonObject t = tree(r, r.i("treeId"));
            // a book names its video course; a course is its own
            JsonObject course = s(t, "curriculumFlag").equals("1") ? t : r.store.trees.get(n(t, "curriculumId"));
            return m("knowledgeChapter", m("knowledgeName", s(t, "knowledgeName"), "author", s(t, "author"),
                    "image", r.media("cover-" + n(t, "treeId") + ".png"),
                    "solidPic", r.media("solid-" + n(t, "treeId") + ".png"),
                    "shadowPic", r.media("shadow-" + n(t, "treeId") + ".png"),
                    "introduce", s(t, "introduce"), "introduceExpand", s(t, "introduceExpand"),
                    "grade", s(t, "grade"), "semester", s(t, "semester"),
                    "curriculumId", course == null ? "" : s(course, "treeId"),
                    "curriculumName", course == null ? "" : s(course, "knowledgeName"),
                    "curriculumIntroduce", course == null ? "" : s(course, "introduce")));
        });
        s.on("ChapterBook/show-video-list", r -> {
            JsonObject t = tree(r, r.i("treeId"));
            if (!s(t, "curriculumFlag").equals("1")) {
                throw fail("该课程不存在");
            }
            List<Object> chapters = new ArrayList<>();
            for (JsonObject c : list(t, "chapters")) {
                chapters.add(video(r, c));
            }
            return m("knowledgeChapter", chapters);
        });
        s.on("user/my-book-list", r -> {
            Store.User u = r.user();
            List<Object> books = new ArrayList<>();
            for (int id : u.trees) {
                JsonObject t = r.store.trees.get(id);
                if (r.p("curriculumFlag").isEmpty() || r.p("curriculumFlag").equals(s(t, "curriculumFlag"))) {
                    Map<String, Object> book = brief(r, t);
                    book.putAll(m("grade", s(t, "grade"), "semester", s(t, "semester"),
                            "total", String.valueOf(list(t, "chapters").size())));
                    books.add(book);
                }
            }
            return m("myBookList", books);
        });
        s.on("user/my-treeid-list", r -> m("myTreeIdList", r.user().trees.contains(r.i("treeId"))));
        s.on("user/index_info", r -> {
            Store.User u = r.user();
            List<Object> books = new ArrayList<>();
            for (int id : u.trees) {
                JsonObject t = r.store.trees.get(id);
                if (s(t, "curriculumFlag").equals("0")) {
                    books.add(m("treeId", String.valueOf(id), "knowledgeName", s(t, "knowledgeName"),
                            "image", r.media("cover-" + id + ".png")));
                }
            }
            Set<Integer> read = new HashSet<>();
            for (Store.Speed sp : u.speeds.values()) {
                read.add(sp.treeId);
            }
            return m("indexInfo", m("myBook", books, "readSum", String.valueOf(read.size()), "recommend", List.of(),
                    "userChildren", Account.hasChild(u) ? m("childrenName", u.childrenName, "photos", u.childPhotos) : null));
        });
    }

    static JsonObject tree(StubServer.Req r, int treeId) {
        JsonObject t = r.store.trees.get(treeId);
        if (t == null) {
            throw fail("书籍不存在");
        }
        return t;
    }

    /** The fields a tree shows in lists (my books, products). */
    static Map<String, Object> brief(StubServer.Req r, JsonObject t) {
        return m("treeId", s(t, "treeId"), "knowledgeName", s(t, "knowledgeName"),
                "image", r.media("cover-" + s(t, "treeId") + ".png"), "introduceShort", s(t, "introduceShort"));
    }

    private static Store.Leaf leaf(StubServer.Req r) {
        Store.Leaf leaf = r.store.leaf(r.i("chapterId"), r.i("sectionId"));
        if (leaf == null) {
            throw fail("章节不存在");
        }
        return leaf;
    }

    private static Map<String, Object> video(StubServer.Req r, JsonObject c) {
        return m("chapterId", s(c, "chapterId"), "chapterName", s(c, "chapterName"),
                "videoResource", r.media("video-" + n(c, "chapterId") + ".wav"), "videoTime", s(c, "videoTime"));
    }
}
