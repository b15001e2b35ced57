// Stand-in for the app's backend server: the seed content (question bank, papers, lists) read from seed.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

final class Seed {
    static final String[] SPECIAL = {"判断题", "单选题", "多选题", "图片题"};
    static final int SPECIAL_BASE = 1000;

    final JsonObject root;
    /** Every question by qid: the bank, the three-force set and the local questions. */
    final Map<Integer, JsonObject> questions = new LinkedHashMap<>();
    /** The bank shared by all four car types; each question names its subject and chapter. */
    final List<JsonObject> bank = new ArrayList<>();

    Seed(JsonObject root) {
        this.root = root;
        for (JsonElement e : arr("questions")) bank.add(e.getAsJsonObject());
        for (JsonObject q : bank) questions.put(num(q, "qid"), q);
        for (JsonElement e : arr("sanli")) questions.put(num(e.getAsJsonObject(), "qid"), e.getAsJsonObject());
        JsonObject local = obj("local");
        for (String city : local.keySet())
            for (JsonElement e : local.getAsJsonArray(city)) questions.put(num(e.getAsJsonObject(), "qid"), e.getAsJsonObject());
    }

    static Seed load() {
        try (InputStream in = Seed.class.getResourceAsStream("/stubserver/seed.json")) {
            if (in != null) return new Seed(JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException | RuntimeException ignored) {
        }
        try {
            return new Seed(JsonParser.parseString(Files.readString(Path.of("stubs/stubserver/seed.json"))).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException("stub server: seed.json not found", e);
        }
    }

    JsonArray arr(String k) {
        JsonElement e = root.get(k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    JsonObject obj(String k) {
        JsonElement e = root.get(k);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The array under root[k][key], or an empty one. */
    JsonArray arrIn(String k, Object key) {
        JsonElement e = obj(k).get(String.valueOf(key));
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static int num(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean validCategory(int c) {
        return c >= 1 && c <= 4;
    }

    List<JsonObject> bank(int c, int s) {
        return filter(q -> validCategory(c) && s >= 1 && num(q, "subject") == s);
    }

    boolean inBank(int qid, int c, int s) {
        JsonObject q = questions.get(qid);
        return q != null && validCategory(c) && s >= 1 && num(q, "subject") == s;
    }

    /** A chapter's questions, or for ids 1001..1004 the special groups of that subject. */
    List<JsonObject> classify(int id, int c, int s) {
        if (!validCategory(c)) return List.of();
        return switch (id - SPECIAL_BASE) {
            case 1, 2, 3 -> filter(q -> num(q, "subject") == s && num(q, "question_type") == id - SPECIAL_BASE);
            case 4 -> filter(q -> num(q, "subject") == s && hasPicture(q));
            default -> filter(q -> num(q, "chapter") == id);
        };
    }

    List<Integer> paper(int c, int s, int n) {
        List<Integer> ids = new ArrayList<>();
        if (validCategory(c)) {
            JsonElement bySubject = obj("papers").get(String.valueOf(s));
            JsonElement p = bySubject != null && bySubject.isJsonObject() ? bySubject.getAsJsonObject().get(String.valueOf(n)) : null;
            if (p != null && p.isJsonArray()) for (JsonElement e : p.getAsJsonArray()) ids.add(e.getAsInt());
        }
        return ids;
    }

    JsonArray chapters(int s) {
        JsonArray out = new JsonArray();
        for (JsonElement e : arr("chapters")) if (num(e.getAsJsonObject(), "subject") == s) out.add(e);
        return out;
    }

    JsonObject combo(int id) {
        for (JsonElement e : arr("combos")) if (num(e.getAsJsonObject(), "id") == id) return e.getAsJsonObject();
        return null;
    }

    private List<JsonObject> filter(Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject q : bank) if (p.test(q)) out.add(q);
        return out;
    }

    static boolean hasPicture(JsonObject q) {
        JsonElement e = q.get("picturt_video_url");
        return e != null && !e.isJsonNull() && !e.getAsString().isEmpty();
    }

    static List<Integer> ids(List<JsonObject> qs) {
        List<Integer> ids = new ArrayList<>();
        for (JsonObject q : qs) ids.add(num(q, "qid"));
        return ids;
    }

    /** A question as the app's QuestionBankEntity, without the seed-only keys. */
    static JsonObject out(JsonObject q) {
        JsonObject o = new JsonObject();
        o.addProperty("qid", num(q, "qid"));
        o.addProperty("question_type", num(q, "question_type"));
        for (String k : new String[]{"stem", "options", "right_key", "skill", "picturt_video_url"})
            o.add(k, q.has(k) ? q.get(k).deepCopy() : JsonNull.INSTANCE);
        o.addProperty("is_memory", num(q, "is_memory"));
        o.addProperty("is_xingui", num(q, "is_xingui"));
        o.addProperty("difficulty", num(q, "difficulty"));
        return o;
    }

    static JsonArray out(Iterable<? extends JsonElement> qs) {
        JsonArray a = new JsonArray();
        for (JsonElement e : qs) a.add(out(e.getAsJsonObject()));
        return a;
    }
}
