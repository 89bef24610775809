package unnamed;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Builds a coroutine dispatcher on the named scheduler (0 to 2) or the main dispatcher (3).
public final class DispatcherFactory extends Lambda implements Function2 {
   /**
    * Ids 0 to 2 wrap a named scheduler, and id 3 returns the main dispatcher. Any other id throws
    * a NullPointerException.
    */
   public static final DispatcherFactory DB_DISPATCHER = new DispatcherFactory(0);
   public static final DispatcherFactory API_DISPATCHER = new DispatcherFactory(1);
   public static final DispatcherFactory SYNCER_DISPATCHER = new DispatcherFactory(2);
   public static final DispatcherFactory MAIN_DISPATCHER = new DispatcherFactory(3);
   public final int id;

   public DispatcherFactory(int id) {
      super(2);
      this.id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      switch(this.id) {
      case 0:
         v2.d.c.m.b dbScope = (v2.d.c.m.b)receiver;
         v2.d.c.j.a dbParameters = (v2.d.c.j.a)parameters;
         Intrinsics.checkNotNullParameter(dbScope, "$receiver");
         Intrinsics.checkNotNullParameter(dbParameters, "it");
         // The qualifier names are "DbScheduler", "ApiScheduler" and "SyncerScheduler". They are
         // distinct from the "DbExecutor"-style names used for the Executor lookups.
         v2.d.c.k.b dbQualifier = n2.d.a0.a.D("DbScheduler");
         n2.d.n dbScheduler = (n2.d.n)dbScope.c(Reflection.getOrCreateKotlinClass(n2.d.n.class), dbQualifier, null);
         // asCoroutineDispatcher turns the scheduler into a CoroutineDispatcher, so coroutines run
         // on the same threads as that scheduler.
         return RxSchedulerKt.asCoroutineDispatcher(dbScheduler);
      case 1:
         v2.d.c.m.b apiScope = (v2.d.c.m.b)receiver;
         v2.d.c.j.a apiParameters = (v2.d.c.j.a)parameters;
         Intrinsics.checkNotNullParameter(apiScope, "$receiver");
         Intrinsics.checkNotNullParameter(apiParameters, "it");
         v2.d.c.k.b apiQualifier = n2.d.a0.a.D("ApiScheduler");
         n2.d.n apiScheduler = (n2.d.n)apiScope.c(Reflection.getOrCreateKotlinClass(n2.d.n.class), apiQualifier, null);
         return RxSchedulerKt.asCoroutineDispatcher(apiScheduler);
      case 2:
         v2.d.c.m.b syncerScope = (v2.d.c.m.b)receiver;
         v2.d.c.j.a syncerParameters = (v2.d.c.j.a)parameters;
         Intrinsics.checkNotNullParameter(syncerScope, "$receiver");
         Intrinsics.checkNotNullParameter(syncerParameters, "it");
         v2.d.c.k.b syncerQualifier = n2.d.a0.a.D("SyncerScheduler");
         n2.d.n syncerScheduler = (n2.d.n)syncerScope.c(Reflection.getOrCreateKotlinClass(n2.d.n.class), syncerQualifier, null);
         return RxSchedulerKt.asCoroutineDispatcher(syncerScheduler);
      case 3:
         v2.d.c.m.b mainScope = (v2.d.c.m.b)receiver;
         v2.d.c.j.a mainParameters = (v2.d.c.j.a)parameters;
         Intrinsics.checkNotNullParameter(mainScope, "$receiver");
         Intrinsics.checkNotNullParameter(mainParameters, "it");
         // Like id 0 in ExecutorFactory, this branch makes no lookup.
         return Dispatchers.getMain();
      default:
         throw null;
      }
   }
}
