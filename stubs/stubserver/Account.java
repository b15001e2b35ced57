// Stand-in for the app's backend server: one account's state, kept in memory.
package stubserver;

import com.google.gson.JsonArray;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class Account {
    /** The latest answer to a question. */
    record Answer(boolean right, String code, String time) {}

    /** One mock exam of a category and subject. */
    record Grade(int category, int subject, int score, long usingTime, String createTime, boolean pass) {}

    String token;
    String mobile;
    String nickname;
    String avatar;
    String password;
    String buyTime;
    final String createTime = Req.now();
    int sex;
    int isForever;
    long studyTime;
    final TreeSet<Integer> vipSubjects = new TreeSet<>();
    final Map<Integer, Answer> answers = new LinkedHashMap<>();
    /** qid to the date it was collected / last answered wrong, oldest first. */
    final Map<Integer, String> collects = new LinkedHashMap<>();
    final Map<Integer, String> wrongs = new LinkedHashMap<>();
    final List<Grade> grades = new ArrayList<>();
    JsonArray exams = new JsonArray();

    Account(String mobile, String nickname) {
        this.mobile = mobile;
        this.nickname = nickname;
    }

    /** The LoginInfoModel the app parses. */
    Map<String, Object> info() {
        return Req.m("token", token, "mobile", mobile, "nickname", nickname, "avatar", avatar, "sex", sex,
                "create_time", createTime, "buy_time", buyTime, "is_vip", vipSubjects.isEmpty() ? 0 : 1,
                "is_forever", isForever, "vip_subjects", new ArrayList<>(vipSubjects));
    }
}
