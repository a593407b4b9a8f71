/*
 * Holds wallet and bank-card menu data and turns its nullable Int flags into booleans, where only
 * the value 1 switches a menu on and null counts as off.
 */
package android.slc.user.entity

/**
 * 我的钱包以及银行数据的
 */
class BankMenuInfo(var isBindBank: Int? = null,//0 未绑定 1 已绑定 显示绑定文案
                   var withDrawalPrice: String? = null,//可提现总金额
                   var incomeUrl: String? = null,//收益说明
                   var myBankUrl: String? = null,// 我的银行卡
                   var showIncome: Int? = null,// 显示收益说明
                   var showMyBank: Int? = null// 显示我的银行卡
) {

    fun showBankAndIncomeMenu(): Boolean {
        return showBankUrl() && showIncomeUrl()
    }

    fun showBankUrl(): Boolean {
        return showMyBank != null && showMyBank == 1
    }

    fun showIncomeUrl(): Boolean {
        return showIncome != null && showIncome == 1
    }

    fun showBindBankGuide(): Boolean {
        // The bind guide needs the bank menu shown and isBindBank exactly 0.
        return showBankUrl() && isBindBank != null && isBindBank == 0
    }

}
