package unnamed

/** One repository stands behind all three names. */
typealias AppRepository = NetRepository
typealias BaseRepository = NetRepository
