// Stand-in for the app's backend server: one request's JSON body read leniently, plus shared helpers.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

final class Req {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /** A failed call: the envelope carries [code] and the message, and no data. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String msg) {
            super(msg, null, false, false);
            this.code = code;
        }
    }

    final JsonObject body;
    final Account account;

    Req(JsonObject body, Account account) {
        this.body = body;
        this.account = account;
    }

    Account me() {
        if (account == null) throw new ApiError(401, "请先登录");
        return account;
    }

    boolean has(String k) {
        JsonElement e = body.get(k);
        return e != null && !e.isJsonNull();
    }

    long l(String k) {
        JsonElement e = body.get(k);
        if (e == null || !e.isJsonPrimitive()) return 0;
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean() ? 1 : 0;
        try {
            return (long) Double.parseDouble(p.getAsString().trim());
        } catch (NumberFormatException x) {
            return 0;
        }
    }

    int i(String k) {
        return (int) l(k);
    }

    String s(String k) {
        JsonElement e = body.get(k);
        if (e == null || e.isJsonNull()) return null;
        if (!e.isJsonPrimitive()) return e.toString();
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber()) {
            try {
                return new BigDecimal(p.getAsString()).stripTrailingZeros().toPlainString();
            } catch (NumberFormatException x) {
                return p.getAsString();
            }
        }
        return p.getAsString().trim();
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int n = 0; n + 1 < kv.length; n += 2) map.put((String) kv[n], kv[n + 1]);
        return map;
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return now().substring(0, 10);
    }
}
