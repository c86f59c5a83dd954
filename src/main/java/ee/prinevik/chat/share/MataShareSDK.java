/*
 * Shares a title, text, link and optional image through the system share chooser. share passes its
 * arguments to ImageShareTask on a new thread; createImagePath and startShare are package-visible
 * helpers.
 */
package ee.prinevik.chat.share;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import java.io.File;

public final class MataShareSDK {
    public static final MataShareSDK instance = new MataShareSDK();

    public void share(Activity activity, String title, String text, String imagePath, String link, String extra,
                      boolean keepOriginal) {
        new Thread(new ImageShareTask(imagePath, keepOriginal, activity, title, text, link, extra)).start();
    }

    String createImagePath() {
        File file;
        long time = System.currentTimeMillis();
        do {
            // Names the file after the current millisecond time, adding one until the name is
            // free; if 1000.jpg exists, 1001.jpg is tried.
            file = new File(Environment.getExternalStorageDirectory(), time++ + ".jpg");
        } while (file.exists());
        return file.getPath();
    }

    void startShare(Activity activity, String title, String text, String imagePath, String link, String extra) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        // A null text or link is written as "null" by string concatenation.
        send.putExtra(Intent.EXTRA_TEXT, text + "\n" + link);
        send.putExtra("extra", extra);
        send.setType("text/plain");
        // A null or empty path keeps the text/plain type and attaches no stream.
        if (!TextUtils.isEmpty(imagePath)) {
            send.setType("image/jpeg");
            send.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
        }
        activity.startActivity(Intent.createChooser(send, title));
    }
}
