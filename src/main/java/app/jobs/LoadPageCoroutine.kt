package app.jobs

import app.data.PageLoadEvent
import app.data.deleteMistake
import kotlinx.coroutines.CoroutineScope

// Asks the repository to delete the entry with the given id and returns its result unchanged.
class LoadPageCoroutine(private val owner: MistakesViewModel, private val pageIndex: Int) {
    /**
     * Failures come back inside the Result; pageIndex is passed on as the entry id.
     */
    suspend operator fun invoke(it: CoroutineScope): Result<PageLoadEvent> = owner.repository.deleteMistake(pageIndex)
}
