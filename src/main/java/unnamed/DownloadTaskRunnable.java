/*
 * Runs one of six zero-argument actions against the owner object, chosen by the kind given to the
 * constructor, and returns d1.n.a once the action ends. Kinds 3 and 5 both remove the owner from
 * the a collection of its l field and call d(). Kind 3 then also calls c() on three sub-objects
 * and cancels a notification whose id is the task's hashCode. Kind 2 builds a second file from the
 * owner's tmpFile and writes a header and slice data into it. Any throwable from these steps
 * leaves a() unchanged through rethrow.
 */
package unnamed;

import android.app.NotificationManager;

import j1.m1;

import java.io.File;
import java.util.Objects;

public final class DownloadTaskRunnable extends d1.s.c.l implements d1.s.b.a {
   /**
    * Selects the action in a(). Values 0 to 5 are handled; any other value reaches throw null and
    * surfaces as a NullPointerException.
    */
   public final int kind;
   /**
    * a() casts this to a different type for each kind, so pairing a kind with the wrong kind of
    * owner fails with ClassCastException.
    */
   public final Object owner;

   public DownloadTaskRunnable(int kind, Object owner) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object a() {
      try {
         d1.n unit = d1.n.a;
         int kind = this.kind;
         if (kind != 0) {
            if (kind != 1) {
               if (kind != 2) {
                  if (kind != 3) {
                     l1.a.c.d.h0 taskManager;
                     l1.a.c.d.c registry;
                     if (kind != 4) {
                        // Kind 5 repeats only the first half of kind 3: it unregisters the owner
                        // and calls d(), but leaves the three sub-objects and the notification
                        // alone.
                        if (kind == 5) {
                           taskManager = (l1.a.c.d.h0)this.owner;
                           registry = (l1.a.c.d.c)taskManager.l;
                           Objects.requireNonNull(registry);
                           d1.s.c.k.f(taskManager, "taskManager");
                           registry.a.remove(taskManager);
                           taskManager.d();
                        } else {
                           throw null;
                        }
                     } else {
                        // Kind 4 passes the owner to the a(...) method of the object in its l
                        // field, instead of removing it from that object's a collection.
                        taskManager = (l1.a.c.d.h0)this.owner;
                        ((l1.a.c.d.c)taskManager.l).a(taskManager);
                     }
                  } else {
                     l1.a.c.d.h0 taskManager = (l1.a.c.d.h0)this.owner;
                     l1.a.c.d.c registry = (l1.a.c.d.c)taskManager.l;
                     Objects.requireNonNull(registry);
                     d1.s.c.k.f(taskManager, "taskManager");
                     registry.a.remove(taskManager);
                     taskManager.d();
                     // After unregistering, kind 3 passes the task h and i to l1.a.c.b.a, then
                     // calls c() on each object returned by a(), b() and c() in that order.
                     l1.a.c.b.a(taskManager.h, taskManager.i);
                     taskManager.a().c();
                     taskManager.b().c();
                     taskManager.c().c();
                     l1.a.c.h.a task = taskManager.h;
                     d1.v.j[] properties = l1.a.c.d.k.a_3;
                     d1.s.c.k.f(task, "task");
                     // The cancelled id is task.hashCode(), so only a notification posted under
                     // that same id is cleared. The NotificationManager comes from getValue() on
                     // l1.a.c.d.k.b.
                     d1.d notificationManager = l1.a.c.d.k.b;
                     d1.v.j property = l1.a.c.d.k.a_3[0];
                     ((NotificationManager)notificationManager.getValue()).cancel(task.hashCode());
                  }
               } else {
                  // Kind 2 reads the g object of the download owner. tmpFile must already be set;
                  // if it is null, k.l is called with the field name and the branch ends with
                  // throw null.
                  l1.a.c.c.s files = ((l1.a.c.c.q)this.owner).g;
                  File tmpFile = files.d;
                  if (tmpFile == null) {
                     d1.s.c.k.l("tmpFile");
                     throw null;
                  }
                  // The new w is stored in files.e and then read back as rangeTmpFile, so later
                  // readers of e get the same object that is written here.
                  files.e = new l1.a.c.c.w(tmpFile);
                  l1.a.c.c.q download = (l1.a.c.c.q)this.owner;
                  l1.a.c.c.w rangeTmpFile = download.g.e;
                  if (rangeTmpFile == null) {
                     d1.s.c.k.l("rangeTmpFile");
                     throw null;
                  }
                  m1 response = download.h;
                  l1.a.c.h.d taskInfo = download.i;
                  d1.s.c.k.f(response, "response");
                  d1.s.c.k.f(taskInfo, "taskInfo");
                  // Content length and slice count both come from the response. taskInfo.d feeds
                  // the slice count here and is passed again to the slice writer at the end of the
                  // header block.
                  long contentLength = i1.a.a.f.b(response);
                  long sliceCount = i1.a.a.f.j(response, taskInfo.d);
                  // The sink wraps rangeTmpFile.c. error starts as null and, in the finally block,
                  // is handed to F together with the sink.
                  g1.j sink = b1.a.q.a.t(b1.a.q.a.d1(rangeTmpFile.c, false, 1, null));
                  Throwable error = null;

                  // Write the range file header: magic, content length and slice count
                  try {
                     l1.a.c.c.u header = rangeTmpFile.a;
                     Objects.requireNonNull(header);
                     d1.s.c.k.f(sink, "sink");
                     // The header fields a and b get the same two values that are written next, so
                     // the in-memory header matches the bytes on disk.
                     header.a = contentLength;
                     header.b = sliceCount;
                     g1.m magic = g1.m.j.a("a1b2c3d4e5f6");
                     g1.w bufferedSink = (g1.w)sink;
                     bufferedSink.j(magic);
                     bufferedSink.d(contentLength);
                     bufferedSink.d(sliceCount);
                     // The slice data from rangeTmpFile.b follows the three header values on the
                     // same sink, so reordering these writes changes the file layout.
                     rangeTmpFile.b.b(sink, contentLength, sliceCount, taskInfo.d);
                  } catch (Throwable e) {
                     // The failure is kept in error before being rethrown, so F in the finally
                     // block receives it; on success F receives null.
                     error = e;
                     throw e;
                  } finally {
                     b1.a.q.a.F(sink, error);
                  }
               }
            } else {
               ((d1.s.b.a)this.owner).a();
            }
         } else {
            ((y0.p.i)this.owner).l = null;
         }

         // Each handled kind falls through to here and returns the same unit value.
         return unit;
      } catch (Throwable e) {
         // rethrow never returns. The throw keyword only tells the compiler that this path ends
         // here.
         throw rethrow(e);
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type variable T is erased and unchecked, so no type check runs and the
      // original throwable propagates as it is.
      throw (T) thrown;
   }
}
