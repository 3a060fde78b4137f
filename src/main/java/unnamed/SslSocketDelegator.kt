/*
 * Defers to an adapter that the factory builds lazily, from the first socket the factory accepts.
 * Before such a socket is seen, protocol lookups return null and TLS configuration does nothing.
 */
package unnamed

import javax.net.ssl.SSLSocket

class SslSocketDelegator(private val factory: SocketAdapterFactory) : SocketAdapter {
    private var delegate: SocketAdapter? = null

    interface SocketAdapterFactory {
        fun matchesSocket(sslSocket: SSLSocket): Boolean
        fun createSocketAdapter(sslSocket: SSLSocket): SocketAdapter
    }

    override fun matchesSocket(sslSocket: SSLSocket): Boolean {
        return factory.matchesSocket(sslSocket)
    }

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        return getDelegate(sslSocket)?.getSelectedProtocol(sslSocket)
    }

    override fun configureTlsExtensions(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        getDelegate(sslSocket)?.configureTlsExtensions(sslSocket, hostname, protocols)
    }

    /**
     * This returns true whatever the factory supports. Matching is decided only per socket.
     */
    override fun isSupported(): Boolean {
        return true
    }

    /**
     * Synchronized, so concurrent first calls create just one delegate. Once created, that
     * delegate serves every later socket without matching being checked again.
     */
    @Synchronized
    private fun getDelegate(socket: SSLSocket): SocketAdapter? {
        if (delegate == null && factory.matchesSocket(socket)) {
            delegate = factory.createSocketAdapter(socket)
        }
        return delegate
    }
}
