/*
 * Plugs into Retrofit to turn request objects into bodies and response bodies into typed values.
 * Requests always go through a Gson type adapter for the declared type. Responses are first
 * matched against String, the boxed and primitive number, boolean and char types, and the org.json
 * object and array classes, each served by a shared singleton converter; Gson handles everything
 * else. One Gson instance, either given at creation or made fresh, is kept for the factory's
 * lifetime and shared by every converter it creates.
 */
package com.telvovan.patient.data.remote.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitConverterFactory extends Converter.Factory{
    
    private final Gson gson;
    
    /**
     * Uses a plain Gson with no custom adapters or settings.
     */
    public static RetrofitConverterFactory create() {
        return create(new Gson());
    }
    
    public static RetrofitConverterFactory create(Gson gson) {
        return new RetrofitConverterFactory(gson);
    }
    
    private RetrofitConverterFactory(Gson gson) {
        // Rejected here so that a missing Gson fails when the factory is built, not on the first
        // request.
        if (gson == null) throw new NullPointerException("gson == null");
        this.gson = gson;
    }
    
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Every request body type, including String or a primitive, is serialized through Gson
        // here, unlike the special cases on the response side.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new RetrofitRequestBodyConverter<>(gson, adapter);
    }
    
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        Converter<ResponseBody, ?> converter;
        // Matching is by exact Class identity, so only raw classes reach these branches.
        // Call<List<String>> carries a ParameterizedType and falls through to Gson, and so would a
        // subclass of JSONObject.
        if (type == String.class) {
            converter = RetrofitResponseBodyConverters.StringResponseBodyConverter.INSTANCE;
        } else if (type == Boolean.class || type == boolean.class) {
            converter = RetrofitResponseBodyConverters.BooleanResponseBodyConverter.INSTANCE;
        } else if (type == Byte.class || type == byte.class) {
            converter = RetrofitResponseBodyConverters.ByteResponseBodyConverter.INSTANCE;
        } else if (type == Character.class || type == char.class) {
            converter = RetrofitResponseBodyConverters.CharacterResponseBodyConverter.INSTANCE;
        } else if (type == Double.class || type == double.class) {
            converter = RetrofitResponseBodyConverters.DoubleResponseBodyConverter.INSTANCE;
        } else if (type == Float.class || type == float.class) {
            converter = RetrofitResponseBodyConverters.FloatResponseBodyConverter.INSTANCE;
        } else if (type == Integer.class || type == int.class) {
            converter = RetrofitResponseBodyConverters.IntegerResponseBodyConverter.INSTANCE;
        } else if (type == Long.class || type == long.class) {
            converter = RetrofitResponseBodyConverters.LongResponseBodyConverter.INSTANCE;
        } else if (type == Short.class || type == short.class) {
            converter = RetrofitResponseBodyConverters.ShortResponseBodyConverter.INSTANCE;
        } else if (type == JSONObject.class) {
            converter = RetrofitResponseBodyConverters.JsonObjectResponseBodyConverter.INSTANCE;
        } else if (type == JSONArray.class) {
            converter = RetrofitResponseBodyConverters.JsonArrayResponseBodyConverter.INSTANCE;
        } else {
            // Fallback: for a model class Foo, Gson supplies its adapter for Foo and the converter
            // parses the body with it.
            TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
            converter = new RetrofitResponseBodyConverters.GsonResponseBodyConverter<>(gson, adapter);
        }
        return converter;
    }
}
