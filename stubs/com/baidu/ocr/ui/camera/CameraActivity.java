/*
 * Stand-in for Baidu's OCR camera screen (com.baidu.ocr.ui.camera.CameraActivity), which no
 * registry serves. There is no camera: the picture "taken" is "<contentType>.jpg" from the folder
 * named by the Java system property "ocr.camera.dir". It is copied to the caller's output path,
 * together with "<contentType>.txt" (the text the recognition stand-in reads) when there is one,
 * which goes beside the copy under the copy's name with ".txt". The screen then answers RESULT_OK
 * with the content type, or RESULT_CANCELED when there is no picture, as when the user backs out.
 */
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class CameraActivity extends Activity {

    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";

    /** the system property naming the folder of pictures the stand-in camera "sees" */
    public static final String PICTURE_DIR_PROPERTY = "ocr.camera.dir";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String outputPath = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        String contentType = getIntent().getStringExtra(KEY_CONTENT_TYPE);
        String dir = System.getProperty(PICTURE_DIR_PROPERTY);
        File picture = new File(dir == null ? "" : dir, contentType + ".jpg");
        if (dir != null && outputPath != null && picture.isFile()) {
            try {
                File output = new File(outputPath);
                Files.copy(picture.toPath(), output.toPath(), StandardCopyOption.REPLACE_EXISTING);
                File text = new File(dir, contentType + ".txt");
                if (text.isFile()) {
                    String name = output.getName();
                    int dot = name.lastIndexOf('.');
                    File textCopy = new File(output.getParentFile(),
                            (dot > 0 ? name.substring(0, dot) : name) + ".txt");
                    Files.copy(text.toPath(), textCopy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
                Intent data = new Intent();
                data.putExtra(KEY_CONTENT_TYPE, contentType);
                setResult(RESULT_OK, data);
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
            }
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
