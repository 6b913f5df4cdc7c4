package com.telnono.achina.teacheryang.widget.wheelview;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.telnono.achina.teacheryang.bean.CityBean;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

/**
 * Reads the city picker's data (assets/area.json): one object whose "province" is a list of
 * places, and whose "city" and "area" map a parent's id to the list of its places. A place is
 * {"id": ..., "city_name": ...}.
 */
public class JSONParser {

    private final ObjectMapper mMapper = new ObjectMapper();

    /**
     * The list under the key, e.g. "province".
     */
    public List<CityBean> getJSONParserResult(String json, String key) {
        return read(json, key, new TypeReference<List<CityBean>>() {
        });
    }

    /**
     * The map under the key ("city" or "area"): parent id to its places.
     */
    public HashMap<String, List<CityBean>> getJSONParserResultArray(String json, String key) {
        return read(json, key, new TypeReference<HashMap<String, List<CityBean>>>() {
        });
    }

    private <T> T read(String json, String key, TypeReference<T> type) {
        try {
            JsonNode node = mMapper.readTree(json).get(key);
            return mMapper.readValue(mMapper.treeAsTokens(node), type);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
