package com.didi.onehybrid.api.pool

/**
 * 对象池
 * 首先考虑这个是否需要加锁，
 * 如果不加锁，则可能acquire和release同时进行，这就可能导致数据出现问题。比如acquire拿到的是正在被操作的页面，等等。fixme
 * 加锁，则可能导致异步操作阻塞在acquire上面。如果不加锁，多个线程同时操作数据集的时候，又可能存在操作一致性的问题。
 */
interface Pool<T> {
    /**
     * 获取对象池中的一个实例
     */
    fun acquire(): T?

    /**
     * 实例对象回收
     */
    fun release(instance: T): Boolean

    /**
     * 池的当前大小
     */
    fun size(): Int

    /**
     * 摧毁池中相应个数的对象
     */
    fun destroy(size: Int)
}
