/*
 * Retrofit converter factory that chooses, per endpoint, between plain Gson conversion and an
 * encrypted form exchange. For methods tagged with EncryptRequest, the request body is serialized
 * to JSON, encrypted by EncryptionUtils and sent as a URL-encoded aesKey/data form. Their
 * responses are unwrapped from an envelope whose data map holds an encrypted payload. All other
 * methods are delegated to a GsonConverterFactory built on the same Gson, so date format and
 * escaping settings match on both paths.
 */
package com.melvolin.driver.network.api;

import com.melvolin.driver.tools.EncryptionUtils;
import com.melvolin.driver.tools.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * 数据加密Retrofit的Converter
 */
@SuppressWarnings({"unused", "ResultOfMethodCallIgnored"})
public class EncryptRequestConverterFactory extends Converter.Factory {

    private final Gson gson;
    private final GsonConverterFactory gsonConverterFactory;

    public EncryptRequestConverterFactory(Gson gson) {
        this.gson = gson;
        this.gsonConverterFactory = GsonConverterFactory.create(gson);
    }

    /**
     * 判断请求接口是否需要加密
     */
    private static boolean containsEncryptAnnotation(Annotation[] annotations) {
        // Comparing annotation types by identity is enough because each annotation type has a
        // single Class object. An empty array returns false.
        for (Annotation annotation : annotations) {
            if (annotation.annotationType() == EncryptRequest.class) {
                return true;
            }
        }
        return false;
    }

    public static EncryptRequestConverterFactory create(Gson gson) {
        return new EncryptRequestConverterFactory(gson);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // For request bodies the method annotations decide. Parameter annotations are only passed
        // through to the Gson fallback.
        if (containsEncryptAnnotation(methodAnnotations)) {
            return new EncryptRequestConverter<>(gson);
        }
        return gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Retrofit passes the method annotations here, so the same EncryptRequest tag switches
        // both directions of one endpoint.
        if (containsEncryptAnnotation(annotations)) {
            return new EncryptResponseConverter<>(gson, type);
        }
        return gsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
    }

    /**
     * 加密请求解析Converter
     */
    public static class EncryptRequestConverter<T> implements Converter<T, RequestBody> {
        private static final String UTF_8 = "UTF-8";
        private static final MediaType MEDIA_TYPE = MediaType.get("application/x-www-form-urlencoded");
        private final Gson gson;

        public EncryptRequestConverter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public RequestBody convert(T t) throws IOException {
            // The object is first serialized with the shared Gson, so field names and date format
            // are the same as on unencrypted calls.
            String plaintext = gson.toJson(t);
            LogUtils.d("加密请求明文："+plaintext);
            Map<String, Object> stringStringMap = EncryptionUtils.encryption(plaintext);
            // Both map entries are cast to String and URL-encoded in UTF-8, so any reserved
            // characters in the key or payload survive inside the form body.
            String aesKey = URLEncoder.encode((String) stringStringMap.get("aesKey"), UTF_8);
            String data = URLEncoder.encode((String) stringStringMap.get("data"), UTF_8);
            StringBuilder stringBuilder = new StringBuilder("aesKey=");
            stringBuilder.append(aesKey);
            stringBuilder.append("&");
            stringBuilder.append("data=");
            stringBuilder.append(data);
            // The resulting body has the shape aesKey=<encoded key>&data=<encoded data> and is
            // sent with the form-urlencoded media type.
            return RequestBody.create(MEDIA_TYPE, stringBuilder.toString());
        }
    }

    /**
     * 响应解密返回解析Converter
     */
    public static class EncryptResponseConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final Type type;

        public EncryptResponseConverter(Gson gson, Type type) {
            this.gson = gson;
            this.type = type;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            JsonReader jsonReader = gson.newJsonReader(value.charStream());
            try {
                // The envelope is read with data typed as a string map, so an encrypted response
                // is expected to carry aesKey and data entries inside its data object.
                ApiResults<Map<String, String>> results = gson.getAdapter(
                        new TypeToken<ApiResults<Map<String, String>>>() {}).read(jsonReader);
                // Trailing content after the envelope is rejected, as GsonConverterFactory does,
                // instead of being silently ignored.
                if(jsonReader.peek()!= JsonToken.END_DOCUMENT){
                    throw new JsonIOException("JSON document was not fully consumed.");
                }
                Map<String, String> data = results.getData();
                // Without a data object, for example an envelope carrying only code and msg,
                // nothing is decrypted. The envelope is re-serialized and parsed into the target
                // type, so code and msg still reach the caller.
                if (data == null) {
                    return gson.fromJson(gson.toJson(results), type);
                }
                String aesKey = data.get("aesKey");
                // Decryption uses the key sent alongside the payload. The plaintext JSON is then
                // parsed directly into the endpoint's declared type.
                String jsonBody = EncryptionUtils.decrypt(aesKey, data.get("data"));
                LogUtils.d("加密响应明文："+jsonBody);
                return gson.fromJson(jsonBody, type);
            } finally {
                // The body is closed in every case, including parse failures and decryption
                // failures.
                value.close();
            }
        }
    }
}
