package com.melvolin.driver.network.api;

import com.melvolin.driver.tools.EncryptionUtils;
import com.melvolin.driver.tools.LogUtils;
import com.google.b.d.b_2;
import com.google.b.m;

import d.f;
import d.s;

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
public class EncryptRequestConverterFactory extends f.a_2 {

    private final com.google.b.f gson;
    private final d.b.a.a_2 gsonConverterFactory;

    public EncryptRequestConverterFactory(com.google.b.f gson) {
        this.gson = gson;
        this.gsonConverterFactory = d.b.a.a_2.a(gson);
    }

    /**
     * 判断请求接口是否需要加密
     */
    private static boolean containsEncryptAnnotation(Annotation[] annotations) {
        for (Annotation annotation : annotations) {
            if (annotation.annotationType() == EncryptRequest.class) {
                return true;
            }
        }
        return false;
    }

    public static EncryptRequestConverterFactory create(com.google.b.f gson) {
        return new EncryptRequestConverterFactory(gson);
    }

    @Override
    public f<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, s retrofit) {
        if (containsEncryptAnnotation(methodAnnotations)) {
            return new EncryptRequestConverter<>(gson);
        }
        return gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }

    @Override
    public f<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, s retrofit) {
        if (containsEncryptAnnotation(annotations)) {
            return new EncryptResponseConverter<>(gson, type);
        }
        return gsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
    }

    /**
     * 加密请求解析Converter
     */
    public static class EncryptRequestConverter<T> implements f<T, RequestBody> {
        private static final String UTF_8 = "UTF-8";
        private static final MediaType MEDIA_TYPE = MediaType.get("application/x-www-form-urlencoded");
        private final com.google.b.f gson;

        public EncryptRequestConverter(com.google.b.f gson) {
            this.gson = gson;
        }

        @Override
        public RequestBody convert(T t) throws IOException {
            String plaintext = gson.a(t);
            LogUtils.d("加密请求明文："+plaintext);
            Map<String, Object> stringStringMap = EncryptionUtils.encryption(plaintext);
            String aesKey = URLEncoder.encode((String) stringStringMap.get("aesKey"), UTF_8);
            String data = URLEncoder.encode((String) stringStringMap.get("data"), UTF_8);
            StringBuilder stringBuilder = new StringBuilder("aesKey=");
            stringBuilder.append(aesKey);
            stringBuilder.append("&");
            stringBuilder.append("data=");
            stringBuilder.append(data);
            return RequestBody.create(MEDIA_TYPE, stringBuilder.toString());
        }
    }

    /**
     * 响应解密返回解析Converter
     */
    public static class EncryptResponseConverter<T> implements f<ResponseBody, T> {
        private final com.google.b.f gson;
        private final Type type;

        public EncryptResponseConverter(com.google.b.f gson, Type type) {
            this.gson = gson;
            this.type = type;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            com.google.b.d.a_2 jsonReader = gson.a(value.charStream());
            try {
                ApiResults<Map<String, String>> results = gson.a(
                        new com.google.b.c.a_2<ApiResults<Map<String, String>>>() {}).b(jsonReader);
                if(jsonReader.f()!= b_2.END_DOCUMENT){
                    throw new m("JSON document was not fully consumed.");
                }
                Map<String, String> data = results.getData();
                String aesKey = data.get("aesKey");
                String jsonBody = EncryptionUtils.decrypt(aesKey, data.get("data"));
                LogUtils.d("加密响应明文："+jsonBody);
                return gson.a(jsonBody, type);
            } finally {
                value.close();
            }
        }
    }
}
