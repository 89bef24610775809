/*
 * Creates Rx schedulers from the Koin scope it is invoked on. Id 0 returns the Android main-thread
 * scheduler without a lookup. Ids 1 to 3 fetch a java.util.concurrent.Executor bound under
 * DbExecutor, ApiExecutor or SyncerExecutor and adapt it with Schedulers.from, so Rx work
 * scheduled on the result runs on that executor's threads. Those named Executor definitions must
 * exist in the scope before ids 1 to 3 are resolved.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Builds the main thread scheduler (0) or a scheduler on the named executor (1 to 3).
public final class ExecutorFactory extends Lambda implements Function2 {
   public static final ExecutorFactory MAIN_SCHEDULER = new ExecutorFactory(0);
   public static final ExecutorFactory DB_EXECUTOR = new ExecutorFactory(1);
   public static final ExecutorFactory API_EXECUTOR = new ExecutorFactory(2);
   public static final ExecutorFactory SYNCER_EXECUTOR = new ExecutorFactory(3);
   /**
    * 0 is main, 1 db, 2 api, 3 syncer; other values reach throw null and throw a
    * NullPointerException.
    */
   public final int id;

   public ExecutorFactory(int id) {
      // Arity 2 for Kotlin's Lambda base, matching invoke's two arguments.
      super(2);
      this.id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      switch(this.id) {
      case 0:
         Scope mainScope = (Scope)receiver;
         DefinitionParameters mainParameters = (DefinitionParameters)parameters;
         Intrinsics.checkNotNullParameter(mainScope, "$receiver");
         Intrinsics.checkNotNullParameter(mainParameters, "it");
         Scheduler mainThread = AndroidSchedulers.mainThread();
         // Two null checks on the same value: requireNonNull fails with the message scheduler ==
         // null, then the Kotlin check names the expression, and either throws a
         // NullPointerException before a null scheduler could be returned.
         Objects.requireNonNull(mainThread, "scheduler == null");
         Intrinsics.checkNotNullExpressionValue(mainThread, "AndroidSchedulers.mainThread()");
         return mainThread;
      case 1:
         Scope dbScope = (Scope)receiver;
         DefinitionParameters dbParameters = (DefinitionParameters)parameters;
         Intrinsics.checkNotNullParameter(dbScope, "$receiver");
         Intrinsics.checkNotNullParameter(dbParameters, "it");
         // The qualifier tells the several Executor bindings apart; an unqualified Executor lookup
         // would not select this one.
         Executor dbExecutor = (Executor)dbScope.get(Reflection.getOrCreateKotlinClass(Executor.class), QualifierKt.named("DbExecutor"), null);
         // The executor from the lookup goes straight into Schedulers.from, and that call's result is
         // returned.
         return Schedulers.from(dbExecutor);
      case 2:
         Scope apiScope = (Scope)receiver;
         DefinitionParameters apiParameters = (DefinitionParameters)parameters;
         Intrinsics.checkNotNullParameter(apiScope, "$receiver");
         Intrinsics.checkNotNullParameter(apiParameters, "it");
         Executor apiExecutor = (Executor)apiScope.get(Reflection.getOrCreateKotlinClass(Executor.class), QualifierKt.named("ApiExecutor"), null);
         return Schedulers.from(apiExecutor);
      case 3:
         Scope syncerScope = (Scope)receiver;
         DefinitionParameters syncerParameters = (DefinitionParameters)parameters;
         Intrinsics.checkNotNullParameter(syncerScope, "$receiver");
         Intrinsics.checkNotNullParameter(syncerParameters, "it");
         Executor syncerExecutor = (Executor)syncerScope.get(Reflection.getOrCreateKotlinClass(Executor.class), QualifierKt.named("SyncerExecutor"), null);
         return Schedulers.from(syncerExecutor);
      default:
         throw null;
      }
   }
}
