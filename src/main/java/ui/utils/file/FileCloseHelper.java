package ui.utils.file;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes streams without reporting errors.
 */
public class FileCloseHelper {
   /**
    * Closes the stream; a null stream and an IOException are ignored.
    */
   public static void closeQuietly(Closeable closeable) {
      if (closeable == null) {
         return;
      }
      try {
         closeable.close();
      } catch (IOException e) {
         // ignored
      }
   }
}
