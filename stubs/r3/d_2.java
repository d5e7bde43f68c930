// Stand-in for the chart library (MPAndroidChart), which is not served here: IDataSet, under the
// name the app's build gave it (r3.d_2), with the build's member names. The stand-in's DataSet
// implements them; the project's copy app.chart.BaseDataSet declares most of them too.
package r3;

import java.util.List;

public interface d_2<T extends app.chart.m_2> {
    /** Largest y value. */
    float i();

    /** Smallest y value. */
    float v();

    /** Largest x value. */
    float a0();

    /** Smallest x value. */
    float g();

    /** The y axis the set is drawn against. */
    m3.j_2.a_2 h0();

    /** The entry whose x is closest to the given x. */
    T o(float x, float y);

    /** Number of entries. */
    int k0();

    /** The entry at the index, or null past either end. */
    T G(int index);

    boolean isVisible();

    /** Legend form of the set (3, the default form); the stand-in draws no legend. */
    int c();

    /** Legend form line width (NaN: the legend's own). */
    float J();

    /** Legend form size (NaN: the legend's own). */
    float F();

    /** Whether taps and drags may pick the set's entries. */
    boolean c0();

    /** The first colour. */
    int m0();

    /** The colour for an index, the colours taken in turn. */
    int K(int index);

    List<Integer> S();

    /** Value text colour for an index, the colours taken in turn. */
    int P(int index);

    /** The set's label. */
    String t();

    /** Whether values are written beside the entries. */
    boolean o0();

    /** Whether entries' icons are drawn (the stand-in has none to draw). */
    boolean q();

    /** Offset of the icons. */
    u3.c l0();

    /** Value text size in pixels. */
    float B();

    /** Whether no value formatter has been set. */
    boolean O();

    /** The value formatter (u3.f_2.g unless one was set). */
    o3.c C();

    /** Sets the value formatter; null is ignored. */
    void j0(o3.b_2 formatter);

    /** Declared empty by the project's copy app.chart.BaseDataSet; nothing calls it. */
    default void M() {
    }

    /** Declared empty by the project's copy app.chart.BaseDataSet; nothing calls it. */
    default void n() {
    }

    default m3.j_2.a_2 getAxisDependency() {
        return h0();
    }

    default T getEntryForIndex(int index) {
        return G(index);
    }
}
