/*
 * Immutable holder of six int counts, set once by the constructor and read through getters.
 */
package zalbetor.apk.model;

public final class LogisticsManagerCount {
    private final int hadChooseCount;
    private final int hadOpenCount;
    private final int hadQuoteCount;
    private final int unOpenCount;
    private final int unQuoteCount;
    private final int winBidCount;

    /**
     * The parameters come in a different order from the field declarations: hadOpen, unOpen,
     * hadQuote, unQuote, hadChoose, winBid. Swapping two ints still compiles. No value is checked,
     * so negatives are accepted.
     */
    public LogisticsManagerCount(int hadOpenCount, int unOpenCount, int hadQuoteCount, int unQuoteCount, int hadChooseCount, int winBidCount) {
        this.hadOpenCount = hadOpenCount;
        this.unOpenCount = unOpenCount;
        this.hadQuoteCount = hadQuoteCount;
        this.unQuoteCount = unQuoteCount;
        this.hadChooseCount = hadChooseCount;
        this.winBidCount = winBidCount;
    }

    public final int getHadChooseCount() {
        return this.hadChooseCount;
    }

    public final int getHadOpenCount() {
        return this.hadOpenCount;
    }

    public final int getHadQuoteCount() {
        return this.hadQuoteCount;
    }

    public final int getUnOpenCount() {
        return this.unOpenCount;
    }

    public final int getUnQuoteCount() {
        return this.unQuoteCount;
    }

    public final int getWinBidCount() {
        return this.winBidCount;
    }
}
