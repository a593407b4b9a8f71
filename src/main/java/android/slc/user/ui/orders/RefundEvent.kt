package android.slc.user.ui.orders

/**
 * 退款事件，收到后刷新订单列表
 */
class RefundEvent
