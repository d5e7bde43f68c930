/*
 * Calls Throwable.addSuppressed by reflection, using a Method found once in SuppressMethodHolder's
 * static initializer. When no such method is found, addSuppressed does nothing. Anything thrown
 * during the call is rethrown unchanged, without wrapping. createStrategy returns a new
 * DefaultRandom on each call.
 */
package throwable;

import java.lang.reflect.Method;

import random.DefaultRandom;
import random.RandomSource;

import u9.i_2;

public class ThrowableSuppressor {
    public void addSuppressed(Throwable cause, Throwable exception) {
        try {
            i_2.f(cause, "cause");
            i_2.f(exception, "exception");
            // Reading this field triggers the holder's static initializer on first use, so the
            // method search runs once, on the first call.
            Method method = SuppressMethodHolder.addSuppressedMethod;
            if (method != null) {
                // The cause is the receiver and the exception is the argument, so the exception is
                // attached to cause.
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Checked exceptions such as InvocationTargetException escape as they are. Writing
            // throw in front of the call lets the compiler treat the catch block as ending here.
            throw rethrow(thrown);
        }
    }

    public RandomSource createStrategy() {
        return new DefaultRandom();
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so no cast check happens and the original throwable
        // propagates with its own type.
        throw (T) thrown;
    }

    public static final class SuppressMethodHolder {
        public static final Method addSuppressedMethod;

        static {
            // getMethods returns only public methods, inherited ones included.
            Method[] methods = Throwable.class.getMethods();
            i_2.e(methods, "throwableMethods");

            // Finds Throwable.addSuppressed(Throwable) if the runtime has it.
            Method found = null;
            for (Method method : methods) {
                if (i_2.a(method.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = method.getParameterTypes();
                    i_2.e(parameterTypes, "it.parameterTypes");
                    Object parameterType = null;
                    // parameterType stays null unless the method takes exactly one parameter, so
                    // methods with other arities cannot match.
                    if (parameterTypes.length == 1) {
                        parameterType = parameterTypes[0];
                    }
                    if (i_2.a(parameterType, Throwable.class)) {
                        found = method;
                        // The first match ends the search; if none matches, found stays null and
                        // addSuppressedMethod is null.
                        break;
                    }
                }
            }
            addSuppressedMethod = found;

            // Looks for getSuppressed as well; the result is not kept.
            int index = 0;
            while (index < methods.length && !i_2.a(methods[index].getName(), "getSuppressed")) {
                index++;
            }
        }
    }
}
