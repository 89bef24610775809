package unnamed;

import app.client.chat.android.feature.channel.ChannelView;
import app.client.chat.android.feature.channel.ChannelViewModel;
import app.client.chat.android.io.model.SharedPrefsStorage;
import app.client.chat.android.io.model.source.ChannelStore;
import app.client.chat.android.io.service.ChannelService;
import app.client.chat.android.support.error.ErrorHandler;
import com.quaranix.messenger.android.feature.channel.GroupChannelActivity;
import com.quaranix.messenger.android.feature.channel.SingleChannelActivity;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Builds the view model of a channel screen: 0 for group channels, 1 for single channels.
public final class ChannelViewModelFactory extends Lambda implements Function2 {
   /**
    * Id 0 builds the view model for group channels and id 1 for single channels. Any other id
    * throws a NullPointerException.
    */
   public static final ChannelViewModelFactory GROUP_MODE = new ChannelViewModelFactory(0);
   public static final ChannelViewModelFactory SINGLE_MODE = new ChannelViewModelFactory(1);
   public final int id;

   public ChannelViewModelFactory(int id) {
      super(2);
      this.id = id;
   }

   @Override
   public final Object invoke(Object receiver, Object parameters) {
      switch(this.id) {
      case 0:
         v2.d.c.m.b groupScope = (v2.d.c.m.b)receiver;
         v2.d.c.j.a groupParameters = (v2.d.c.j.a)parameters;
         // Null receiver or parameters throw here, before any lookup runs.
         Intrinsics.checkNotNullParameter(groupScope, "$receiver");
         Intrinsics.checkNotNullParameter(groupParameters, "it");
         // The qualifier text is all that separates this scheduler lookup from other n2.d.n
         // lookups keyed by a different name.
         v2.d.c.k.b groupSchedulerQualifier = n2.d.a0.a.D("MainScheduler");
         n2.d.n groupScheduler = (n2.d.n)groupScope.c(Reflection.getOrCreateKotlinClass(n2.d.n.class), groupSchedulerQualifier, null);
         ChannelStore groupStore = (ChannelStore)groupScope.c(Reflection.getOrCreateKotlinClass(ChannelStore.class), null, null);
         // Qualified by "ChannelId", so the same String is used wherever that qualifier is looked
         // up.
         v2.d.c.k.b groupChannelIdQualifier = n2.d.a0.a.D("ChannelId");
         String groupChannelId = (String)groupScope.c(Reflection.getOrCreateKotlinClass(String.class), groupChannelIdQualifier, null);
         // The activity class is the key and the result is cast to ChannelView, so the group
         // activity has to implement ChannelView.
         ChannelView groupChannelView = (ChannelView)groupScope.c(Reflection.getOrCreateKotlinClass(GroupChannelActivity.class), null, null);
         SharedPrefsStorage groupStorage = (SharedPrefsStorage)groupScope.c(Reflection.getOrCreateKotlinClass(SharedPrefsStorage.class), null, null);
         // The key is ErrorHandler, but the cast is to f.k.a.e.c.a, so whatever is returned has to
         // be both.
         f.k.a.e.c.a groupErrorHandler = (f.k.a.e.c.a)groupScope.c(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null);
         ChannelService groupService = (ChannelService)groupScope.c(Reflection.getOrCreateKotlinClass(ChannelService.class), null, null);
         // The constructor argument order has to match ChannelViewModel's parameter order. Several
         // arguments have no shared type to catch a swap.
         return new ChannelViewModel(groupScheduler, groupStore, groupChannelId, groupChannelView, groupStorage, groupErrorHandler, groupService);
      case 1:
         v2.d.c.m.b singleScope = (v2.d.c.m.b)receiver;
         v2.d.c.j.a singleParameters = (v2.d.c.j.a)parameters;
         Intrinsics.checkNotNullParameter(singleScope, "$receiver");
         Intrinsics.checkNotNullParameter(singleParameters, "it");
         v2.d.c.k.b singleSchedulerQualifier = n2.d.a0.a.D("MainScheduler");
         n2.d.n singleScheduler = (n2.d.n)singleScope.c(Reflection.getOrCreateKotlinClass(n2.d.n.class), singleSchedulerQualifier, null);
         ChannelStore singleStore = (ChannelStore)singleScope.c(Reflection.getOrCreateKotlinClass(ChannelStore.class), null, null);
         v2.d.c.k.b singleChannelIdQualifier = n2.d.a0.a.D("ChannelId");
         String singleChannelId = (String)singleScope.c(Reflection.getOrCreateKotlinClass(String.class), singleChannelIdQualifier, null);
         // Same as the group branch except that the view comes from SingleChannelActivity.
         ChannelView singleChannelView = (ChannelView)singleScope.c(Reflection.getOrCreateKotlinClass(SingleChannelActivity.class), null, null);
         SharedPrefsStorage singleStorage = (SharedPrefsStorage)singleScope.c(Reflection.getOrCreateKotlinClass(SharedPrefsStorage.class), null, null);
         f.k.a.e.c.a singleErrorHandler = (f.k.a.e.c.a)singleScope.c(Reflection.getOrCreateKotlinClass(ErrorHandler.class), null, null);
         ChannelService singleService = (ChannelService)singleScope.c(Reflection.getOrCreateKotlinClass(ChannelService.class), null, null);
         return new ChannelViewModel(singleScheduler, singleStore, singleChannelId, singleChannelView, singleStorage, singleErrorHandler, singleService);
      default:
         throw null;
      }
   }
}
