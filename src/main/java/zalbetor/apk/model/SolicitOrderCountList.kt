package zalbetor.apk.model

/**
 * All counts default to zero, so an instance built without arguments means nothing is waiting.
 */
data class SolicitOrderCountList(var waitDepartCnt: Int = 0,
                           var waitReceiveCnt: Int = 0,
                           var waitCallCnt: Int = 0)
{
    /** The counts under the names the Mine tab's order card reads, in its badge order. */
    val uncharge: Int get() = waitDepartCnt
    val wait: Int get() = waitReceiveCnt
    val notSettle: Int get() = waitCallCnt
}
