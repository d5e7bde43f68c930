/*
 * An abstract stage between an upstream of T and a downstream of R. It passes the upstream handle,
 * completion and errors on to the downstream a, and flag d lets at most one terminal signal
 * through; a later error goes to h9.a_2.b instead. When the handle also implements s8.b_2 it is
 * kept in c, and clear, isEmpty and the fusion request in c(int) delegate to it.
 */
package t8;

import l8.p_2;

public abstract class a_2<T, R> implements p_2<T>, s8.b_2<R> {

    public final p_2<? super R> a;

    public n8.b_2 b;

    public s8.b_2<T> c;

    public boolean d;

    public int e;

    public a_2(p_2<? super R> downstream) {
        this.a = downstream;
    }

    @Override
    public final void a() {
        if (d) {
            return;
        }
        d = true;
        a.a();
    }

    @Override
    public final void b(n8.b_2 disposable) {
        if (q8.b_2.f(this.b, disposable)) {
            this.b = disposable;
            if (disposable instanceof s8.b_2) {
                this.c = (s8.b_2) disposable;
            }
            a.b(this);
        }
    }

    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    public final int c(int mode) {
        s8.c queue = c;
        // Mode bit 4 makes it refuse fusion and return 0; otherwise it returns the queue's answer
        // and keeps a nonzero answer in e.
        if (queue != null && (mode & 4) == 0) {
            int fusedMode = queue.h(mode);
            if (fusedMode != 0) {
                e = fusedMode;
            }
            return fusedMode;
        }
        return 0;
    }

    @Override
    public final void clear() {
        c.clear();
    }

    @Override
    public final void d() {
        b.d();
    }

    @Override
    public final boolean isEmpty() {
        return c.isEmpty();
    }

    @Override
    public final void onError(Throwable error) {
        if (d) {
            h9.a_2.b(error);
            return;
        }
        d = true;
        a.onError(error);
    }

}
