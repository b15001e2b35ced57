// Stand-in for the app's backend server: the endpoints and the in-memory accounts, codes and orders.
package stubserver;

import static stubserver.Req.m;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class Backend {
    private static final String PHONE = "^1[3-9]\\d{9}$";

    /** An order of a VIP combo; the stand-in never marks one paid. */
    record Order(String id, String channel, int comboId, String price, Account account, String time) {}

    final Seed seed;
    final List<Account> accounts = new ArrayList<>();
    final Map<String, Account> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final List<Order> orders = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();

    Backend(Seed seed) {
        this.seed = seed;
    }

    Account byToken(String token) {
        return token == null ? null : tokens.get(token);
    }

    Account byMobile(String mobile) {
        if (mobile == null) return null;
        for (Account a : accounts) if (mobile.equals(a.mobile)) return a;
        return null;
    }

    Object call(String name, Req r) {
        int c = r.i("categoryId"), s = r.i("subject");
        return switch (name) {
            case "doRegisterTourist" -> login(add(new Account(null, "游客" + digits(4))));
            case "questionIds" -> m("ids", questionIds(r, c, s));
            case "skillVideo" -> seed.arrIn("skillVideos", s);
            case "trafficSignCategory" -> signCategories();
            case "trafficSignList" -> signList(c);
            case "vipStudyPlan" -> seed.obj("plan");
            case "vipVideo" -> seed.arr("vipVideos");
            case "sendMobileCode" -> m("mobile", sendCode(r));
            case "sendVerifyCode" -> {
                sendCode(r);
                yield m();
            }
            case "submitRecord" -> {
                r.me().studyTime += Math.max(0, r.l("studyTime"));
                yield m();
            }
            case "submitRecords" -> {
                Account a = r.me();
                a.exams = examRecords(r.body.get("data"));
                yield m();
            }
            case "unregister" -> {
                Account a = r.me();
                accounts.remove(a);
                tokens.values().removeIf(x -> x == a);
                yield m();
            }
            case "vipInfo" -> seed.arr("rights");
            case "vipList" -> seed.arr("combos");
            case "answerAndExamCounts" -> counts(r.me(), c, s);
            case "bindingMobile" -> {
                Account a = r.me();
                String mobile = phone(r);
                checkCode(mobile, r.s("code"));
                Account other = byMobile(mobile);
                if (other != null && other != a) throw new Req.ApiError(400, "该手机号已绑定其他账号");
                a.mobile = mobile;
                yield m();
            }
            case "buyVipAli" -> {
                Order o = order(r, "alipay");
                // The order string has a fixed app id and the literal sign "stub" rather than an
                // RSA2 signature, so it is not a payable Alipay order.
                yield m("order_info", "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                        + "{\"out_trade_no\":\"" + o.id() + "\",\"total_amount\":\"" + o.price() + "\",\"product_code\":\"QUICK_MSECURITY_PAY\"}"
                        + "&timestamp=" + o.time() + "&sign_type=RSA2&sign=stub");
            }
            case "buyVipWechat" -> {
                Order o = order(r, "wechat");
                // The app and partner ids are fixed and the sign is random hex, not computed over
                // the fields as WeChat Pay requires, so this cannot complete a payment.
                yield m("appid", "wx0000000000000000", "noncestr", hex(16), "package", "Sign=WXPay", "partnerid", "1900000000",
                        "prepayid", "wx" + o.id(), "sign", hex(32).toUpperCase(), "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            }
            case "classifyPractice" -> classifyPractice(c, s);
            case "collectQuestion" -> {
                Account a = r.me();
                int qid = question(r);
                a.collects.remove(qid);
                if (r.i("isCollect") == 1) a.collects.put(qid, Req.now());
                yield m();
            }
            case "doCenterCheckMobileStatus" -> m("is_register", byMobile(r.s("mobile")) != null ? 1 : 0);
            case "doCenterCheckMobileVerifyCode" -> {
                r.me();
                checkCode(r.s("mobile"), r.s("code"));
                yield m();
            }
            case "doCenterUpdateInfo" -> {
                Account a = r.me();
                if (r.has("nickname")) a.nickname = r.s("nickname");
                if (r.has("avatar")) a.avatar = r.s("avatar");
                if (r.has("sex")) a.sex = r.i("sex");
                yield m();
            }
            case "doCenterUpdatePassword" -> {
                Account a = r.me();
                String pw = r.s("password");
                if (pw == null || pw.length() < 6) throw new Req.ApiError(400, "密码至少6位");
                a.password = pw;
                yield m();
            }
            case "doRegisterByMobile" -> {
                String mobile = phone(r);
                checkCode(mobile, r.s("code"));
                Account a = byMobile(mobile);
                yield login(a != null ? a : add(new Account(mobile, "学员" + mobile.substring(mobile.length() - 4))));
            }
            case "doRegisterByWechat" -> throw new Req.ApiError(400, "微信登录暂不可用");
            case "examAnswer" -> {
                Account a = r.me();
                int qid = question(r);
                boolean right = r.i("isTrue") == 1;
                a.answers.remove(qid);
                a.answers.put(qid, new Account.Answer(right, r.s("code"), Req.now()));
                if (!right) {
                    a.wrongs.remove(qid);
                    a.wrongs.put(qid, Req.now());
                }
                yield m();
            }
            case "examExamination" -> {
                r.me().grades.add(new Account.Grade(c, s, r.i("passNum"), r.l("usingTime"), Req.now(), r.i("isPass") == 1));
                yield m();
            }
            case "answerInfo" -> answerInfo(r.me(), c, s);
            case "cleanCollect" -> {
                r.me().collects.keySet().removeIf(q -> seed.inBank(q, c, s));
                yield m();
            }
            case "cleanErrors" -> {
                r.me().wrongs.keySet().removeIf(q -> seed.inBank(q, c, s));
                yield m();
            }
            case "dailyStudy" -> {
                JsonArray tips = seed.arr("tips");
                JsonObject tip = tips.isEmpty() ? new JsonObject() : tips.get(LocalDate.now().getDayOfYear() % tips.size()).getAsJsonObject();
                yield m("title", str(tip, "title"), "content", str(tip, "content"), "study_time", r.account == null ? 0 : r.account.studyTime);
            }
            case "drivingLicense" -> seed.arr("licence");
            case "gradeList" -> gradeList(r.me(), c, s);
            case "examList" -> r.me().exams;
            case "myCollect" -> m("qids", dated(r.me().collects, c, s, r.i("isToday") == 1));
            case "myWrong" -> m("qids", dated(r.me().wrongs, c, s, r.i("isToday") == 1));
            case "questionByClassify" -> m("list", questionByClassify(r.s("id")));
            case "cityList" -> seed.arr("cities");
            default -> throw new Req.ApiError(404, "接口不存在");
        };
    }

    private Account add(Account a) {
        accounts.add(a);
        return a;
    }

    private Map<String, Object> login(Account a) {
        a.token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(a.token, a);
        return a.info();
    }

    private List<Integer> questionIds(Req r, int c, int s) {
        return switch (r.i("type")) {
            case 1 -> Seed.ids(seed.bank(c, s));
            case 2 -> {
                List<Integer> ids = Seed.ids(seed.bank(c, s));
                Collections.shuffle(ids, random);
                yield ids;
            }
            case 3 -> Seed.ids(seed.classify(r.i("classifyId"), c, s));
            case 4, 5 -> seed.paper(c, s, r.i("type"));
            case 6 -> inBank(r.me().collects.keySet(), c, s);
            case 7 -> inBank(r.me().wrongs.keySet(), c, s);
            default -> throw new Req.ApiError(400, "参数错误");
        };
    }

    private List<Integer> inBank(Collection<Integer> qids, int c, int s) {
        List<Integer> out = new ArrayList<>();
        for (int q : qids) if (seed.inBank(q, c, s)) out.add(q);
        return out;
    }

    private List<Integer> dated(Map<Integer, String> byDate, int c, int s, boolean todayOnly) {
        String today = Req.today();
        List<Integer> out = new ArrayList<>();
        byDate.forEach((q, date) -> {
            if (seed.inBank(q, c, s) && (!todayOnly || date.startsWith(today))) out.add(q);
        });
        return out;
    }

    private List<Object> signCategories() {
        List<Object> out = new ArrayList<>();
        for (JsonElement e : seed.arr("signCategories")) {
            JsonObject cat = e.getAsJsonObject();
            JsonArray signs = cat.getAsJsonArray("signs"), first = new JsonArray();
            for (int n = 0; n < Math.min(3, signs.size()); n++) first.add(signs.get(n));
            out.add(m("id", Seed.num(cat, "id"), "name", str(cat, "name"), "sign_count", signs.size(), "sign", first));
        }
        return out;
    }

    private JsonArray signList(int categoryId) {
        for (JsonElement e : seed.arr("signCategories"))
            if (Seed.num(e.getAsJsonObject(), "id") == categoryId) return e.getAsJsonObject().getAsJsonArray("signs");
        return new JsonArray();
    }

    private List<Object> classifyPractice(int c, int s) {
        List<Object> groups = new ArrayList<>();
        if (seed.bank(c, s).isEmpty()) return groups;
        List<Object> chapters = new ArrayList<>(), special = new ArrayList<>();
        for (JsonElement e : seed.chapters(s)) {
            int id = Seed.num(e.getAsJsonObject(), "id");
            chapters.add(m("id", id, "title", str(e.getAsJsonObject(), "title"), "question_num", seed.classify(id, c, s).size()));
        }
        for (int k = 1; k <= Seed.SPECIAL.length; k++) {
            int n = seed.classify(Seed.SPECIAL_BASE + k, c, s).size();
            if (n > 0) special.add(m("id", Seed.SPECIAL_BASE + k, "title", Seed.SPECIAL[k - 1], "question_num", n));
        }
        if (!chapters.isEmpty()) groups.add(m("title", "章节练习", "children", chapters));
        if (!special.isEmpty()) groups.add(m("title", "专项练习", "children", special));
        return groups;
    }

    private JsonArray questionByClassify(String id) {
        if (id == null) throw new Req.ApiError(400, "参数错误");
        try {
            if (id.equals("sanli")) return Seed.out(seed.arr("sanli"));
            if (id.startsWith("city_")) return Seed.out(seed.arrIn("local", Integer.parseInt(id.substring(5))));
            if (id.startsWith("bank_")) {
                String[] p = id.split("_");
                if (p.length == 3) return Seed.out(seed.bank(Integer.parseInt(p[1]), Integer.parseInt(p[2])));
            }
        } catch (NumberFormatException ignored) {
        }
        throw new Req.ApiError(400, "分类不存在");
    }

    private List<Account.Grade> grades(Account a, int c, int s) {
        List<Account.Grade> out = new ArrayList<>();
        for (Account.Grade g : a.grades) if (g.category() == c && g.subject() == s) out.add(g);
        return out;
    }

    private static int percent(long part, long whole) {
        return whole == 0 ? 0 : (int) (part * 100 / whole);
    }

    private Map<String, Object> counts(Account a, int c, int s) {
        int answered = 0, right = 0;
        for (Map.Entry<Integer, Account.Answer> e : a.answers.entrySet())
            if (seed.inBank(e.getKey(), c, s)) {
                answered++;
                if (e.getValue().right()) right++;
            }
        List<Account.Grade> gs = grades(a, c, s);
        long passed = gs.stream().filter(Account.Grade::pass).count();
        return m("answer_num", answered, "answer_true_rate", percent(right, answered),
                "exam_num", gs.size(), "exam_pass_rate", percent(passed, gs.size()));
    }

    private Map<String, Object> answerInfo(Account a, int c, int s) {
        int questionNum = seed.bank(c, s).size();
        int answerNum = inBank(a.answers.keySet(), c, s).size();
        List<Account.Grade> gs = grades(a, c, s);
        long passed = gs.stream().filter(Account.Grade::pass).count();
        return m("questionNum", questionNum, "answerNum", answerNum, "rate", percent(answerNum, questionNum),
                "errorAnswerNum", inBank(a.wrongs.keySet(), c, s).size(), "collectNum", inBank(a.collects.keySet(), c, s).size(),
                "examNum", gs.size(), "isPassExamNum", passed, "examPassRate", percent(passed, gs.size()));
    }

    private Map<String, Object> gradeList(Account a, int c, int s) {
        List<Account.Grade> gs = grades(a, c, s);
        List<Object> list = new ArrayList<>();
        Integer max = null;
        for (int n = gs.size() - 1; n >= 0; n--) {
            Account.Grade g = gs.get(n);
            list.add(m("score", g.score(), "using_time", g.usingTime(), "create_time", g.createTime()));
            if (max == null || g.score() > max) max = g.score();
        }
        return m("list", list, "max_score", max);
    }

    private JsonArray examRecords(JsonElement data) {
        try {
            JsonElement list = data != null && data.isJsonPrimitive() ? JsonParser.parseString(data.getAsString()) : data;
            if (list != null && list.isJsonArray()) return list.getAsJsonArray().deepCopy();
        } catch (JsonSyntaxException ignored) {
        }
        throw new Req.ApiError(400, "考试记录格式错误");
    }

    private Order order(Req r, String channel) {
        Account a = r.me();
        JsonObject combo = seed.combo(r.i("comboId"));
        if (combo == null) throw new Req.ApiError(400, "套餐不存在");
        String id = LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + String.format("%04d", orders.size() + 1);
        Order o = new Order(id, channel, Seed.num(combo, "id"), str(combo, "price"), a, Req.now());
        orders.add(o);
        return o;
    }

    private int question(Req r) {
        int qid = r.i("qid");
        if (!seed.questions.containsKey(qid)) throw new Req.ApiError(400, "题目不存在");
        return qid;
    }

    private String phone(Req r) {
        String mobile = r.s("mobile");
        if (mobile == null || !mobile.matches(PHONE)) throw new Req.ApiError(400, "手机号格式错误");
        return mobile;
    }

    private String sendCode(Req r) {
        String mobile = phone(r), code = digits(6);
        codes.put(mobile, code);
        // The code is only printed to the server's console and no SMS is sent, so it has to be
        // read from there.
        System.out.println("[stub-server] SMS code for " + mobile + ": " + code);
        return mobile;
    }

    private void checkCode(String mobile, String code) {
        String last = mobile == null ? null : codes.get(mobile);
        if (last == null || !last.equals(code)) throw new Req.ApiError(400, "验证码错误");
    }

    void grantVip(String mobile, int... subjects) {
        Account a = byMobile(mobile);
        if (a == null) a = add(new Account(mobile, "学员" + mobile.substring(Math.max(0, mobile.length() - 4))));
        for (int s : subjects) a.vipSubjects.add(s);
        a.buyTime = Req.now();
    }

    private String digits(int n) {
        StringBuilder b = new StringBuilder();
        for (int k = 0; k < n; k++) b.append(random.nextInt(10));
        return b.toString();
    }

    private String hex(int n) {
        StringBuilder b = new StringBuilder();
        for (int k = 0; k < n; k++) b.append(Character.forDigit(random.nextInt(16), 16));
        return b.toString();
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}
