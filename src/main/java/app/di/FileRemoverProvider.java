/*
 * Dagger factory that returns a new FileRemover on each get call. The factory itself is a single
 * instance, created lazily when the nested holder class is first loaded.
 */
package app.di;

import dagger.internal.Factory;

public final class FileRemoverProvider implements Factory {
   public static FileRemoverProvider getInstance() {
      return FileRemoverProvider.Holder.INSTANCE;
   }

   public static FileRemover createFileRemover() {
      return new FileRemover();
   }

   @Override
   public FileRemover get() {
      return createFileRemover();
   }

   private abstract static class Holder {
      private static final FileRemoverProvider INSTANCE = new FileRemoverProvider();
   }
}
