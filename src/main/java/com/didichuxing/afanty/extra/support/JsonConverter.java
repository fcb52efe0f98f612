/*
 * Converts nested maps and lists into org.json objects and a JSON string, and back into HashMap
 * and LinkedList trees; only strings, the four boxed number types, maps and lists are carried, and
 * anything else, including booleans and nulls, is silently dropped.
 */
package com.didichuxing.afanty.extra.support;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConverter {

    public static String toJson(Map<String, Object> map) {
        // A null map yields an empty string and an empty map yields "{}", so callers can tell the
        // two apart; any failure while building also yields an empty string.
        if (map == null) {
            return "";
        }

        if (map.size() == 0) {
            return "{}";
        }

        try {
            JSONObject thisJson = mapToJsonObject(map);
            return thisJson.toString();
        } catch (Throwable t) {
            return "";
        }
    }

    private static JSONObject mapToJsonObject(Map<String, Object> map) {
        JSONObject json = new JSONObject();
        Set<String> keys = map.keySet();
        // Keys are visited in the map's own iteration order, and a put that throws skips only that
        // key.
        for (String key : keys) {
            try {
                Object value = map.get(key);
                if (value instanceof String) {
                    json.put(key, (String) value);
                } else if (value instanceof Integer) {
                    json.put(key, (Integer) value);
                } else if (value instanceof Long) {
                    json.put(key, (Long) value);
                } else if (value instanceof Float) {
                    json.put(key, (Float) value);
                } else if (value instanceof Double) {
                    json.put(key, (Double) value);
                } else if (value instanceof Map<?, ?>) {
                    // Unchecked cast: nested maps are assumed to have String keys.
                    json.put(key, mapToJsonObject((Map<String, Object>) value));
                } else if (value instanceof List<?>) {
                    // listToJsonArray has no catch of its own, so anything thrown inside a list
                    // drops the whole key here.
                    json.put(key, listToJsonArray((List<Object>) value));
                }
            } catch (Exception e) {
            }
        }
        return json;
    }

    private static JSONArray listToJsonArray(List<Object> list) {
        JSONArray array = new JSONArray();
        // Elements of other types are skipped, so ["a", true, 2] becomes ["a",2] and later indexes
        // shift.
        for (Object value : list) {
            if (value instanceof String) {
                array.put((String) value);
            } else if (value instanceof Integer) {
                array.put((Integer) value);
            } else if (value instanceof Long) {
                array.put((Long) value);
            } else if (value instanceof Float) {
                array.put((Float) value);
            } else if (value instanceof Double) {
                array.put((Double) value);
            } else if (value instanceof Map<?, ?>) {
                array.put(mapToJsonObject((Map<String, Object>) value));
            } else if (value instanceof List<?>) {
                array.put(listToJsonArray((List<Object>) value));
            }
        }
        return array;
    }

    /**
     * Rebuilds a map from parsed JSON; the result is a HashMap, so key order is not kept.
     */
    private static Map<String, Object> jsonToMap(JSONObject json) {
        Map<String, Object> map = new HashMap<String, Object>();
        Iterator<String> iter = json.keys();
        while (iter.hasNext()) {
            try {
                String key = iter.next();
                // Values of any type not listed below, such as Boolean or JSONObject.NULL, leave
                // the key out of the map.
                Object value = json.get(key);

                if (value instanceof String) {
                    map.put(key, (String) value);
                } else if (value instanceof Integer) {
                    map.put(key, (Integer) value);
                } else if (value instanceof Long) {
                    map.put(key, (Long) value);
                } else if (value instanceof Float) {
                    map.put(key, (Float) value);
                } else if (value instanceof Double) {
                    map.put(key, (Double) value);
                } else if (value instanceof JSONObject) {
                    map.put(key, jsonToMap((JSONObject) value));
                } else if (value instanceof JSONArray) {
                    map.put(key, jsonArrayToList((JSONArray) value));
                }
            } catch (Exception e) {
            }
        }
        return map;
    }

    private static List<Object> jsonArrayToList(JSONArray array) {
        // A LinkedList keeps array order; as in jsonToMap, an element that throws or has an
        // unlisted type is skipped, shortening the list.
        List<Object> list = new LinkedList<Object>();
        int size = array.length();
        for (int i = 0; i < size; i++) {
            try {
                Object value = array.get(i);
                if (value instanceof String) {
                    list.add((String) value);
                } else if (value instanceof Integer) {
                    list.add((Integer) value);
                } else if (value instanceof Long) {
                    list.add((Long) value);
                } else if (value instanceof Float) {
                    list.add((Float) value);
                } else if (value instanceof Double) {
                    list.add((Double) value);
                } else if (value instanceof JSONObject) {
                    list.add(jsonToMap((JSONObject) value));
                } else if (value instanceof JSONArray) {
                    list.add(jsonArrayToList((JSONArray) value));
                }
            } catch (Exception e) {
            }
        }
        return list;
    }

}
