package android.slc.bizapi.scaffold.entify

/**
 * The latest app version (box/version/getVersionByLast).
 */
class AppVersions
