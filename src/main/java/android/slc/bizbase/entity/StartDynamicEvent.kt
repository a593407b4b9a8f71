package android.slc.bizbase.entity

/**
 * Has no fields; receiving an instance asks for the post-publishing flow.
 */
class StartDynamicEvent
