package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Builds the main thread scheduler (0) or a scheduler on the named executor (1 to 3).
public final class ExecutorFactory extends Lambda implements Function2 {
   /**
    * Id 0 returns the main thread scheduler, ids 1 to 3 the three named executors. Any other id
    * throws a NullPointerException.
    */
   public static final ExecutorFactory MAIN_SCHEDULER = new ExecutorFactory(0);
   public static final ExecutorFactory DB_EXECUTOR = new ExecutorFactory(1);
   public static final ExecutorFactory API_EXECUTOR = new ExecutorFactory(2);
   public static final ExecutorFactory SYNCER_EXECUTOR = new ExecutorFactory(3);
   public final int id;

   public ExecutorFactory(int id) {
      super(2);
      this.id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      switch(this.id) {
      case 0:
         v2.d.c.m.b mainScope = (v2.d.c.m.b)receiver;
         v2.d.c.j.a mainParameters = (v2.d.c.j.a)parameters;
         Intrinsics.checkNotNullParameter(mainScope, "$receiver");
         Intrinsics.checkNotNullParameter(mainParameters, "it");
         // This branch uses no lookup. The receiver is still checked for null above.
         n2.d.n mainThread = n2.d.t.b.a.a_4;
         // Throws NullPointerException with "scheduler == null" if the field is still unset.
         Objects.requireNonNull(mainThread, "scheduler == null");
         Intrinsics.checkNotNullExpressionValue(mainThread, "AndroidSchedulers.mainThread()");
         return mainThread;
      case 1:
         v2.d.c.m.b dbScope = (v2.d.c.m.b)receiver;
         v2.d.c.j.a dbParameters = (v2.d.c.j.a)parameters;
         Intrinsics.checkNotNullParameter(dbScope, "$receiver");
         Intrinsics.checkNotNullParameter(dbParameters, "it");
         // Ids 1 to 3 differ only in the qualifier text: "DbExecutor", "ApiExecutor" or
         // "SyncerExecutor". That text is what picks which Executor is returned.
         v2.d.c.k.b dbQualifier = n2.d.a0.a.D("DbExecutor");
         Executor dbExecutor = (Executor)dbScope.c(Reflection.getOrCreateKotlinClass(Executor.class), dbQualifier, null);
         // The executor from the lookup goes straight into n2.d.c0.a.a, and that call's result is
         // returned.
         return n2.d.c0.a.a(dbExecutor);
      case 2:
         v2.d.c.m.b apiScope = (v2.d.c.m.b)receiver;
         v2.d.c.j.a apiParameters = (v2.d.c.j.a)parameters;
         Intrinsics.checkNotNullParameter(apiScope, "$receiver");
         Intrinsics.checkNotNullParameter(apiParameters, "it");
         v2.d.c.k.b apiQualifier = n2.d.a0.a.D("ApiExecutor");
         Executor apiExecutor = (Executor)apiScope.c(Reflection.getOrCreateKotlinClass(Executor.class), apiQualifier, null);
         return n2.d.c0.a.a(apiExecutor);
      case 3:
         v2.d.c.m.b syncerScope = (v2.d.c.m.b)receiver;
         v2.d.c.j.a syncerParameters = (v2.d.c.j.a)parameters;
         Intrinsics.checkNotNullParameter(syncerScope, "$receiver");
         Intrinsics.checkNotNullParameter(syncerParameters, "it");
         v2.d.c.k.b syncerQualifier = n2.d.a0.a.D("SyncerExecutor");
         Executor syncerExecutor = (Executor)syncerScope.c(Reflection.getOrCreateKotlinClass(Executor.class), syncerQualifier, null);
         return n2.d.c0.a.a(syncerExecutor);
      default:
         throw null;
      }
   }
}
