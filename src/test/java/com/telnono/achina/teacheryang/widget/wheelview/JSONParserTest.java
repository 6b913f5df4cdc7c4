/*
 * Parses the bundled area.json into provinces, cities keyed by province id and areas keyed by city
 * id, and checks that Beijing comes first and every city of every province has at least one area.
 * A province with no city entry or a city with no area entry fails with a NullPointerException
 * from the map lookup.
 */
package com.telnono.achina.teacheryang.widget.wheelview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.telnono.achina.teacheryang.bean.CityBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JSONParserTest {
    // CityDialog looks up each province's cities and each city's areas by id.
    @Test
    public void everyPlaceOfTheAssetsDataHasItsChildren() {
        // Reads the asset from the application's context.
        String json = CityUtils.readAssets(RuntimeEnvironment.getApplication(), "area.json");
        JSONParser parser = new JSONParser();
        List<CityBean> provinces = parser.getJSONParserResult(json, "province");
        HashMap<String, List<CityBean>> cities = parser.getJSONParserResultArray(json, "city");
        HashMap<String, List<CityBean>> areas = parser.getJSONParserResultArray(json, "area");
        assertEquals("北京市", provinces.get(0).getCity_name());
        for (CityBean province : provinces) {
            for (CityBean city : cities.get(province.getId())) {
                assertFalse(areas.get(city.getId()).isEmpty());
            }
        }
    }
}
