/*
 * Holds one jd1 and returns it from b. Two instances are equal when their values are equal.
 */
package unnamed

class WrappedValue(val value: jd1) : md1 {
    override suspend fun b(): jd1 = value

    override fun equals(other: Any?): Boolean = this === other || other is WrappedValue && value == other.value

    override fun hashCode(): Int = value.hashCode()
}
