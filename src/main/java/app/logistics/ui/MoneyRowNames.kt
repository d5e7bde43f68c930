package app.logistics.ui

// The names LogisticsMoneyFragment gives its rows and the observers of its requests, for the
// classes that are these: the staff's payable row is LogisticsOrderItem2 (confirm and reject
// buttons), the carrier's row is MoneySupportItem2 (apply button); one request reloads the list,
// a batch one also clears the choice first.
typealias PayableOrderItem = LogisticsOrderItem2
typealias SupportOrderItem = MoneySupportItem2
typealias RejectCallback = ActionSuccessCallback
typealias ConfirmCallback = ActionSuccessCallback
typealias SupportCallback = RefreshSuccessCallback
typealias BatchConfirmCallback = CommitSuccessCallback
typealias BatchSupportCallback = DeleteSuccessCallback
