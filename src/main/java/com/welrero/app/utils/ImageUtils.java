/*
 * Helps the app take, prepare and upload images: it builds camera and chooser intents, copies or
 * compresses images into local files, starts UCrop crop screens and wraps files as OkHttp
 * multipart parts. State is shared in two places. One is the static FILE_URI, set when a camera
 * intent gets its output file. The others are the Hawk company and blue-collar image path keys,
 * which downloadAndSaveImageFromUrl and clearCompanyLocalImage write and getImage reads. Several
 * helpers use fixed file names, so each call overwrites the previous result.
 */
package com.welrero.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.welrero.app.R;

import com.welrero.app.newarchitecture.core.TalreNiaApp;
import com.orhanobut.hawk.Hawk;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;

import images.BitmapProcessor;

import storage.TempStorage;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import streams.StreamFiles;

public final class ImageUtils {
    /**
     * Content URI of the latest camera output file. Only addImageUriToIntent sets it, and it keeps
     * its old value when no file is created.
     */
    public static Uri FILE_URI;

    private ImageUtils() {
    }

    /**
     * Closes the argument if it is not null and only prints an IOException, so finally blocks need
     * no nested try.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Points a camera intent at a new file in the external pictures directory. With no handling
     * activity nothing changes; if the file cannot be created, a toast is shown and EXTRA_OUTPUT
     * is not set.
     */
    public static void addImageUriToIntent(Intent takePictureIntent, Activity activity) {
        // Ensure that there's an activity to handle the intent
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            try {
                photoFile = createImageFile(activity);
            } catch (IOException ex) {
                // Error occurred while creating the File
                Toast.makeText(activity, R.string.error_service_space, Toast.LENGTH_SHORT).show();
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {

                // The authority must match a FileProvider declared for the app, otherwise
                // getUriForFile throws IllegalArgumentException.
                Uri photoURI = FileProvider.getUriForFile(activity, activity.getPackageName() + ".inputcontent", photoFile);
                // Kept so the caller can open the photo later, because the camera writes to this
                // URI instead of returning it.
                FILE_URI = photoURI;
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        }
    }

    /**
     * Adds one copy of the intent per resolving activity, each pinned with setPackage. The list is
     * changed in place and returned, and two activities in one package give two equal entries.
     */
    public static List<Intent> addIntentsToList(Context context, List<Intent> list, Intent intent) {
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resInfo) {
            String packageName = resolveInfo.activityInfo.packageName;
            Intent newIntent = new Intent(intent);
            newIntent.setPackage(packageName);
            list.add(newIntent);
        }
        return list;
    }

    /**
     * Stores an empty string instead of removing the key, so getImage later sees a String value.
     */
    public static void clearCompanyLocalImage() {
        Hawk.put("key_company_image_path", "");
    }

    /**
     * Re-encodes as JPEG, starting at quality 100 and stepping down by 5 while the data exceeds
     * 204800 bytes (200 KB), stopping at 20. Example: a photo of 600 KB at 100 and 190 KB at 85
     * runs 100, 95, 90, 85 and is written at 85. At 20 the loop ends even if the data is still too
     * large, so the file can exceed the limit.
     */
    public static File compressBitmapToUnder200KB(Bitmap bitmap, File outputFile) throws IOException {
        final int MAX_SIZE_BYTES = 204800;
        final int COMPRESSION_STEP = 5;

        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

        // reset is needed because compress appends to the stream, and the size check must see only
        // the latest encoding.
        while (baos.toByteArray().length > MAX_SIZE_BYTES && quality > 20) {
            baos.reset();
            quality -= COMPRESSION_STEP;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(outputFile);
            fos.write(baos.toByteArray());
            fos.flush();
        } finally {
            if (fos != null) {
                fos.close();
            }
            baos.close();
        }

        return outputFile;
    }

    /**
     * Creates an empty file such as JPEG_<date>_<time>_<random>.jpg. createTempFile adds the
     * random digits, so two calls in one second do not collide.
     */
    private static File createImageFile(Activity context) throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,
                ".jpg",
                storageDir
        );

        image.getAbsolutePath();
        return image;
    }

    /**
     * Only builds the File for temp_file.pdf in the temp directory, without creating it. Every
     * call returns the same path, so each PDF copy replaces the last.
     */
    public static File createTempFile() throws IOException {
        File tempDir = TempStorage.getTempDir();
        return new File(tempDir, "temp_file.pdf");
    }

    /**
     * Copies a URI's content into a new cache file. Returns null when opening, creating or copying
     * fails, and closes the stream on every path once it is opened.
     */
    public static File createTmpFileFromUri(Uri uri, Context context) {
        InputStream is;
        File f;
        try {
            is = context.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        try {
            f = File.createTempFile(String.valueOf(new Random(20)), "", context.getCacheDir());
        } catch (IOException e) {
            e.printStackTrace();
            f = null;
        }
        if (f == null) {
            closeQuietly(is);
            return null;
        }
        try {
            StreamFiles.copyToFile(is, f);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException unexpectedIOException) {
            unexpectedIOException.printStackTrace();
            return null;
        } finally {
            closeQuietly(is);
        }
        return f;
    }

    /**
     * Returns at once and downloads on a new thread, with no callback. On success the body is
     * saved as IMG_<timestamp>.jpg in the cache directory and its file URI string goes to the
     * company or blue-collar key. Any failure leaves the key unchanged and is swallowed.
     */
    public static void downloadAndSaveImageFromUrl(String url, boolean isForCompany, Context context) {
        new Thread(() -> {
            try {
                OkHttpClient client = new OkHttpClient();
                Request request = new Request.Builder()
                        .url(url)
                        .build();

                try (Response response = FirebasePerfOkHttpClient.execute(client.newCall(request))) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Dosya adını oluşturun
                        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
                        // The name changes only once per second, so two downloads in the same
                        // second write the same file.
                        String imageFileName = "IMG_" + timeStamp + ".jpg";
                        File storageDir = context.getCacheDir(); // Önbellek dizinini kullanıyoruz
                        File imageFile = new File(storageDir, imageFileName);

                        try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                            fos.write(response.body().bytes());
                        } catch (Throwable throwable) {
                            throw throwable;
                        }
                        Hawk.put(isForCompany ? "key_company_image_path" : "key_blue_collar_image_path", Uri.fromFile(imageFile).toString());
                    }
                }
            } catch (Exception e) {
                // download failures are ignored
            }
        }).start();
    }

    /**
     * Wraps the file at the URI's path as the part named document, which suits file URIs. A null
     * URI or an empty path gives null.
     */
    public static MultipartBody.Part getDocumentImageWithUri(Uri fileUri) {
        MultipartBody.Part image = null;
        if (fileUri != null && !TextUtils.isEmpty(fileUri.getPath())) {
            File file = new File(fileUri.getPath());
            RequestBody requestFile = RequestBody.create(MediaType.get("multipart/form-data"), file);
            // .jpg is appended to the name as it is, so photo.jpg is sent as photo.jpg.jpg.
            image = MultipartBody.Part.createFormData("document", file.getName() + ".jpg", requestFile);
        }
        return image;
    }

    /**
     * Builds the upload part for the stored company or blue-collar image, accepting the Hawk value
     * as either a Uri or a String. Any other value leaves the path null.
     */
    public static MultipartBody.Part getImage(boolean isForCompany) {

        String imagePathParts = null;
        if (!isForCompany) {
            if (Hawk.get("key_blue_collar_image_path", null) instanceof Uri) {
                imagePathParts = (Hawk.get("key_blue_collar_image_path", null)).toString();
            } else if (Hawk.get("key_blue_collar_image_path", null) instanceof String) {
                imagePathParts = Hawk.get("key_blue_collar_image_path", null);
            }
        } else {
            if (Hawk.get("key_company_image_path", null) instanceof Uri) {
                imagePathParts = (Hawk.get("key_company_image_path", null)).toString();
            } else if (Hawk.get("key_company_image_path", null) instanceof String) {
                imagePathParts = Hawk.get("key_company_image_path", null);
            }
        }

        // A NullPointerException, such as one caused by a null stored path, becomes a null result.
        try {
            return getImageWithUri(Uri.parse(imagePathParts));
        } catch (NullPointerException e) {
            return null;
        }

    }

    public static MultipartBody.Part getImageWithUri(Uri fileUri) {
        MultipartBody.Part image = null;
        if (fileUri != null && !TextUtils.isEmpty(fileUri.getPath())) {
            File file = new File(fileUri.getPath());
            RequestBody requestFile = RequestBody.create(MediaType.get("multipart/form-data"), file);
            image = MultipartBody.Part.createFormData("picture", file.getName(), requestFile);
        }
        return image;
    }

    /**
     * Copies the URI's content into the shared temp_file.pdf and wraps it as a document part of
     * type application/pdf. Returns null if the stream is null or any IOException occurs.
     */
    @Deprecated
    public static MultipartBody.Part getPdfWithUri(Context context, Uri fileUri) {
        MultipartBody.Part image = null;

        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(fileUri);
            if (inputStream != null) {
                // Create a temporary file to save the PDF
                File tempFile = createTempFile();
                outputStream = new FileOutputStream(tempFile);

                // Copy the input stream to the output stream
                byte[] buffer = new byte[1024];
                int length;
                while ((length = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }

                // Closed before wrapping so the file is complete. Closing again in finally has no
                // effect on streams that are already closed.
                inputStream.close();
                outputStream.close();

                // Create a request body for the PDF file
                RequestBody requestFile = RequestBody.create(MediaType.get("application/pdf"), tempFile);

                // Create a MultipartBody.Part for the PDF file
                image = MultipartBody.Part.createFormData("document", tempFile.getName(), requestFile);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(inputStream);
            closeQuietly(outputStream);
        }

        return image;
    }


    /**
     * Decodes the file at the URI's path and runs the bitmap through BitmapProcessor.process. A
     * file that cannot be opened gives a toast and null; data that cannot be decoded gives null
     * without a toast and skips processing.
     */
    public static Bitmap prepareBitmap(Uri imageUri) {
        Bitmap myBitmap;
        File imgFile = new File(imageUri.getPath());
        FileInputStream fis;
        try {
            fis = new FileInputStream(imgFile);
        } catch (FileNotFoundException e) {
            Toast.makeText(TalreNiaApp.getInstance(), R.string.error_service_space, Toast.LENGTH_SHORT).show();
            return null;
        }
        myBitmap = BitmapFactory.decodeStream(fis);
        closeQuietly(fis);

        if (myBitmap != null) {
            myBitmap = BitmapProcessor.process(myBitmap);
        }
        return myBitmap;
    }

    /**
     * Writes a quality 90 JPEG to company_register_image.jpg in the private imageDir, replacing
     * any earlier file. Errors are only printed, so the path is returned even if nothing was
     * written.
     */
    public static String saveToInternalStorage(Bitmap bitmapImage, Context context) {
        ContextWrapper cw = new ContextWrapper(context);
        File directory = cw.getDir("imageDir", Context.MODE_PRIVATE);
        File mypath = new File(directory, "company_register_image.jpg");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(mypath);
            // Use the compress method on the BitMap object to write image to the OutputStream
            bitmapImage.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fos != null) {
                    fos.close();
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return mypath.getAbsolutePath();
    }

    /**
     * Opens UCrop with the fragment as the result target and saves the crop to io.jpg in the cache
     * directory; a null URI does nothing. A circle crop is 1:1, capped at 512 by 512, with no
     * grid; otherwise the crop is 16:11.
     */
    public static void startCropActivity(Uri fileUrl, boolean showCircle, Fragment fragment) {
        if (fileUrl == null)
            return;
        Context context = fragment.getContext();

        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        if (showCircle)
            options.setCircleDimmedLayer(true);
        else
            options.setCircleDimmedLayer(false);
        options.setCompressionQuality(100);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setToolbarTitle(fragment.getString(R.string.image_util_edit_photo_title));
        // requireNonNull throws when the fragment has no context, before any crop starts.
        options.setToolbarColor(ContextCompat.getColor(Objects.requireNonNull(context), R.color.color_primary));
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.color_primary_dark));

        UCrop uCrop = UCrop.of(fileUrl, Uri.fromFile(new File(context.getCacheDir(), "io.jpg")));
        if (!showCircle) {
            // 1024 * 11 / 16 = 704, so the size cap keeps the same 16:11 shape as the frame.
            uCrop = uCrop.withAspectRatio(16, 11);
            uCrop.withMaxResultSize(1024, 704);
        } else {
            uCrop = uCrop.withAspectRatio(1f, 1f);
            uCrop.withMaxResultSize(512, 512);
            options.setShowCropGrid(false);
        }
        uCrop.withOptions(options);
        uCrop.start(context, fragment);
    }

    public static void startCropActivityWithFileName(Uri fileUrl, Fragment fragment, String fileName) {
        if (fileUrl == null)
            return;
        Context context = fragment.getContext();

        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setCircleDimmedLayer(false);
        options.setToolbarTitle(fragment.getString(R.string.image_util_edit_photo_title));
        options.setToolbarColor(ContextCompat.getColor(Objects.requireNonNull(context), R.color.color_primary));
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.color_primary_dark));
        // Only the base name is kept, so a/b/photo.jpg becomes photo.jpg inside the cache
        // directory. The result is capped at 600 by 600.
        File file = new File(context.getCacheDir(), new File(fileName).getName());
        UCrop uCrop = UCrop.of(fileUrl, Uri.fromFile(file))
                .withAspectRatio(11, 11);
        uCrop.withMaxResultSize(600, 600);

        uCrop.withOptions(options);
        uCrop.start(context, fragment);
    }

    /**
     * Square 11:11 crop saved to a file named temp in the cache directory, replacing the previous
     * one; a null URI does nothing.
     */
    public static void startCropActivity(Uri fileUrl, Fragment fragment) {
        if (fileUrl == null)
            return;
        Context context = fragment.getContext();

        UCrop.Options options = new UCrop.Options();
        options.setHideBottomControls(true);
        options.setCircleDimmedLayer(false);
        options.setToolbarTitle(fragment.getString(R.string.image_util_edit_photo_title));
        options.setToolbarColor(ContextCompat.getColor(Objects.requireNonNull(context), R.color.color_primary));
        options.setStatusBarColor(ContextCompat.getColor(context, R.color.color_primary_dark));

        UCrop uCrop = UCrop.of(fileUrl, Uri.fromFile(new File(context.getCacheDir(), "temp")))
                .withAspectRatio(11, 11);
        uCrop.withMaxResultSize(1024, 704);

        uCrop.withOptions(options);
        uCrop.start(context, fragment);
    }

}
