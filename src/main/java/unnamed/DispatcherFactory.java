/*
 * Creates coroutine dispatchers from the Koin scope it is invoked on. For ids 0 to 2, invoke
 * fetches the Rx Scheduler bound under DbScheduler, ApiScheduler or SyncerScheduler and wraps it
 * with asCoroutineDispatcher from kotlinx-coroutines-rx2, so coroutines dispatched on the result
 * run on that scheduler. Id 3 returns the main dispatcher without any scope lookup. The three
 * named Scheduler definitions must exist in the scope before ids 0 to 2 are resolved.
 */
package unnamed;

import io.reactivex.Scheduler;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.rx2.RxSchedulerKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Builds a coroutine dispatcher on the named scheduler (0 to 2) or the main dispatcher (3).
public final class DispatcherFactory extends Lambda implements Function2 {
   public static final DispatcherFactory DB_DISPATCHER = new DispatcherFactory(0);
   public static final DispatcherFactory API_DISPATCHER = new DispatcherFactory(1);
   public static final DispatcherFactory SYNCER_DISPATCHER = new DispatcherFactory(2);
   public static final DispatcherFactory MAIN_DISPATCHER = new DispatcherFactory(3);
   /**
    * 0 is db, 1 api, 2 syncer, 3 main; other values reach throw null and throw a
    * NullPointerException.
    */
   public final int id;

   public DispatcherFactory(int id) {
      // Arity 2 for Kotlin's Lambda base, matching invoke's two arguments.
      super(2);
      this.id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      switch(this.id) {
      case 0:
         Scope dbScope = (Scope)receiver;
         DefinitionParameters dbParameters = (DefinitionParameters)parameters;
         Intrinsics.checkNotNullParameter(dbScope, "$receiver");
         Intrinsics.checkNotNullParameter(dbParameters, "it");
         // The qualifier name picks one of several Scheduler bindings; if that name has no
         // definition, Koin's get throws.
         Scheduler dbScheduler = (Scheduler)dbScope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("DbScheduler"), null);
         // The dispatcher is built over the scheduler just fetched, so work sent to it runs
         // wherever that scheduler runs its tasks.
         return RxSchedulerKt.asCoroutineDispatcher(dbScheduler);
      case 1:
         Scope apiScope = (Scope)receiver;
         DefinitionParameters apiParameters = (DefinitionParameters)parameters;
         Intrinsics.checkNotNullParameter(apiScope, "$receiver");
         Intrinsics.checkNotNullParameter(apiParameters, "it");
         Scheduler apiScheduler = (Scheduler)apiScope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("ApiScheduler"), null);
         return RxSchedulerKt.asCoroutineDispatcher(apiScheduler);
      case 2:
         Scope syncerScope = (Scope)receiver;
         DefinitionParameters syncerParameters = (DefinitionParameters)parameters;
         Intrinsics.checkNotNullParameter(syncerScope, "$receiver");
         Intrinsics.checkNotNullParameter(syncerParameters, "it");
         Scheduler syncerScheduler = (Scheduler)syncerScope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("SyncerScheduler"), null);
         return RxSchedulerKt.asCoroutineDispatcher(syncerScheduler);
      case 3:
         Scope mainScope = (Scope)receiver;
         DefinitionParameters mainParameters = (DefinitionParameters)parameters;
         Intrinsics.checkNotNullParameter(mainScope, "$receiver");
         Intrinsics.checkNotNullParameter(mainParameters, "it");
         // Needs no scope lookup, yet the null checks above still run, so a null argument throws
         // the same way as in the other branches.
         return Dispatchers.getMain();
      default:
         throw null;
      }
   }
}
