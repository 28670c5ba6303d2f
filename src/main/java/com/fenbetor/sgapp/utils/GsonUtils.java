/*
 * Parses a JSON string into an instance of the given class through one shared Gson object.
 */
package com.fenbetor.sgapp.utils;

import com.google.gson.Gson;

public class GsonUtils {

    private static final Gson gson = new Gson();

    public static <T> T changeJsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
