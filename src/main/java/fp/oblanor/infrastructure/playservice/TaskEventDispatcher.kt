/*
 * Turns the integer service task type into a PlayService Event for the loaded task and passes it
 * to the service; unknown types are logged and dropped.
 */
package fp.oblanor.infrastructure.playservice

import app.logging.Logger
import app.model.Task

internal class TaskEventDispatcher(private val serviceTaskType: Int, private val service: PlayService) : (Task) -> Unit {

    override fun invoke(task: Task) {
        // Type 1 is absent because onStartCommand handles it before any task is loaded.
        val event = when (serviceTaskType) {
            0 -> PlayService.Event.StartService(task)
            2 -> PlayService.Event.PlayTask(task)
            3 -> PlayService.Event.StopPlaying(task)
            4 -> PlayService.Event.PlayTaskOnTimeTrigger(task)
            5 -> PlayService.Event.CancelTask(task)
            else -> {
                Logger.withTag("PlayService").error(IllegalArgumentException("Unknown task type"))
                return
            }
        }
        PlayService.dispatch(service, event)
    }
}
