/*
 * Settles an operation on a single value shared by all threads: the first value stored through
 * decide's compare-and-set wins, and later calls return it. resolve computes a value only while
 * the state is undecided and passes it through decide. It then calls onResolved with whichever
 * value won.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

abstract class ConsensusResolver<T> : OperationDescriptor() {
    @Volatile
    private var _consensus: Any? = ConsensusMarker.UNDECIDED
    
    abstract fun computeValue(o: T): Any?
    
    abstract fun onResolved(o: T, obj: Any?)
    
    /**
     * 处理结果值，确保线程安全地解析为单一共识值
     */
    override fun resolve(o: Any?): Any? {
        val current = CONSENSUS_UPDATER.get(this)
        val value = if (current === ConsensusMarker.UNDECIDED) {
            // 计算初始值
            val computed = computeValue(o as T)
            // 尝试设置计算值为共识值
            decide(computed)
        } else {
            current
        }
        
        // 调用完成回调
        onResolved(o as T, value)
        return value
    }
    
    /**
     * 尝试设置共识值。
     * 如果已有共识值，则返回已有值；否则设置新值并返回。
     */
    fun decide(o: Any?): Any? {
        // 获取当前共识值
        val current = CONSENSUS_UPDATER.get(this)
        if (current !== ConsensusMarker.UNDECIDED) {
            return current // 已有共识值，直接返回
        }
        
        // 尝试设置新共识值
        if (CONSENSUS_UPDATER.compareAndSet(this, ConsensusMarker.UNDECIDED, o)) {
            return o // 设置成功
        }
        
        // 设置失败，返回当前共识值
        return CONSENSUS_UPDATER.get(this)
    }
    
    companion object {
        // 原子字段更新器
        @JvmField
        val CONSENSUS_UPDATER = AtomicReferenceFieldUpdater.newUpdater(
            ConsensusResolver::class.java,
            Any::class.java,
            "_consensus"
        )
    }
}
