/*
 * Immutable pair of int counts; the constructor takes shouldCount before hadCount and checks
 * neither.
 */
package zalbetor.apk.model;

public final class LogisticsMoneyCount {
    private final int hadCount;
    private final int shouldCount;

    public LogisticsMoneyCount(int shouldCount, int hadCount) {
        this.shouldCount = shouldCount;
        this.hadCount = hadCount;
    }

    public final int getHadCount() {
        return this.hadCount;
    }

    public final int getShouldCount() {
        return this.shouldCount;
    }
}
