/*
 * Logs play-service warnings under the PlayService tag wherever a (Throwable) -> Unit callback
 * fits.
 */
package fp.oblanor.infrastructure.playservice

import app.logging.Logger

internal object PlayServiceWarnLogger : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        Logger.withTag("PlayService").warn(throwable)
    }
}
