/*
 * Fetches one page of box-opening records through ApiErrorMapper's launchRequest and posts it to
 * the LiveData the caller passes. Each page holds PAGE_SIZE records, and the caller supplies the
 * page number.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.evrador.digthegemstone.base.bean.box.OpenBoxRecordBean
import kotlinx.coroutines.CoroutineScope

/** The box-opening records, a page at a time (getOpenLog). */
class HistoryBoxRepository(
    scope: CoroutineScope,
    apiError: MutableLiveData<ApiError>
) : ApiErrorMapper(scope, apiError) {

    /** The loadType (0 refresh, 1 load more) rides on the page so the observer knows what to do with it. */
    fun fetchRecords(page: Int, loadType: Int, records: MutableLiveData<OpenBoxRecordBean>) {
        // A null result is still posted, so the observer receives null; loadType is set only when
        // the page is non-null.
        launchRequest(
            param = { it.requestPageNumSize(page, PAGE_SIZE) },
            api = { api, requestKey, requestParam -> api.getOpenLog(requestKey, requestParam).apiResult().data },
            success = {
                it?.loadType = loadType
                records.postValue(it)
            }
        )
    }

    companion object {
        /**
         * Ten records per page, sent with every request.
         */
        const val PAGE_SIZE = 10
    }
}
