package com.badlogic.gdx.utils;

import com.badlogic.gdx.files.FileHandle;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * Stand-in for libGDX's Json, handing on to Gson.
 */
public class Json {

    private final Gson gson = new Gson();

    /**
     * Gson writes quoted JSON, but libGDX's Json by default writes minimal JSON and leaves simple
     * names unquoted.
     */
    public String toJson(Object object) {
        return gson.toJson(object);
    }

    public String toJson(Object object, Class<?> knownType) {
        return gson.toJson(object, knownType);
    }

    public <T> T fromJson(Class<T> type, String json) {
        return gson.fromJson(json, type);
    }

    /** Reads a collection of the given element type. */
    public <T> T fromJson(Class<T> type, Class<?> elementType, String json) {
        return gson.fromJson(json, TypeToken.getParameterized(type, elementType).getType());
    }

    public <T> T fromJson(Class<T> type, Class<?> elementType, FileHandle file) {
        return fromJson(type, elementType, file.readString());
    }
}
