package stubserver;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import static stubserver.StubServer.fail;
import static stubserver.StubServer.m;

/** Stand-in backend, part: login, SMS codes, account, profile, teen mode, uploads and feedback. */
class Account {

    private static final SecureRandom RANDOM = new SecureRandom();

    static void register(StubServer s) {
        s.on("passport/send-code-login", r -> sendCode(r, phone(r, "phone")));
        s.on("user/send-code-login", r -> {
            r.user();
            String phone = phone(r, "phone");
            if (r.store.users.containsKey(phone)) {
                throw fail("该手机号已注册");
            }
            return sendCode(r, phone);
        });
        s.on("passport/check", r -> {
            checkCode(r, phone(r, "username"), r.p("messageCode"));
            return null;
        });
        s.on("passport/quick-login", r -> {
            String phone = phone(r, "username");
            checkCode(r, phone, r.p("messageCode"));
            r.store.sms.remove(phone);
            Store.User u = r.store.users.get(phone);
            return login(r, u != null ? u : r.store.newUser(phone));
        });
        s.on("0104/passport/login", r -> {
            Store.User u = r.store.users.get(r.p("username"));
            if (u == null || u.password.isEmpty() || !u.password.equals(r.p("pwd"))) {
                throw fail("账号或密码错误");
            }
            return login(r, u);
        });
        s.on("0104/passport/register", r -> {
            String phone = phone(r, "username");
            if (r.p("password").length() < 6) {
                throw fail("密码至少6位");
            }
            if (!r.p("password").equals(r.p("confirmPassword"))) {
                throw fail("两次密码不一致");
            }
            checkCode(r, phone, r.p("messageCode"));
            r.store.sms.remove(phone);
            Store.User u = r.store.users.get(phone);
            (u != null ? u : r.store.newUser(phone)).password = r.p("password");
            return null;
        });
        s.on("passport/loginByJverify", r -> {
            String loginToken = r.p("loginToken");
            Map<String, com.google.gson.JsonElement> table = r.store.seed.getAsJsonObject("jverify").asMap();
            if (!table.containsKey(loginToken)) {
                throw fail("一键登录失败，请使用验证码登录");
            }
            String phone = table.get(loginToken).getAsString();
            Store.User u = r.store.users.get(phone);
            return login(r, u != null ? u : r.store.newUser(phone));
        });
        s.on("passport/wx-login", r -> {
            if (r.p("code").isEmpty()) {
                throw fail("微信授权失败");
            }
            String openId = "wx_" + r.p("code");
            Store.User u = r.userOrNull();
            if (u != null) {
                u.openId = openId;
                return m("user", m("token", r.token, "openId", openId));
            }
            for (Store.User x : r.store.users.values()) {
                if (x.openId.equals(openId)) {
                    return m("user", m("token", r.store.issueToken(x), "openId", openId));
                }
            }
            throw fail("该微信未绑定手机号，请先登录");
        });
        s.on("passport/refresh", r -> login(r, r.user()));
        s.on("passport/cancellation", r -> {
            r.store.removeUser(r.user());
            return null;
        });
        s.on("user/install-update-username", r -> {
            Store.User u = r.user();
            String phone = phone(r, "newUserName");
            if (!u.phone.equals(r.p("username"))) {
                throw fail("原手机号不正确");
            }
            if (r.store.users.containsKey(phone)) {
                throw fail("该手机号已注册");
            }
            checkCode(r, phone, r.p("messageCode"));
            r.store.sms.remove(phone);
            r.store.users.remove(u.phone);
            u.phone = phone;
            r.store.users.put(phone, u);
            return null;
        });

        s.on("user/user_info", r -> {
            Store.User u = r.user();
            return m("userParent", m("parentName", u.parentName, "photos", u.photos),
                    "userChildren", hasChild(u) ? m("childrenName", u.childrenName, "childrenClass", u.childrenClass,
                            "photos", u.childPhotos) : null);
        });
        s.on("user/update_base_info", r -> {
            Store.User u = r.user();
            u.parentName = keep(r, "parentName", u.parentName);
            u.photos = keep(r, "photos", u.photos);
            return null;
        });
        s.on("user/update_user_info", r -> {
            Store.User u = r.user();
            u.birthday = keep(r, "birthday", u.birthday);
            u.childrenName = keep(r, "childrenName", u.childrenName);
            u.childPhotos = keep(r, "photos", u.childPhotos);
            u.sex = keep(r, "sex", u.sex);
            u.childrenClass = keep(r, "childrenClass", u.childrenClass);
            return null;
        });
        s.on("general/up-resource", r -> {
            r.user();
            byte[] bytes = r.files.get("file");
            if (bytes == null || bytes.length == 0) {
                throw fail("请选择要上传的文件");
            }
            String original = r.fileNames.get("file");
            String ext = original.contains(".") ? original.substring(original.lastIndexOf('.')) : ".jpg";
            String name = Long.toHexString(RANDOM.nextLong() & Long.MAX_VALUE) + ext;
            r.store.files.put(name, bytes);
            return m("path", r.base + "files/" + name);
        });
        s.on("sysRetroaction/add-syshelpcenter", r -> {
            Store.User u = r.user();
            if (r.p("content").isEmpty()) {
                throw fail("请输入反馈内容");
            }
            Map<String, String> f = new java.util.LinkedHashMap<>();
            f.put("phone", u.phone);
            for (String k : new String[]{"content", "imgUl1", "imgUl2", "imgUl3", "imgUl4"}) {
                f.put(k, r.p(k));
            }
            f.put("createTime", time());
            r.store.feedback.add(f);
            return null;
        });

        s.on("SysTeenagerModel/status-teenager-model", r -> {
            Store.User u = r.user();
            // only whether a password is set is told, never the password
            return m("appUser", m("pwd", u.teenPwd.isEmpty() ? "" : "******"),
                    "sysTeenagerModel", m("flag", u.teenFlag));
        });
        s.on("SysTeenagerModel/set-password", r -> {
            Store.User u = r.user();
            if (!u.teenPwd.isEmpty()) {
                throw fail("已设置过密码");
            }
            u.teenPwd = newTeenPwd(r);
            return null;
        });
        s.on("SysTeenagerModel/update-password-now", r -> {
            r.user().teenPwd = newTeenPwd(r);
            return null;
        });
        s.on("SysTeenagerModel/deal-teenager-model", r -> {
            Store.User u = r.user();
            String flag = r.p("flag");
            if (u.teenPwd.isEmpty()) {
                throw fail("请先设置密码");
            }
            if (!u.teenPwd.equals(r.p("pwd"))) {
                throw fail("密码错误");
            }
            if (!flag.equals("0") && !flag.equals("1")) {
                throw fail("参数错误: flag");
            }
            u.teenFlag = flag;
            return null;
        });
    }

    static boolean hasChild(Store.User u) {
        return !u.childrenName.isEmpty() || !u.childrenClass.isEmpty();
    }

    static String time() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String keep(StubServer.Req r, String key, String old) {
        return r.p(key).isEmpty() ? old : r.p(key);
    }

    private static String phone(StubServer.Req r, String key) {
        String phone = r.p(key);
        if (!phone.matches("1\\d{10}")) {
            throw fail("请输入正确的手机号");
        }
        return phone;
    }

    private static Object sendCode(StubServer.Req r, String phone) {
        String code = String.format("%04d", RANDOM.nextInt(10000));
        r.store.sms.put(phone, code);
        System.out.println("[stub] SMS code for " + phone + ": " + code);
        return null;
    }

    private static void checkCode(StubServer.Req r, String phone, String code) {
        if (code.isEmpty() || !code.equals(r.store.sms.get(phone))) {
            throw fail("验证码错误");
        }
    }

    private static Object login(StubServer.Req r, Store.User u) {
        return m("token", r.store.issueToken(u), "userId", String.valueOf(u.id));
    }

    private static String newTeenPwd(StubServer.Req r) {
        String pwd = r.p("password");
        if (pwd.length() != 4) {
            throw fail("请输入4位密码");
        }
        if (!pwd.equals(r.p("passwordConfirm"))) {
            throw fail("两次密码不一致");
        }
        return pwd;
    }
}
