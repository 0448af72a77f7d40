/*
 * Deletes the file at a path and ignores whether File.delete succeeded.
 */
package app.di;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class FileRemover {
   public final void deleteFile(String path) {
      Intrinsics.checkNotNullParameter(path, "path");
      (new File(path)).delete();
   }
}
