package app.news.subject

enum class ContentType(val type: Int) { ARTICLE_TYPE(1) }

/** hasTop of the column news request: 1 asks for the pinned articles. */
enum class TopType(val type: Int) { NO_TOP(0), HAS_TOP(1) }
