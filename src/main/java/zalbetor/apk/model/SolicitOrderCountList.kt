package zalbetor.apk.model

/**
 * All counts default to zero, so an instance built without arguments means nothing is waiting.
 */
data class SolicitOrderCountList(var waitDepartCnt: Int = 0,
                           var waitReceiveCnt: Int = 0,
                           var waitCallCnt: Int = 0)
