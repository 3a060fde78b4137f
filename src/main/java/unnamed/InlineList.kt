package unnamed

// Holds no element, a single element, or an ArrayList once a second element is added
@JvmInline
value class InlineList<E>(private val value: Any? = null) {
    @Suppress("UNCHECKED_CAST")
    fun addToList(element: E): InlineList<E> = if (value == null) InlineList(element) else if (value is ArrayList<*>) {
        value as ArrayList<E>
        // Adds in place, so every InlineList holding this list sees the element.
        value.add(element)
        InlineList(value)
    } else {
        // A second element turns the single value into a list of capacity 4.
        val list = ArrayList<E>(4)
        list.add(value as E)
        list.add(element)
        InlineList(list)
    }
}
