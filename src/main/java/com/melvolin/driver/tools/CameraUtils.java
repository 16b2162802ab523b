/*
 * Launches the camera or the photo picker and delivers the result as a file in a photo folder
 * under the app cache. Both entry points attach one headless ResultFragment per activity, found by
 * tag, store the listener on it, and start the request from the fragment so the result returns to
 * its onActivityResult. There the camera thumbnail is compressed, or the picked content is copied,
 * into a new file named by the current time; the listener gets null when the user cancels or
 * saving fails. clearCache deletes the files in that folder.
 */
package com.melvolin.driver.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * description：拍照、相册选图，图片保存到缓存目录
 */
public final class CameraUtils {

    private static final String CACHE_DIR = "photo";
    private static final String FRAGMENT_TAG = "CameraUtils";
    /**
     * The request code decides both which save path onActivityResult takes and which listener it
     * calls.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_ALBUM = 2;

    private CameraUtils() {
    }

    public interface ICameraListener {
        void cameraResult(File file);
    }

    public interface IPhotoAlbumListener {
        void photoAlbumResult(File file);
    }

    /**
     * 拍照
     */
    public static void openCamera(Activity activity, ICameraListener listener) {
        ResultFragment fragment = getFragment(activity);
        // The fragment holds a single camera listener, so a second call before the first result
        // arrives replaces it.
        fragment.cameraListener = listener;
        // No output URI is passed, so the camera returns only a small thumbnail bitmap in the
        // extras, which saveThumbnail stores.
        fragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    /**
     * 从相册选择
     */
    public static void openPhotoAlbum(Activity activity, IPhotoAlbumListener listener) {
        ResultFragment fragment = getFragment(activity);
        fragment.albumListener = listener;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        fragment.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * 删除缓存的照片
     */
    public static void clearCache(Context context) {
        // listFiles gives null when the folder cannot be read; failed deletes are ignored.
        File[] files = getCacheDir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    private static File getCacheDir(Context context) {
        File dir = new File(context.getCacheDir(), CACHE_DIR);
        // Creates the folder on first use; the result of mkdirs is not checked.
        dir.mkdirs();
        return dir;
    }

    private static File newPhotoFile(Context context) {
        return new File(getCacheDir(context), System.currentTimeMillis() + ".jpg");
    }

    private static ResultFragment getFragment(Activity activity) {
        // The activity must be a FragmentActivity, otherwise this cast throws ClassCastException.
        FragmentManager manager = ((FragmentActivity) activity).getSupportFragmentManager();
        ResultFragment fragment = (ResultFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new ResultFragment();
            // commitNow attaches the fragment synchronously, so startActivityForResult can be
            // called on it right away and the next call finds it by tag.
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
        }
        return fragment;
    }

    /**
     * 无界面的Fragment，接收拍照和选图的结果
     */
    public static class ResultFragment extends Fragment {
        ICameraListener cameraListener;
        IPhotoAlbumListener albumListener;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            File file = null;
            // A cancelled request or missing data leaves file null, and the listener below is
            // still called with null.
            if (resultCode == Activity.RESULT_OK && data != null) {
                try {
                    // Any request code other than REQUEST_CAMERA is treated as an album pick.
                    file = requestCode == REQUEST_CAMERA ? saveThumbnail(data.getExtras()) : copyUri(data.getData());
                } catch (IOException e) {
                    // Save errors are logged and reach the listener as a null file.
                    LogUtils.e(e);
                }
            }
            if (requestCode == REQUEST_CAMERA && cameraListener != null) {
                cameraListener.cameraResult(file);
            } else if (requestCode == REQUEST_ALBUM && albumListener != null) {
                albumListener.photoAlbumResult(file);
            }
        }

        private File saveThumbnail(Bundle extras) throws IOException {
            // The camera puts the thumbnail bitmap under the extra key "data"; a missing bundle or
            // bitmap gives null.
            Bitmap bitmap = extras == null ? null : (Bitmap) extras.get("data");
            if (bitmap == null) {
                return null;
            }
            File file = newPhotoFile(requireContext());
            try (OutputStream out = new FileOutputStream(file)) {
                // Quality 90 re-encodes the thumbnail as JPEG; try-with-resources closes the
                // stream even if compress throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            return file;
        }

        private File copyUri(Uri uri) throws IOException {
            if (uri == null) {
                return null;
            }
            File file = newPhotoFile(requireContext());
            try (InputStream in = requireContext().getContentResolver().openInputStream(uri);
                 OutputStream out = new FileOutputStream(file)) {
                // Copies the picked content byte for byte in 8 KB chunks, so the file keeps the
                // source's own format even though its name ends in .jpg.
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            return file;
        }
    }
}
