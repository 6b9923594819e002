/*
 * Shares one Gson instance across the callback package. GsonHolder's static field is created when
 * create() first touches the holder class, and every fromJson and toJson call delegates to that
 * instance.
 */
package com.lormelix.mine.net.callbck;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;

public class Convert {


    private static Gson create() {
        return GsonHolder.gson;
    }

    private static class GsonHolder {
        private static Gson gson = new Gson();
    }


    public static <T> T fromJson(JsonReader reader, Type type) throws JsonIOException, JsonSyntaxException {
        return create().fromJson(reader, type);
    }


    public static String toJson(Object src) {
        return create().toJson(src);
    }


    public static String toJson(Object src, Type typeOfSrc) {
        return create().toJson(src, typeOfSrc);
    }

}
