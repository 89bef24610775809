package unnamed;

import f.b.a.a.PairCallbacks;
import f.b.b.ValueCallback;

import kotlin.Pair;

// Hands one half of a pair to the matching callback, if that callback is set.
public final class PairCallbackRunner implements Runnable {
   public final Object callbacks;
   public final Object pair;
   public final int type;

   /**
    * Type 0 or 1 selects which half of the pair is delivered. Any other type throws a
    * NullPointerException in run.
    */
   public PairCallbackRunner(int type, Object callbacks, Object pair) {
      this.type = type;
      this.callbacks = callbacks;
      this.pair = pair;
   }

   @Override
   public final void run() {
      switch(this.type) {
      case 0:
         // Type 0 sends the second value to secondCallback, and type 1 sends the first value to
         // firstCallback.
         ValueCallback secondCallback = ((PairCallbacks)this.callbacks).secondCallback;
         // When the callback is null, the pair is dropped without error.
         if (secondCallback != null) {
            secondCallback.onValue(((Pair)this.pair).getSecond());
         }
         return;
      case 1:
         ValueCallback firstCallback = ((PairCallbacks)this.callbacks).firstCallback;
         if (firstCallback != null) {
            firstCallback.onValue(((Pair)this.pair).getFirst());
         }
         return;
      default:
         throw null;
      }
   }
}
