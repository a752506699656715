/*
 * Resolves the emotion keyboard service through ARouter by its route path and asks it to open the
 * keyboard for a context and code.
 */
package emotion.service

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.nortevio.ytxemotionkeyboard.router.EmotionKeyboardService

object EmotionKeyboardLauncher {
    fun showEmotionKeyboard(context: Context, code: String) {
        val emotionKeyboardService = ARouter.getInstance()
            .build("/emotionKeyboardModule/service/emotionKeyboardService")
            .navigation() as EmotionKeyboardService
        emotionKeyboardService.openKeyboard(context, code)
    }
}
