/*
 * Converts an OkHttp Response into the target type T for OkGo callbacks. The target comes from a
 * Type or Class passed to a constructor, or else from the generic argument of the subclass that
 * extends JsonConvert. convertResponse then dispatches to parseClass, parseParameterizedType or
 * parseType. Parsing goes through Convert's shared Gson, except that String, JSONObject and
 * JSONArray are built from the raw body text, and ResponseBean<Void> is read as a BaseResponseBean
 * and converted.
 */
package com.lormelix.mine.net.callbck;

import com.lormelix.mine.bean.BaseResponseBean;
import com.lormelix.mine.bean.ResponseBean;
import com.google.gson.stream.JsonReader;
import com.lzy.okgo.convert.Converter;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonConvert<T> implements Converter<T> {

    /**
     * Once resolved from the superclass, the type is kept here, so the lookup happens only on the
     * first conversion per instance.
     */
    private Type type;
    private Class<T> clazz;

    /**
     * 从子类的父类泛型中解析类型
     */
    public JsonConvert() {
    }

    /**
     * 针对对象Type为入参的解析方式
     */
    public JsonConvert(Type type) {
        this.type = type;
    }

    /**
     * 针对对象Class为入参的解析方式
     */
    public JsonConvert(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        if (type == null) {
            if (clazz == null) {
                // 如果没有通过构造函数传进来，就自动解析父类泛型的真实类型（有局限性，继承后就无法解析到具体的类型）
                Type genType = getClass().getGenericSuperclass();
                // This needs a direct anonymous or named subclass such as new
                // JsonConvert<User>(){}. A plain new JsonConvert<>() has Object as its generic
                // superclass, which is not a ParameterizedType, so the cast throws
                // ClassCastException.
                type = ((ParameterizedType) genType).getActualTypeArguments()[0];
            } else {
                // The Class path returns early and leaves type null, so this branch is taken again
                // on every call.
                return parseClass(response, clazz);
            }
        }

        // For example, ResponseBean<User> goes to parseParameterizedType, User.class to
        // parseClass, and a type variable or wildcard to parseType.
        if (type instanceof ParameterizedType) {
            return parseParameterizedType(response, (ParameterizedType) type);
        } else  if (type instanceof Class) {
            return parseClass(response, (Class<?>) type);
        } else {
            return parseType(response, type);
        }
    }

    /**
     * 重要：将response的泛型，转换成对应的具体的对象
     * 如:
     * 1.转换成String
     * 2.转换成JSONObject
     * 3.转换成JSONArray
     * 4.转换成JavaBean
     *
     * @param response 返回的数据
     * @param rawType  要转换的对象类型
     */
    private T parseClass(Response response, Class<?> rawType) throws Exception {
        // A null target type or a missing body yields null rather than an exception.
        if (rawType == null) return null;
        T t = null;
        ResponseBody body = response.body();
        if (body == null) return null;
        // The reader is only used by the Gson branch. The String and JSON branches read
        // body.string(), which consumes and closes the body itself.
        JsonReader jsonReader = new JsonReader(body.charStream());
        if (rawType == String.class) {
            //noinspection unchecked
            return (T) body.string();
        } else if (rawType == JSONObject.class) {
            //noinspection unchecked
            return (T) new JSONObject(body.string());
        } else if (rawType == JSONArray.class) {
            //noinspection unchecked
            return (T) new JSONArray(body.string());
        } else {
            // Closing in finally frees the connection even when Gson throws on malformed JSON.
            try {
                t = Convert.fromJson(jsonReader, rawType);
            } finally {
                // Closes the response once Gson has finished or failed parsing, which releases the
                // connection.
                response.close();
            }
        }
        return t;
    }

    /**
     * 重要：将response的泛型，转换成对应的具体的对象
     * 针对既不是Class也不是ParameterizedType的类型进行解析
     *
     * @param response 返回的数据
     * @param type     要转换的对象类型
     */
    private T parseType(Response response, Type type) throws Exception {
        if (type == null) return null;
        T t = null;
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        try {
            t = Convert.fromJson(jsonReader, type);
        } finally {
            response.close();
        }
        return t;
    }

    /**
     * 重要：将response的泛型，转换成对应的具体的对象
     * 针对带泛型参数的类型进行解析，如 ResponseBean<User>
     *
     * @param response          返回
     * @param parameterizedType Type类型
     */
    private T parseParameterizedType(Response response, ParameterizedType parameterizedType) throws Exception {
        if (parameterizedType == null) return null;
        T t = null;
        ResponseBody body = response.body();
        if (body == null) return null;
        JsonReader jsonReader = new JsonReader(body.charStream());
        Type rawType = parameterizedType.getRawType();              // 泛型的实际类型
        // Only the first type argument is inspected; for ResponseBean<List<User>> it is
        // List<User>.
        Type typeArgument = parameterizedType.getActualTypeArguments()[0];  // 泛型的参数
        try {
            //如果是自定义的ResponseBean
            if (rawType == ResponseBean.class) {
                // A Void payload cannot be parsed as data, so the JSON is read as BaseResponseBean
                // and converted. Any other argument is parsed with the full parameterized type so
                // nested generics keep their element types.
                if (typeArgument == Void.class) {
                    BaseResponseBean responseBean = Convert.fromJson(jsonReader, BaseResponseBean.class);
                    //noinspection unchecked
                    t = (T) responseBean.toResponseBean();
                } else {
                    //noinspection unchecked
                    t = (T) Convert.fromJson(jsonReader, parameterizedType);
                }
            } else {
                t = Convert.fromJson(jsonReader, parameterizedType);
            }
        } finally {
            response.close();
        }
        return t;
    }
}
