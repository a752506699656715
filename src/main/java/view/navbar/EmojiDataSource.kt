/*
 * A fixed set of 50 emoji strings. getEmojis spreads them into a new ArrayList on each call, so a
 * caller can change its list without touching the array.
 */
package view.navbar

/** The emojis of the emotion keyboard, as Unicode text. */
object EmojiDataSource {
    private val EMOJIS = arrayOf(
        "😀", "😁", "😂", "🤣", "😃", "😄", "😅", "😆", "😉", "😊",
        "😋", "😎", "😍", "😘", "🙂", "🤗", "🤔", "😐", "😑", "😶",
        "🙄", "😏", "😣", "😥", "😮", "😪", "😫", "😴", "😌", "😛",
        "😜", "😝", "😒", "😓", "😔", "😕", "🙃", "😲", "😭", "😱",
        "👍", "👎", "👏", "🙏", "💪", "❤", "💔", "🌹", "🎉", "🔥"
    )

    @JvmStatic
    fun getEmojis(): ArrayList<String> = arrayListOf(*EMOJIS)
}
