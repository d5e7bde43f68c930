package zalbetor.apk.model

/**
 * One market price of a bill-of-materials item, with its change; showColor 1 is a rise (red),
 * 2 a fall (green), anything else neutral.
 */
data class MarketPrice(
    var caption: String? = null,
    var price: String? = null,
    var priceValue: String? = null,
    var priceOffset: String? = null,
    var offsetRate: String? = null,
    var showColor: Int? = null,
    var source: String? = null
)
