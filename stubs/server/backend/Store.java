package backend;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the backend stand-in (see Server): its state, in memory. Each top-level array of
 * seed.json is a table of rows (JSON objects, with the field names of the app's beans); mods read
 * and change them, and may start new tables by name. "{base}" in the seed is replaced by the
 * server's own URL.
 */
public class Store {

    private final Map<String, Object> data;
    private final String base;
    /** token -> user id */
    public final Map<String, String> tokens = new HashMap<>();
    /** phone -> last SMS code sent */
    public final Map<String, String> smsCodes = new HashMap<>();
    /** file name -> uploaded bytes, served under /upload/ */
    public final Map<String, byte[]> uploads = new HashMap<>();

    @SuppressWarnings("unchecked")
    Store(String seed, String base) throws IOException {
        this.data = new ObjectMapper().readValue(seed.replace("{base}", base), LinkedHashMap.class);
        this.base = base;
    }

    @SuppressWarnings("unchecked")
    public List<Map<String, Object>> table(String name) {
        if (!data.containsKey(name)) {
            data.put(name, new ArrayList<Map<String, Object>>());
        }
        return (List<Map<String, Object>>) data.get(name);
    }

    /** A value of the seed's "settings" object. */
    @SuppressWarnings("unchecked")
    public String setting(String key) {
        return str(((Map<String, Object>) data.get("settings")).get(key));
    }

    public Map<String, Object> find(String table, String id) {
        return first(table, "id", id);
    }

    public Map<String, Object> first(String table, String key, String value) {
        List<Map<String, Object>> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    public List<Map<String, Object>> where(String table, String key, String value) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : table(table)) {
            if (str(row.get(key)).equals(value)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Adds the row to the table under the next free id and returns it. */
    public Map<String, Object> insert(String table, Map<String, Object> row) {
        int max = 0;
        for (Map<String, Object> other : table(table)) {
            max = Math.max(max, num(other.get("id")));
        }
        row.put("id", String.valueOf(max + 1));
        table(table).add(row);
        return row;
    }

    /** A reply bean: the named fields of the row, in that order. */
    public static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> bean = new LinkedHashMap<>();
        for (String key : keys) {
            bean.put(key, row.get(key));
        }
        return bean;
    }

    public static String str(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    public static int num(Object value) {
        return str(value).isEmpty() ? 0 : (int) Double.parseDouble(str(value));
    }

    /** The time as the app shows it, e.g. "2024-05-01 10:30:00". */
    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public String issueToken(Map<String, Object> user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user.get("id")));
        return token;
    }

    public Map<String, Object> userByToken(String token) {
        String id = tokens.get(token);
        return id == null ? null : find("users", id);
    }

    /** Keeps an uploaded file and returns the URL it is served at. */
    public String keep(Call.Upload upload) {
        String name = uploads.size() + 1 + "-" + upload.filename.replaceAll("[^A-Za-z0-9._-]", "_");
        uploads.put(name, upload.bytes);
        return base + "upload/" + name;
    }
}
