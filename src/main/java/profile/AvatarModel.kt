package profile

/**
 * The avatar shown in a toolbar.
 */
data class AvatarModel(val avatar: String?)
