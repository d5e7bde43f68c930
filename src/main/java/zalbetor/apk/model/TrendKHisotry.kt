/*
 * Holds one dated price record for a code, with its highest, lowest, open and close values.
 */
package zalbetor.apk.model

data class TrendKHisotry(val key: String,
                         val code: String,
                         val ymd: String,
                         val highest: Float,
                         val lowest: Float,
                         val open: Float,
                         val close: Float)
