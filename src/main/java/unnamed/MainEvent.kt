package unnamed

/** A failure of the start's requests: [what] is the error code, [des] its message. */
data class MainEvent(val what: Int, val des: String?)
