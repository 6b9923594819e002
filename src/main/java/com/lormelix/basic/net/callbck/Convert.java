/*
 * Gson wrapper that serializes objects to JSON and reads typed values from a JsonReader, all
 * through one shared Gson instance.
 */
package com.lormelix.basic.net.callbck;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;

public class Convert {

    /**
     * The nested holder class is initialized on the first call to create, so the Gson instance is
     * built lazily, only once, under the JVM's thread-safe class initialization.
     */
    private static class GsonHolder {
        private static Gson gson = new Gson();
    }

    /**
     * 使用Gson将对象转换为json字符串
     */
    public static String toJson(Object object) {
        return create().toJson(object);
    }

    /**
     * 使用Gson将对象转换为json字符串
     */
    public static String toJson(Object object, Type type) {
        return create().toJson(object, type);
    }

    /**
     * 使用Gson将json字符串转换为对象
     */
    @SuppressWarnings("unchecked")
    public static <T> T fromJson(JsonReader jsonReader, Type type) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(jsonReader, type);
    }

    /**
     * 返回共享的Gson实例
     */
    private static Gson create() {
        return GsonHolder.gson;
    }
}
