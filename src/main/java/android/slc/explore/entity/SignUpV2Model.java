/*
 * Holds the result of the v2 sign-up request: an integer pay flag and an order number, both read
 * and written through plain accessors.
 */
package android.slc.explore.entity;

public class SignUpV2Model {
    //支付标识
    private int payFlag;
    //订单号
    private String orderNo;

    public int getPayFlag() {
        return payFlag;
    }

    public void setPayFlag(int payFlag) {
        this.payFlag = payFlag;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
