/*
 * Parses one string resource into a list of provinces and a map from each province to its cities.
 * Entries are separated by "!!!", each entry splits into a province and a city list at "!!", and
 * the cities are separated by "!". For example, "A!!a1!a2!!!B!!b1" gives A→[a1, a2] and B→[b1].
 */
package com.albelix.ui.util;

import android.content.Context;

import com.albelix.ui.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class ProvinceCityData {

    public String raw;

    private String[] entries;

    private HashMap<String, List<String>> citiesByProvince = new HashMap<String, List<String>>();

    public ProvinceCityData(Context context) {
        raw = context.getResources().getString(R.string.province_and_city);
        parseEntries();
        buildCityMap();
    }

    private void parseEntries() {
        entries = raw.split("!!!");
    }

    private void buildCityMap() {
        for (String entry : entries) {
            String province = entry.split("!!")[0];
            // An entry without "!!" throws ArrayIndexOutOfBoundsException, and a province that
            // appears twice keeps only its last city list.
            String raw_cities = entry.split("!!")[1];
            List<String> cities = Arrays.asList(raw_cities.split("!"));
            citiesByProvince.put(province, cities);
        }
    }

    /**
     * Provinces come back in resource order, duplicates included, as a new list on each call.
     */
    public ArrayList<String> getProvinces(){
        ArrayList<String> list = new ArrayList<String>();
        for (String entry : entries) {
            String province = entry.split("!!")[0];
            list.add(province);
        }
        return list;
    }

    /**
     * Returns a modifiable copy of the cities. For an unknown province, cities is null and the
     * loop throws NullPointerException.
     */
    public ArrayList<String> getCities(String province){
        List<String> cities = citiesByProvince.get(province);
        ArrayList<String> list = new ArrayList<String>();
        for(String city:cities){
            list.add(city);
        }
        return list;
    }

}
