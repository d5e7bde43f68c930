/*
 * Wraps a downstream a, running callback b when the upstream handle arrives and c_3 when this
 * wrapper is disposed. DISPOSED in d marks the wrapper as finished: completion and error pass on
 * only before d is set, and a later error goes to h9.a_2.b. d() runs c_3 only once, reporting its
 * failure, and then disposes the held handle.
 */
package t8;

import androidx.activity.m_2;

import l8.p_2;

public final class d_2<T> implements p_2<T>, n8.b_2 {

    public final p_2<? super T> a;

    public final p8.c<? super n8.b_2> b;

    public final p8.a_2 c_3;

    public n8.b_2 d;

    public d_2(p_2<? super T> downstream, p8.c<? super n8.b_2> onSubscribe, p8.a_2 onDispose) {
        this.a = downstream;
        this.b = onSubscribe;
        this.c_3 = onDispose;
    }

    @Override
    public final void b(n8.b_2 disposable) {
        try {
            b.accept(disposable);
        } catch (Throwable e) {
            m_2.Y(e);
            disposable.d();
            this.d = q8.b_2.DISPOSED;
            q8.c.c(e, a);
            return;
        }
        if (q8.b_2.f(this.d, disposable)) {
            this.d = disposable;
            a.b(this);
        }
    }

    @Override
    public final void f(T value) {
        a.f(value);
    }

    @Override
    public final void onError(Throwable e) {
        if (d != q8.b_2.DISPOSED) {
            d = q8.b_2.DISPOSED;
            a.onError(e);
        } else
            h9.a_2.b(e);
    }

    @Override
    public final void a() {
        if (d != q8.b_2.DISPOSED) {
            d = q8.b_2.DISPOSED;
            a.a();
        }
    }

    @Override
    public final void d() {
        n8.b_2 current = d;
        if (current != q8.b_2.DISPOSED) {
            d = q8.b_2.DISPOSED;
            try {
                c_3.run();
            } catch (Throwable e) {
                m_2.Y(e);
                h9.a_2.b(e);
            }
            current.d();
        }
    }

}
