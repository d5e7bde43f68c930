// Stands for kotlin.jvm.internal.FunctionReferenceImpl (kotlin-stdlib), under its name in the build.
package u9;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class h_2 extends FunctionReferenceImpl {
    public h_2(int arity, Class owner, String name, String signature) {
        super(arity, owner, name, signature, 0);
    }
}
