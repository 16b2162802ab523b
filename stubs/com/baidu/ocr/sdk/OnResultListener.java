/*
 * Stand-in for Baidu's OCR SDK (com.baidu.ocr.sdk.OnResultListener), which no registry serves:
 * receives a recognition's result or its error.
 */
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {

    void onResult(T result);

    void onError(OCRError error);
}
