/*
 * Runs one of two cleanup actions chosen by kind. Kind 0 renames the shadow file onto the target
 * file, deletes the temporary file and closes the response body, ignoring checked exceptions from
 * close. Kind 1, when the state's f flag is true, takes the lock of l1.a.c.k.b and removes a task
 * from two of its static maps, once by task.a and once by file path. Throwables from either path
 * leave run() unchanged via rethrow.
 */
package unnamed;

import f1.j1_2;

import j1.m1;

import java.io.Closeable;
import java.io.File;
import java.util.Map;

public final class FileCleanupRunnable implements b1.a.o.a {
   public final int kind;
   public final Object info;
   /**
    * For kind 0 this is a response whose b field is the body to close. For kind 1 it is an object
    * whose f flag decides whether anything is removed.
    */
   public final Object state;

   public FileCleanupRunnable(int kind, Object info, Object state) {
      this.kind = kind;
      this.info = info;
      this.state = state;
   }

   @Override
   public final void run() {
      try {
         int kind = this.kind;
         if (kind != 0) {
            if (kind != 1) {
               throw null;
            }

            // When f is false, kind 1 does nothing and returns.
            if (((d1.s.c.q)this.state).f) {
               l1.a.c.h.d taskInfo = (l1.a.c.h.d)this.info;
               l1.a.c.k.a recorder = taskInfo.i;
               l1.a.c.h.a task = taskInfo.a;
               // Forget the task and its file path in the recorder
               synchronized ((l1.a.c.k.b)recorder) {
                  d1.s.c.k.f(task, "task");
                  l1.a.c.k.b.a.remove(task.a);
                  Map<String, String> paths = l1.a.c.k.b.b;
                  d1.s.c.k.f(task, "$this$getFile");
                  // The key is the canonical path of new File(task.d, task.c), so only an entry
                  // stored under that exact string is removed. getCanonicalPath can throw
                  // IOException, which rethrow passes on.
                  paths.remove(new File(task.d, task.c).getCanonicalPath());
               }
            }

            return;
         }

         l1.a.c.c.s fileState = (l1.a.c.c.s)this.info;
         File shadowFile = fileState.c;
         // shadowFile and file must both be set. A null one triggers k.l with its field name and
         // then throw null, before anything is renamed or deleted.
         if (shadowFile == null) {
            d1.s.c.k.l("shadowFile");
            throw null;
         }
         File file = fileState.b_3;
         if (file == null) {
            d1.s.c.k.l("file");
            throw null;
         }
         shadowFile.renameTo(file);
         File tmpFile = ((l1.a.c.c.s)this.info).d;
         if (tmpFile == null) {
            d1.s.c.k.l("tmpFile");
            throw null;
         }
         tmpFile.delete();
         Closeable body = (j1_2)((m1)this.state).b;
         if (body != null) {
            d1.s.c.k.f(body, "$this$closeQuietly");
            try {
               body.close();
            } catch (RuntimeException e) {
               // RuntimeExceptions from close still propagate; only checked exceptions are
               // swallowed.
               throw e;
            } catch (Exception e) {
            }
         }
      } catch (Throwable e) {
         throw rethrow(e);
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
