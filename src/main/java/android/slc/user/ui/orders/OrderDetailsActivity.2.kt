package android.slc.user.ui.orders

/**
 * Intent extra key; OrdersFragment puts the clicked order's orderNo under it.
 */
const val ORDER_DETAILS_ID_KEY = "orderDetailsId"
