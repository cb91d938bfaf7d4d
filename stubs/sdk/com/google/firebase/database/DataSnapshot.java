// Stand-in for the Firebase Realtime Database (the server can't be had): reads are answered
// from an in-memory JSON tree loaded from the file named by the system property
// "smart_balkhash.firebase".
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Offers only getValue; the real snapshot also has getKey, getChildren and exists.
 */
public class DataSnapshot {

    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    /**
     * As the real SDK gives it: HashMap for objects, ArrayList for arrays, Long or Double for
     * numbers, String, Boolean; null where there is no data.
     */
    public Object getValue() {
        return value;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + key + ", value = " + value + " }";
    }

    /**
     * Converts a JSON node to SDK values. Nulls and empty objects or arrays are dropped, since
     * the real database stores no such nodes.
     */
    static Object toValue(Object node) {
        if (node == null || node == JSONObject.NULL) {
            return null;
        }
        if (node instanceof JSONObject) {
            JSONObject object = (JSONObject) node;
            Map<String, Object> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String name = keys.next();
                Object child = toValue(object.opt(name));
                if (child != null) {
                    map.put(name, child);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (node instanceof JSONArray) {
            JSONArray array = (JSONArray) node;
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toValue(array.opt(i)));
            }
            return array.length() == 0 ? null : list;
        }
        if (node instanceof Number) {
            return toNumber((Number) node);
        }
        return node;
    }

    private static Number toNumber(Number number) {
        if (number instanceof Integer || number instanceof Long
                || number instanceof Short || number instanceof Byte) {
            return number.longValue();
        }
        double d = number.doubleValue();
        if (d == Math.rint(d) && Math.abs(d) < 0x1p63) {
            return (long) d;
        }
        return d;
    }
}
