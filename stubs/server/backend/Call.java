package backend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Part of the backend stand-in (see Server): one request to a mod, its fields and file parts. */
public class Call {

    /** Answered with code 20000 and the message. */
    public static class Refused extends Exception {
        public Refused(String message) {
            super(message);
        }
    }

    /** Answered with code 30000. */
    public static class UnknownToken extends Exception {
    }

    /** A file part of a multipart request. */
    public static class Upload {
        public final String filename;
        public final String contentType;
        public final byte[] bytes;

        Upload(String filename, String contentType, byte[] bytes) {
            this.filename = filename;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    public final Store store;
    public final Map<String, String> fields = new LinkedHashMap<>();
    public final Map<String, List<Upload>> files = new LinkedHashMap<>();

    Call(Store store) {
        this.store = store;
    }

    /** The field's value, or "" when it was not sent. */
    public String field(String key) {
        String value = fields.get(key);
        return value == null ? "" : value;
    }

    /** The field's value; refused with the message when it is empty. */
    public String need(String key, String message) throws Refused {
        if (field(key).trim().isEmpty()) {
            throw new Refused(message);
        }
        return field(key);
    }

    /** The row of the table whose id the field names; refused with the message when there is none. */
    public Map<String, Object> row(String table, String key, String message) throws Refused {
        Map<String, Object> row = store.find(table, field(key));
        if (row == null) {
            throw new Refused(message);
        }
        return row;
    }

    public int number(String key, int byDefault) {
        return field(key).isEmpty() ? byDefault : Integer.parseInt(field(key));
    }

    /** The signed-in user, or null when no token was sent (an unknown token never gets here). */
    public Map<String, Object> userOrNull() {
        return store.userByToken(field("token"));
    }

    /** The signed-in user; a request without a token is answered with 30000. */
    public Map<String, Object> user() throws UnknownToken {
        Map<String, Object> user = userOrNull();
        if (user == null) {
            throw new UnknownToken();
        }
        return user;
    }

    /** The page of rows that the page number field and the pageSize field select (numbered from 1). */
    public <T> List<T> page(List<T> rows, String pageKey, int defaultSize) {
        int size = number("pageSize", defaultSize);
        int from = Math.min(rows.size(), (number(pageKey, 1) - 1) * size);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }
}
