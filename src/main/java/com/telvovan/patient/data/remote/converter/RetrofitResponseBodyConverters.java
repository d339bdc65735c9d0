/*
 * Each scalar converter is a stateless singleton that reads the whole body as text and parses it
 * with the boxed type's valueOf, so text that does not parse fails with that method's unchecked
 * exception, such as NumberFormatException for numbers. The org.json converters turn a parse
 * failure into ResultException with ERR_DATA_PARSE. The Gson converter turns a non-success code
 * and every unchecked failure it catches into ResultException, so its callers handle one exception
 * type.
 */
package com.telvovan.patient.data.remote.converter;

import com.telvovan.patient.common.ErrorTools;
import com.telvovan.patient.data.remote.exception.ResultException;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

/**
 * The response body converters that RetrofitConverterFactory hands out. The String, scalar and
 * org.json ones read the body as it is; the Gson one reads the API's answer
 * {"code": int, "msg": text, "data": value} and gives its data.
 */
final class RetrofitResponseBodyConverters {

    /**
     * Holder for the nested converters only; it is not instantiated.
     */
    private RetrofitResponseBodyConverters() {
    }

    static final class StringResponseBodyConverter implements Converter<ResponseBody, String> {
        static final StringResponseBodyConverter INSTANCE = new StringResponseBodyConverter();

        @Override
        public String convert(ResponseBody value) throws IOException {
            // The body text is returned unchanged; an empty body gives an empty string.
            return value.string();
        }
    }

    static final class BooleanResponseBodyConverter implements Converter<ResponseBody, Boolean> {
        static final BooleanResponseBodyConverter INSTANCE = new BooleanResponseBodyConverter();

        @Override
        public Boolean convert(ResponseBody value) throws IOException {
            // Never fails: only the text true, in any letter case, gives true, and anything else
            // gives false, including 1 or true with spaces around it.
            return Boolean.valueOf(value.string());
        }
    }

    static final class ByteResponseBodyConverter implements Converter<ResponseBody, Byte> {
        static final ByteResponseBodyConverter INSTANCE = new ByteResponseBodyConverter();

        @Override
        public Byte convert(ResponseBody value) throws IOException {
            // Only decimal text from -128 to 127 is accepted; a body of 200 throws
            // NumberFormatException.
            return Byte.valueOf(value.string());
        }
    }

    static final class CharacterResponseBodyConverter implements Converter<ResponseBody, Character> {
        static final CharacterResponseBodyConverter INSTANCE = new CharacterResponseBodyConverter();

        @Override
        public Character convert(ResponseBody value) throws IOException {
            String body = value.string();
            // Length is counted in UTF-16 units, so a single character outside the Basic
            // Multilingual Plane, which takes two units, is rejected as well.
            if (body.length() != 1) {
                throw new IOException("Expected body of length 1 for Character conversion but was " + body.length());
            }
            return body.charAt(0);
        }
    }

    static final class DoubleResponseBodyConverter implements Converter<ResponseBody, Double> {
        static final DoubleResponseBodyConverter INSTANCE = new DoubleResponseBodyConverter();

        @Override
        public Double convert(ResponseBody value) throws IOException {
            return Double.valueOf(value.string());
        }
    }

    static final class FloatResponseBodyConverter implements Converter<ResponseBody, Float> {
        static final FloatResponseBodyConverter INSTANCE = new FloatResponseBodyConverter();

        @Override
        public Float convert(ResponseBody value) throws IOException {
            return Float.valueOf(value.string());
        }
    }

    static final class IntegerResponseBodyConverter implements Converter<ResponseBody, Integer> {
        static final IntegerResponseBodyConverter INSTANCE = new IntegerResponseBodyConverter();

        @Override
        public Integer convert(ResponseBody value) throws IOException {
            // Integer.valueOf does not trim, so a body such as 42 followed by a newline throws
            // NumberFormatException.
            return Integer.valueOf(value.string());
        }
    }

    static final class LongResponseBodyConverter implements Converter<ResponseBody, Long> {
        static final LongResponseBodyConverter INSTANCE = new LongResponseBodyConverter();

        @Override
        public Long convert(ResponseBody value) throws IOException {
            return Long.valueOf(value.string());
        }
    }

    static final class ShortResponseBodyConverter implements Converter<ResponseBody, Short> {
        static final ShortResponseBodyConverter INSTANCE = new ShortResponseBodyConverter();

        @Override
        public Short convert(ResponseBody value) throws IOException {
            return Short.valueOf(value.string());
        }
    }

    static final class JsonObjectResponseBodyConverter implements Converter<ResponseBody, JSONObject> {
        static final JsonObjectResponseBodyConverter INSTANCE = new JsonObjectResponseBodyConverter();

        @Override
        public JSONObject convert(ResponseBody value) throws IOException {
            try {
                return new JSONObject(value.string());
            } catch (JSONException e) {
                // org.json's message is kept, under the same ERR_DATA_PARSE code that the Gson
                // converter uses.
                throw new ResultException(ErrorTools.ERR_DATA_PARSE, e.getMessage());
            }
        }
    }

    static final class JsonArrayResponseBodyConverter implements Converter<ResponseBody, JSONArray> {
        static final JsonArrayResponseBodyConverter INSTANCE = new JsonArrayResponseBodyConverter();

        @Override
        public JSONArray convert(ResponseBody value) throws IOException {
            try {
                return new JSONArray(value.string());
            } catch (JSONException e) {
                throw new ResultException(ErrorTools.ERR_DATA_PARSE, e.getMessage());
            }
        }
    }

    /**
     * Code 1 gives the data read by the adapter; any other code throws ResultException(code, msg).
     * A body that is not such an answer throws ResultException(ERR_DATA_PARSE).
     */
    static final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final TypeAdapter<T> adapter;

        GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
            this.gson = gson;
            this.adapter = adapter;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            // string() reads the whole body and closes it, so the body can be read only once; the
            // text is kept here for the error messages below.
            String body = value.string();

            JsonObject answer;
            int code;
            String msg;
            try {
                JsonElement element = gson.fromJson(body, JsonElement.class);
                if (element == null || !element.isJsonObject()) {
                    // A JSON array, a bare value or an empty body is not an answer; Gson returns
                    // null for empty text.
                    throw new ResultException(ErrorTools.ERR_DATA_PARSE, "not an answer: " + body);
                }
                answer = element.getAsJsonObject();
                // A missing code makes get return null and this call throw NullPointerException,
                // and a code that is not a number throws an unchecked exception; the
                // RuntimeException branch turns both into ERR_DATA_PARSE.
                code = answer.get("code").getAsInt();
                JsonElement msgElement = answer.get("msg");
                // msg is null when it is missing or JSON null; a number in msg is returned as its
                // text.
                msg = msgElement == null || msgElement.isJsonNull() ? null : msgElement.getAsString();
            } catch (ResultException e) {
                // Passes the exception thrown above through unchanged; the branch below wraps only
                // other unchecked failures.
                throw e;
            } catch (RuntimeException e) {
                // Not JSON, or no numeric code.
                throw new ResultException(ErrorTools.ERR_DATA_PARSE, "not an answer: " + body);
            }

            // Example: an answer with code 401 and msg expired throws ResultException(401,
            // expired) before data is read, even if data is present.
            if (code != ErrorTools.SUCCESS_CODE) {
                throw new ResultException(code, msg);
            }

            JsonElement data = answer.get("data");
            if (data == null || data.isJsonNull()) {
                // Answers without data (a sent code, a logout, a feedback) still give a value, so
                // the subscriber's onNext runs: an empty JsonObject, or an object with no field set.
                data = new JsonObject();
            }
            try {
                // The adapter for T reads the data tree. A shape mismatch, such as an array where
                // an object is expected or the empty object above when T is String, throws an
                // unchecked exception that becomes ERR_DATA_PARSE.
                return adapter.fromJsonTree(data);
            } catch (RuntimeException e) {
                throw new ResultException(ErrorTools.ERR_DATA_PARSE, e.getMessage());
            }
        }
    }
}
