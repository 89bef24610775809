package unnamed;

import io.reactivex.functions.Consumer;

// Error consumer that ignores the error it receives.
public final class NoOpErrorConsumer<T> implements Consumer {
   /**
    * Ids 0 and 1 behave the same. Any other id throws a NullPointerException in accept.
    */
   public static final NoOpErrorConsumer IGNORE_ERROR = new NoOpErrorConsumer<>(0);
   public static final NoOpErrorConsumer IGNORE_ERROR_SECOND = new NoOpErrorConsumer<>(1);
   public final int id;

   public NoOpErrorConsumer(int id) {
      this.id = id;
   }

   @Override
   public final void accept(Object value) {
      switch(this.id) {
      case 0:
         // The cast throws ClassCastException if value is not a Throwable. A null value passes,
         // and nothing else happens.
         Throwable firstError = (Throwable)value;
         return;
      case 1:
         Throwable secondError = (Throwable)value;
         return;
      default:
         throw null;
      }
   }
}
