package f.b.a.a;

import f.b.b.ValueCallback;

/** The two callbacks that a PairCallbackRunner hands a pair's halves to; either may be null. */
public class PairCallbacks {
   public final ValueCallback secondCallback;
   public final ValueCallback firstCallback;

   public PairCallbacks(ValueCallback secondCallback, ValueCallback firstCallback) {
      this.secondCallback = secondCallback;
      this.firstCallback = firstCallback;
   }
}
