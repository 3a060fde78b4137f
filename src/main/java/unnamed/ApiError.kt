package unnamed

/**
 * The error the repositories hand to their callers: the mapped ApiException.
 */
typealias ApiError = ApiException

/** The same error under the name the exchange view model gives it. */
typealias ExchangeResult = ApiException
