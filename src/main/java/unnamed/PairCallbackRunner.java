package unnamed;

import f.b.a.a.d$c;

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
         // The halves cross over: type 0 sends the second value to val$b, and type 1 sends the
         // first value to val$c.
         f.b.b.n secondCallback = ((d$c)this.callbacks).val$b;
         // When the callback is null, the pair is dropped without error.
         if (secondCallback != null) {
            secondCallback.a(((Pair)this.pair).getSecond());
         }
         return;
      case 1:
         f.b.b.n firstCallback = ((d$c)this.callbacks).val$c;
         if (firstCallback != null) {
            firstCallback.a(((Pair)this.pair).getFirst());
         }
         return;
      default:
         throw null;
      }
   }
}
