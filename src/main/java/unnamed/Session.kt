/*
 * Reads the signed-in state from UserSessionManager's token; an empty token means signed out.
 */
package unnamed

/**
 * The player's session: signed in once the server has handed out a token.
 */
object Session {
    fun isLoggedIn(): Boolean = UserSessionManager.token.isNotEmpty()
}
