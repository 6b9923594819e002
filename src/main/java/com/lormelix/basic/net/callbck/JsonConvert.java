/*
 * Converts an OkHttp Response into T for OkGo by reading the body as JSON with Gson. The target
 * type comes from a constructor Type, from a constructor Class, or, when neither is given, from
 * the type argument of the instance's generic superclass. convertResponse then routes to one of
 * three parsers according to the kind of type. The ResponseBean path has a special case when its
 * data type is Void. Each Gson path closes the response in a finally block.
 */
package com.lormelix.basic.net.callbck;

import com.lormelix.basic.bean.BaseResponseBean;
import com.lormelix.basic.bean.ResponseBean;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

//默认的 json 解析
public class JsonConvert<T> implements Converter<T> {
    /**
     * Resolved target type; once it has been derived from the superclass it is stored here and
     * reused by later calls.
     */
    private Type type;
    private Class<T> clazz;

    public JsonConvert() {
    }

    public JsonConvert(Type type) {
        this.type = type;
    }

    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        if (type == null) {
            if (clazz == null) {
                // 如果没有通过构造函数传进去，就自动解析父类的泛型
                Type genType = getClass().getGenericSuperclass();
                // The cast works only when the instance is a subclass that fixes T, e.g. new
                // JsonConvert<User>(){}; a plain new JsonConvert<User>() has a non-parameterized
                // superclass, so the cast fails.
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else {
                return parseClass(response, clazz);
            }
        }
        // Example: ResponseBean<List<User>> is a ParameterizedType, User.class is a Class, and a
        // generic array type such as T[] falls through to parseType.
        if (type instanceof ParameterizedType) {
            return parseParameterizedType(response, (ParameterizedType) type);
        } else if (type instanceof Class) {
            return parseClass(response, (Class<?>) type);
        } else {
            return parseType(response, type);
        }
    }

    private T parseClass(Response response, Class<?> rawType) throws Exception {
        if (rawType == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        // String, JSONObject and JSONArray read the whole body text instead of going through the
        // Gson reader.
        if (rawType == String.class) {
            return (T) body.string();
        } else if (rawType == JSONObject.class) {
            return (T) new JSONObject(body.string());
        } else if (rawType == JSONArray.class) {
            return (T) new JSONArray(body.string());
        } else {
            try {
                return Convert.fromJson(jsonReader, rawType);
            } finally {
                response.close();
            }
        }
    }

    private T parseType(Response response, Type type) throws Exception {
        if (type == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        try {
            return Convert.fromJson(jsonReader, type);
        } finally {
            response.close();
        }
    }

    private T parseParameterizedType(Response response, ParameterizedType type) throws Exception {
        if (type == null) return null;
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());

        Type rawType = type.getRawType();                     // 泛型的实际类型
        Type typeArgument = type.getActualTypeArguments()[0];  // 泛型的参数

        try {
            if (rawType != ResponseBean.class) {           // 不是 ResponseBean，直接按完整类型解析
                return Convert.fromJson(jsonReader, type);
            } else {
                // For ResponseBean<Void> the JSON is read as a BaseResponseBean and turned into a
                // ResponseBean by its toResponseBean method.
                if (typeArgument == Void.class) {                  // 无 data，先按 BaseResponseBean 解析再转换
                    BaseResponseBean baseResponseBean = Convert.fromJson(jsonReader, BaseResponseBean.class);
                    return (T) baseResponseBean.toResponseBean();
                } else {                                           // 有数据类型，表示有 data
                    ResponseBean responseBean = Convert.fromJson(jsonReader, type);
                    return (T) responseBean;
                }
            }
        } finally {
            response.close();
        }
    }
}
