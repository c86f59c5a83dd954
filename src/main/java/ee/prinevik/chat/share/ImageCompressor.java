/*
 * Decodes an image file, scales it to the given size and saves it as JPEG, lowering quality until
 * the bytes fit within maxBytes.
 */
package ee.prinevik.chat.share;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;

final class ImageCompressor {
    static boolean compress(String srcPath, String destPath, int width, int height, long maxBytes, boolean filter) {
        Bitmap source = BitmapFactory.decodeFile(srcPath);
        // An undecodable source returns false and writes nothing.
        if (source == null) {
            return false;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, filter);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        int quality = 100;
        // Quality tries 100, 90, down to 10; if 10 is still too large, that result is written
        // anyway.
        do {
            bytes.reset();
            scaled.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            quality -= 10;
        } while (bytes.size() > maxBytes && quality > 0);
        try (FileOutputStream out = new FileOutputStream(destPath)) {
            bytes.writeTo(out);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
