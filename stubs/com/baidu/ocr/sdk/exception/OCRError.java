/*
 * Stand-in for Baidu's OCR SDK (com.baidu.ocr.sdk.exception.OCRError), which no registry serves:
 * the error a recognition answers with.
 */
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    public OCRError(int errorCode, String message, Throwable cause) {
        super("[" + errorCode + "] " + message, cause);
    }
}
