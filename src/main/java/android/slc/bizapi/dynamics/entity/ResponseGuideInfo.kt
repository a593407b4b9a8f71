package android.slc.bizapi.dynamics.entity

/**
 * The guide text of a publish page (strategyGuide/content/{type}).
 */
class ResponseGuideInfo {
    var content: String? = null
}
