/*
 * Parses JSON with one shared Gson instance, which Gson allows across threads.
 */
package com.commonlib.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * json 解析
 */
public class JsonUtils {
    private static final Gson gson = new Gson();

    /**
     * The return type is inferred from the caller, so a mismatch shows up as a ClassCastException
     * where the result is used.
     */
    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
