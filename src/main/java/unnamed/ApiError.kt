package unnamed

/**
 * The error the repositories hand to their callers: the mapped ApiException.
 */
typealias ApiError = ApiException
