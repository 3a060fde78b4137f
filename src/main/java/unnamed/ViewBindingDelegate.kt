/*
 * Creates a ViewBinding lazily, on the first property read, by calling the binding class's static
 * inflate method through reflection, then returns the cached one on later reads. The constructors
 * differ only in where the LayoutInflater comes from and what runs after inflation; the activity
 * form sets the content view. The type aliases at the end are other names for this same class.
 */
package unnamed

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Inflates a binding on first use through the binding class's static inflate and keeps it. For an
 * activity it also sets the binding's root as the content view; in a custom view (the delegating
 * object is a ViewGroup) the root is added to that view.
 */
class ViewBindingDelegate<VB : ViewBinding>(
    private val clazz: Class<VB>,
    private val inflater: () -> LayoutInflater,
    private val onInflated: (VB) -> Unit = {}
) : ReadOnlyProperty<Any?, VB> {

    // Null until the first getValue; it is assigned only there and never cleared.
    private var binding: VB? = null

    constructor(clazz: Class<VB>, activity: Activity) :
        this(clazz, { activity.layoutInflater }, { activity.setContentView(it.root) })

    constructor(clazz: Class<VB>, fragment: Fragment) : this(clazz, { fragment.layoutInflater })

    constructor(clazz: Class<VB>, inflater: LayoutInflater) : this(clazz, { inflater })

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): VB = binding ?: run {
        // For a ViewGroup owner, the three-argument inflate attaches the root to that view
        // (attachToParent true); otherwise the one-argument form makes a detached root.
        val created = if (thisRef is ViewGroup) {
            clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
                .invoke(null, inflater(), thisRef, true)
        } else {
            clazz.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater())
        } as VB
        binding = created
        // onInflated runs once, after caching; for the activity constructor it calls
        // setContentView with the root.
        onInflated(created)
        created
    }
}

typealias ActivityBindingDelegate<VB> = ViewBindingDelegate<VB>
typealias ActivityViewBindingDelegate<VB> = ViewBindingDelegate<VB>
typealias FragmentBindingDelegate<VB> = ViewBindingDelegate<VB>
typealias FragmentViewBindingDelegate<VB> = ViewBindingDelegate<VB>
typealias ViewBindingProperty<VB> = ViewBindingDelegate<VB>
typealias InflateBindingDelegate<VB> = ViewBindingDelegate<VB>
