package android.slc.user.ui.bean

/**
 * A to-do guide on the Mine page (userAgreement/getNoTipConfirmAgreement); id selects its H5 page.
 */
data class UserGuideList(
    val id: Long?,
    val title: String?,
    val content: String?
)
