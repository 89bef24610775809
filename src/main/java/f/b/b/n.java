package f.b.b;

/** A callback that takes one value. */
public interface n {
   void a(Object value);
}
