package f.b.b;

/** A callback that takes one value. */
public interface ValueCallback {
   void onValue(Object value);
}
