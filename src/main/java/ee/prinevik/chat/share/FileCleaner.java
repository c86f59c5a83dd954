/*
 * Deletes the file at a path and ignores whether deletion succeeded.
 */
package ee.prinevik.chat.share;

import java.io.File;

final class FileCleaner {
    static void delete(String path) {
        new File(path).delete();
    }
}
