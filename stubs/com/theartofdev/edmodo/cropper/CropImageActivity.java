// Stand-in for com.theartofdev.edmodo.cropper CropImageActivity: lets the user pick an image (when none is
// given), crop it in a CropImageView with the options from CropImage.ActivityBuilder, and returns the cropped
// image saved in the cache folder as a CropImage.ActivityResult (RESULT_OK), or an error result (code 204).
// Declare it in the manifest: <activity android:name="com.theartofdev.edmodo.cropper.CropImageActivity"/>
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    private static final int PICK_IMAGE_REQUEST_CODE = 200;
    private static final int MAX_SIDE = 2048;

    private CropImageOptions options;
    private CropImageView cropImageView;
    private Uri source;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        options = getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
        if (options == null) options = new CropImageOptions();
        source = savedInstanceState != null ? savedInstanceState.getParcelable("source")
                : getIntent().getParcelableExtra(CropImage.CROP_IMAGE_EXTRA_SOURCE);

        cropImageView = new CropImageView(this);
        cropImageView.setGuidelines(options.guidelines);
        if (options.fixAspectRatio) cropImageView.setAspectRatio(options.aspectRatioX, options.aspectRatioY);
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> finish());
        Button done = new Button(this);
        done.setText("Crop");
        done.setOnClickListener(v -> cropAndFinish());
        LinearLayout bar = new LinearLayout(this);
        bar.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(done, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFF000000);
        root.addView(cropImageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        if (source != null) {
            load(source);
        } else if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(pick, PICK_IMAGE_REQUEST_CODE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("source", source);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE_REQUEST_CODE) return;
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            source = data.getData();
            load(source);
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void load(final Uri uri) {
        new Thread(() -> {
            try {
                final Bitmap bitmap = decode(getContentResolver(), uri);
                runOnUiThread(() -> cropImageView.setImageBitmap(bitmap));
            } catch (IOException | RuntimeException e) {
                runOnUiThread(() -> finishWithError(e));
            }
        }, "CropImageLoad").start();
    }

    private void cropAndFinish() {
        try {
            Bitmap cropped = cropImageView.getCroppedImage(options.outputRequestWidth, options.outputRequestHeight);
            if (cropped == null) return; // image still loading
            String extension = options.outputCompressFormat == Bitmap.CompressFormat.PNG ? ".png"
                    : options.outputCompressFormat == Bitmap.CompressFormat.JPEG ? ".jpg" : ".webp";
            File file = File.createTempFile("cropped", extension, getCacheDir());
            try (OutputStream out = new FileOutputStream(file)) {
                if (!cropped.compress(options.outputCompressFormat, options.outputCompressQuality, out)) {
                    throw new IOException("Could not compress the cropped image");
                }
            }
            CropImage.ActivityResult result = new CropImage.ActivityResult(source, Uri.fromFile(file), null,
                    cropImageView.getCropRect());
            setResult(RESULT_OK, new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result));
            finish();
        } catch (IOException | RuntimeException e) {
            finishWithError(e);
        }
    }

    private void finishWithError(Exception error) {
        CropImage.ActivityResult result = new CropImage.ActivityResult(source, null, error, null);
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE,
                new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result));
        finish();
    }

    /** Decodes the image at most MAX_SIDE pixels a side, turned upright by its EXIF orientation. */
    private static Bitmap decode(ContentResolver resolver, Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(resolver, uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / options.inSampleSize > MAX_SIDE || bounds.outHeight / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = open(resolver, uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) throw new IOException("Could not decode the image " + uri);
        int degrees = 0;
        try (InputStream in = open(resolver, uri)) {
            degrees = new ExifInterface(in).getRotationDegrees();
        } catch (IOException ignored) {
            // no EXIF data: keep the image as decoded
        }
        if (degrees != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return bitmap;
    }

    private static InputStream open(ContentResolver resolver, Uri uri) throws IOException {
        InputStream in = resolver.openInputStream(uri);
        if (in == null) throw new IOException("Could not open " + uri);
        return in;
    }
}
