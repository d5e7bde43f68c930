/*
 * Holds one value for a Kotlin property delegate: b stores a non-null value, and a returns it or
 * throws when nothing has been stored yet.
 */
package v9;



import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class a_2<T> {
   public T a;

   public final Object a(KProperty property) {
      Intrinsics.checkNotNullParameter(property, "property");
      T result = a;
      if (result == null) {
         // For a property named x with no value stored, the message reads "Property x should be
         // initialized before get."
         throw new IllegalStateException(new StringBuilder("Property ").append(property.getName()).append(" should be initialized before get.").toString());
      }
      return result;
   }

   public final void b(KProperty property, Object value) {
      Intrinsics.checkNotNullParameter(property, "property");
      Intrinsics.checkNotNullParameter(value, "value");
      a = (T) value;
   }

   /** a under the name Kotlin's property delegates give it. */
   public final Object getValue(KProperty property) {
      return a(property);
   }
}
