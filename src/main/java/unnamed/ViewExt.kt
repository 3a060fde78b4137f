/*
 * Small view helpers: show and hide set visibility; the SmartRefreshLayout helpers wire refresh
 * and load-more listeners and end a page load; the BaseQuickAdapter helpers install an empty view
 * with a retry tap. Most functions only forward to setRefreshListeners, finishLoadStateNoData or
 * showEmptyView, so a change to one of those three reaches every alias.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.evrador.digthegemstone.R
import com.evrador.digthegemstone.databinding.LayoutEmptyViewBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    // GONE, not INVISIBLE: the view also gives up its layout space.
    visibility = View.GONE
}

/** Pull-to-refresh runs [onRefresh]; with [onLoadMore], so does loading more at the end. */
fun SmartRefreshLayout.setRefreshListeners(onRefresh: () -> Unit, onLoadMore: (() -> Unit)? = null) {
    setOnRefreshListener { onRefresh() }
    // With no onLoadMore, no load-more listener is set at all, so any listener set earlier stays
    // in place.
    onLoadMore?.let { setOnLoadMoreListener { it() } }
}

fun SmartRefreshLayout.setRefreshAction(onRefresh: () -> Unit, onLoadMore: (() -> Unit)?) = setRefreshListeners(onRefresh, onLoadMore)

fun SmartRefreshLayout.setupRefresh(onRefresh: () -> Unit, onLoadMore: () -> Unit) = setRefreshListeners(onRefresh, onLoadMore)

/**
 * Despite its name, it only sets the two listeners, like the functions above.
 */
fun SmartRefreshLayout.finishRefreshAndLoadMore(onRefresh: () -> Unit, onLoadMore: () -> Unit) = setRefreshListeners(onRefresh, onLoadMore)

/** Ends a page load: load type 0 is a refresh, any other a load-more. The last page ends loading more. */
fun SmartRefreshLayout.finishLoadStateNoData(loadType: Int, isLast: Boolean) {
    if (loadType == 0) finishRefresh() else finishLoadMore()
    // isLast true turns load-more off; false turns it back on, for example after the first page is
    // refreshed.
    setNoMoreData(isLast)
}

fun SmartRefreshLayout.setupRefreshState(loadType: Int, isLast: Boolean) = finishLoadStateNoData(loadType, isLast)

fun SmartRefreshLayout.finishLoading(loadType: Int, isLast: Boolean) = finishLoadStateNoData(loadType, isLast)

/** Shows the empty view in the list; tapping it runs [onRetry]. */
fun BaseQuickAdapter<*, *>.showEmptyView(context: Context, @StringRes text: Int = R.string.empty_data, onRetry: () -> Unit) {
    // A new empty view is inflated on each call, so its tap always runs the latest onRetry.
    val empty = LayoutEmptyViewBinding.inflate(LayoutInflater.from(context))
    empty.emptyText.setText(text)
    empty.root.setOnClickListener { onRetry() }
    setEmptyView(empty.root)
}

fun BaseQuickAdapter<*, *>.showEmpty(context: Context, onRetry: () -> Unit) = showEmptyView(context, onRetry = onRetry)

fun BaseQuickAdapter<*, *>.showLoadError(context: Context, onRetry: () -> Unit) = showEmptyView(context, R.string.load_error, onRetry)

fun showEmptyState(adapter: BaseQuickAdapter<*, *>, context: Context, onRetry: () -> Unit) = adapter.showEmptyView(context, onRetry = onRetry)

/** The same helpers called through an object. */
object ViewExt {
    fun setRefreshListeners(layout: SmartRefreshLayout, onRefresh: () -> Unit, onLoadMore: (() -> Unit)? = null) =
        layout.setRefreshListeners(onRefresh, onLoadMore)

    fun setEmptyLayout(adapter: BaseQuickAdapter<*, *>, context: Context, onRetry: () -> Unit) =
        adapter.showEmptyView(context, onRetry = onRetry)
}
