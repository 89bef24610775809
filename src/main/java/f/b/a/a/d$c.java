package f.b.a.a;

import f.b.b.n;

/** The two callbacks that a PairCallbackRunner hands a pair's halves to; either may be null. */
public class d$c {
   public final n val$b;
   public final n val$c;

   public d$c(n secondCallback, n firstCallback) {
      this.val$b = secondCallback;
      this.val$c = firstCallback;
   }
}
