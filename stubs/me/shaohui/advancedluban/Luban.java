// Stand-in for AdvancedLuban's Luban (me.shaohui.advancedluban), written from this project's
// callers: compresses pictures off the main thread into the cache folder as JPEG files, scaled
// down by the gear and re-encoded with falling quality until under the maximum size; the listener
// is called on the main thread.
package me.shaohui.advancedluban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {
    public static final int FIRST_GEAR = 1;
    public static final int THIRD_GEAR = 3;
    public static final int CUSTOM_GEAR = 4;

    public static MultiBuilder compress(Context context, List<File> files) {
        return new MultiBuilder(context, files);
    }

    public static class MultiBuilder {
        private final File dir;
        private final List<File> files;
        private int gear = THIRD_GEAR;
        private int maxSizeKb;

        MultiBuilder(Context context, List<File> files) {
            this.dir = new File(context.getCacheDir(), "luban");
            this.files = new ArrayList<>(files);
        }

        public MultiBuilder putGear(int gear) {
            this.gear = gear;
            return this;
        }

        /** The largest size of a result, in KB; 0 for no limit. */
        public MultiBuilder setMaxSize(int kb) {
            this.maxSizeKb = kb;
            return this;
        }

        public void launch(OnMultiCompressListener listener) {
            Handler main = new Handler(Looper.getMainLooper());
            main.post(listener::onStart);
            new Thread(() -> {
                try {
                    List<File> out = new ArrayList<>();
                    for (int i = 0; i < files.size(); i++) out.add(compressOne(files.get(i), i));
                    main.post(() -> listener.onSuccess(out));
                } catch (Exception e) {
                    main.post(() -> listener.onError(e));
                }
            }).start();
        }

        private static Bitmap decode(File file, BitmapFactory.Options options) throws IOException {
            try (InputStream in = new FileInputStream(file)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        }

        private File compressOne(File file, int index) throws IOException {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decode(file, bounds);
            // The first gear keeps the size; the others halve it until the long side is at most 1280.
            int longSide = Math.max(bounds.outWidth, bounds.outHeight);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (gear != FIRST_GEAR && longSide / options.inSampleSize > 1280) options.inSampleSize *= 2;
            Bitmap bitmap = decode(file, options);
            if (bitmap == null) throw new IOException("Not a picture: " + file);
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            int quality = 90;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            while (maxSizeKb > 0 && bytes.size() > maxSizeKb * 1024 && quality > 10) {
                quality -= 10;
                bytes.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            }
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot make " + dir);
            File result = new File(dir, System.currentTimeMillis() + "_" + index + ".jpg");
            try (OutputStream os = new FileOutputStream(result)) {
                bytes.writeTo(os);
            }
            return result;
        }
    }
}
