package app.login.apply

import kotlinx.coroutines.delay
import zalbetor.apk.ui.login.ActivityApply

// Closes the screen one second after a successful apply.
suspend fun ActivityApply.finishAfterDelay(){
    // delay suspends without blocking the main thread, and the pause is skipped if the calling
    // coroutine is cancelled first.
    delay(1000)
    finish()
}
