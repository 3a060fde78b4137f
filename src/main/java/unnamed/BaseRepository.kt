/*
 * Adds launch, which reorders launchRequest's arguments so that success comes first.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

/**
 * The repository base that takes a scope and, optionally, the shared error LiveData: the same
 * launcher and error policy as [ApiErrorMapper], with the param lambda given its builder as receiver.
 */
open class BaseRepository(scope: CoroutineScope, error: MutableLiveData<ApiException>? = null) : ApiErrorMapper(scope, error) {
    /**
     * A BaseParams.() -> Any lambda can stand where a (BaseParams) -> Any is expected, so it
     * passes straight through; checkNetState keeps its default.
     */
    fun <T> launch(
        success: (T?) -> Unit,
        error: ((ApiError) -> Unit)? = null,
        param: (BaseParams.() -> Any)? = null,
        block: suspend (ApiService, String, MutableMap<String, String?>) -> T?,
    ) = launchRequest(param, block, success, error)
}
