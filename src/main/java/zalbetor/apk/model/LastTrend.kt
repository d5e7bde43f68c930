package zalbetor.apk.model

/**
 * The latest quote of a metal trend: the price and its change against yesterday, the day's range
 * and the trading figures shown under it.
 */
data class LastTrend(
    var price: Int? = null,
    var offsetPrice: Int? = null,
    var offsetRate: Float? = null,
    var today: Int? = null,
    var highest: Int? = null,
    var lowest: Int? = null,
    var yesterday: Int? = null,
    var vol: Int? = null,
    var turnover: Long? = null,
    var purchase: Int? = null,
    var sell: Int? = null,
    var hold: Int? = null
)
