/*
 * Creates a ChannelViewModel for a group or single channel screen from the Koin scope it is
 * invoked on. Each branch resolves seven dependencies in a fixed order: the Scheduler named
 * MainScheduler, the channel store, the String named ChannelId, the screen activity as
 * ChannelView, the shared-preferences storage, the error handler and the channel service, then
 * hands them to the constructor in that same order. The two branches differ only in the activity
 * class used as the ChannelView key. The scope must provide every one of these, including a String
 * bound under the ChannelId qualifier.
 */
package unnamed;

import app.client.chat.android.feature.channel.ChannelView;
import app.client.chat.android.feature.channel.ChannelViewModel;
import data.storage.SharedPrefsStorage;
import app.client.chat.android.io.model.source.ChannelStore;
import app.client.chat.android.io.service.ChannelService;
import app.common.error.ErrorHandler;
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity;
import com.quaranix.messenger.android.feature.channel.SingleChannelActivity;

import io.reactivex.Scheduler;
import org.koin.core.parameter.DefinitionParameters;
import org.koin.core.qualifier.QualifierKt;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Builds the view model of a channel screen: 0 for group channels, 1 for single channels.
public final class ChannelViewModelFactory extends Lambda implements Function2 {
   public static final ChannelViewModelFactory GROUP_MODE = new ChannelViewModelFactory(0);
   public static final ChannelViewModelFactory SINGLE_MODE = new ChannelViewModelFactory(1);
   /**
    * 0 takes the view from GroupChannelActivity, 1 from SingleChannelActivity; other values reach
    * throw null and throw a NullPointerException.
    */
   public final int id;

   public ChannelViewModelFactory(int id) {
      // Arity 2 for Kotlin's Lambda base, matching invoke's scope and parameters arguments.
      super(2);
      this.id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      switch(this.id) {
      case 0:
         Scope groupScope = (Scope)receiver;
         DefinitionParameters groupParameters = (DefinitionParameters)parameters;
         Intrinsics.checkNotNullParameter(groupScope, "$receiver");
         Intrinsics.checkNotNullParameter(groupParameters, "it");
         // The qualifier text is all that separates this scheduler lookup from other Scheduler
         // lookups keyed by a different name.
         Scheduler groupScheduler = (Scheduler)groupScope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("MainScheduler"), null);
         ChannelStore groupStore = (ChannelStore)groupScope.get(Reflection.getOrCreateKotlinClass(ChannelStore.class), null, null);
         // A plain String type cannot identify the value by itself, so the ChannelId qualifier is
         // what selects the channel id among String bindings in the scope.
         String groupChannelId = (String)groupScope.get(Reflection.getOrCreateKotlinClass(String.class), QualifierKt.named("ChannelId"), null);
         // The activity is looked up by its own class and cast to ChannelView, so
         // GroupChannelActivity has to implement that interface or the cast throws
         // ClassCastException.
         ChannelView groupChannelView = (ChannelView)groupScope.get(Reflection.getOrCreateKotlinClass(GroupChannelActivity.class), null, null);
         SharedPrefsStorage groupStorage = (SharedPrefsStorage)groupScope.get(Reflection.getOrCreateKotlinClass(SharedPrefsStorage.class), null, null);
         // The key and the cast are both the joined ErrorHandler.
         ErrorHandler groupErrorHandler = (ErrorHandler)groupScope.get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null);
         ChannelService groupService = (ChannelService)groupScope.get(Reflection.getOrCreateKotlinClass(ChannelService.class), null, null);
         // All seven dependencies are resolved before this constructor runs, so a missing
         // definition throws from get and no view model is created.
         return new ChannelViewModel(groupScheduler, groupStore, groupChannelId, groupChannelView, groupStorage, groupErrorHandler, groupService);
      case 1:
         Scope singleScope = (Scope)receiver;
         DefinitionParameters singleParameters = (DefinitionParameters)parameters;
         Intrinsics.checkNotNullParameter(singleScope, "$receiver");
         Intrinsics.checkNotNullParameter(singleParameters, "it");
         Scheduler singleScheduler = (Scheduler)singleScope.get(Reflection.getOrCreateKotlinClass(Scheduler.class), QualifierKt.named("MainScheduler"), null);
         ChannelStore singleStore = (ChannelStore)singleScope.get(Reflection.getOrCreateKotlinClass(ChannelStore.class), null, null);
         String singleChannelId = (String)singleScope.get(Reflection.getOrCreateKotlinClass(String.class), QualifierKt.named("ChannelId"), null);
         // The only difference from the group branch: the ChannelView comes from
         // SingleChannelActivity.
         ChannelView singleChannelView = (ChannelView)singleScope.get(Reflection.getOrCreateKotlinClass(SingleChannelActivity.class), null, null);
         SharedPrefsStorage singleStorage = (SharedPrefsStorage)singleScope.get(Reflection.getOrCreateKotlinClass(SharedPrefsStorage.class), null, null);
         ErrorHandler singleErrorHandler = (ErrorHandler)singleScope.get(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null);
         ChannelService singleService = (ChannelService)singleScope.get(Reflection.getOrCreateKotlinClass(ChannelService.class), null, null);
         return new ChannelViewModel(singleScheduler, singleStore, singleChannelId, singleChannelView, singleStorage, singleErrorHandler, singleService);
      default:
         throw null;
      }
   }
}
