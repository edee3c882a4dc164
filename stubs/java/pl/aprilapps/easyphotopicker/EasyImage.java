// Stand-in for EasyImage 1.x/2.x (pl.aprilapps.easyphotopicker): picks an image from the gallery or the camera and hands it back as a file.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class EasyImage {
    public enum ImageSource { GALLERY, DOCUMENTS, CAMERA_IMAGE, CAMERA_VIDEO }

    public interface Callbacks {
        void onImagePickerError(Exception e, ImageSource source, int type);

        void onImagePicked(File imageFile, ImageSource source, int type);

        void onCanceled(ImageSource source, int type);
    }

    private static final int REQ_PICK_IMAGE = 3498;
    private static final String KEY_TYPE = "type";

    private EasyImage() {
    }

    /** Opens a chooser between the gallery and the camera; type comes back in the callbacks. */
    public static void openChooserWithGallery(Fragment fragment, String chooserTitle, int type) {
        prefs(fragment.requireContext()).edit().putInt(KEY_TYPE, type).apply();
        Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*");
        Intent chooser = Intent.createChooser(gallery, chooserTitle)
                .putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        fragment.startActivityForResult(chooser, REQ_PICK_IMAGE);
    }

    /** Opens the gallery alone; type comes back in the callbacks. */
    public static void openGallery(Fragment fragment, int type) {
        prefs(fragment.requireContext()).edit().putInt(KEY_TYPE, type).apply();
        fragment.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), REQ_PICK_IMAGE);
    }

    /** Handles the chooser's result (other request codes are ignored): copies the image into a file of the app's cache. */
    public static void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        if (requestCode != REQ_PICK_IMAGE) {
            return;
        }
        int type = prefs(activity).getInt(KEY_TYPE, 0);
        Uri uri = data == null ? null : data.getData();
        ImageSource source = uri != null ? ImageSource.GALLERY : ImageSource.CAMERA_IMAGE;
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source, type);
            return;
        }
        File file;
        try {
            file = copyToCache(activity, uri, data);
        } catch (Exception e) {
            callbacks.onImagePickerError(e, source, type);
            return;
        }
        callbacks.onImagePicked(file, source, type);
    }

    private static File copyToCache(Activity activity, Uri uri, Intent data) throws IOException {
        File dir = new File(activity.getCacheDir(), "EasyImage");
        dir.mkdirs();
        if (uri != null) {
            String mime = activity.getContentResolver().getType(uri);
            File file = new File(dir, "picked_" + System.currentTimeMillis() + ("image/png".equals(mime) ? ".png" : ".jpg"));
            try (InputStream in = activity.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    throw new IOException("Cannot read " + uri);
                }
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return file;
        }
        // The camera intent is given no output file, so a camera shot comes back only as the small
        // bitmap in the result's data extra; EasyImage has the camera write the full-size photo to
        // a file instead.
        Bitmap photo = data == null ? null : data.getParcelableExtra("data");
        if (photo == null) {
            throw new IOException("The camera returned no image");
        }
        File file = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    public static void clearConfiguration(Context context) {
        prefs(context).edit().clear().apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("easyimage_stub", Context.MODE_PRIVATE);
    }
}
