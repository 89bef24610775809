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
         org.koin.core.scope.Scope dbScope = (org.koin.core.scope.Scope)receiver;
         org.koin.core.parameter.DefinitionParameters dbParameters = (org.koin.core.parameter.DefinitionParameters)parameters;
         Intrinsics.checkNotNullParameter(dbScope, "$receiver");
         Intrinsics.checkNotNullParameter(dbParameters, "it");
         // The qualifier names are "DbScheduler", "ApiScheduler" and "SyncerScheduler". They are
         // distinct from the "DbExecutor"-style names used for the Executor lookups.
         org.koin.core.qualifier.Qualifier dbQualifier = org.koin.core.qualifier.QualifierKt.named("DbScheduler");
         io.reactivex.Scheduler dbScheduler = (io.reactivex.Scheduler)dbScope.get(Reflection.getOrCreateKotlinClass(io.reactivex.Scheduler.class), dbQualifier, null);
         // asCoroutineDispatcher turns the scheduler into a CoroutineDispatcher, so coroutines run
         // on the same threads as that scheduler.
         return RxSchedulerKt.asCoroutineDispatcher(dbScheduler);
      case 1:
         org.koin.core.scope.Scope apiScope = (org.koin.core.scope.Scope)receiver;
         org.koin.core.parameter.DefinitionParameters apiParameters = (org.koin.core.parameter.DefinitionParameters)parameters;
         Intrinsics.checkNotNullParameter(apiScope, "$receiver");
         Intrinsics.checkNotNullParameter(apiParameters, "it");
         org.koin.core.qualifier.Qualifier apiQualifier = org.koin.core.qualifier.QualifierKt.named("ApiScheduler");
         io.reactivex.Scheduler apiScheduler = (io.reactivex.Scheduler)apiScope.get(Reflection.getOrCreateKotlinClass(io.reactivex.Scheduler.class), apiQualifier, null);
         return RxSchedulerKt.asCoroutineDispatcher(apiScheduler);
      case 2:
         org.koin.core.scope.Scope syncerScope = (org.koin.core.scope.Scope)receiver;
         org.koin.core.parameter.DefinitionParameters syncerParameters = (org.koin.core.parameter.DefinitionParameters)parameters;
         Intrinsics.checkNotNullParameter(syncerScope, "$receiver");
         Intrinsics.checkNotNullParameter(syncerParameters, "it");
         org.koin.core.qualifier.Qualifier syncerQualifier = org.koin.core.qualifier.QualifierKt.named("SyncerScheduler");
         io.reactivex.Scheduler syncerScheduler = (io.reactivex.Scheduler)syncerScope.get(Reflection.getOrCreateKotlinClass(io.reactivex.Scheduler.class), syncerQualifier, null);
         return RxSchedulerKt.asCoroutineDispatcher(syncerScheduler);
      case 3:
         org.koin.core.scope.Scope mainScope = (org.koin.core.scope.Scope)receiver;
         org.koin.core.parameter.DefinitionParameters mainParameters = (org.koin.core.parameter.DefinitionParameters)parameters;
         Intrinsics.checkNotNullParameter(mainScope, "$receiver");
         Intrinsics.checkNotNullParameter(mainParameters, "it");
         // Like id 0 in ExecutorFactory, this branch makes no lookup.
         return Dispatchers.getMain();
      default:
         throw null;
      }
   }
}
