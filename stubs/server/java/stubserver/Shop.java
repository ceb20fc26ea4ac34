package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import static stubserver.Discover.eq;
import static stubserver.Store.list;
import static stubserver.Store.n;
import static stubserver.Store.s;
import static stubserver.StubServer.fail;
import static stubserver.StubServer.m;

/** Stand-in backend, part: products, exchange codes and records, gift activities, grade sign-ups and gift packs. */
class Shop {

    static void register(StubServer s) {
        s.on("user/code_info", r -> {
            Store.User u = r.user();
            Store.Code code = code(r);
            if (!r.p("childrenName").isEmpty()) {
                u.childrenName = r.p("childrenName");
            }
            if (!r.p("childrenClass").isEmpty()) {
                u.childrenClass = r.p("childrenClass");
            }
            return m("channelId", code.channelId, "productId", code.productId == null ? "" : code.productId,
                    "grades", code.grades);
        });
        s.on("ProductOrder/user-product-grade", r -> m("grade", new ArrayList<>(r.user().grades)));
        s.on("Product/query-product", r -> {
            List<Object> items = new ArrayList<>();
            List<Object> photos = new ArrayList<>();
            for (JsonObject p : r.store.products.values()) {
                if (!eq(r.p("grade"), s(p, "grade")) || !in(r.p("statuses"), s(p, "STATUS"))
                        || !in(r.p("types"), s(p, "type")) || !eq(r.p("productId"), s(p, "productId"))) {
                    continue;
                }
                photos.add(m("photos", r.media("product-" + n(p, "productId") + "-front.png")));
                for (JsonElement id : p.getAsJsonArray("treeIds")) {
                    JsonObject t = r.store.trees.get(id.getAsInt());
                    boolean course = s(t, "curriculumFlag").equals("1");
                    int leaves = 0;
                    for (JsonObject c : list(t, "chapters")) {
                        leaves += list(c, "sections").size();
                    }
                    int listeners = 0;
                    for (Store.User x : r.store.users.values()) {
                        listeners += x.speeds.values().stream().anyMatch(sp -> sp.treeId == id.getAsInt()) ? 1 : 0;
                    }
                    Map<String, Object> item = Books.brief(r, t);
                    item.putAll(m("productId", n(p, "productId"), "grade", s(p, "grade"), "type", s(p, "type"),
                            "STATUS", s(p, "STATUS"), "productIntroduce", s(p, "productIntroduce"),
                            "imgBackground", r.media("product-" + n(p, "productId") + "-bg.png"),
                            "curriculumFlag", s(t, "curriculumFlag"), "shadowPic", r.media("shadow-" + id.getAsInt() + ".png"),
                            "audioNum", String.valueOf(course ? 0 : leaves),
                            "videoNum", String.valueOf(course ? list(t, "chapters").size() : 0), "num", listeners));
                    items.add(item);
                }
            }
            return m("product", items, "photos", photos);
        });
        s.on("Product/query-product-list", r -> {
            List<Object> items = new ArrayList<>();
            for (JsonObject p : r.store.products.values()) {
                if (eq(r.p("grade"), s(p, "grade")) && eq(r.p("edition"), s(p, "edition"))) {
                    int id = n(p, "productId");
                    items.add(m("productId", String.valueOf(id), "productName", s(p, "productName"),
                            "themeName", s(p, "themeName"), "grade", s(p, "grade"), "type", s(p, "type"),
                            "STATUS", s(p, "STATUS"), "productIntroduce", s(p, "productIntroduce"),
                            "imgFront", r.media("product-" + id + "-front.png"),
                            "imgBackground", r.media("product-" + id + "-bg.png"),
                            "treeId", p.getAsJsonArray("treeIds").isEmpty() ? "" : p.getAsJsonArray("treeIds").get(0).getAsString()));
                }
            }
            return m("productsList", items);
        });
        s.on("user/exchange_product", r -> {
            Store.User u = r.user();
            Store.Code code = code(r);
            JsonObject p = r.store.products.get(r.i("productId"));
            if (p == null) {
                throw fail("商品不存在");
            }
            String grade = s(p, "grade");
            // a code names one product, or lets the user pick a product of one of its grades once
            boolean single = code.productId != null && !code.productId.isEmpty();
            if (single ? !code.productId.equals(s(p, "productId"))
                    : code.grades.stream().noneMatch(g -> grade.equals(g.get("gradeId")))) {
                throw fail("该兑换码不能兑换此商品");
            }
            if (!single && u.grades.contains(grade)) {
                throw fail("该主题已兑换，不可重复兑换");
            }
            boolean post = code.channelId.equals("2") || code.channelId.equals("3");
            if (post && (r.p("receiveName").isEmpty() || r.p("phone").isEmpty() || r.p("address").isEmpty())) {
                throw fail("请填写收货信息");
            }
            code.usedBy = u.phone;
            code.usedAt = Account.time();
            if (!single) {
                u.grades.add(grade);
            }
            for (JsonElement id : p.getAsJsonArray("treeIds")) {
                u.trees.add(id.getAsInt());
            }
            u.exchanges.add(m("codeId", code.codePwd, "productName", s(p, "productName"), "channelId", code.channelId,
                    "receive_name", post ? r.p("receiveName") : "", "phone", post ? r.p("phone") : "",
                    "area", post ? r.p("area") : "", "address", post ? r.p("address") : "",
                    "createTime", code.usedAt));
            return null;
        });
        s.on("user/exchange_product_record_Multiple", r -> {
            List<Object> records = new ArrayList<>(r.user().exchanges);
            Collections.reverse(records);
            return m("records", records);
        });

        s.on("AppGift/appgift-list", r -> {
            List<Object> out = new ArrayList<>();
            for (JsonObject a : list(r.store.seed, "giftActivities")) {
                out.add(m("giftName", s(a, "giftName"), "giftClass", s(a, "giftClass")));
            }
            return m("allAppGiftActivity", out);
        });
        s.on("AppGift/appgift-list1", r -> m("allAppGiftActivity", activities(r, r.p("flag"))));
        s.on("AppGift/save-appgift1", r -> {
            Store.User u = r.user();
            if (activity(r, r.p("id")) == null) {
                throw fail("活动不存在");
            }
            if (r.p("studentName").isEmpty()) {
                throw fail("请输入孩子姓名");
            }
            if (r.p("studentClass").isEmpty()) {
                throw fail("请选择年级");
            }
            if (applied(u, r.p("id"))) {
                throw fail("您已报名该活动");
            }
            Map<String, String> app = new java.util.LinkedHashMap<>();
            for (String k : new String[]{"id", "studentClass", "studentName", "type", "username"}) {
                app.put(k, r.p(k));
            }
            app.put("createTime", Account.time());
            u.giftApps.add(app);
            return null;
        });
        s.on("AppGift/save-gift", r -> {
            Store.User u = r.user();
            if (r.p("childrenName").isEmpty() || r.p("childrenClass").isEmpty()) {
                throw fail("请填写孩子姓名和年级");
            }
            if (u.signups.stream().anyMatch(x -> x.get("childrenClass").equals(r.p("childrenClass")))) {
                throw fail("您已报名该年级活动");
            }
            Map<String, String> signup = new java.util.LinkedHashMap<>();
            signup.put("childrenClass", r.p("childrenClass"));
            signup.put("childrenName", r.p("childrenName"));
            signup.put("createTime", Account.time());
            u.signups.add(signup);
            u.childrenName = r.p("childrenName");
            u.childrenClass = r.p("childrenClass");
            return null;
        });
        s.on("AppGift/query-gift", r -> m("appGift", r.user().signups));
        // The main campaign is joined in its H5 page, which this server doesn't serve: no user has
        // an entry, so a logged-in user always gets an empty appGift.
        s.on("AppGift/query-main-gift", r -> {
            r.user();
            return m("appGift", null);
        });
        s.on("AppGift/save-appgift", r -> {
            Store.User u = r.user();
            if (list(r.store.seed, "giftPacks").stream().noneMatch(g -> s(g, "type").equals(r.p("type")))) {
                throw fail("礼包不存在");
            }
            if (!u.packs.add(r.p("type"))) {
                throw fail("您已领取过该礼包");
            }
            return null;
        });
        s.on("AppGift/query-appgift", r -> {
            Store.User u = r.user();
            int total = 0;
            for (JsonObject g : list(r.store.seed, "giftPacks")) {
                total += u.packs.contains(s(g, "type")) ? 0 : 1;
            }
            return m("total", total);
        });
    }

    /** A usable exchange code from the codePwd field, else a refusal naming why. */
    private static Store.Code code(StubServer.Req r) {
        if (r.p("codePwd").isEmpty()) {
            throw fail("请输入兑换码");
        }
        Store.Code code = r.store.codes.get(r.p("codePwd"));
        if (code == null) {
            throw fail("兑换码不存在");
        }
        if (code.usedBy != null) {
            throw fail("该兑换码已被使用");
        }
        if (code.expireTime.compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) < 0) {
            throw fail("该兑换码已过期");
        }
        return code;
    }

    /** Comma-separated list filter; empty matches everything. */
    private static boolean in(String want, String have) {
        return want.isEmpty() || Arrays.asList(want.split(",")).contains(have);
    }

    private static JsonObject activity(StubServer.Req r, String id) {
        for (JsonObject a : list(r.store.seed, "giftActivities")) {
            if (s(a, "id").equals(id)) {
                return a;
            }
        }
        return null;
    }

    private static boolean applied(Store.User u, String id) {
        return u != null && u.giftApps.stream().anyMatch(x -> x.get("id").equals(id));
    }

    private static List<Object> activities(StubServer.Req r, String tab) {
        Store.User u = r.userOrNull();
        List<Object> out = new ArrayList<>();
        for (JsonObject a : list(r.store.seed, "giftActivities")) {
            if (eq(tab, s(a, "tab"))) {
                int id = n(a, "id");
                out.add(m("id", String.valueOf(id), "type", s(a, "type"), "flag", applied(u, s(a, "id")) ? 1 : 0,
                        "giftName", s(a, "giftName"), "giftClass", s(a, "giftClass"),
                        "giftImg", r.media("gift-" + id + ".png"), "giftNotImg", r.media("gift-" + id + "-not.png"),
                        "logoImg", r.media("gift-" + id + "-logo.png"), "detailsImg", r.media("gift-" + id + "-details.png")));
            }
        }
        return out;
    }
}
