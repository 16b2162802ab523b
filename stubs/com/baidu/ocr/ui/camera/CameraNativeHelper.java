/*
 * Stand-in for Baidu's OCR camera UI (com.baidu.ocr.ui.camera.CameraNativeHelper), which no
 * registry serves: the real one loads a native card-quality model; the stand-in camera has none,
 * so there is nothing to release.
 */
package com.baidu.ocr.ui.camera;

public class CameraNativeHelper {

    public static void release() {
    }
}
