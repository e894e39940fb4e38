/*
 * Builds a chooser that lets the user pick a gallery image, take a photo or open
 * DummyActivityForRemovePhoto. It then turns the returned result into a downsampled, upright
 * Bitmap. The camera writes to a fixed temp file in external cache or pictures storage.
 * getImageFromResult reads that same file back when the result carries no other URI. Decoding
 * tries smaller sample sizes until the width reaches minWidthQuality. Rotation is then read from
 * EXIF for camera shots, or from the media store orientation column for gallery picks, and applied
 * with a Matrix.
 */
package com.pelnovo.lightingnavigator.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.util.Log;

import com.pelnovo.lightingnavigator.android.DummyActivityForRemovePhoto;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImagePicker {
    /**
     * The capture intent and the result reader both derive the same path from this name, so the
     * two calls must agree on it.
     */
    private static final String TEMP_IMAGE_NAME = "tempImage";
    private static final String TAG = "ImagePicker";

    /**
     * This field is public and mutable. getImageResized stops moving to finer samples once a
     * bitmap is at least this wide.
     */
    public static int minWidthQuality = 400; //minimum quality (width) of image from gallery or camera
    private static final int DEFAULT_MIN_WIDTH_QUALITY = 400;

    /**
     * Create the chooser to select gallery or camera for picture
     * @param context the context
     * @return chooser intent, null if no activity can handle it
     */
    public static Intent getPickImageIntent(Context context) {
        Intent chooserIntent = null;
        List<Intent> intentList = new ArrayList<>();
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        takePhotoIntent.putExtra("return-data", true);
        // The camera saves its output to the temp file, which getImageFromResult later decodes.
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getTempFile(context)));

        // Adds one targeted intent per resolving app, in this order: gallery apps, then camera
        // apps, then the remove-photo activity.
        intentList = addIntentsToList(context, intentList, pickIntent);
        intentList = addIntentsToList(context, intentList, takePhotoIntent);
        intentList = addIntentsToList(context, intentList,new Intent(context, DummyActivityForRemovePhoto.class));

        if (intentList.size() > 0) {
            // The last intent becomes the chooser's main target and the rest are offered as extra
            // initial intents. With an empty list the method returns null.
            chooserIntent = Intent.createChooser(intentList.remove(intentList.size() - 1), "");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toArray(new Parcelable[]{}));
        }

        return chooserIntent;
    }

    /**
     * Copies the intent for each matching activity and pins the copy to that package, so each app
     * appears as its own chooser entry. It appends to the same list it was given and returns that
     * list.
     */
    private static List<Intent> addIntentsToList(Context context, List<Intent> list, Intent intent) {
        List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resInfo) {
            String packageName = resolveInfo.activityInfo.packageName;
            Intent targetedIntent = new Intent(intent);
            targetedIntent.setPackage(packageName);
            list.add(targetedIntent);
            Log.d(TAG, "Intent: " + intent.getAction() + " package: " + packageName);
        }
        return list;
    }

    /**
     * Extract the returned image from gallery or camera
     * @param context the context
     * @param resultCode resultCode from onActivityResult(int, int , Intent)
     * @param imageReturnedIntent data from onActivityResult(int, int , Intent)
     * @return the image selected/taken, null if the result is not RESULT_OK
     */
    public static Bitmap getImageFromResult(Context context, int resultCode,
                                            Intent imageReturnedIntent) {
        Log.d(TAG, "getImageFromResult, resultCode: " + resultCode);
        Bitmap bm = null;
        int rotation = 0;
        File imageFile = getTempFile(context);
        if (resultCode == Activity.RESULT_OK) {
            Uri selectedImage;
            // A missing intent, missing data, or data pointing at the temp file all count as a
            // camera result.
            boolean isCamera = (imageReturnedIntent == null ||
                    imageReturnedIntent.getData() == null
                            || imageReturnedIntent.getData().toString().contains(imageFile.toString()));
            if (isCamera) {    /** CAMERA **/
                selectedImage = Uri.fromFile(imageFile);
            } else {
                /** GALLERY **/
                selectedImage = imageReturnedIntent.getData();
            }
            Log.d(TAG, "selectedImage: " + selectedImage);

            // The image is decoded first and then rotated. The rotation is read from the source
            // URI, not from the bitmap.
            bm = getImageResized(context, selectedImage);
            rotation = getRotation(context, selectedImage, isCamera);
            bm = rotate(bm, rotation);
        }
        return bm;
    }

    /**
     * Get the temp ImageView file.
     * @param context the activity
     * @return temp ImageView file
     */
    private static File getTempFile(Context context) {
        File imageFile;
        // External cache is preferred. When it is unavailable (null), the app's external pictures
        // directory is used.
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir == null) {
            File externalFilesDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            imageFile = new File(externalFilesDir, TEMP_IMAGE_NAME);
        } else {
            imageFile = new File(externalCacheDir, TEMP_IMAGE_NAME);
        }
        // Creates the parent directory so the camera app has somewhere to write.
        imageFile.getParentFile().mkdirs();
        return imageFile;
    }

    /**
     * create a bitmap from assets file descriptor
     * @param context the activity
     * @param bitmapUri the uri of bitmap location
     * @param sampleSize the rate the image is compressed
     * @return the resized image
     */
    private static Bitmap decodeBitmap(Context context, Uri bitmapUri, int sampleSize) {
        AssetFileDescriptor assetFileDescriptor = null;
        Bitmap bitmap = null;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The sample size shrinks both sides, so sample 2 turns a 4000×3000 image into about
        // 2000×1500.
        options.inSampleSize = sampleSize;
        try {
            assetFileDescriptor = context.getContentResolver().openAssetFileDescriptor(bitmapUri, "r");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // A URI that can't be opened yields null, which getImageResized passes on.
            return null;
        }

        try {
            bitmap = BitmapFactory.decodeFileDescriptor(assetFileDescriptor.getFileDescriptor(), null, options);
        } finally {
            try {
                assetFileDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        Log.d(TAG, options.inSampleSize + " sample method bitmap ... " +
                bitmap.getWidth() + " " + bitmap.getHeight());
        return bitmap;
    }

    /**
     * get the resized image for better size
     * @param context the activity
     * @param imageUri the uri of image location
     * @return the resized bitmap
     */
    private static Bitmap getImageResized(Context context, Uri imageUri) {
        Bitmap bit = null;
        // Starts with the coarsest sample and decodes more detail on each pass. For example, a
        // 1500-wide image gives about 300 at sample 5, which is below 400, so sample 3 is tried
        // next.
        int[] sampleSizes = new int[] { 5, 3, 2, 1 };
        int i = 0;
        do { // if the width of new bitmap cannot be print well, resize with smaller rate
            bit = decodeBitmap(context, imageUri, sampleSizes[i]);
            if (bit == null) {
                return null;
            }
            Log.d(TAG, "resizer: new bitmap width = " + bit.getWidth());
            i++;
        } while (bit.getWidth() < minWidthQuality && (i < sampleSizes.length));
        return bit;
    }

    /**
     * Camera files carry EXIF data, while gallery picks are looked up in the media store.
     */
    private static int getRotation(Context context, Uri imageUri, boolean isCamera) {
        int rotation;
        if (isCamera) {
            rotation = getRotationFromCamera(context, imageUri);
        } else {
            rotation = getRotationFromGallery(context, imageUri);
        }
        Log.d(TAG, "Image rotation: " + rotation);
        return rotation;
    }

    private static int getRotationFromCamera(Context context, Uri imageFile) {
        int rotate = 0;
        try {

            context.getContentResolver().notifyChange(imageFile, null);
            // EXIF is read straight from the file path, which works because camera URIs here come
            // from Uri.fromFile.
            ExifInterface exif = new ExifInterface(imageFile.getPath());
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            // Any other orientation value, including flipped ones, leaves the rotation at 0. Any
            // read error also gives 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotate = 270;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotate = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotate = 90;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rotate;

    }

    public static int getRotationFromGallery(Context context, Uri imageUri) {
        int result = 0;
        // Only the media store ORIENTATION column is queried, and it already holds degrees such as
        // 90.
        String[] projection = { MediaStore.Images.ImageColumns.ORIENTATION };
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(imageUri, projection, null, null, null);
            // A null cursor or an empty result means there is no orientation data, so the result
            // is 0.
            if (cursor == null || !cursor.moveToFirst()) {
                return result;
            }

            int orientationColumnIndex = cursor.
                    getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION);

            // Any exception here, such as from a provider without this column, leaves the result
            // at 0.
            result = cursor.getInt(orientationColumnIndex);
        } catch (Exception e) {
            //Do nothing
        } finally {
            // The cursor is closed on every path, including the early return.
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    private static Bitmap rotate(Bitmap bm, int rotation) {
        // A rotation of 0 returns the input bitmap itself. Otherwise a new filtered copy is built,
        // and 90 or 270 swaps its width and height.
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            Bitmap bmOut = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(), bm.getHeight(), matrix, true);
            return bmOut;
        }
        return bm;
    }

}
